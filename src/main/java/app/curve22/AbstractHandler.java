package app.curve22;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class AbstractHandler extends app.curve6.AbstractFlagSet {
    /** The mob this handler acts for. */
    protected Mob PathDebug;
    /** The kinds of attacker the handler leaves alone. */
    protected Class<?>[] excluded = new Class<?>[0];
    /** Leaves mobs of these kinds alone; returns this handler for chaining. */
    public AbstractHandler excluding(Class<?>... excluded) {
        this.excluded = excluded;
        return this;
    }

    /** Whether the handler is running. */
    protected boolean running;

    public AbstractHandler() {
    }

    public AbstractHandler(Mob mob, Class<?>... excluded) {
        this.PathDebug = mob;
        this.excluded = excluded;
    }

    /** The kinds of mob called to help when the handler's mob is attacked. */
    protected Class<?>[] alerted = new Class<?>[0];

    /** Calls mobs of these kinds to help; returns this handler for chaining. */
    public AbstractHandler withTargets(Class<?>... alerted) {
        this.alerted = alerted;
        return this;
    }

    /** The kinds of mob left out when others are called to help. */
    protected Class<?>[] ignored = new Class<?>[0];

    /** Leaves mobs of these kinds out when calling for help; returns this handler for chaining. */
    public AbstractHandler setIgnored(Class<?>... ignored) {
        this.ignored = ignored;
        return this;
    }

    /** Ready while its mob is alive. */
    @Override
    public boolean checkReady() {
        return this.tryConsume();
    }

    /** Whether the handler may go on: while its mob is alive. */
    public boolean tryConsume() {
        return this.PathDebug != null && !this.PathDebug.isDead();
    }

    /** Whether the handler may move its mob: as long as it may go on. */
    public boolean canMove() {
        return this.tryConsume();
    }

    public void stop() {
        this.running = false;
    }

    public void reset() {
        this.running = false;
    }
    public void locateRange(RenderTask task, CurveFitter2 fitter) {
    }

    public void update() {
    }

    public void handleEvent(Mob entity, Entity js) {
    }

    public void moveTowards(RenderTask task, CurveFitter2 fitter) {
    }

    public void onEvent(Mob mob, Entity entity) {
    }

    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
    }
}
