package services.core.locator;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one service object for each service type registered with it.
 */
public class ServiceLocator {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void register(Class<T> type, T service) {
        this.services.put(type, service);
    }
}
