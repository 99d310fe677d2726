package app.curve12;

import java.util.HashMap;
import java.util.Map;

public class Flags {
    public static final Flags POSITION = new Flags();
    public static final Flags NORMAL = new Flags();
    public static final Flags TEXCOORD = new Flags();
    private static final Map<Object, Object> findMap = new HashMap<>();
    private static int clearCount;
    private static boolean skipped;

    public static Object find(String text) {
        return findMap.get(text);
    }

    public static void clear() {
        clearCount++;
    }

    public static boolean isSkipped() {
        return skipped;
    }
}
