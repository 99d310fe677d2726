/*
 * A supplier of Gson JsonElement values that also exposes a Block context.
 */
package app.curve9;

import com.google.gson.JsonElement;

import java.util.function.Supplier;

import app.animation.curve.Block;

public interface JsonSource extends Supplier<JsonElement> {
	
	Block getContext();

}
