package app.render5;

import app.curve10.ChannelKind;
import app.curve16.Key;
import app.curve23.CellPos;
import app.curve8.Vector2;
import app.curve9.TextSpan;
import app.render3.Element;
import app.sampling.BeeItem;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ActionRegistry<T> {
    /** What is held under each key. */
    private final Map<Key<?>, Object> entries = new HashMap<>();

    public void activate(ChannelKind channelKind) {
    }

    public void add(ChannelKind channelKind) {
    }

    public void add(Key key) {
    }

    public static void add(ActionRegistry<?> actionRegistry, Key key, Optional<? extends Element> optional) {
    }

    public boolean contains(Key key) {
        return this.entries.containsKey(key);
    }

    public boolean containsChannel(ChannelKind channelKind) {
        return false;
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> find(Key<U> key) {
        return Optional.ofNullable((U) this.entries.get(key));
    }

    public <U> Optional<U> get(Key<U> key) {
        return find(key);
    }

    public boolean has(ChannelKind channelKind) {
        return false;
    }

    public boolean has(Key key) {
        return this.entries.containsKey(key);
    }

    public <U> Optional<U> lookup(Key<U> key) {
        return find(key);
    }

    public void put(Key key, CellPos cellPos) {
        this.entries.put(key, cellPos);
    }

    public void put(Key key, Vector2 vector2) {
        this.entries.put(key, vector2);
    }

    public void put(Key key, TextSpan textSpan) {
        this.entries.put(key, textSpan);
    }

    public void put(Key key, Object value) {
        this.entries.put(key, value);
    }

    public void put(Key key, int i) {
        this.entries.put(key, i);
    }

    public void put(Key key, Object object, Object object2) {
    }

    public void put(Key key, List list) {
        this.entries.put(key, list);
    }

    /** An empty optional clears the key. */
    public void put(Key key, Optional optional) {
        if (optional.isPresent()) {
            this.entries.put(key, optional.get());
        } else {
            this.entries.remove(key);
        }
    }

    public void put(Key key, long l) {
        this.entries.put(key, l);
    }

    public void register(ChannelKind channelKind) {
    }

    public void register(Key key, TextSpan textSpan) {
    }

    public void register(Key key, Optional<BeeItem> optional) {
    }

    public void remove(ChannelKind channelKind) {
    }

    public void remove(Key key) {
        this.entries.remove(key);
    }

    public void touchEntry(Key key) {
    }
}
