// Stands in for a library mapper held by a pipeline.
package unnamed;

public interface ItemMapper {
}
