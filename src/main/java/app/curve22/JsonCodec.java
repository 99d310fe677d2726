package app.curve22;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public interface JsonCodec<T> {
    Object read(JsonObject object, JsonDeserializationContext context);

    void serialize(JsonObject object, Object rule, JsonSerializationContext context);
}
