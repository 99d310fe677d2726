package sampling;

public class LivingEntity extends app3.Entity {
    public boolean alive;
    public boolean removed;
    public boolean sneaking;

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }
}
