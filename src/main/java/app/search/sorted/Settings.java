package app.search.sorted;

import java.util.HashMap;
import java.util.Map;

public class Settings {
    private static final Settings INSTANCE = new Settings();

    /** Resolves the key of a position to the name of the orientation set there. */
    public final Resolver resolver = new Resolver();

    public static Settings instance() { return INSTANCE; }

    /** The orientation names set per position key; a key with none set resolves to null. */
    public static class Resolver {
        private final Map<Long, String> names = new HashMap<>();

        public synchronized void put(long key, String name) {
            this.names.put(key, name);
        }

        public synchronized String resolve(long key) {
            return this.names.get(key);
        }
    }
}
