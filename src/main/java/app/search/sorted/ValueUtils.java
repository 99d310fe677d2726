package app.search.sorted;

import app.search4.ChatMarker;

public class ValueUtils {
    public static final ValueUtils EMPTY = new ValueUtils();

    public static ChatMarker forTime(long value) { return null; }
}
