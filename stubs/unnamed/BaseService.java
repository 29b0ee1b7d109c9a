// Stand-in for the service base interface that ServiceBinding extends.
package unnamed;

public interface BaseService {
}
