package app4;

import app.curve.SampleMode;
import app.curve10.SplineInterpolator;
import app.curve11.CodecWrapper;
import app.curve12.Marker;
import app.curve15.RenderTask;
import app.curve18.AbstractPathNavigation;
import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.curve5.PathGraph;
import app.curve7.TimeWindowScore;
import app.curve7.WanderingFlyer;
import app.render5.EntityDimensions;
import app.render5.Vec3;
import app.search.AttributeKeys;
import app.search.Attributes;
import app.search.NodeBox;
import app.search2.DoorNode;
import app.search5.Config;
import app5.Renderer;
import cursor.animation.curve.Entity;
import curve7.Section;
import fitting.CurveFitter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import paging.tasks.PageStorage;
import sound.SoundEvent;
import tags.Direction;
import terrain.MobType;
import terrain.RenderState;

public class AbstractPathNavigator extends app.search2.PathfindingEntity {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public final GoalSelector goalSelector = new GoalSelector();
	public Random random = new Random();
	public int cachedFlags;
	public Object moveControl;
	public final GoalSelector targetSelector = new GoalSelector();
	public final EntityData entityData = new EntityData();
	public Object yRot;
	public boolean hasImpulse;
	public Object yHeadRot;
	public Object storedState;
	public Object[] dropChances;
	public int state;
	public boolean isRemote;
	public Object lastProgress;
	public Object progress;
	public final Map<Object, Float> axisSpeeds = new HashMap<>();
	public VecPool vecPool = new VecPool();
	/** The target set for each axis, as setAxisTarget keeps it. */
	public final Map<Object, Object> axisTargets = new HashMap<>();
	public static AbstractPathNavigator createPathFilter;
	public content.pages.items.PageItem attackTarget;
	public boolean submerged;
	public boolean inAir;
	public Vec3 lookVec;
	public boolean doneFlag;
	public Object target;
	public final Map<Object, Vec3> viewVectors = new HashMap<>();
	public final Map<Object, Double> randomXs = new HashMap<>();
	public double randomY;
	public final Map<Object, Double> randomZs = new HashMap<>();
	public Object lookControl;
	public int airSupply;
	public Object causedByResult;
	public boolean effectiveAi;
	public boolean step;
	public final Map<Object, cursor.Cursor> cursors = new HashMap<>();
	public int cooldown;
	public PageStorage storage;
	public Vec3 deltaMovement;
	public boolean bubbleBlocked;
	public double blockY;
	public app.render2.Align3 soundCategory = app.render2.Align3.DEFAULT;
	public animation.curve.item.PageItem findNearbyItem;
	public Object withAttributeResult;
	public Object bounds;
	public final Map<Object, Float> lookAts = new HashMap<>();
	public final Map<Object, Boolean> flags = new HashMap<>();
	public Object addResult;
	public AttributeSupplierBuilder addResultValue;
	public boolean empty;
	public Object side;
	public cursor.Cursor withEntityResult;
	public double nextFloat;
	public final Map<Object, Float> attributes = new HashMap<>();
	public final Map<Object, Boolean> pickUps = new HashMap<>();
	public Object fromNbtResult;
	public final Map<Object, Boolean> solids = new HashMap<>();
	public final List<Vec3> deltaMovements = new ArrayList<>();

	public AbstractPathNavigator() {
		super((app.text.layout.EntityType<?>) null, null);
		this.arguments = new Object[0];
	}

	public AbstractPathNavigator(app4.text.layout.EntityType entityType, app2.Context context) {
		// The kind is kept in the arguments; the mob is bound to its world here.
		super((app.text.layout.EntityType<?>) null, context);
		this.arguments = new Object[] {entityType, context};
	}

	public AbstractPathNavigator(app.text.layout.EntityType entityType, app2.Context context) {
		super(entityType, context);
		this.arguments = new Object[] {entityType, context};
	}

	public AbstractPathNavigator(mob.registry.types.EntityType entityType, app2.Context context) {
		super((app.text.layout.EntityType<?>) null, context);
		this.arguments = new Object[] {entityType, context};
	}

	public AbstractPathNavigator(navigation.assist.layout.EntityType entityType, context.Context context) {
		super((app.text.layout.EntityType<?>) null, null);
		this.arguments = new Object[] {entityType, context};
	}

	public AbstractPathNavigator(navigation.assist.layout.EntityType entityType, app2.Context context) {
		super((app.text.layout.EntityType<?>) null, context);
		this.arguments = new Object[] {entityType, context};
	}

