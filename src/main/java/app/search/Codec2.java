package app.search;

import app6.EventKeys;

public class Codec2 {
    public static EventKeys primary;

    public static Object secondary;

    public static Object tertiary;
}
