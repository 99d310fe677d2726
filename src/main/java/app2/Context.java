package app2;

import app.aim.TrackedVehicle;
import app.curve10.ItemEntity;
import app.curve10.VisibilityChecker;
import app.curve11.CodecWrapper;
import app.curve11.Key3;
import app.curve12.BlockCursor;
import app.curve12.Marker;
import app.curve12.ScopeResolver;
import app.curve14.ParticleType;
import app.curve15.layout.BlockPos2;
import app.curve18.Direction;
import app.curve8.RecipeMatcher;
import app.render.curve.ParticleColor;
import app.render2.Settings;
import app.render7.CostKind;
import app.search.sorted.MobEntity;
import app.search.sorted.State;
import app.search2.BlockEntity;
import app.search2.Cursor8;
import app.search4.Segment2;
import app2.cache.loader.PathPoint;
import app2.cache.loader.Player;
import app3.ItemSource;
import app6.BreedableAnimal;
import app6.Flag;
import app6.ProjectileEntity;
import app7.Creature;
import creatures.MobType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import navigation.PlacedEntity;
import world.curve15.layout.BlockPos;

public class Context extends app.curve11.Key3<Context> implements app.curve5.PathGraph {
	/** The block placed at each position, as setBlock and setBlockState store it. */
	private final Map<Object, Object> placed = new HashMap<>();

	public static final Context IDLE = new Context();
	public static final Context DONE = new Context();
	public static final Context ACTIVE = new Context();

	public boolean success;
	public boolean isReady;
	public boolean frozen;
	public boolean ignoreEntities;
	public boolean isRemote;
	public Random random;
	public boolean isClientSide;
	public boolean burst;
	public boolean skipProcessing;
	public boolean isClient;
	public boolean client;
	public boolean clientSide;
	public boolean hasNearbyEntities;
	public boolean complete;
	public final Map<Object, app3.Entity> entityByIds = new HashMap<>();
	public entities.Entity findEntityResult;
	public final Map<Object, entity.Entity> entities = new HashMap<>();
	public final Map<Object, State> states = new HashMap<>();
	public final List<app.search5.Entity> trajectories = new ArrayList<>();
	public RecipeMatcher matcher;
	public Object scheduler;
	public boolean dirty;
	public Object gameRules;
	public final Map<Object, Object> collisionsByKey = new HashMap<>();
	public app.cache.loader.Entity findNearestResult;
	public app.search.sorted.BlockState wrapResult;
	public Object resolveResult;
	public render5.FluidState segmentOfResult;
	public final Map<Object, Boolean> moves = new HashMap<>();
	public final Map<Object, Object> pathFlagsByKey = new HashMap<>();
	public Object reachable;
	public final Map<Object, BlockEntity> blockEntities = new HashMap<>();
	public final List<Creature> entries = new ArrayList<>();
	/** The rules of this world that are switched on. */
	public final Tags tags = new Tags();
	public Object traceResult;
	public double maxY;
	public Object time;
	public long worldTime;
	public final Map<Object, Boolean> loadeds = new HashMap<>();
	public boolean remote;
	public final List<ItemEntity> freshEntities = new ArrayList<>();
	public app.search.sorted.BlockState createStateResult;
	public Object playSoundResult;
	public Context world;
	public final Map<Object, Integer> powers = new HashMap<>();
	public int baseLevel;
	public final Map<Object, Float> partialTicksByKey = new HashMap<>();
	public Cursor8 locateResult;
	public boolean active;
	public boolean loaded;
	/** The difficulty the world is played at. */
	public app7.Mode2 mode;
	public boolean changed;
	public Key3 context;
	public final List<PlacedEntity> entitiesByKey = new ArrayList<>();
	public static final Map<Object, Boolean> solids = new HashMap<>();
	public Object gameTime;
	public final List<app2.CurveSampler2> entitiesByKey2 = new ArrayList<>();
	public boolean use;
	public final List<ItemEntity> entitiesByKey3 = new ArrayList<>();
	public final Map<Object, Boolean> powereds = new HashMap<>();
	public static final Map<Object, Boolean> outsides = new HashMap<>();
	public boolean inBoundsResult;
	public final Map<Object, Boolean> airAts = new HashMap<>();
	public Object randomValue;
	public final Map<Object, Boolean> flags = new HashMap<>();
	public boolean daytime;
	public final Map<Object, Boolean> seeSkies = new HashMap<>();
	public Object particles;
	public Object lookup;
	public final Map<Object, fluids.FluidState> fluidStates = new HashMap<>();
	public final Map<Object, Object> blocksByKey = new HashMap<>();
	public final Map<Object, Boolean> clears = new HashMap<>();
	public Object spawnParticlesDiffuseResult;
	public final List<MobEntity> freshEntitiesByKey = new ArrayList<>();
	public final List<Segment2> segments = new ArrayList<>();
	public app.cache.loader.Entity findByIdResult;
	public final Map<Object, List> entitiesOfClassByKey = new HashMap<>();
	public final Map<Object, Boolean> places = new HashMap<>();
	public Object solverAtResult;

