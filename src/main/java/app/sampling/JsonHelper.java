package app.sampling;

import app3.DeserializeContext;
import com.google.gson.JsonObject;

public class JsonHelper {
    public static JsonHelper getPlayer(JsonObject jsonObject, String string, DeserializeContext deserializeContext) {
        return null;
    }
}
