package entity.ai.common;

/** Where a hit came from: its name, the entity that dealt it, and how it was dealt. */
public class ActionType {
    public final String name;
    private final Object directEntity;
    private final boolean indirect;
    private final boolean explosion;

    public ActionType(String name, Object directEntity, boolean indirect, boolean explosion) {
        this.name = name;
        this.directEntity = directEntity;
        this.indirect = indirect;
        this.explosion = explosion;
    }

    /** The hit an entity deals back to one that struck it. */
    public static ActionType causedBy(Object entity) {
        return new ActionType("thorns", entity, false, false);
    }

    /** The entity that dealt the hit itself, or null. */
    public Object getDirectEntity() {
        return this.directEntity;
    }

    /** Whether the hit came through something the entity fired rather than from the entity. */
    public boolean isIndirect() {
        return this.indirect;
    }

    public boolean isExplosion() {
        return this.explosion;
    }
}
