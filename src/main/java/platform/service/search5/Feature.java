package platform.service.search5;

import java.util.HashMap;
import java.util.Map;

/** The services a protocol provides, one of each class. */
public class Feature {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void put(Class<T> type, T service) {
        this.services.put(type, service);
    }

    public <T> T get(Class<T> type) {
        return type.cast(this.services.get(type));
    }
}
