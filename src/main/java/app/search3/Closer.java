package app.search3;

import app.render.Entry;

public class Closer {
    /** Closes the entry, if there is one, and lets an error in closing pass unnoticed. */
    public static void close(Entry entry) {
        if (entry != null) {
            try {
                entry.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    public static String format(String key, Object[] objects) { return String.format(key, objects); }
}
