package render;

/** A mob, under the name the creature models import. */
public class Mob extends app.curve22.Mob {
    /** Which kind of creature this is, as the models tell them apart. */
    public tasks.partition.kinds.EntityType entityType;
    /** Whether the main hand is the left one. */
    public boolean leftHanded;
    public boolean sneaking;

    public tasks.partition.kinds.EntityType getEntityType() {
        return this.entityType;
    }

    public boolean isLeftHanded() {
        return this.leftHanded;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }
}
