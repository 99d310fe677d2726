package app.render6;

import app.animation.curve.Axis;
import app.curve16.Context;
import app.curve4.ThrowingAction;
import java.util.Random;
import spline.BoundingBox;
import transform.layer.Scale;

public class AnimationHost extends app.search2.PathfindingEntity {
    public AnimationHost(app.text.layout.EntityType<?> entityType, app2.Context level) {
        super(entityType, level);
    }

    public Context context;

    /** The movement input along each axis; all zero while nothing moves the host. */
    public float moveX;

    public float moveY;

    public float moveZ;

    /** The host's path finding: it takes a new path only while the host is not already heading somewhere. */
    public final Navigation navigation = new Navigation(this.getMoveControl());

    /** Keeps the movement input in step with whether the host is moving. */
    private final Controller controller = new Controller(this);

    /** Whether the host is moving on its own. */
    private boolean moving;

    public app.curve18.Context world;

    public static boolean canMove(AnimationHost animationHost) {
        return false;
    }

    public static boolean canSkip(AnimationHost animationHost) {
        return false;
    }

    public Object getAlpha() {
        return null;
    }

    public app.curve10.BoundingBox getBoundingBox() {
        return null;
    }

    public float getCenterX() {
        return 0.0F;
    }

    public Object getCenterY() {
        return null;
    }

    public float getCenterZ() {
        return 0.0F;
    }

    public Controller getController() {
        return this.controller;
    }

    /** The entity the host is set on following, null when none. */
    public app.animation.curve.Entity followTarget;

    public app.animation.curve.Entity getFollowTarget() {
        return this.followTarget;
    }

    public AnimationHost getParent() {
        return null;
    }

    /** The task waiting to run on the host, null when none is. */
    public Runnable pendingTask;

    public Runnable getPendingTask() {
        return this.pendingTask;
    }

    public static Random getRandom(AnimationHost animationHost) {
        return animationHost.getRandom();
    }

    public app2.Agent getRenderer() {
        return null;
    }

    public Scale getScale() {
        return null;
    }

    public ThrowingAction getSource() {
        return null;
    }

    public app2.Agent getSpawner() {
        return null;
    }

    /** What the host holds, per slot. */
    public final java.util.Map<Axis, app6.Cursor> held = new java.util.EnumMap<>(Axis.class);

    /** What the host holds in the slot; the empty stack when nothing. */
    public app6.Cursor getVelocity(Axis axis) {
        return this.held.getOrDefault(axis, app6.Cursor.EMPTY);
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean isDead() {
        return false;
    }

    public boolean isDetached() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public static boolean isStopped(AnimationHost animationHost) {
        return false;
    }

    public boolean isSuspended() {
        return false;
    }

    /** The random source of the host (as getRandom). */
    public static Random randomFor(AnimationHost animationHost) {
        return animationHost.getRandom();
    }

    public static void release(AnimationHost animationHost) {
    }

    public static void removeLayer(AnimationHost animationHost) {
    }

    public static void scheduleMove(AnimationHost animationHost) {
    }

    public void setJumping(boolean flag) {
    }

    public void setMoving(boolean flag) {
        this.moving = flag;
    }

    public void setRunning(boolean flag) {
    }

    public void setSneaking(boolean flag) {
    }

    public void setVisible(boolean flag) {
    }

    public static void setWandering(AnimationHost animationHost, boolean flag) {
    }

    /** Which lying items the host goes for: those still in the world that hold something (as Mob.isSuitable). */
    public static java.util.function.Predicate<app.sampling.BeeItem> targetFilter() {
        return item -> item.isAlive() && item.getCursor() != null && !item.getCursor().isEmpty();
    }

    /** The host's path finding; it takes a new path only while the move control is idle (a speed of 0 holds the host where its target is). */
    public static class Navigation {
        private final app.curve10.Bounds.Navigator moveControl;

        public Navigation(app.curve10.Bounds.Navigator moveControl) {
            this.moveControl = moveControl;
        }

        public boolean canPath() {
            return this.moveControl.speed == 0.0D;
        }
    }

    /** Brings the host's movement input up to date: a host that is not moving has none. */
    public static class Controller {
        private final AnimationHost host;

        public Controller(AnimationHost host) {
            this.host = host;
        }

        public void update() {
            if (!this.host.moving) {
                this.host.moveX = 0.0F;
                this.host.moveY = 0.0F;
                this.host.moveZ = 0.0F;
            }
        }
    }
}
