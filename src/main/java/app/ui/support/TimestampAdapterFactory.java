/*
 * Gson factory that handles only java.sql.Timestamp, wrapping Gson's Date adapter in a
 * TimestampAdapter; returning null for any other type lets Gson try other factories.
 */
package app.ui.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        if (type.getRawType() == Timestamp.class) {
            TypeAdapter dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
            return new TimestampAdapter(dateAdapter);
        }
        return null;
    }
}
