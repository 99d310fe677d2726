package mob;

import app.curve22.Mob;
import app.curve6.AbstractFlagSet;

/** Now and then sends a mob to a random spot up to ten blocks away, at the given speed. */
public class CurveSampler extends AbstractFlagSet {
    private final Mob mob;
    private final double speed;

    public CurveSampler() {
        this(null, 1.0D);
    }

    public CurveSampler(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean checkReady() {
        // about once in 120 ticks
        return this.mob != null && this.mob.getRandom().nextInt(120) == 0;
    }

    @Override
    public boolean isReady() {
        return !this.mob.getNavigation().isDone();
    }

    @Override
    public void reset5() {
        double x = this.mob.getX() + this.mob.getRandom().nextInt(21) - 10;
        double y = this.mob.getY() + this.mob.getRandom().nextInt(7) - 3;
        double z = this.mob.getZ() + this.mob.getRandom().nextInt(21) - 10;
        this.mob.getNavigation().moveTo(x, y, z, this.speed);
    }
}