	public Context() {
	}

	public app3.Entity getEntityById(int value) {
		return this.entityByIds.get(value);
	}

	public entities.Entity findEntity(int value) {
		return this.findEntityResult;
	}

	public entity.Entity getEntity(int value) {
		return this.entities.get(value);
	}

	public app.search.sorted.BlockState getBlockState(Object objectValue) {
		return (app.search.sorted.BlockState) this.placed.get(objectValue);
	}

	public State getState(app.text.layout.Vector3 vector3) {
		return this.states.get(vector3);
	}

	public void addTrajectory(app.search5.Entity entity) {
		this.trajectories.add(entity);
	}

	public RecipeMatcher getMatcher() {
		return this.matcher;
	}

	public app.search.sorted.BlockState getBlockState(app.text.layout.Vector3 vector3) {
		return (app.search.sorted.BlockState) this.placed.get(vector3);
	}

	/** The brightness set at each position; 0 where none is. */
	public final Map<Object, Float> brightness = new HashMap<>();
	/** The packed positions (Vector3.toKey) marked blocked. */
	public final java.util.Set<Long> blocked = new java.util.HashSet<>();
	/** The entities this graph lets interact with it. */
	public final java.util.Set<creature.LivingEntity> accepted = new java.util.HashSet<>();

	public float getBrightness(app.text.layout.Vector3 vector3) {
		return this.brightness.getOrDefault(vector3, 0.0F);
	}

	public boolean isBlocked(long key) {
		return this.blocked.contains(key);
	}

	public boolean accepts(creature.LivingEntity entity) {
		return this.accepted.contains(entity);
	}

	public Object getScheduler() {
		return this.scheduler;
	}

	public void fillRect(ParticleType particleType, double second, double third, double fourth, double fifth, double sixth, double seventh) {
	}

	public void drawImage(double value, double second, double third, engine.curve15.SoundEvent soundEvent, Settings settings, float sixth, float seventh, boolean flag) {
	}

	public boolean isDirty() {
		return this.dirty;
	}

	public void broadcastEntityEvent(BreedableAnimal breedableAnimal, byte second) {
	}

	public Object getGameRules() {
		return this.gameRules;
	}

	/** The shapes the entity would meet with the given box: those recorded for the pair, none when nothing is. */
	@SuppressWarnings("unchecked")
	public java.util.stream.Stream<app3.VoxelShape> getCollisions(app.animation.curve.Entity entity, app.curve10.BoundingBox boundingBox) {
		Object shapes = this.collisionsByKey.get(Arrays.asList(entity, boundingBox));
		return shapes == null ? java.util.stream.Stream.empty() : ((java.util.List<app3.VoxelShape>) shapes).stream();
	}

