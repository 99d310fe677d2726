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
 * A tamed creature, a path-finding entity with its own state on top: which way it faces, how old
 * it is, and whether it is moving, resting or ridden.
 */
public class TamedMob extends app.search2.PathfindingEntity {
    public float yaw;
    public float yawOld;
    public boolean resting;
    private double rotation;
    private long age;
    private float turnSpeed;
    private boolean moving;
    private boolean riding;

    public double getRotation() {
        return this.rotation;
    }

    public long getAge() {
        return this.age;
    }

    public float getTurnSpeed() {
        return this.turnSpeed;
    }

    public boolean isMoving() {
        return this.moving;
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

    /** The same world under both names the goals read it by. */
    public final Level level = new Level();
    public final Level world = this.level;
    private final Segments segments = new Segments();
    private final Map<Attributes, Double> attributes = new EnumMap<>(Attributes.class);
    private Vec3 deltaMovement = Vec3.ZERO;
    private Entity target;
    private Entity followTarget;
    private boolean inWater;
    private boolean rising;

    /** The creatures registered so far, by id. */
    private static final Map<Integer, TamedMob> REGISTERED = new HashMap<>();

    public TamedMob(app.text.layout.EntityType<?> type, app2.Context level) {
        super(type, level);
    }

    public static void register(TamedMob mob, int id) {
        REGISTERED.put(id, mob);
    }

    public static TamedMob byId(int id) {
        return REGISTERED.get(id);
    }

    public Segments getSegments() {
        return this.segments;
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
        return entity != null && entity.isAlive() && this.isAlive() && !this.resting;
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
