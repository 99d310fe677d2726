package app.curve12;

import java.util.HashMap;
import java.util.Map;

public class Flags {
    public static final Flags POSITION = new Flags();
    public static final Flags NORMAL = new Flags();
    public static final Flags TEXCOORD = new Flags();
    // Locations of the uniforms the bound program declares, by name.
    private static final Map<String, Integer> findMap = new HashMap<>();
    private static int clearCount;
    private static boolean skipped;

    // The location of the named uniform, or -1 when the bound program has none of that name.
    public static int find(String text) {
        Integer location = findMap.get(text);
        return location == null ? -1 : location;
    }

    public static void clear() {
        clearCount++;
    }

    public static boolean isSkipped() {
        return skipped;
    }
}
