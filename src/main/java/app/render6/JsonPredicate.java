/*
 * Predicate over arbitrary objects that also exports itself as Gson JSON.
 */
package app.render6;

import com.google.gson.JsonElement;

import java.util.function.Predicate;

import app.search5.ItemData;

public interface JsonPredicate extends Predicate<Object> {
    JsonElement toJson();
}
