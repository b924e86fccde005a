/*
 * Gson date adapters for java.sql types, set up once in a static block that checks whether
 * java.sql.Date can be loaded. When it can, the two DateType fields turn a parsed java.util.Date
 * into a java.sql.Date or a Timestamp, and the three factory fields take Gson's sql adapter
 * factories. When it cannot, all five stay null, so callers must test sqlAvailable before using
 * them.
 */
package unnamed;

import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;

import java.sql.Timestamp;

public final class SqlDateTypeAdapters {

    public static final boolean sqlAvailable;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> utilDateAdapter;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> utilTimestampAdapter;

    public static TypeAdapterFactory sqlDateAdapter;

    public static TypeAdapterFactory sqlTimeAdapter;

    public static TypeAdapterFactory sqlTimestampAdapter;

    static {
        boolean sqlDAvail;
        try {
            // Class.forName forces the class to load; a ClassNotFoundException marks the sql types
            // as unavailable.
            Class.forName("java.sql.Date");
            sqlDAvail = true;
        } catch (ClassNotFoundException e) {
            sqlDAvail = false;
        }
        sqlAvailable = sqlDAvail;

        if (sqlAvailable) {
            utilDateAdapter = new DefaultDateTypeAdapter.DateType<java.sql.Date>(java.sql.Date.class) {
                @Override
                public java.sql.Date deserialize(java.util.Date value) {
                    // The conversion keeps the epoch milliseconds, so a Date whose getTime() is
                    // 1000 becomes java.sql.Date(1000), the same instant.
                    return new java.sql.Date(value.getTime());
                }
            };

            utilTimestampAdapter = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                public Timestamp deserialize(java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };

            sqlDateAdapter = SqlDateTypeAdapter.FACTORY;
            sqlTimeAdapter = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampAdapter = SqlTimestampTypeAdapter.FACTORY;
        } else {
            utilDateAdapter = null;
            utilTimestampAdapter = null;
            sqlDateAdapter = null;
            sqlTimeAdapter = null;
            sqlTimestampAdapter = null;
        }
    }

}
