package app.search3;

import app.render.Entry;

public class Closer {
    public static void close(Entry entry) {}

    public static String format(String key, Object[] objects) { return null; }
}
