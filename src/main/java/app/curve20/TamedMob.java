package app.curve20;

import app.animation.curve.Entity;
import app.render5.Vec3;
import app.search.Attributes;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tamed creature's own state: where it is and which way it faces, how old it is, how fast it
 * moves and turns, and whether it is alive, active, moving, resting, on the ground or ridden.
 */
public class TamedMob {
    public int id;
    public float yaw;
    public float yawOld;
    public boolean resting;
    private double x;
    private double y;
    private double z;
    private double position;
    private double rotation;
    private long age;
    private float speed;
    private float turnSpeed;
    private boolean alive = true;
    private boolean active;
    private boolean moving;
    private boolean dirty;
    private boolean onGround;
    private boolean riding;

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    /** Where along its path the creature is. */
    public double getPosition() {
        return this.position;
    }

    public double getRotation() {
        return this.rotation;
    }

    public long getAge() {
        return this.age;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getTurnSpeed() {
        return this.turnSpeed;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isMoving() {
        return this.moving;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public void setRiding(boolean riding) {
        this.riding = riding;
    }
    /** The world the creature lives in, as far as it reads it: its side, its clock, and whether it is paused. */
    public static class Level {
        public boolean clientSide;
        public long gameTime;
        public boolean paused;

        public boolean isClientSide() {
            return this.clientSide;
        }

        public long getGameTime() {
            return this.gameTime;
        }

        public boolean isPaused() {
            return this.paused;
        }
    }

    /** The path segments queued for the creature, each as x, y, z and the tolerance it is reached within. */
    public static class Segments {
        private final List<double[]> queued = new ArrayList<>();

        public boolean hasSegments() {
            return !this.queued.isEmpty();
        }

        public void addSegment(double x, double y, double z, double tolerance) {
            this.queued.add(new double[] {x, y, z, tolerance});
        }

        public List<double[]> getQueued() {
            return this.queued;
        }
    }

    /** Whether the creature is still walking a path. */
    public static class Navigation {
        private boolean done = true;

        public boolean isDone() {
            return this.done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }
    }

    /** The same world under both names the goals read it by. */
    public final Level level = new Level();
    public final Level world = this.level;
    private final Segments segments = new Segments();
    private final Navigation navigation = new Navigation();
    private final Map<Attributes, Double> attributes = new EnumMap<>(Attributes.class);
    private Vec3 deltaMovement = Vec3.ZERO;
    private Entity target;
    private Entity followTarget;
    private boolean inWater;
    private boolean rising;

    /** The creatures registered so far, by id. */
    private static final Map<Integer, TamedMob> REGISTERED = new HashMap<>();

    public static void register(TamedMob mob, int id) {
        REGISTERED.put(id, mob);
    }

    public static TamedMob byId(int id) {
        return REGISTERED.get(id);
    }

    public Segments getSegments() {
        return this.segments;
    }

    public Navigation getNavigation() {
        return this.navigation;
    }

    public Vec3 getDeltaMovement() {
        return this.deltaMovement;
    }

    /** Takes movement as the creature's new motion, which callers build from the current one. */
    public void addVelocity(Vec3 movement) {
        this.deltaMovement = movement;
    }

    public double getAttribute(Attributes attribute) {
        return this.attributes.getOrDefault(attribute, 0.0D);
    }

    public void setAttribute(Attributes attribute, double value) {
        this.attributes.put(attribute, value);
    }

    /** The entity the creature is homing in on, or null. */
    public Entity findTarget() {
        return this.target;
    }

    public void setTarget(Entity target) {
        this.target = target;
    }

    public Entity getFollowTarget() {
        return this.followTarget;
    }

    public void setFollowTarget(Entity followTarget) {
        this.followTarget = followTarget;
    }

    /** A creature follows a living target while it is alive itself and not resting. */
    public boolean canFollow(Entity entity) {
        return entity != null && entity.isAlive() && this.alive && !this.resting;
    }

    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    public void setRising(boolean rising) {
        this.rising = rising;
    }

    /** Whether the creature is in the water it steers in. */
    public static boolean isSuitable(TamedMob mob) {
        return mob.inWater;
    }

    /** Whether the creature asks to rise, as for air. */
    public static boolean shouldRise(TamedMob mob) {
        return mob.rising;
    }
}
