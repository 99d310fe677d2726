package app.curve3;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Makes monitors with its factory and keeps them until it is destroyed.
 */
public class MonitorRegistry {
    private final Supplier<?> factory;
    private final List<Object> monitors = new ArrayList<>();

    public MonitorRegistry(Supplier<?> factory) {
        this.factory = factory;
    }

    /** Drops every monitor made so far. */
    public void destroy() {
        this.monitors.clear();
    }
}
