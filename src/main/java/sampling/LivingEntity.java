package sampling;

public class LivingEntity {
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