	public app.cache.loader.Entity findNearest(VisibilityChecker visibilityChecker, MobType mobType) {
		return this.findNearestResult;
	}

	public app.search.sorted.BlockState wrap(app.text.layout.Vector3 vector3) {
		return this.wrapResult;
	}

	public Object resolve(app.text.layout.Vector3 vector3) {
		return this.resolveResult;
	}

	public app.search.sorted.BlockState getBlockState(world.level.pos.Vector3 vector3) {
		return (app.search.sorted.BlockState) this.placed.get(vector3);
	}

	public void setBlock(Object objectValue, Object objectValue1, int third) {
		this.placed.put(objectValue, objectValue1);
	}

	public void setBlock(world.level.pos.Vector3 vector3, Object objectValue, int third) {
		this.placed.put(vector3, objectValue);
	}

	public render5.FluidState segmentOf(app.text.layout.Vector3 vector3) {
		return this.segmentOfResult;
	}

	public void sendEntityStatus(app10.Entity entity, byte second) {
	}

	public boolean canMove(app.cache.loader.Entity entity, app.text.layout.Vector3 vector3) {
		return this.moves.getOrDefault(Arrays.asList(entity, vector3), false);
	}

	public Object getPathFlags(app.text.layout.Vector3 vector3) {
		return this.pathFlagsByKey.get(vector3);
	}

	public Object isReachable() {
		return this.reachable;
	}

	public BlockEntity getBlockEntity(app.text.layout.Vector3 vector3) {
		return this.blockEntities.get(vector3);
	}

	public void addParticle(ParticleType particleType, double second, double third, double fourth, double fifth, double sixth, double seventh) {
	}

	public void add(Creature creature) {
		this.entries.add(creature);
	}

	public Tags getTags() {
		return this.tags;
	}

	public Object trace(app.curve23.CurveSampler2 curveSampler2) {
		return this.traceResult;
	}

	public void placeBlock(app.text.layout.Vector3 vector3, boolean flag) {
	}

	public double getMaxY() {
		return this.maxY;
	}

	public void playSound(PathPoint pathPoint, double second, double third, double fourth, CodecWrapper codecWrapper, Settings settings, float seventh, float eighth) {
	}

	public void spawnEntity(ProjectileEntity projectileEntity) {
	}

	public Object getTime() {
		return this.time;
	}

	public long getWorldTime() {
		return this.worldTime;
	}

	/** The block placed at the position, as getBlockState gives it. */
	public app.search.sorted.BlockState findEdge(app.text.layout.Vector3 vector3) {
		return this.getBlockState(vector3);
	}

	public void spawnParticle(ParticleType particleType, double second, double third, double fourth, float fifth, float sixth, float seventh) {
	}

	public void apply(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int third) {
	}

	public void mark(app.text.layout.Vector3 vector3, boolean flag) {
	}

	public void fillRect(ItemSource itemSource, double second, double third, double fourth, double fifth, double sixth, double seventh) {
	}

	public boolean isLoaded(app.text.layout.Vector3 vector3) {
		return this.loadeds.getOrDefault(vector3, false);
	}

	public void notifyNeighbors(app.text.layout.Vector3 vector3, boolean flag) {
	}

	public boolean isRemote() {
		return this.remote;
	}

	public void addFreshEntity(ItemEntity itemEntity) {
		this.freshEntities.add(itemEntity);
	}

	public app.search.sorted.BlockState createState(app.text.layout.Vector3 vector3) {
		return this.createStateResult;
	}

	public Object playSound(app.cache.loader.Entity entity, app.text.layout.Vector3 vector3, core.curve15.SoundEvent soundEvent, render2.Align3 align3, float fifth, float sixth) {
		return this.playSoundResult;
	}

	public Object playSound(app.cache.loader.Entity entity, app.text.layout.Vector3 vector3, app.curve15.SoundEvent soundEvent, app.render2.Align3 align3, float fifth, float sixth) {
		return this.playSoundResult;
	}

