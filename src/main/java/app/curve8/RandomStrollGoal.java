package app.curve8;

/** Wanders: now and then walks the mob to a random spot up to ten blocks from where it is. */
public class RandomStrollGoal extends app.curve6.AbstractFlagSet {
    private final app.render.curve.Creature mob;
    private final double speed;
    private double targetX;
    private double targetY;
    private double targetZ;

    public RandomStrollGoal(app.render.curve.Creature mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    /** About once in 120 ticks, picks a spot to walk to. */
    @Override
    public boolean checkReady() {
        java.util.Random random = this.mob.getRandom();
        if (random.nextInt(120) != 0) {
            return false;
        }
        this.targetX = this.mob.getX() + random.nextInt(21) - 10;
        this.targetY = this.mob.getY() + random.nextInt(7) - 3;
        this.targetZ = this.mob.getZ() + random.nextInt(21) - 10;
        return true;
    }

    /** Keeps going until the mob has walked its path. */
    @Override
    public boolean isReady() {
        return this.mob.getNavigation() != null && !this.mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        if (this.mob.getNavigation() != null) {
            this.mob.getNavigation().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
        }
    }
}
