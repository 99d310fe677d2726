package app.render6;

import com.google.gson.JsonElement;

import app.layout.Settings;

public class JsonApplier {

    /** Applies a JSON block to the config: the config then holds a copy of it, looked up by its class. */
    public static void apply(JsonElement element, Settings.Storage config) {
        config.put(element.deepCopy());
    }
}
