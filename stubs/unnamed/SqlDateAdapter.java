// Stand-in for Gson's java.sql.Date adapter.
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class SqlDateAdapter {
    public static final Factory FACTORY = new Factory();

    private SqlDateAdapter() {
    }

    /** Makes the java.sql.Date adapter. */
    public static final class Factory extends SqlTypeAdapterFactory {
        Factory() {
            super(SqlTypesSupport.DATE_FACTORY);
        }
    }
}
