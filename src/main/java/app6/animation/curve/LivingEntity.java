package app6.animation.curve;

public class LivingEntity extends app3.Entity {
    private boolean entityType;

    public boolean getEntityType() {
        return this.entityType;
    }
}
