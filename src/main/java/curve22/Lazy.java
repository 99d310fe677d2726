package curve22;

import app.text.layout.EntityType;
import java.util.HashMap;
import java.util.Map;

public class Lazy<K, V> {
    private static Map<Object, Lazy> ofMap = new HashMap<>();

    public static Lazy of(EntityType entityType) {
        return ofMap.get(entityType);
    }
}
