package registry.common.types;

/** A kind of entity, with the width its entities take up; the host sets the width. */
public class EntityType<T> extends mob.registry.types.EntityType<T> {
    public static final EntityType<app.animation.curve.ChickenEntity> CHICKEN = new EntityType<>();
    /** The type the other types' sizes are scaled against. */
    public static final EntityType<app.curve7.WanderingFlyer> BASE = new EntityType<>();

    private float width;

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
