package app.render;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the connections that have subscribed to it, in the order they came. */
public class Listener {
    public final Set<Object> subscribers = new LinkedHashSet<>();

    public void subscribe(Object connection) {
        this.subscribers.add(connection);
    }
}
