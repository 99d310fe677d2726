package engine.partition;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public static final Registry REGISTRY = new Registry();
    private static final Map<Object, Object> registerMap = new HashMap<>();

    public static Object register(Registry registry, String text, Object value) {
        return registerMap.get(registry);
    }
}
