package app.curve8;

/** The goal of a young mob that keeps close to the adults of its kind, at the given speed. */
public class RouteFinder extends app.curve6.AbstractFlagSet {
    public final app.search.sorted.MobEntity mob;
    public final double speed;

    public RouteFinder() {
        this(null, 0.0);
    }

    public RouteFinder(app.search.sorted.MobEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    /** Only a young mob follows. */
    public boolean checkReady() {
        return this.mob != null && this.mob.isChild();
    }
}
