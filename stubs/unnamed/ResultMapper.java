// Stand-in for a mapping step applied to a future's value.
package unnamed;

public interface ResultMapper {
    Object map(Object value);
}
