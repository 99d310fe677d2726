package app3;

import app.curve10.SplineInterpolator;
import app.curve13.Creature;
import app.curve18.Direction;
import app.curve2.action.ActionType;
import app.render5.Vec3;
import app.render6.Kind;
import app.sampling.BeeItem;
import app.search.sorted.BlockState;
import app.text.layout.EntityType;
import app.text.layout.Vector3;
import app2.Context;
import app4.Partition;
import app6.Cursor;
import curve10.BoundingBox;
import curve5.Bounds2;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import render2.Sounds;
import storage.nbt.tag.CompoundTag;
import view.render3.Phases;

public class Entity extends entity.Entity {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public float yaw;
	public float pitch;
	public Object prevYaw;
	public boolean positionDirty;
	/** How far around its box the entity may be picked out by a look. */
	public double center;
	public Vector3 positionValue;
	public boolean suppressingBounce;
	public Vec3 motion;
	public final Map<Object, Double> motions = new HashMap<>();
	public EntityType<?> type;
	public Layout layout;
	public boolean name;
	public net.minecraft.util.text.ITextComponent label;
	public double distanceToResult;
	public boolean fireImmune;
	public int secondsOnFire;
	public float distanceToResultValue;
	public Object nameValue;
	public final Map<Object, Double> positionRaws = new HashMap<>();
	public final Map<Object, Boolean> blockeds = new HashMap<>();
	public BoundingBox boundingBox;
	public boolean blocking;
	public final Map<Object, Boolean> plates = new HashMap<>();
	public Object horizontal;
	public Object byIndexResult;

	public Entity() {
		this.arguments = new Object[0];
	}

	public Entity(EntityType entityType, Context context) {
		this.arguments = new Object[] {entityType, context};
	}

	public int getId() {
		return this.id;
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

	/** The entity's box; a point at its place while it has none. */
	public math.BoundingBox position() {
		return this.boundingBox != null ? this.boundingBox : new math.BoundingBox(this.getX(), this.getY(), this.getZ(), this.getX(), this.getY(), this.getZ());
	}

	public double center() {
		return this.center;
	}

	public Vector3 getPosition() {
		return this.positionValue;
	}

	public boolean isSuppressingBounce() {
		return this.suppressingBounce;
	}

	public void fall(float value, float second) {
	}

	public Vec3 getMotion() {
		return this.motion;
	}

	public void setMotion(double value, double second, double third) {
		this.motions.put(Arrays.asList(value, second), third);
	}

	public void setMotion(Vec3 motion) {
		this.motion = motion;
	}

	/** The spread of launched entities is drawn from here. */
	private static final java.util.Random LAUNCH_RANDOM = new java.util.Random();

	/**
	 * Sets the motion of an entity thrown by the shooter facing yaw and pitch (degrees), the throw
	 * tilted up by roll: speed blocks a tick, each axis spread by a gaussian times 0.0075 * divergence.
	 */
	public void launch(app.cache.loader.Entity shooter, double yaw, float pitch, float roll, float speed, float divergence) {
		double rad = Math.PI / 180.0;
		double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
		double y = -Math.sin((pitch + roll) * rad);
		double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
		double length = Math.sqrt(x * x + y * y + z * z);
		x = (x / length + LAUNCH_RANDOM.nextGaussian() * 0.0075 * divergence) * speed;
		y = (y / length + LAUNCH_RANDOM.nextGaussian() * 0.0075 * divergence) * speed;
		z = (z / length + LAUNCH_RANDOM.nextGaussian() * 0.0075 * divergence) * speed;
		this.setMotion(new Vec3(x, y, z));
		this.owner = shooter;
	}

	public boolean isSneaking() {
		return this.sneaking;
	}

	public void handle(Object objectValue, Vec3 vec3) {
	}

	public EntityType<?> getType() {
		return this.type;
	}

	/** Where the entity is laid out: the point it stands at and the panel it is shown in. */
	public static class Layout {
		public Vector3 point;
		public app.cache.loader.BasePanel panel;
	}

	public boolean hasName() {
		return this.name;
	}

	/** The entity's name, as text. */
	public net.minecraft.util.text.ITextComponent getLabel() {
		return this.label;
	}

	public double distanceTo(Object objectValue) {
		return this.distanceToResult;
	}

	public boolean isFireImmune() {
		return this.fireImmune;
	}

	/** Whether the entity can be picked out by what looks for it: aimed at, or hit. */
	public boolean selectable;

	public boolean isSelectable() {
		return this.selectable;
	}

	public int getFireTicks() {
		return this.fireTicks;
	}

	public void setSecondsOnFire(int value) {
		this.secondsOnFire = value;
	}

	public void setFireTicks(int value) {
		this.fireTicks = value;
	}

	public float distanceTo(Entity entity) {
		return this.distanceToResultValue;
	}

	public Object getName() {
		return this.nameValue;
	}

	public void setPositionRaw(double value, double second, double third) {
		this.positionRaws.put(Arrays.asList(value, second), third);
	}

	public void discard() {
	}

	public void stopMoving() {
	}

	/** The box other entities are searched in around this one: its own bounding box. */
	public BoundingBox getSearchBox() {
		return this.boundingBox;
	}

	public boolean isBlocked(ActionType actionType) {
		return this.blockeds.getOrDefault(actionType, false);
	}

	public void scheduleUpdate() {
	}

	public void setBoundingBox(BoundingBox boundingBox) {
		this.boundingBox = boundingBox;
	}

	public boolean isBlocking() {
		return this.blocking;
	}

	public boolean isPlate(BlockState blockState) {
		return this.plates.getOrDefault(blockState, false);
	}

	public Object isHorizontal() {
		return this.horizontal;
	}

	public Object byIndex(byte value) {
		return this.byIndexResult;
	}

	public void reset() {
	}

	public void tick() {
	}

	public boolean isPersistent() {
		return false;
	}

	public boolean isValidTarget(Entity entity) {
		return false;
	}

	public Direction getFacing() {
		return null;
	}

	public boolean tryAction(ActionType action, float f) {
		return false;
	}

	public void playEffect(Sounds sounds, Vec3 effect) {
	}

	public void addMotion(double x, double y, double z) {
	}

	public void writeNbt(CompoundTag tag) {
	}

	public void readNbt(CompoundTag tag) {
	}

	public BeeItem spawnItem(Cursor c, float f) {
		return null;
	}

	public boolean hasLoot() {
		return false;
	}

	public void setPosition(double x, double y, double z) {
	}

	public float getYaw(Kind type) {
		return 0.0F;
	}

	public float getYawFor(Phases phases) {
		return 0.0F;
	}

	public void onBind(Creature owner) {
	}

	public void onRemoved() {
	}

	public void pathfind(Partition.RenderTask task, Bounds2 bounds) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
