package app.curve8;

import java.util.HashMap;
import java.util.Map;

/**
 * Text of translation keys. A key with no text of its own stands for itself.
 */
public class Collections2 {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static String translate(String key, Object... args) {
        return String.format(TEXTS.getOrDefault(key, key), args);
    }

    /** The translated text, by which entries named by a key are sorted. */
    public static String sortKey(String key, Object... args) {
        return translate(key, args);
    }
}
