/*
 * Implementers build a Gson JsonObject from a given CurveSerializer and expose an Input.
 */
package app.render6;

import com.google.gson.JsonObject;

import app.curve17.CurveSerializer;

import app.curve22.Input;

public interface JsonConverter
{
	public JsonObject toJson(CurveSerializer serializer);

	public Input getSource();
}
