package mob;

import app.curve22.Mob;
import app.curve6.AbstractFlagSet;
import app.text.layout.Vector3;

/** Goal that walks a mob that has strayed outside the area it is kept to back toward its home. */
public class MoveGoal extends AbstractFlagSet {
    private final Mob mob;
    private final double speed;

    public MoveGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    /** Ready while the mob stands outside its area. */
    @Override
    public boolean checkReady() {
        return !this.mob.isWithinRestriction(this.mob.getBlockPos());
    }

    /** Keeps going until the mob has no path left. */
    @Override
    public boolean isReady() {
        return !this.mob.getNavigation().isDone();
    }

    /** Sets off for the home position. */
    @Override
    public void update() {
        Vector3 home = this.mob.getHome();
        this.mob.getNavigation().moveTo(home.getX() + 0.5, home.getY(), home.getZ() + 0.5, this.speed);
    }
}
