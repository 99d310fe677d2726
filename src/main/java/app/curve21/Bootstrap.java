package app.curve21;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import events.EventKey;

import tasks.render.HandlerKey;

/**
 * Collects the handler registered for each key, the keys left without one, and the listeners of
 * each event.
 */
public class Bootstrap {
    private final Map<HandlerKey, Object> handlers = new HashMap<>();
    private final Set<HandlerKey> excluded = new HashSet<>();
    private final Map<EventKey, List<Object>> listeners = new HashMap<>();

    public void register(HandlerKey key, Object handler) {
        this.excluded.remove(key);
        this.handlers.put(key, handler);
    }

    public void exclude(HandlerKey key) {
        this.handlers.remove(key);
        this.excluded.add(key);
    }

    public void listen(EventKey event, Object listener) {
        this.listeners.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
    }
}
