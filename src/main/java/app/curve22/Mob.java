package app.curve22;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.animation.curve.Entity;
import app.curve18.AbstractPathNavigation;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render5.Vec3;
import app.search.sorted.BlockState;
import shared.text.layout.Vector3;
import app2.Context;

/**
 * A moving creature: where it is and how fast it moves, its size, whether it is alive, and
 * what rides it.
 */
public class Mob extends Entity {
    public float width;
    public float height;
    public float prevWidth;
    public float oldWidth;
    public float lastWidth;
    public float forwardSpeed;
    public float airSpeed;
    public float speedModifier;
    public int idleTicks;
    private Vec3 velocity = new Vec3(0.0, 0.0, 0.0);
    private float moveSpeed;
    private boolean alive = true;
    private boolean inWater;
    private boolean swimming;
    private boolean flying;
    private final Random random = new Random();
    private final List<entity.Entity> passengers = new ArrayList<>();
    private AbstractPathNavigation navigation;

    public Mob() {
    }

    public Mob(core.text.layout.EntityType<?> type, Context world) {
        this.world = world;
        this.level = world;
    }

    public Mob(shared.text.layout.EntityType<?> type, Context world) {
        this.world = world;
        this.level = world;
    }

    public Mob(app.text.layout.EntityType<?> type, Context world) {
        this.world = world;
        this.level = world;
    }

    /** The movement flags the mob's goals are held off from. */
    public final MoveFlags flags = new MoveFlags();
    private Entity holder;
    private app.text.layout.Vector3 home;
    private int homeRadius = -1;

    /** The entity the mob is tied to, or null. */
    public Entity getNearbyEntity() {
        return this.holder;
    }

    public void setNearbyEntity(Entity holder) {
        this.holder = holder;
    }

    /** Lets go of the entity the mob is tied to. */
    public void updateFlags(boolean broadcast, boolean dropItem) {
        this.holder = null;
    }

    /** Whether the mob jumps this tick, as its jump control last said. */
    public boolean jumping;

    public void apply(boolean jumping) {
        this.jumping = jumping;
    }

    /** Where the mob wants to turn its head. */
    private final LookTarget lookTarget = new LookTarget();

    public LookTarget getRenderer() {
        return this.lookTarget;
    }

    /** The point a mob looks towards, once one is set. */
    public static class LookTarget {
        public double x;
        public double y;
        public double z;
        public boolean active;

        public void addVertex(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.active = true;
        }

        /** Looks at the entity's eyes; the speeds cap how fast the head turns. */
        public void setLookAt(Entity target, float yawSpeed, float pitchSpeed) {
            this.addVertex(target.getX(), target.eyeY, target.getZ());
        }
    }

    /** Keeps the mob within radius blocks of the position. */
    public void lookAt(app.text.layout.Vector3 pos, int radius) {
        this.home = pos;
        this.homeRadius = radius;
    }

    public app.text.layout.Vector3 getHome() {
        return this.home;
    }

    public int getHomeRadius() {
        return this.homeRadius;
    }

    public Vec3 getMotion() {
        return this.velocity;
    }

    public void setMotion(Vec3 motion) {
        this.velocity = motion;
    }

    /** Whether the mob may stand where it is; any place will do unless a kind of mob says otherwise. */
    public boolean isPathClear(app5.Renderer renderer, app.search.NodeBox box) {
        return true;
    }

    private final Memory memory = new Memory();
    private app.animation.curve.PageItem target;
    private app.search4.TextWrapper team;

    /** The living thing the mob is after, or null. */
    public app.animation.curve.PageItem getTarget() {
        return this.target;
    }

    public void setTarget(app.animation.curve.PageItem target) {
        this.target = target;
    }

    public app.search4.TextWrapper getTeam() {
        return this.team;
    }

    /** Whether the position is within the area the mob is kept to; with no area, anywhere is. */
    public boolean isWithinRestriction(app.text.layout.Vector3 pos) {
        return this.homeRadius == -1 || this.home.distSqr(pos) < (double) (this.homeRadius * this.homeRadius);
    }

    /** What the mob remembers, by key. */
    public Memory getMemory() {
        return this.memory;
    }

    /** The same memory, by the name the tasks use. */
    public Memory getStorage() {
        return this.memory;
    }

    /** Steers the mob along paths; made on first use, for the mob's world. */
    public AbstractPathNavigation getNavigation() {
        if (this.navigation == null) {
            this.navigation = new AbstractPathNavigation(this, this.world);
        }
        return this.navigation;
    }

