package app.curve12;

import java.util.HashMap;
import java.util.Map;

public class Flags {
    // Vertex attribute locations of the position, normal and texture coordinate streams.
    public static final int POSITION = 0;
    public static final int NORMAL = 1;
    public static final int TEXCOORD = 2;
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