	public AbstractPathNavigator(app11.partition.vec3dpool.EntityType entityType, app2.Context context) {
		super((app.text.layout.EntityType<?>) null, context);
		this.arguments = new Object[] {entityType, context};
	}

	public AbstractPathNavigator(mob.partition.pool.EntityType entityType, app2.Context context) {
		super((app.text.layout.EntityType<?>) null, context);
		this.arguments = new Object[] {entityType, context};
	}

	public void setAxisSpeed(app.animation.curve.Axis axis, float second) {
		this.axisSpeeds.put(axis, second);
	}

	public void setAxisTarget(app.animation.curve.Axis axis, Object target) {
		this.axisTargets.put(axis, target);
	}

	/**
	 * Whether a mob of the given kind may spawn at the position: a spawner may always place one,
	 * anything else needs solid ground right under the position.
	 */
	public static boolean canReachDirectly(Object entityType, Renderer renderer, NodeBox nodeBox, app.text.layout.Vector3 vector3, Random random) {
		if (nodeBox == NodeBox.SPAWNER) {
			return true;
		}
		app.search.sorted.BlockState below = renderer.getBlockState(vector3.below());
		return below != null && below.isSolid();
	}

	public VecPool getVecPool() {
		return this.vecPool;
	}

	/** Makes the vectors the navigator asks for. */
	public static class VecPool {
		public app.text.layout.Vector3 newVector(int x, int y, int z) {
			return new app.text.layout.Vector3(x, y, z);
		}
	}

	public static AttributeSupplierBuilder createPathFilter() {
		return new AttributeSupplierBuilder();
	}

	public content.pages.items.PageItem getAttackTarget() {
		return this.attackTarget;
	}

	public boolean isSubmerged() {
		return this.submerged;
	}

	/** Squared distance to the other entity's position. */
	public double distanceSq(app.animation.curve.Entity other) {
		return this.distanceSq(other.getX(), other.getY(), other.getZ());
	}

	public boolean isInAir() {
		return this.inAir;
	}

	public Vec3 getLookVec() {
		return this.lookVec;
	}