    public Random getRandom() {
        return this.random;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public double getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isDead() {
        return !this.alive;
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    public void addVelocity(double dx, double dy, double dz) {
        this.velocity = new Vec3(this.velocity.x + dx, this.velocity.y + dy, this.velocity.z + dz);
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public boolean isSwimming() {
        return this.swimming;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public float getMoveSpeed() {
        return this.moveSpeed;
    }

    public void setSpeed(float speed) {
        this.moveSpeed = speed;
    }

    public List<entity.Entity> getPassengers() {
        return this.passengers;
    }

    public double distanceToSqr(Entity other) {
        double dx = this.x - other.getX();
        double dy = this.y - other.getY();
        double dz = this.z - other.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    public float distanceTo(Entity other) {
        return (float) Math.sqrt(this.distanceToSqr(other));
    }

    public void updateMovement() {
    }

    public void move(RenderTask task, CurveFitter2 fitter) {
    }

    public void handleFall(double velocity, boolean onGround, BlockState slowdown, Vector3 fallDamageMultiplier) {
    }

    public void move(Vec3 movement) {
    }

    public void updatePosition(RenderTask task, CurveFitter2 fitter) {
    }

    /** Movement flags held off: set holds a flag off, add lets it through again. */
    public static class MoveFlags {
        private final java.util.EnumSet<app.curve2.MoveFlag> held = java.util.EnumSet.noneOf(app.curve2.MoveFlag.class);

        public void setFlag(app.curve2.MoveFlag flag) {
            this.held.add(flag);
        }

        public void addFlag(app.curve2.MoveFlag flag) {
            this.held.remove(flag);
        }

        public boolean isHeld(app.curve2.MoveFlag flag) {
            return this.held.contains(flag);
        }
    }

    /** Values a mob remembers, each under its key. */
    public static class Memory extends Entity.DataStore {
        private final java.util.Map<Object, Object> values = new java.util.HashMap<>();

        /** The untyped view the entity store gives; it reads and writes the same values. */
        @Override
        public void set(Object key, Object value) {
            this.values.put(key, value);
        }

        @Override
        public java.util.Optional<Object> get(Object key) {
            return java.util.Optional.ofNullable(this.values.get(key));
        }

        @Override
        public java.util.function.Supplier<Object> getSupplier(Object key) {
            return () -> this.values.get(key);
        }

        public <T> void set(app.curve16.Key<T> key, T value) {
            this.values.put(key, value);
        }

        public <T> void put(app.curve16.Key<T> key, T value) {
            this.set(key, value);
        }

        @SuppressWarnings("unchecked")
        public <T> java.util.Optional<T> get(app.curve16.Key<T> key) {
            return java.util.Optional.ofNullable((T) this.values.get(key));
        }

        public void remove(app.curve16.Key<?> key) {
            this.values.remove(key);
        }

        public boolean containsKey(app.curve16.Key<?> key) {
            return this.values.containsKey(key);
        }

        public void clear() {
            this.values.clear();
        }
    }

    /** The attributes every mob starts with; kinds of mob add their own on top. */
    public static app4.AttributeSupplierBuilder createBuilder() {
        return new app4.AttributeSupplierBuilder()
                .add(app.search.Attributes.MAX_HEALTH, 20.0)
                .add(app.search.Attributes.MOVEMENT_SPEED, 0.7)
                .add(app.search.Attributes.FOLLOW_RANGE, 16.0);
    }

    /** What the mob remembers, under the name the controllers read it by. */
    public Memory getStore() {
        return this.memory;
    }

    /** Turns the mob's head towards the entity. */
    public LookTarget getLookControl() {
        return this.lookTarget;
    }

    public double distanceToSqrPoint(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSqrTo(Entity other) {
        return this.distanceToSqr(other);
    }

    /** The same navigation as getNavigation. */
    public AbstractPathNavigation navigation() {
        return this.getNavigation();
    }

    /** Sets the mob's size; its bounds grow or shrink to match. */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        ((Entity) this).width = width;
        this.size = height;
    }

    public void setAirborne(Mob mob, boolean airborne) {
        mob.flying = airborne;
    }

    /** Pushes this mob away from the entity it ran into. */
    public void moveEntity(Entity other) {
        double dx = other.getX() - this.x;
        double dz = other.getZ() - this.z;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.01) {
            max = Math.sqrt(max);
            double factor = Math.min(1.0, 1.0 / max) * 0.05 / max;
            this.addVelocity(-dx * factor, 0.0, -dz * factor);
        }
    }

    private final java.util.Map<Object, Double> fluidHeights = new java.util.HashMap<>();

    /** How deep the fluid the mob is in reaches, measured in the given direction; 0 out of fluid. */
    public double getFluidHeight(app.render7.Direction direction) {
        return this.fluidHeights.getOrDefault(direction, 0.0);
    }

    public void setFluidHeight(app.render7.Direction direction, double height) {
        this.fluidHeights.put(direction, height);
    }

    /** How deep water must be before the mob swims: none for mobs whose eyes sit below 0.4. */
    public double getWaterLevel() {
        return this.height * 0.85F < 0.4F ? 0.0 : 0.4;
    }

    /** Whether the mob keeps itself afloat even where the water is shallow. */
    public boolean shouldSwim() {
        return this.swimming;
    }

    private final JumpControl jumpControl = new JumpControl();

    public JumpControl getJumpControl() {
        return this.jumpControl;
    }

    /** Makes the mob jump on its next move. */
    public class JumpControl {
        public void jump() {
            Mob.this.apply(true);
        }
    }
}
