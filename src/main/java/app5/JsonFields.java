package app5;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.io.Reader;

public class JsonFields {
	public JsonFields() {
	}

	/** The int under key, or fallback when the object has no such member. */
	public static int getInt(JsonObject jsonObject, String key, int fallback) {
		return jsonObject.has(key) ? jsonObject.get(key).getAsInt() : fallback;
	}

	/** The array under key, read with the context as the given array type, or fallback. */
	public static <T> T[] getArray(JsonObject jsonObject, String key, T[] fallback, JsonDeserializationContext context,
			Class<? extends T[]> type) {
		return jsonObject.has(key) ? context.deserialize(jsonObject.get(key), type) : fallback;
	}

	/** The object of the given class read from the reader with the given Gson. */
	public static <T> T fromJson(Gson gson, Reader reader, Class<T> type) {
		return gson.fromJson(reader, type);
	}

	/** The element as a float; name says in the error which member was not a number. */
	public static float toFloat(JsonElement element, String name) {
		if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
			return element.getAsFloat();
		}
		throw new JsonSyntaxException("Expected " + name + " to be a Float, was " + element);
	}
}
