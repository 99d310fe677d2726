package app.curve23;

import app.curve22.Mob;
import app.curve6.AbstractFlagSet;

/** Keeps a mob afloat: while it is in water it is pushed up most ticks. */
public class MobPathGoal extends AbstractFlagSet {
    private final Mob mob;

    public MobPathGoal() {
        this(null);
    }

    public MobPathGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean checkReady() {
        return this.mob != null && this.mob.isInWater();
    }

    @Override
    public void dispose() {
        // four ticks in five
        if (this.mob.getRandom().nextFloat() < 0.8F) {
            this.mob.addVelocity(0.0D, 0.04D, 0.0D);
        }
    }
}
