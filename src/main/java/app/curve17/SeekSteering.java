package app.curve17;

/**
 * The ranged-attack goal: the mob, at the given speed, shoots at its target every interval ticks from
 * within the range. Aiming and shooting are the host's work; the goal keeps what it was given.
 */
public class SeekSteering<T> extends app.curve6.AbstractFlagSet {
    private final T mob;
    private final double speed;
    /** Ticks between shots; setPathLimit changes it. */
    private int interval;
    private final float range;
    /** Whether the goal may run now; the host sets it. */
    public boolean ready;

    public SeekSteering(T mob, double speed, int interval, float range) {
        this.mob = mob;
        this.speed = speed;
        this.interval = interval;
        this.range = range;
    }

    @Override
    public boolean checkReady() {
        return this.ready;
    }

    public void setPathLimit(int i) {
        this.interval = i;
    }
}
