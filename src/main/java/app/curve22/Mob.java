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
public class Mob extends app.animation.curve.LivingEntity {
    /** The arm the mob holds its main item in; right-handed unless set otherwise. */
    public app.render6.Region mainArm = app.render6.Region.RIGHT;

    public app.render6.Region getMainArm() {
        return this.mainArm;
    }

    public float width;
    public float prevWidth;
    public float oldWidth;
    public float lastWidth;
    public float forwardSpeed;
    public float airSpeed;
    public float speedModifier;
    {
        this.velocity = new Vec3(0.0, 0.0, 0.0);
        this.alive = true;
    }
    private float walkSpeed;
    /** Yaw now and a tick ago, and the body's yaw, in degrees. */
    public float rotation, prevRotation, bodyYaw;
    /** The body's yaw a tick ago, for drawing between ticks. */
    public float prevBodyYaw;
    /** What the mob is tied to by a leash; null when it is not leashed. */
    public world.Entity leashHolder;

    public world.Entity getLeashHolder() {
        return this.leashHolder;
    }

    /** Where the leash ties on, from the mob's feet: at eye height, toward the front by 0.4 of its width. */
    public Vec3 getLeashOffset() {
        return new Vec3(0.0D, (double) (this.height * 0.85F), (double) (this.width * 0.4F));
    }

    /** Whether the mob was given a name of its own. */
    public boolean hasCustomName() {
        return this.displayName != null;
    }
    /** How fast the mob moves while off the ground. */
    public float moveSpeed = 0.02F;
    /** Whether the mob was pushed this tick. */
    public boolean hasTarget;
    private boolean swimming;
    private boolean flying;
    private final List<entity.Entity> passengers = new ArrayList<>();
    protected AbstractPathNavigation navigation;

    /** The block view the mob's goals read; null until the mob is given one. */
    public app.curve18.SegmentSolver solver;

    /** Damage one melee hit by this mob deals. */
    public float attackDamage = 2.0F;

    /** Hits the target once, as this mob, for the mob's attack damage; true when it took the hit. */
    public boolean attack(app.animation.curve.Entity target) {
        return target.hurt(app.search.sorted.BlockState.forEntity(this), this.attackDamage);
    }

    /** The world read as a source of blocks, as the spawn search names it (the same as level). */
    public Context blockSource;
    /** The world again, under the name the target goals read its rules and entities by. */
    public Context attributeContainer;
    /** The world again, under the name the node goals search its entities by. */
    public Context entityIndex;
    /** The same world, as the leash renderer reads the light levels of positions from it. */
    public Context navigator;
    /** The world again, under the name the following goals find their targets by. */
    public Context factory;
    /** The level whose entities are searched and added to. */
    public app.curve16.Context entities;

    /** The block the mob stands at: getBlockPos, under the name the spawn search uses. */
    public app.text.layout.Vector3 getStartPosition() {
        return this.getBlockPos();
    }

    /** The box the mob takes up; searches grow it by their range (getRange). */
    public math.BoundingBox getAttributes() {
        return this.getBounds();
    }

    /** Whether the world has the block the mob stands at loaded. */
    public boolean isChunkLoaded() {
        return this.level.isLoaded(this.getStartPosition());
    }

    public Mob() {
    }

    /** Puts the mob in the world, under each name its readers take it by. */
    protected void setLevel(Context world) {
        this.world = world;
        this.level = world;
        this.config = world;
        this.session = world;
        this.blockSource = world;
        this.attributeContainer = world;
        this.entityIndex = world;
        this.navigator = world;
        this.factory = world;
        this.entities = world instanceof app.curve16.Context ? (app.curve16.Context) world : null;
    }

    public Mob(core.text.layout.EntityType<?> type, Context world) {
        this.setLevel(world);
    }

    public Mob(shared.text.layout.EntityType<?> type, Context world) {
        this.setLevel(world);
    }

