package app10;

import app.text.layout.EntityType;
import app2.Context;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.layout.NodeVisitor;
import app.render2.Settings;
import app.search5.Config;

import app.render5.Vec3;

public class Entity extends sampling.BaseEntity {
    public EntityType entityType;
    public Context context;

    public Entity() {
    }

    /** Whether the entity takes the item for a target under a flag mask, as the host set it, by Arrays.asList(item, flags). */
    public final java.util.Map<Object, Boolean> targetables = new java.util.HashMap<>();

    public boolean matches(app.animation.curve.PageItem item, int flags) {
        return this.targetables.getOrDefault(java.util.Arrays.asList(item, flags), false);
    }

    public Entity(EntityType entityType, Context context) {
        this.entityType = entityType;
        this.context = context;
        this.world = context;
    }

    /** The same world, under the name the renderers read it by. */
    public Context world;

    public float fallDistance;
    public double x;
    public double y;
    public double z;
    /** The entity this one rides, or null. */
    public Entity vehicle;
    public boolean onGround;
    public Vec3 velocity;
    public double width;

    /** Puts the entity at (x, y, z). */
    public void moveTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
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

    public Entity getVehicle() {
        return this.vehicle;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    public double getWidth() {
        return this.width;
    }

    public Settings getAiType() {
        return null;
    }

    public void tick() {
    }

    public boolean isInRange(double distanceToClosestPlayer) {
        return false;
    }

    /** Whether a viewer at the point is in the host's render range of the entity; as a caller sets it. */
    public boolean inRange;

    public boolean isInRange(double x, double y, double z) {
        return this.inRange;
    }

    public void reset() {
    }

    public void readNbt(Config tag) {
    }

    public void writeNbt(Config tag) {
    }

    public NodeVisitor<?> createMoveControl() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void pathfind(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /** How far through its swing the entity is, this tick and last, 0 to 1. */
    public float swingProgress;
    public float prevSwingProgress;
    public float crouchAmount;
    public float prevCrouchAmount;
    public float attackProgress;
    public float prevAttackProgress;
    public float health;
    public boolean riding;
    public boolean climbing;
    public boolean sprinting;
    public boolean usingItem;
    /** Ticks since the entity last did anything. */
    public int idleTicks;

    /** The swing progress between the last tick and this one, at the given fraction of a tick. */
    public float getSwingProgress(float partialTick) {
        return this.prevSwingProgress + (this.swingProgress - this.prevSwingProgress) * partialTick;
    }

    public float getCrouchAmount(float partialTick) {
        return this.prevCrouchAmount + (this.crouchAmount - this.prevCrouchAmount) * partialTick;
    }

    public float getAttackProgress(float partialTick) {
        return this.prevAttackProgress + (this.attackProgress - this.prevAttackProgress) * partialTick;
    }

    public float getHealth() {
        return this.health;
    }

    public boolean isRiding() {
        return this.riding;
    }

    public boolean isClimbing() {
        return this.climbing;
    }

    public boolean isSprinting() {
        return this.sprinting;
    }

    public boolean isUsingItem() {
        return this.usingItem;
    }

    public int getIdleTicks() {
        return this.idleTicks;
    }

    /** The number the entity is known by. */
    public int id;

    public int getValue() {
        return this.id;
    }

    public float pitch;
    public float yaw;
    public boolean active;

    public boolean isActive() {
        return this.active;
    }

    /** Adds to the entity's velocity. */
    public void addVelocity(Vec3 change) {
        this.velocity = this.velocity == null ? change : new Vec3(this.velocity.x + change.x, this.velocity.y + change.y, this.velocity.z + change.z);
    }

    /** Drawn even when outside the view. */
    public boolean hidden;
    public boolean skyVisible;
    public boolean invisible;
    public boolean sneaking;
    public float height = 1.8F;
    public net.minecraft.util.text.ITextComponent displayName;

    public boolean canSeeSky() {
        return this.skyVisible;
    }

    /** Alive while it has health left. */
    public boolean isAlive() {
        return this.health > 0.0F;
    }

    public boolean isVisible() {
        return !this.invisible;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    /** Crouching is sneaking, under the name models read it by. */
    public boolean isCrouching() {
        return this.sneaking;
    }

    public float getHeight() {
        return this.height;
    }

    public net.minecraft.util.text.ITextComponent getDisplayName() {
        return this.displayName;
    }

    /** Whether other entities pushing into this one move it. */
    public boolean pushable;

    public boolean canTarget() {
        return this.pushable && this.isAlive();
    }

    /** Pushes this entity away from the one that ran into it, by at most 0.05 a tick. */
    public void onCollide(app.curve13.Creature other) {
        double dx = other.getX() - this.x;
        double dz = other.getZ() - this.z;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.01) {
            max = Math.sqrt(max);
            dx /= max;
            dz /= max;
            double factor = Math.min(1.0, 1.0 / max) * 0.05;
            this.addVelocity(new Vec3(-dx * factor, 0.0, -dz * factor));
        }
    }

    /** The block the entity stands in. */
    public app.text.layout.Vector3 getBlockPos() {
        return new app.text.layout.Vector3((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    /** Plays the sound where the entity is, unless it is silent. */
    public boolean silent;

    public void playSound(app.curve15.SoundEvent sound, float volume, float pitch) {
        if (!this.silent && this.world != null) {
            this.world.playSound(this.x, this.y, this.z, sound, app.render2.Align3.DEFAULT, volume, pitch, false);
        }
    }

    /** A plain entity takes no damage from a fall; the distance fallen is cleared. */
    public boolean handleFallDamage(float distance, float multiplier) {
        this.fallDistance = 0.0F;
        return false;
    }

    /** A plain entity takes no damage from a hit; living kinds override this. */
    public boolean hurt(entity.ai.common.ActionType source, float amount) {
        return false;
    }

    /** Whether the entity has been taken out of its world. */
    public boolean removed;

    /** Takes the entity out of its world. */
    public void die() {
        this.removed = true;
    }

    /** How far off the entity is still drawn, as a factor of the usual distance. */
    public double viewScale = 1.0;

    public double getFollowRange() {
        return this.viewScale;
    }

    /** The block the entity stands in, under the name the creatures use. */
    public app.text.layout.Vector3 newPos() {
        return this.getBlockPos();
    }
}
