package app.sampling;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

/**
 * Converter for serializing objects to and deserializing objects from JSON elements
 *
 * @param <T> object type
 */
public interface JsonConverter<T> {

    /**
     * Serialize given object to a JSON element
     *
     * @param value given object
     * @param context serialization context
     * @return created json element
     */
    JsonElement serialize(T value, JsonSerializationContext context);

    /**
     * Deserialize an object from a given JSON element
     *
     * @param jsonElement given json element
     * @param context deserialization context
     * @return created object
     */
    T deserialize(JsonElement jsonElement, JsonDeserializationContext context);
}
