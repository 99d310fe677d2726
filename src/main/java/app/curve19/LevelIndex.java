package app.curve19;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import app.curve16.Key;

/** The index views register themselves in under a key, for other views to find; each view holds its own handle. */
public class LevelIndex {
    /** The view last registered under each key, shared by all views. */
    private static final Map<Key, LevelView> ENTRIES = new HashMap<>();
    private final LevelView owner;
    /** The range the owner was last registered for. */
    private Object start;
    private Object end;

    public LevelIndex(LevelView owner) {
        this.owner = owner;
    }

    /** The view last registered under the key, if any. */
    public Optional<LevelView> childrenOf(Key key) {
        return Optional.ofNullable(ENTRIES.get(key));
    }

    /** Registers the owner view under the key. */
    public void register(Key key) {
        ENTRIES.put(key, this.owner);
    }

    public void setBounds(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
