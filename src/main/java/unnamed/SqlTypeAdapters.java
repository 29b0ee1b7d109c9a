/*
 * Checks once, at class load, whether java.sql.Date can be loaded, and records the result in
 * sqlTypesAvailable. When it can, the three factory fields take the SQL date, timestamp and
 * general adapter factories. Otherwise all three stay null, so callers must check the flag or test
 * for null before use.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
    public static final boolean sqlTypesAvailable;
    public static SqlDateAdapter.Factory sqlDateFactory;
    public static SqlTimestampAdapter.Factory sqlTimestampFactory;
    public static SqlTypeAdapterFactory sqlTypeAdapterFactory;

    static {
        boolean available;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException ignored) {
            available = false;
        }
        sqlTypesAvailable = available;

        if (available) {
            new SqlDateType(Date.class, 0);
            new SqlDateType(Timestamp.class, 1);
            sqlDateFactory = SqlDateAdapter.FACTORY;
            sqlTimestampFactory = SqlTimestampAdapter.FACTORY;
            sqlTypeAdapterFactory = SqlTypeAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            sqlTypeAdapterFactory = null;
        }
    }
}
