/*
 * Turns a Gson JsonObject into a typed value, identified by a name.
 */
package app.curve4;

import com.google.gson.JsonObject;

public interface JsonDecoder<T> {

    public String getName();

    public T decode(JsonObject obj);

}
