package app.cache.loader;

public enum Event {
    ACTION,
    BREED,
    BUS,
    ENTITY_KILLED_BY,
    HANDLER,
    INSTANCE,
    INTERACT,
    LISTENER,
    SAMPLER,
    SPAWN;

    public static class Factory {
    }

    public static class Kind {
    }
}
