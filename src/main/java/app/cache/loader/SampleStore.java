package app.cache.loader;

public enum SampleStore {
    ACTIVE,
    ALL;

    /** The registry key each store is known by: one key per store, the same on every call. */
    public static class Keys {
        private static final java.util.Map<SampleStore, app.curve2.RegistryKey<app.curve22.Input>> KEYS =
                new java.util.EnumMap<>(SampleStore.class);

        public static synchronized app.curve2.RegistryKey<app.curve22.Input> of(SampleStore store) {
            return KEYS.computeIfAbsent(store, s -> new app.curve2.RegistryKey<>());
        }
    }
}
