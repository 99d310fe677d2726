package curve22;

import app.text.layout.EntityType;
import java.util.HashMap;
import java.util.Map;

public class Lazy<K, V> {
    private static final Map<Object, Lazy> ofMap = new HashMap<>();
    private Object provider;

    public static Lazy of(EntityType entityType) {
        return ofMap.get(entityType);
    }

    public Object provider() {
        return this.provider;
    }
}
