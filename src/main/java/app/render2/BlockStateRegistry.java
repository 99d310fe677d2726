package app.render2;

import java.util.HashMap;
import java.util.Map;

/** The numeric id of each block by its name, as the registry hands them out. */
public class BlockStateRegistry {
    private static final Map<String, Integer> IDS = new HashMap<>();

    public static Map<String, Integer> getIds() {
        return IDS;
    }
}