    public Mob(app.text.layout.EntityType<?> type, Context world) {
        this.setLevel(world);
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
    public static class LookTarget extends app.search.Renderer {
        public double x;
        public double y;
        public double z;
        public boolean active;
        /** How fast the mob is to go to a marked point. */
        public double speed;

        /** Stops looking at the point set last. */
        public void reset() {
            this.active = false;
        }

        /** Marks the point the mob is to go to, and the speed to go at. */
        public void drawMarker(int x, int y, int z, double speed) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.speed = speed;
            this.active = true;
        }

        @Override
        public double getTargetX() {
            return this.x;
        }

        @Override
        public double getTargetY() {
            return this.y;
        }

        @Override
        public double getTargetZ() {
            return this.z;
        }

        /** Whether a look point is set. */
        @Override
        public boolean hasTarget() {
            return this.active;
        }

        /** Looks at the point; the speeds cap how fast the head turns. */
        public void setTargetPosition(double x, double y, double z, float yawSpeed, float pitchSpeed) {
            this.addVertex(x, y, z);
        }

        /** Another name for setTargetPosition. */
        public void lookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) {
            this.setTargetPosition(x, y, z, yawSpeed, pitchSpeed);
        }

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

        /** Another name for setLookAt. */
        public void write(Entity target, float yawSpeed, float pitchSpeed) {
            this.setLookAt(target, yawSpeed, pitchSpeed);
        }

        /** Another name for setLookAt. */
        public void drawAt(Entity target, float yawSpeed, float pitchSpeed) {
            this.setLookAt(target, yawSpeed, pitchSpeed);
        }

        /** Looks at the entity's eyes, turning at most maxTurn degrees a tick. */
        public void lookAt(Entity target, double maxTurn) {
            this.setLookAt(target, (float) maxTurn, (float) maxTurn);
        }

        /** Another name for setLookAt. */
        public void lookAt(Entity target, float yawSpeed, float pitchSpeed) {
            this.setLookAt(target, yawSpeed, pitchSpeed);
        }

