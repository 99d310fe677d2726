package app.render6;

import java.io.IOException;
import java.util.Map;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Reads and writes the constants of one enum by their keys: each constant's name in lower case.
 */
public class MapValueAdapter<T> extends TypeAdapter<T> {

    private final EnumTypeAdapterFactory factory;
    private final Map<String, T> lookup;

    @SuppressWarnings("unchecked")
    public MapValueAdapter(EnumTypeAdapterFactory factory, Map lookup) {
        this.factory = factory;
        this.lookup = lookup;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(EnumTypeAdapterFactory.keyOf(this.factory, value));
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return this.lookup.get(in.nextString());
    }
}
