package sync.world.damage;

/** What an action comes from: the entity doing it and the one behind it, or neither. */
public class ActionType {
    public static final ActionType RIDE = new ActionType(null, null);

    private final Object source;
    private final base.Entity owner;

    public ActionType(Object source, base.Entity owner) {
        this.source = source;
        this.owner = owner;
    }

    /** The action of the given entity, done on behalf of its owner. */
    public static ActionType forEntity(Object source, base.Entity owner) {
        return new ActionType(source, owner);
    }

    public Object getSource() {
        return this.source;
    }

    public base.Entity getOwner() {
        return this.owner;
    }
}
