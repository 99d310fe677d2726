package app.render7;

import com.google.gson.JsonElement;

import app.layout.Settings;

public class JsonUtils {

    /** A stored JSON block fits a config when it is an object and there is a config to apply it to. */
    public static boolean isValid(JsonElement element, Settings.Storage config) {
        return element != null && element.isJsonObject() && config != null;
    }
}