	public Context getWorld() {
		return this.world;
	}

	public int getPower(CostKind costKind, app.text.layout.Vector3 vector3) {
		return this.powers.getOrDefault(Arrays.asList(costKind, vector3), 0);
	}

	public int getBaseLevel() {
		return this.baseLevel;
	}

	public float getPartialTicks(float value) {
		return this.partialTicksByKey.getOrDefault(value, 0.0F);
	}

	public void setBlockState(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int third) {
		this.placed.put(vector3, blockState);
	}

	/** Places the block state at the position with the given update flags; placing always succeeds here. */
	public boolean canBeTraversed(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int flags) {
		this.setBlockState(vector3, blockState, flags);
		return true;
	}

	public Cursor8 locate(app.text.layout.Vector3 vector3) {
		return this.locateResult;
	}

	public void playSound(double value, double second, double third, app.curve15.SoundEvent soundEvent, app.render2.Align3 align3, float sixth, float seventh, boolean flag) {
	}

	public void addParticle(ParticleType particleType, double second, float third, double fourth, double fifth, double sixth, double seventh) {
	}

	public boolean isActive() {
		return this.active;
	}

	public boolean isLoaded() {
		return this.loaded;
	}

	public app7.Mode2 getMode() {
		return this.mode;
	}

	public void spawn(TrackedVehicle trackedVehicle) {
	}

	public boolean hasChanged() {
		return this.changed;
	}

	public Key3 getContext() {
		return this.context;
	}

	public Object playSound(double value, double second, double third, app.media.SoundEvent soundEvent, render.Align3 align3, float sixth, float seventh, boolean flag) {
		return this.playSoundResult;
	}

	public void spawnParticle(ParticleType particleType, double second, double third, double fourth, double fifth, double sixth, double seventh) {
	}

	public void addEntity(PlacedEntity placedEntity) {
		this.entitiesByKey.add(placedEntity);
	}

	public static boolean isSolid(BlockCursor blockCursor) {
		return solids.getOrDefault(blockCursor, false);
	}

	public app.search.sorted.BlockState getBlockState(BlockPos2 blockPos2) {
		return (app.search.sorted.BlockState) this.placed.get(blockPos2);
	}

	public Object getGameTime() {
		return this.gameTime;
	}

	public void addEntity(app2.CurveSampler2 curveSampler2) {
		this.entitiesByKey2.add(curveSampler2);
	}

	public boolean canUse() {
		return this.use;
	}

	public void addEntity(ItemEntity itemEntity) {
		this.entitiesByKey3.add(itemEntity);
	}

	public boolean isPowered(app.text.layout.Vector3 vector3) {
		return this.powereds.getOrDefault(vector3, false);
	}

	public void playSound(Player player, app.text.layout.Vector3 vector3, render.task.SoundEvent soundEvent, Settings settings, float fifth, float sixth) {
	}

	public static boolean isOutside(app.text.layout.Vector3 vector3) {
		return outsides.getOrDefault(vector3, false);
	}

	public boolean inBounds(app.text.layout.Vector3 vector3) {
		return this.inBoundsResult;
	}

	public boolean isAirAt(app.text.layout.Vector3 vector3) {
		return this.airAts.getOrDefault(vector3, false);
	}

	public Object getRandom() {
		return this.randomValue;
	}

	public app.search.sorted.BlockState getLevelBlock(app.text.layout.Vector3 vector3) {
		return (app.search.sorted.BlockState) this.placed.get(vector3);
	}

	public void spawnParticle(ParticleColor particleColor, double second, double third, double fourth, double fifth, double sixth, double seventh) {
	}

	public void setFlag(app.text.layout.Vector3 vector3, boolean flag) {
		this.flags.put(vector3, flag);
	}

	public boolean isDaytime() {
		return this.daytime;
	}

