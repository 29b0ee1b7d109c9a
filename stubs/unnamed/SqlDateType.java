// Stand-in for Gson's DateType for a java.sql date class (kind 0 Date, 1 Timestamp).
package unnamed;

public final class SqlDateType {
    public final Class type;
    public final int kind;

    public SqlDateType(Class type, int kind) {
        this.type = type;
        this.kind = kind;
    }
}
