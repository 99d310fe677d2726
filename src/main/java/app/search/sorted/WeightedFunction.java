package app.search.sorted;

import app.animation.curve.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.FloatingCreature;

public class WeightedFunction {
    /** The creature this function drives; it carries out the interactions. */
    public FloatingCreature world;
    private boolean stuck;
    private double stuckTicks;
    private FloatingCreature floatingCreature;
    private double value;
    private boolean value2;

    public WeightedFunction() {
    }

    public WeightedFunction(FloatingCreature floatingCreature, double value, boolean value2) {
        this.floatingCreature = floatingCreature;
        this.world = floatingCreature;
        this.value = value;
        this.value2 = value2;
    }

    public boolean isStuck() { return this.stuck; }

    public void resetStuckTicks() {}

    public double getStuckTicks() { return this.stuckTicks; }

    public void update() {}

    public void moveToNode(Entity target, double distanceSq) {}

    public double distanceSqTo(Entity target) { return 0.0; }

    public void interpolate2(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