	public boolean canSeeSky(app.text.layout.Vector3 vector3) {
		return this.seeSkies.getOrDefault(vector3, false);
	}

	public static boolean isOutside(BlockCursor blockCursor) {
		return outsides.getOrDefault(blockCursor, false);
	}

	public app.search.sorted.BlockState getBlockState(BlockCursor blockCursor) {
		return (app.search.sorted.BlockState) this.placed.get(blockCursor);
	}

	public Object getParticles() {
		return this.particles;
	}

	public Object lookup() {
		return this.lookup;
	}

	public fluids.FluidState getFluidState(app.text.layout.Vector3 vector3) {
		return this.fluidStates.get(vector3);
	}

	public Object getBlock(render.task.vector.Vector3 vector3) {
		return this.blocksByKey.get(vector3);
	}

	public boolean isClear(app.cache.loader.Entity entity, BlockPos blockPos) {
		return this.clears.getOrDefault(Arrays.asList(entity, blockPos), false);
	}

	public Object spawnParticlesDiffuse(app.cache.loader.Entity entity, BlockPos blockPos, world.curve15.SoundEvent soundEvent, Settings settings, float fifth, float sixth) {
		return this.spawnParticlesDiffuseResult;
	}

	public void checkPageWithFlag(BlockPos blockPos, boolean flag) {
	}

	public void addFreshEntity(MobEntity mobEntity) {
		this.freshEntitiesByKey.add(mobEntity);
	}

	public void addSegment(Segment2 segment2) {
		this.segments.add(segment2);
	}

	public void fillRect(ParticleType particleType, Object objectValue, double third, Object objectValue3, double fifth, double sixth, double seventh) {
	}

	public app.cache.loader.Entity findById(UUID uUID) {
		return this.findByIdResult;
	}

	public List getEntitiesOfClass(Class classValue, spline.BoundingBox boundingBox) {
		return this.entitiesOfClassByKey.get(Arrays.asList(classValue, boundingBox));
	}

	public void draw(app.text.layout.Vector3 vector3, Flag flag, int third, int fourth) {
	}

	public void fill(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, app.search.sorted.BlockState blockState2, int fourth) {
	}

	public boolean canPlace(Segment2 segment2, Object objectValue) {
		return this.places.getOrDefault(Arrays.asList(segment2, objectValue), false);
	}

	public void notifyNeighbor(app.text.layout.Vector3 vector3, ScopeResolver scopeResolver) {
	}

	public void markResolved(app.text.layout.Vector3 vector3, boolean flag) {
	}

	public Object solverAt(app.text.layout.Vector3 vector3) {
		return this.solverAtResult;
	}

	public void notifyNeighbor(app.text.layout.Vector3 vector3, Marker marker, Direction direction) {
	}

	/** Sets the block at the position, as setBlockState does. */
	public void setCell(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int third) {
		this.setBlockState(vector3, blockState, third);
	}

	/** A world event (a sound or particles the players see) of the given type at a position. */
	public static class WorldEvent {
		public final int type;
		public final app.text.layout.Vector3 pos;
		public final int data;

		public WorldEvent(int type, app.text.layout.Vector3 pos, int data) {
			this.type = type;
			this.pos = pos;
			this.data = data;
		}
	}

	/** The world events played so far, oldest first. */
	public final List<WorldEvent> events = new ArrayList<>();

	public void playEvent(int type, app.text.layout.Vector3 vector3, int data) {
		this.events.add(new WorldEvent(type, vector3, data));
	}

	public void setFlag(int type, app.text.layout.Vector3 vector3, int data) {
		this.playEvent(type, vector3, data);
	}

	/** The living things in this world, as the target searches see them. */
	public final List<app.animation.curve.Entity> livingEntities = new ArrayList<>();

