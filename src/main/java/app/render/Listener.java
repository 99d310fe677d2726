package app.render;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import app.aim.AttributeKey2;
import app.layout.Settings;
import app.search3.CompoundTag;

/** Keeps the connections that have subscribed to it, in the order they came. */
public class Listener {
    public final Set<Object> subscribers = new LinkedHashSet<>();

    /** The tag kept for each connection and node key. */
    public final Map<Object, CompoundTag> tags = new HashMap<>();

    public void subscribe(Object connection) {
        this.subscribers.add(connection);
    }

    /** The tag kept for the given connection under the given key, if that connection has subscribed. */
    public Optional<CompoundTag> find(Settings.Storage connection, AttributeKey2 key) {
        if (!this.subscribers.contains(connection)) {
            return Optional.empty();
        }
        return Optional.ofNullable(this.tags.get(Arrays.asList(connection, key)));
    }
}