	public boolean isDoneFlag() {
		return this.doneFlag;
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

	/** Other names for getX, getY and getZ. */
	public double getPosX() {
		return this.getX();
	}

	public double getPosY() {
		return this.getY();
	}

	public double getPosZ() {
		return this.getZ();
	}

	public app2.Context getWorld() {
		return this.world;
	}

	public Vec3 getViewVector(float value) {
		return this.viewVectors.get(value);
	}

	public double getRandomX(double value) {
		return this.randomXs.getOrDefault(value, 0.0);
	}

	public double getRandomY() {
		return this.randomY;
	}

	public double getRandomZ(double value) {
		return this.randomZs.getOrDefault(value, 0.0);
	}

	public double getEyeY() {
		return this.eyeY;
	}

	public void setAirSupply(int value) {
		this.airSupply = value;
	}

	public Object causedBy(WanderingFlyer wanderingFlyer) {
		return this.causedByResult;
	}

	public boolean isEffectiveAi() {
		return this.effectiveAi;
	}

	public void moveRelative(float value, Vec3 vec3) {
	}

	public void playSound(CodecWrapper codecWrapper, float second, float third) {
	}

	public boolean canStep() {
		return this.step;
	}

	public cursor.Cursor getCursor(app.animation.curve.Axis axis) {
		return this.cursors.get(axis);
	}

	public void clearTarget(app.animation.curve.Axis axis) {
	}

	public void setCooldown(int value) {
		this.cooldown = value;
	}

	public void applyScore(TimeWindowScore timeWindowScore) {
	}

	/** The stack held in the side, the same as getSideEntity. */
	public cursor.Cursor getRotator(Object side) {
		return this.getSideEntity(side);
	}

	/** The spawn data the mob is set up with, handed back as given. */
	public Marker spawnChild(Renderer world, TimeWindowScore challenge, NodeBox reason, Marker data, Config tag) {
		return data;
	}

	/** spawnChild, by the name the boid's sprites are set up by. */
	public Marker prepareLayer(Renderer world, TimeWindowScore challenge, NodeBox reason, Marker data, Config tag) {
		return this.spawnChild(world, challenge, reason, data, tag);
	}

	/** Whether the mob moves on its own, as setMoving last set it. */
	public boolean moving;

	public void setMoving(boolean moving) {
		this.moving = moving;
	}

	public Random getRandom() {
		return this.random;
	}

	public Vec3 getDeltaMovement() {
		return this.deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	/** The value of the attribute, as set for this mob; 0 when unset. */
	public double getAttribute(Attributes attribute) {
		app.search.AttributeInstance instance = this.attributeInstances.get(attribute);
		return instance == null ? 0.0 : instance.getBaseValue();
	}

	/** How far this mob's wobble runs ahead of others', so mobs do not wobble in step: its id. */
	public int getWobbleOffset() {
		return this.getId();
	}

	/** The height of the block the mob is in, which a small wobble does not change. */
	public double getBaseY() {
		return Math.floor(this.getY());
	}

	public boolean isBubbleBlocked() {
		return this.bubbleBlocked;
	}

	public double getBlockY() {
		return this.blockY;
	}

	public app.render2.Align3 getSoundCategory() {
		return this.soundCategory;
	}

	/** An x within the mob's width, scaled by the given share, around its position: where a particle starts. */
	public double randomOffsetX(double value) {
		return this.getX() + this.width * (2.0 * this.random.nextDouble() - 1.0) * value;
	}

	/** A height somewhere within the mob's body. */
	public double getParticleY() {
		return this.getY() + this.height * this.random.nextDouble();
	}

	public double randomOffsetZ(double value) {
		return this.getZ() + this.width * (2.0 * this.random.nextDouble() - 1.0) * value;
	}

	public animation.curve.item.PageItem findNearbyItem() {
		return this.findNearbyItem;
	}

	public Object withAttribute(Attributes attributes, double second) {
		return this.withAttributeResult;
	}

	public void setLookAt(content.pages.items.PageItem pageItem, float second, float third) {
		this.lookAts.put(Arrays.asList(pageItem, second), third);
	}

	/** Ticks the mob has lived; each tick adds one. */
	public int tickCount;

	public void tick() {
		this.tickCount++;
	}

	/** The side whose held stack is in use, or null; and the tick its use began on. */
	private Object usingSide;
	private int useStart;
	private boolean paused;

	/** Begins using the stack held in the side. */
	public void setSideTarget(Object side) {
		this.usingSide = side;
		this.useStart = this.tickCount;
	}

	/** Whether a stack is in use. */
	public boolean canMove() {
		return this.usingSide != null;
	}

	/** Ticks the stack has been in use; 0 when none is. */
	public int getTargetDistance() {
		return this.usingSide == null ? 0 : this.tickCount - this.useStart;
	}

	/** Stops using the stack before it is done. */
	public void stopNavigation() {
		this.usingSide = null;
	}

	/** Lets go of the stack once its use is done. */
	public void resetSearch() {
		this.usingSide = null;
	}

	/** The stack held in the side. */
	public cursor.Cursor getSideEntity(Object side) {
		return this.cursors.get(side);
	}

	/** Whether the option is set for this mob. */
	public boolean hasOption(app.curve14.Defaults option) {
		return this.flags.getOrDefault(option, false);
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/** The entities the mob has in sight. */
	private final movers.Mover.Sensor vision = new movers.Mover.Sensor();

	public movers.Mover.Sensor getVision() {
		return this.vision;
	}

	/** A persistent mob stays in the world however far the players are. */
	public boolean persistent;

	public void setPersistent() {
		this.persistent = true;
	}

	public boolean isSilent() {
		return this.silent;
	}

	/** The area the mob keeps to: a centre and a radius; a radius of -1 means it has none. */
	public app.text.layout.Vector3 homeCenter;
	public int homeRadius = -1;

	public boolean hasHomeArea() {
		return this.homeRadius != -1;
	}

	public void setHomeArea(app.text.layout.Vector3 center, int radius) {
		this.homeCenter = center;
		this.homeRadius = radius;
	}

	public boolean hasFlag(Direction direction) {
		return this.flags.getOrDefault(direction, false);
	}

	public void setLookVec(Vec3 vec3) {
		this.lookVec = vec3;
	}

	public Object add(double value, double second, double third) {
		return this.addResult;
	}

	public Object add(AttributeKeys attributeKeys, double second) {
		return this.addResult;
	}

	public AttributeSupplierBuilder add(Attributes attributes, double second) {
		return this.addResultValue;
	}

	public boolean isEmpty() {
		return this.empty;
	}

	public Object getSide() {
		return this.side;
	}

	public cursor.Cursor withEntity(Object objectValue) {
		return this.withEntityResult;
	}

	public double nextFloat() {
		return this.nextFloat;
	}

	public void setAttribute(app2.Axis axis, float second) {
		this.attributes.put(axis, second);
	}

	/** The stacks set in each slot by setAttribute, as getValue reads them; EMPTY where none was set. */
	public final Map<app.animation.curve.Axis, app6.Cursor> slotStacks = new HashMap<>();

	public app6.Cursor getValue(app.animation.curve.Axis axis) {
		return this.slotStacks.getOrDefault(axis, app6.Cursor.EMPTY);
	}

	public void setAttribute(app.animation.curve.Axis axis, app6.Cursor stack) {
		this.slotStacks.put(axis, stack);
	}

	/** The stack getSpread gives; the host sets it. */
	public app6.Cursor spread = app6.Cursor.EMPTY;

	public app6.Cursor getSpread() {
		return this.spread;
	}

	/** Places the mob in its world; the host does that, nothing here. */
	public void spawn() {
	}

	public boolean canPickUp(animation.curve.item.PageItem pageItem) {
		return this.pickUps.getOrDefault(pageItem, false);
	}

	public Object fromNbt(Object objectValue) {
		return this.fromNbtResult;
	}

	public boolean isSolid(app.curve2.action.ActionType actionType) {
		return this.solids.getOrDefault(actionType, false);
	}

	public void addDeltaMovement(Vec3 vec3) {
		this.deltaMovements.add(vec3);
	}

	public void initGoals() {
	}

	public void writeToNbt(Config tag) {
	}

	public void readFromNbt(Config tag) {
	}

	public double getPriority() {
		return 0.0;
	}

	public Marker findPath(Renderer renderer, TimeWindowScore score, NodeBox reason, Marker marker, Config tag) {
		return null;
	}

	public boolean isTargetInRange(double distance) {
		return false;
	}

	/** The path the mob follows now; null while it follows none. */
	public Object path;
	/** Whether the mob waits, whether its target is missing, and whether another's group may take it in; the host sets each. */
	public boolean waiting;
	public boolean targetMissing;
	public boolean interruptible2;
	/** The entities that hold the mob back from joining them. */
	public final java.util.Set<Object> blockers = new java.util.HashSet<>();

	public Object getPath() {
		return this.path;
	}

	public boolean isWaiting() {
		return this.waiting;
	}

	public boolean isTargetMissing() {
		return this.targetMissing;
	}

	public boolean isInterruptible2() {
		return this.interruptible2;
	}

	public boolean isBlockedBy(Object other) {
		return this.blockers.contains(other);
	}

	public void move(RenderTask task, Section section) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public float getEyeHeight(SampleMode mode, EntityDimensions dimensions) {
		return 0.0F;
	}

	public float getPathWeight(app.text.layout.Vector3 pos, PathGraph graph) {
		return 0.0F;
	}

	public void move(Partition.RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void registerGoals() {
	}

	public AbstractPathNavigation createNavigation(app2.Context world) {
		return null;
	}

	public void defineSynchedData() {
	}

	public boolean canFly() {
		return false;
	}

	public MobType getMobType() {
		return null;
	}

	public void onSyncedDataUpdated(app.Cursor<?> data) {
	}

	public int getAmbientSoundInterval() {
		return 0;
	}

	public CodecWrapper getAmbientSound() {
		return null;
	}

	public CodecWrapper getNodeTypeOf(entity.ai.common.ActionType nodeMap) {
		return null;
	}

	public CodecWrapper getNodeTypeOf(app.search.sorted.BlockState state) {
		return null;
	}

	/** The mob's own sound; each kind names its own. */
	public CodecWrapper getBehavior() {
		return null;
	}

	/** How much each kind of ground costs the mob to path through, as set. */
	public final Map<Object, Float> pathfindingMalus = new HashMap<>();

	public void setPathfindingMalus(app2.Axis axis, float malus) {
		this.pathfindingMalus.put(axis, malus);
	}

	/** Runs when the mob is taken out of the world; the host acts on it, nothing here. */
	public void onAttach(app.search.sorted.BlockState state, int looting, boolean hit) {
	}

	/** Runs as the mob's equipment is given its extras for the challenge; the host acts on it, nothing here. */
	public void onUnregister(TimeWindowScore challenge) {
	}

	/** The state the entity was last set to. */
	public app.curve14.Defaults defaultsState;

	public void setState(app.curve14.Defaults state) {
		this.defaultsState = state;
	}

	/** The mob's attributes, each made on first use. */
	public final Map<Attributes, app.search.AttributeInstance> attributeInstances = new java.util.EnumMap<>(Attributes.class);

	public app.search.AttributeInstance getAttributeInstance(Attributes attribute) {
		return this.attributeInstances.computeIfAbsent(attribute, key -> new app.search.AttributeInstance());
	}

	/** Whether the mob's attack on the entity landed; the fight is the host's, so none lands here. */
	public boolean tryAttack(app3.Entity target) {
		return false;
	}

	/** Whether the effect can take hold of the mob; a plain mob takes any. */
	public boolean canTarget(app.curve15.Command effect) {
		return true;
	}

	/** The sound of this kind of mob when flying; each kind names its own sound type. */
	public Object getFlyingNodeType() {
		return null;
	}

	public boolean canBePushed() {
		return false;
	}

	public float getPathWeight(mob.registry.types.Vector3 pos, PathGraph world) {
		return 0.0F;
	}

	public void reset() {
	}

	public boolean isValidPosition(PathGraph storage) {
		return false;
	}

	public boolean hurt(entity.ai.common.ActionType source, float amount) {
		return false;
	}

	public int getMaxHeadPitch() {
		return 0;
	}

	public void travel(Vec3 movement) {
	}

	public void render(RenderTask task, RenderState state) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void initEntityAI() {
	}

	public void playStepSound(app.text.layout.Vector3 pos, app.search.sorted.BlockState block) {
	}

	/** The sound this kind of mob makes dying; each kind names its own sound type. */
	public Object getDeathSound() {
		return null;
	}

	/** The sound this kind of mob makes when hurt; null where it has none. */
	public CodecWrapper getHurtSound() {
		return null;
	}

	/** The sound of this kind of mob stepping on the block; null where it has none. */
	public CodecWrapper getStepSound(app.search.sorted.BlockState blockState) {
		return null;
	}

	/** Plays the step sound of the block the mob steps on; the host plays it. */
	public void playStepSound(app.search.sorted.BlockState blockState, int amount, boolean flag) {
	}

	/** Plays the given sound where the mob stands; the host plays it. */
	public void playSound(app.curve14.Defaults sound) {
	}

	/** The most health this mob can have: its MAX_HEALTH attribute. */
	public int getMaxHealth() {
		return (int) this.getAttribute(Attributes.MAX_HEALTH);
	}

	/** Squared distance to the player: to its position where it is an entity, else to the centre of the box it takes up. */
	public double distanceSquaredTo(app.curve21.Callback player) {
		if (player instanceof app.animation.curve.Entity) {
			return this.distanceSqTo((app.animation.curve.Entity) player);
		}
		return this.distanceSq(player.getCurrentFlag().getCenter());
	}

	public void onEntityUpdate() {
	}

	public void applyAttributes(TimeWindowScore challenge) {
	}

	public void onProgress(Entity source, float value) {
	}

	public boolean isBreedingItem(DoorNode stack) {
		return false;
	}

	public void readEntityFromNBT(Config compound) {
	}

	public void setAttackTarget(app.animation.curve.Axis hand, cursor.Cursor stack) {
	}

	public double getYOffset() {
		return 0.0;
	}

	public void move(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void registerHandlers() {
	}

	public double getScale() {
		return 0.0;
	}

	public float getFriction(SampleMode mode, EntityDimensions dimensions) {
		return 0.0F;
	}

	public boolean isActive() {
		return false;
	}

	public CodecWrapper getAlignment() {
		return null;
	}

	public CodecWrapper getNodeTypeOf(app.curve2.action.ActionType type) {
		return null;
	}

	public void playClickSound(app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
	}

	public boolean canPassThrough(app.curve2.action.ActionType type, float f) {
		return false;
	}

	public void onOpen() {
	}

	public void setProgress(float f) {
	}

	public CurveSampler8 getRenderLayer() {
		return null;
	}

	public void registerData() {
	}

	public SoundEvent getSwimSound() {
		return null;
	}

	public SoundEvent getNodeTypeOf(app.types.action.ActionType actionType) {
		return null;
	}

	public float getEyeHeight() {
		return 0.0F;
	}

	public boolean isPushable() {
		return false;
	}

	public void updateBubbles() {
	}

	public boolean handleFallDamage(float fallDistance, float damageMultiplier) {
		return false;
	}

	public boolean isInWater() {
		return false;
	}

	public void move(RenderTask task, CurveFitter fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	/** Whether the entity is moving along a path now. */
	public boolean navigating;

	public void setNavigating(boolean flag) {
		this.navigating = flag;
	}
}
