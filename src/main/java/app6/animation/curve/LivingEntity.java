package app6.animation.curve;

public class LivingEntity {
    private boolean entityType;

    public boolean getEntityType() {
        return this.entityType;
    }
}
