// Stand-in for Gson's java.sql.Time adapter.
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class SqlTypeAdapter {
    public static final SqlTypeAdapterFactory FACTORY = new SqlTypeAdapterFactory(SqlTypesSupport.TIME_FACTORY);

    private SqlTypeAdapter() {
    }
}
