package app.search3.ModeScope;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import app.curve16.Key;

public class MobEntity extends app.animation.curve.Entity {
    private final Memory data = new Memory();

    public Memory getData() { return this.data; }

    /** What the mob remembers, each entry under its key; a key never put reads as empty. */
    public static class Memory {
        private final Map<Key<?>, Optional<?>> entries = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> Optional<T> get(Key<T> key) {
            return (Optional<T>) this.entries.getOrDefault(key, Optional.empty());
        }

        public <T> void put(Key<T> key, Optional<? extends T> value) {
            this.entries.put(key, value);
        }
    }
}