        /** Spends the look point on this tick: it holds until the next tick unless set again. */
        public void tick() {
            this.active = false;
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

    /** Sets up the data the mob keeps in step between its copies; a plain mob keeps none of its own. */
    public void defineSynchedData() {
    }

    /** Writes the mob's own state into the tag: how long it has idled and how far from home it may roam. */
    public void writeToNbt(app.search5.Config tag) {
        tag.putInt("IdleTicks", this.idleTicks);
        tag.putInt("HomeRadius", this.homeRadius);
    }

    /** Reads back what writeToNbt wrote. */
    public void readFromNbt(app.search5.Config tag) {
        this.idleTicks = tag.getInt("IdleTicks");
        if (tag.contains("HomeRadius")) {
            this.homeRadius = tag.getInt("HomeRadius");
        }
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

    /** The living thing the mob is after, or null. */
    public app6.animation.curve.PageItem getTarget() {
        return this.target instanceof app6.animation.curve.PageItem ? (app6.animation.curve.PageItem) this.target : null;
    }

    private final movers.Mover.Sensor sensing = new movers.Mover.Sensor();

    /** The entities the mob has in sight. */
    public movers.Mover.Sensor getSensing() {
        return this.sensing;
    }

    public void setTarget(Entity target) {
        this.target = target;
    }

    /** Another name of setTarget: makes the entity the mob's target. */
    public void clearAll(Entity target) {
        this.setTarget(target);
    }

    /** The entity the mob is after, or null (as setTarget set it). */
    public Entity getTargetEntity() {
        return (Entity) this.target;
    }

    /** Set for as long as a chase runs (setDirty). */
    public boolean dirty;

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** The control that turns the head (getLookControl). */
    public LookTarget getLookHelper() {
        return this.getLookControl();
    }

    /** What the mob senses, as the chase asks whether its target can be reached (getSensing). */
    public movers.Mover.Sensor getPathOptions() {
        return this.getSensing();
    }

    /** How the mob moves along its path now; null until set. */
    public app.search2.BlockReader pathingState;

    public void setPathingState(app.search2.BlockReader state) {
        this.pathingState = state;
    }

    /** Acts on the entity once it is within reach: hits it (attack). */
    public void trackEntity(Entity target) {
        this.attack(target);
    }

    /** Whether the position lies outside the area the mob is kept to (isWithinRestriction). */
    public boolean isBlocked(app.text.layout.Vector3 pos) {
        return !this.isWithinRestriction(pos);
    }

    public app.search4.TextWrapper getTeam() {
        return this.team;
    }

    /** Whether the position is within the area the mob is kept to; with no area, anywhere is. */
    public boolean isWithinRestriction(app.text.layout.Vector3 pos) {
        return this.homeRadius == -1 || this.home.distSqr(pos) < (double) (this.homeRadius * this.homeRadius);
    }

    /** Another name for isWithinRestriction, as samplers ask whether a found item lies where the mob may go. */
    public boolean accepts(app.text.layout.Vector3 pos) {
        return this.isWithinRestriction(pos);
    }

    /** How far the item lies from the mob, squared: samplers take the lowest first. */
    public double score(app.sampling.BeeItem item) {
        return this.distanceToSqr(item);
    }

    /** Whether the item is worth going for: it is still in the world and holds something. */
    public boolean isSuitable(app.sampling.BeeItem item) {
        return item.isAlive() && item.getCursor() != null && !item.getCursor().isEmpty();
    }

    /** Another name for isWithinRestriction, as goals ask whether a block may be walked to. */
    public boolean canReach(app.text.layout.Vector3 pos) {
        return this.isWithinRestriction(pos);
    }

    /** The position goals measure their reach from: where the mob is. */
    public app.render5.Vec3 getReach() {
        return this.getPosition(1.0F);
    }

    /** The block a search for nearby blocks starts from: the one the mob stands in. */
    public app.text.layout.Vector3 getSpawnPos() {
        return this.getBlockPos();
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

    /** The stack worn in the slot (the entity's equipment). */
    public item.ItemStack getAxisRange(app.animation.curve.Axis slot) {
        return this.getEquipment(slot);
    }

    /** The mob's navigation, under the name the goals that switch its sight checks read it by. */
    public AbstractPathNavigation getRaycaster() {
        return this.getNavigation();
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

    /** Where the mob's head is: its position raised to eye height, 0.85 of its height. */
    public Vec3 getHeadPos() {
        return new Vec3(this.getX(), this.getY() + this.getHeight() * 0.85F, this.getZ());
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

    /** Takes the mob out of the world: it is no longer alive. */
    public void remove() {
        this.alive = false;
    }

    /** A puff of smoke over the mob's body, as when it appears or vanishes. */
    public void spawnParticles() {
        Random random = this.getRandom();
        for (int i = 0; i < 20; ++i) {
            this.level.addParticle(app.curve14.ParticleType.SMOKE,
                    this.getX() + (random.nextDouble() * 2.0 - 1.0) * this.width,
                    this.getY() + random.nextDouble() * this.height,
                    this.getZ() + (random.nextDouble() * 2.0 - 1.0) * this.width,
                    random.nextGaussian() * 0.02, random.nextGaussian() * 0.02, random.nextGaussian() * 0.02);
        }
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    /** The velocity under the name the swim goals read it by. */
    public Vec3 getVolume() {
        return this.getVelocity();
    }

    /** The movement the mob steers by: sideways, up and forward. */
    public double motionX;
    public double motionY;
    public double motionZ;

    /** The air the mob has left, in ticks; it starts full. */
    public int airSupply = 300;

    public int getPathLength() {
        return this.airSupply;
    }

    /** The navigation, as the goals that move the mob name it. */
    public AbstractPathNavigation getMover() {
        return this.getNavigation();
    }

    public void addVelocity(double dx, double dy, double dz) {
        this.velocity = new Vec3(this.velocity.x + dx, this.velocity.y + dy, this.velocity.z + dz);
    }

    public boolean isInWater() {
        return this.inWater;
    }

    /** Another name for isInWater, as the path navigation asks it. */
    public boolean isOpenSpace() {
        return this.isInWater();
    }

    /** Another name for isInWater, as the walking navigation asks it. */
    public boolean hasFluid() {
        return this.isInWater();
    }

    public double getEntityX() {
        return this.getX();
    }

    public double getEntityY() {
        return this.getY();
    }

    public double getEntityZ() {
        return this.getZ();
    }

    private final app.curve10.Bounds.Navigator moveControl = new app.curve10.Bounds.Navigator();

    /** Steers the mob toward the next point of its path. */
    public app.curve10.Bounds.Navigator getMoveControl() {
        return this.moveControl;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public boolean isPassenger() {
        return this.vehicle != null;
    }

    /** Whether the mob carries a rider, which keeps it from leaping. */
    public boolean isIdle() {
        return !this.getPassengers().isEmpty();
    }

    /** The entity the mob is after: its target. */
    public Entity findTarget() {
        return this.getTarget();
    }

    /** A mob can only leap off the ground. */
    public boolean canAttack() {
        return this.isOnGround();
    }

    /** Sets the mob's velocity to (x, y, z). */
    public void move(double x, double y, double z) {
        this.setVelocity(new Vec3(x, y, z));
    }

    /** The extra cost the path search gives each kind of cell for this mob; a negative cost forbids it. */
    private final java.util.Map<app2.Axis, Float> costs = new java.util.HashMap<>();

    public float getCost(app2.Axis kind) {
        return this.costs.getOrDefault(kind, 0.0F);
    }

    public void setCost(app2.Axis kind, float cost) {
        this.costs.put(kind, cost);
    }

    public boolean isSwimming() {
        return this.swimming;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public float getMoveSpeed() {
        return this.walkSpeed;
    }

    public void setSpeed(float speed) {
        this.walkSpeed = speed;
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

    public void handleFall(double velocity, boolean onGround, BlockState slowdown, app.text.layout.Vector3 fallDamageMultiplier) {
    }

    public void move(Vec3 movement) {
    }

    /** Moves the mob by the vector; the type says what moves it (SELF: its own motion). */
    public void move(motion.Sounds type, Vec3 movement) {
        this.setPosition(this.getX() + movement.x, this.getY() + movement.y, this.getZ() + movement.z);
    }

    public void updatePosition(RenderTask task, CurveFitter2 fitter) {
    }

    /** What the mob does, and whom it goes after, each by priority. */
    public final app4.GoalSelector goalSelector = new search4.GoalQueue();
    public final app4.GoalSelector targetSelector = new app4.GoalSelector();
    /** Ticks left before it may act again. */
    public int cooldown;
    /** The bits of what the mob is doing (sitting, lying, ...); the goals that set them clear them when they stop. */
    public int stateFlags;

    public void setFlags(int flags) {
        this.stateFlags = flags;
    }
    /** The values the mob keeps track of, each under its own key. */
    public final app4.EntityData EntityData = new app4.EntityData();

    /** The world the mob moves in, where it looks up the block under its feet. */
    public Context config;
    /** The same world, as the goals that wait on its time of day read it. */
    public Context session;
    private boolean inLava;
    /** How far the limbs have swung, and how wide they swing now. */
    public float limbSwing;
    public float limbSwingAmount;
    private double lastX;
    private double lastY;
    private double lastZ;

    public void setVelocity(Vec3 velocity) {
        this.velocity = velocity;
    }

    /** Sets the mob's velocity to (x, y, z). */
    public void setVelocity(double x, double y, double z) {
        this.setVelocity(new Vec3(x, y, z));
    }

    /** Standing in water: the mob paddles rather than walks. */
    public boolean isStanding() {
        return this.inWater;
    }

    /** In lava: the mob steps slowly and loses half its speed each move. */
    public boolean shouldStep() {
        return this.inLava;
    }

    /** Adds the movement, turned by the mob's yaw and scaled to the speed, to its velocity. */
    public void moveRelative(float speed, Vec3 movement) {
        double lengthSq = movement.lengthSquared();
        if (lengthSq < 1.0E-7D) {
            return;
        }
        Vec3 input = (lengthSq > 1.0D ? movement.normalize() : movement).scale(speed);
        double sin = Math.sin(this.yaw * 0.017453292D);
        double cos = Math.cos(this.yaw * 0.017453292D);
        this.addVelocity(input.x * cos - input.z * sin, input.y, input.z * cos + input.x * sin);
    }

    /** Moves the mob by the motion; the kind tells what moves it (MOVE: the mob itself). */
    public void playSound(app.render2.Sounds kind, Vec3 motion) {
        this.playSound(render2.Sounds.STEP, motion);
    }

    /** Moves the mob by the motion; the kind tells what moves it (STEP: the mob itself). */
    public void playSound(render2.Sounds kind, Vec3 motion) {
        this.x += motion.x;
        this.y += motion.y;
        this.z += motion.z;
    }

    /** Swings the mob's limbs by how far it went since the last update (upwards too when flying). */
    public void updateState(Mob mob, boolean flying) {
        double dx = mob.x - mob.lastX;
        double dy = flying ? mob.y - mob.lastY : 0.0D;
        double dz = mob.z - mob.lastZ;
        float moved = Math.min((float) Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0F, 1.0F);
        mob.limbSwingAmount += (moved - mob.limbSwingAmount) * 0.4F;
        mob.limbSwing += mob.limbSwingAmount;
        mob.lastX = mob.x;
        mob.lastY = mob.y;
        mob.lastZ = mob.z;
    }

    /** Fall damage: every block past the third, times the multiplier; true when it hurt. */
    public boolean isBlocked(float distance, float multiplier) {
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        if (damage <= 0) {
            return false;
        }
        return this.hurt((BlockState) null, damage);
    }

    /** Whether other entities push against this one. */
    public boolean isCollidable() {
        return this.alive;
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

        /** Another name for get. */
        public <T> java.util.Optional<T> lookup(app.curve16.Key<T> key) {
            return this.get(key);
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

    /** Other names for getTarget and getLookControl, as the casting goals call them. */
    public app.animation.curve.PageItem getPages() {
        return this.getTarget();
    }

    public LookTarget getPageWriter() {
        return this.lookTarget;
    }

    /** How many degrees the head may turn up or down a tick while looking at the target. */
    public int getPageSize() {
        return 40;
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
    public AbstractPathNavigation getNavigator() {
        return this.getNavigation();
    }

    /** The stack the mob holds in its main hand, as the reach check reads the item it holds. */
    public app6.Cursor navigation() {
        return this.getHeldItemMainhand();
    }

    /** The ranged items the mob is able to use; whoever sets the mob up adds them. */
    public final java.util.Set<app.search2.DoorNode> usableItems = new java.util.HashSet<>();

    /** Whether the mob can use the ranged item. */
    public boolean isPassable(app.search2.DoorNode item) {
        return this.usableItems.contains(item);
    }

    /** Whether the target is within range blocks of the mob. */
    public boolean moveAlong(Entity target, int range) {
        return this.distanceSq(target.getX(), target.getY(), target.getZ()) <= (double) range * range;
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

    /** Other names for moveSpeed: how fast the mob means to go. */
    public float getThrottle() {
        return this.moveSpeed;
    }

    public void setThrottle(float throttle) {
        this.moveSpeed = throttle;
    }

    /** Travels by the movement input (sideways, up, forward): turned to the mob's facing at moveSpeed, then moved by the velocity. */
    public void moveEntity(Vec3 input) {
        this.moveRelative(this.moveSpeed, input);
        Vec3 velocity = this.getVelocity();
        this.setPosition(this.getX() + velocity.x, this.getY() + velocity.y, this.getZ() + velocity.z);
    }

    /** Whether this mob is pushed by the entity it ran into: another entity that is still alive. */
    public boolean isMovable(Entity other) {
        return other != null && other != (Object) this && other.isAlive();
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

    /** The place each item is worn in, by item, as the host registers it. */
    public static final java.util.Map<Object, app.animation.curve.Attribute> WORN_IN = new java.util.HashMap<>();

    /** The place the stack's item is worn in; null when none is registered for it. */
    public static app.animation.curve.Attribute attributeOf(app6.Cursor stack) {
        return WORN_IN.get(stack.item);
    }
}
