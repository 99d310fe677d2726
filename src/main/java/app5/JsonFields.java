package app5;

import app.render4.Accumulator;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class JsonFields {
	public static final Map<Object, Integer> ints = new HashMap<>();
	public static final Map<Object, Accumulator[]> arrays = new HashMap<>();

	public JsonFields() {
	}

	public static int getInt(JsonObject jsonObject, String string, int third) {
		return ints.getOrDefault(Arrays.asList(jsonObject, string, third), 0);
	}

	public static Accumulator[] getArray(JsonObject jsonObject, String string, Accumulator[] accumulators, JsonDeserializationContext jsonDeserializationContext, Class classValue) {
		return arrays.get(Arrays.asList(jsonObject, string, accumulators, jsonDeserializationContext, classValue));
	}
}
