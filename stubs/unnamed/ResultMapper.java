// Stand-in for a mapping step applied to a future's value; kind picks the mapping (18: the registry the loaded window info is kept in).
package unnamed;

public class ResultMapper {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    public Object map(Object value) {
        return WindowInfoRegistry.INSTANCE;
    }
}
