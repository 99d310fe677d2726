package app.sampling;

import app3.DeserializeContext;
import com.google.gson.JsonObject;

public class JsonHelper {
    public static JsonHelper getPlayer(JsonObject jsonObject, String string, DeserializeContext deserializeContext) {
        return null;
    }

    /** Whether the context passes this player predicate; it holds no conditions, so every context passes. */
    public boolean matches(app.curve17.Registry registry) {
        return true;
    }
}
