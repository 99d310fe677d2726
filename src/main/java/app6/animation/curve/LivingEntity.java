package app6.animation.curve;

public class LivingEntity extends app3.Entity {
    private render.task.types.EntityType entityType;

    public render.task.types.EntityType getEntityType() {
        return this.entityType;
    }
}
