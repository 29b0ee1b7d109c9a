// Stand-in for Gson's java.sql type adapter factories; each hands the work to the served Gson's own.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class SqlTypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory served;

    public SqlTypeAdapterFactory(TypeAdapterFactory served) {
        this.served = served;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return served.create(gson, type);
    }
}
