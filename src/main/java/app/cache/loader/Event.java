package app.cache.loader;

/**
 * Something that happens to an entity and is counted for it: a kind of event, or the event of
 * one kind about one thing (made from the kind by create, wrap, register or handler).
 */
public class Event {
    public static final Event ACTION = new Event("action");
    public static final Event BREED = new Event("breed");
    public static final Event BUS = new Event("bus");
    public static final Event ENTITY_KILLED_BY = new Event("entity_killed_by");
    public static final Event HANDLER = new Event("handler");
    public static final Event INSTANCE = new Event("instance");
    public static final Event INTERACT = new Event("interact");
    public static final Event LISTENER = new Event("listener");
    public static final Event SAMPLER = new Event("sampler");
    public static final Event SPAWN = new Event("spawn");
    /** The kind BUS, by the name some callers give it. */
    public static final Event bus = BUS;

    /** The kind of this event: itself for a kind. */
    public final Event kind;
    public final String name;
    /** The thing the event is about; null for a kind. */
    public final Object target;

    private Event(String name) {
        this.kind = this;
        this.name = name;
        this.target = null;
    }

    private Event(Event kind, Object target) {
        this.kind = kind;
        this.name = kind.name;
        this.target = target;
    }

    /** The event of this kind about the given thing. */
    public Event create(Object target) {
        return new Event(this.kind, target);
    }

    public Event wrap(Object target) {
        return this.create(target);
    }

    public Event register(Object target) {
        return this.create(target);
    }

    public Event handler(Object target) {
        return this.create(target);
    }

    @Override
    public String toString() {
        return this.target == null ? this.name : this.name + ":" + this.target;
    }

    /** Makes the action event of a thing used. */
    public static class Factory {
        public static Event of(Object target) {
            return ACTION.create(target);
        }
    }

    /** Makes the interact event of a thing used on a block. */
    public static class Kind {
        public static Event of(Object target) {
            return INTERACT.create(target);
        }
    }
}