	/**
	 * The entity of the given type nearest to (x, y, z) inside box, other than source, that the
	 * checker's filter lets through and that lies within its radius when it has one; null when
	 * there is none.
	 */
	public <T extends app.animation.curve.Entity> T getNearestEntity(Class<? extends T> type, VisibilityChecker checker, app.animation.curve.Entity source, double x, double y, double z, math.BoundingBox box) {
		T nearest = null;
		double best = Double.MAX_VALUE;
		for (app.animation.curve.Entity entity : this.livingEntities) {
			if (entity == source || !type.isInstance(entity)) {
				continue;
			}
			if (entity.getX() < box.minX || entity.getX() > box.maxX || entity.getY() < box.minY || entity.getY() > box.maxY
					|| entity.getZ() < box.minZ || entity.getZ() > box.maxZ) {
				continue;
			}
			if (checker.filter != null && !checker.filter.test(entity)) {
				continue;
			}
			double dx = entity.getX() - x;
			double dy = entity.getY() - y;
			double dz = entity.getZ() - z;
			double distance = dx * dx + dy * dy + dz * dz;
			if (checker.radius > 0.0 && distance > checker.radius * checker.radius) {
				continue;
			}
			if (distance < best) {
				best = distance;
				nearest = type.cast(entity);
			}
		}
		return nearest;
	}

	/** The world's rules, each on or off. */
	public static class Tags {
		private final java.util.Set<app.search4.EntityTags> on = new java.util.HashSet<>();

		public boolean contains(app.search4.EntityTags rule) {
			return this.on.contains(rule);
		}

		public boolean hasTag(app.search4.EntityTags rule) {
			return this.contains(rule);
		}

		public boolean has(app.search4.EntityTags rule) {
			return this.contains(rule);
		}

		public void set(app.search4.EntityTags rule, boolean value) {
			if (value) {
				this.on.add(rule);
			} else {
				this.on.remove(rule);
			}
		}
	}

	/** Whether the world plays no sounds. */
	public boolean silent;

	public boolean isClientSide() {
		return this.isClientSide;
	}

	/** What is known about the level; this world answers for itself. */
	public Context getLevelInfo() {
		return this;
	}

	/** A world event under the name the movers play it by. */
	public void addEvent(int type, app.text.layout.Vector3 vector3, int data) {
		this.playEvent(type, vector3, data);
	}

	/** The block ticks asked for: where, for which block, and how many ticks from now. */
	public static class TickList {
		public final List<Object[]> scheduled = new ArrayList<>();

		public void scheduleTick(app.text.layout.Vector3 pos, app.animation.curve.Block block, int delay) {
			this.scheduled.add(new Object[] {pos, block, delay});
		}
	}

	private final TickList tickList = new TickList();

	public TickList getTickList() {
		return this.tickList;
	}

	/** The same ticks, under the name the shaped blocks use. */
	public TickList getLevelLayers() {
		return this.tickList;
	}

	/** The sounds played at a point, oldest first: x, y, z, sound, settings, volume and pitch. */
	public final List<Object[]> sounds = new ArrayList<>();

	public void render(double x, double y, double z, chat.SoundEvent2 sound, Settings settings, float volume, float pitch, boolean delayed) {
		this.sounds.add(new Object[] {x, y, z, sound, settings, volume, pitch});
	}

	/** The stacks left lying at each position, oldest first. */
	public final Map<Object, List<app6.Cursor>> droppedStacks = new HashMap<>();

	/** Leaves the stack lying at the position. */
	public void setBlock(app.text.layout.Vector3 vector3, app6.Cursor stack) {
		this.droppedStacks.computeIfAbsent(vector3, key -> new ArrayList<>()).add(stack);
	}

	/** The positions whose block told its neighbours that its output changed. */
	public final List<app.text.layout.Vector3> outputChanges = new ArrayList<>();

	public void registerEntity(app.text.layout.Vector3 vector3, app.curve17.AbstractLayoutEngine block) {
		this.outputChanges.add(vector3);
	}
}
