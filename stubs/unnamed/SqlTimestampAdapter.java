// Stand-in for Gson's java.sql.Timestamp adapter.
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class SqlTimestampAdapter {
    public static final Factory FACTORY = new Factory();

    private SqlTimestampAdapter() {
    }

    /** Makes the java.sql.Timestamp adapter. */
    public static final class Factory extends SqlTypeAdapterFactory {
        Factory() {
            super(SqlTypesSupport.TIMESTAMP_FACTORY);
        }
    }
}
