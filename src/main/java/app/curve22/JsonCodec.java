package app.curve22;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public interface JsonCodec<T> {
    /** Reads the value from the object; an implementation gives it under one of the two names. */
    default Object read(JsonObject object, JsonDeserializationContext context) {
        return deserialize(object, context);
    }

    default Object deserialize(JsonObject object, JsonDeserializationContext context) {
        return read(object, context);
    }

    void serialize(JsonObject object, Object rule, JsonSerializationContext context);
}
