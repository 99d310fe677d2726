/*
 * Declares one callback that turns a Gson JSON object into a ProceduralGenerator, using the
 * deserialization context.
 */
package app5;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import app.curve7.ProceduralGenerator;

public interface CurveDeserializer
{
	public abstract ProceduralGenerator deserialize(JsonObject obj, JsonDeserializationContext context);
}
