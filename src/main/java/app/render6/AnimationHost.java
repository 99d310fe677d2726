package app.render6;

import app.animation.curve.Axis;
import app.curve16.Context;
import app.curve4.ThrowingAction;
import java.util.Random;
import spline.BoundingBox;
import transform.layer.Scale;

public class AnimationHost extends app12.animation.curve.Entity {
    public Context context;

    public boolean moveX;

    public boolean moveY;

    public boolean moveZ;

    public Object navigation;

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

    public BoundingBox getBoundingBox() {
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

    public Object getController() {
        return null;
    }

    public boolean getFollowTarget() {
        return false;
    }

    public Object getMoveControl() {
        return null;
    }

    public Object getNavigator() {
        return null;
    }

    public AnimationHost getParent() {
        return null;
    }

    /** The task waiting to run on the host, null when none is. */
    public Runnable pendingTask;

    public Runnable getPendingTask() {
        return this.pendingTask;
    }

    public Random getRandom() {
        return null;
    }

    public static Random getRandom(AnimationHost animationHost) {
        return null;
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

    public boolean getTarget() {
        return false;
    }

    public Object getVelocity(Axis axis) {
        return null;
    }

    public double getX() {
        return 0.0D;
    }

    public double getY() {
        return 0.0D;
    }

    public double getZ() {
        return 0.0D;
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

    public static Object randomFor(AnimationHost animationHost) {
        return null;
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
    }

    public void setRunning(boolean flag) {
    }

    public void setSneaking(boolean flag) {
    }

    public void setVisible(boolean flag) {
    }

    public static void setWandering(AnimationHost animationHost, boolean flag) {
    }

    public static Object targetFilter() {
        return null;
    }
}
