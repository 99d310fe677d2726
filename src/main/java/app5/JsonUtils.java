package app5;

import app.render2.ItemFilter;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class JsonUtils {
	public static final Map<Object, ItemFilter[]> arrays = new HashMap<>();

	public JsonUtils() {
	}

	public static ItemFilter[] getArray(JsonObject jsonObject, String string, ItemFilter[] itemFilters, JsonDeserializationContext jsonDeserializationContext, Class classValue) {
		return arrays.get(Arrays.asList(jsonObject, string, itemFilters, jsonDeserializationContext, classValue));
	}
}
