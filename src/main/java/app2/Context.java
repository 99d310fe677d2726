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

public class Context extends world.World4 {

	public static final Context IDLE = new Context();
	public static final Context DONE = new Context();
	public static final Context ACTIVE = new Context();

	public boolean success;
	public boolean isReady;
	public boolean frozen;
	public boolean ignoreEntities;
	public Random random = new Random();
	public boolean isClientSide;
	public boolean burst;
	public boolean skipProcessing;
	public boolean client;
	public boolean clientSide;
	/** Set where the entities' own world logic is off (a client's copy of the world). */
	public boolean disabled;
	/** Set once the world is marked removed; mobs then skip rebuilding their goals. */
	public boolean isRemoved;
	public boolean hasNearbyEntities;
	public boolean complete;
	public final Map<Object, base.Entity> entityByIds = new HashMap<>();
	public entities.Entity findEntityResult;
	public final Map<Object, entity.Entity> entities = new HashMap<>();
	public final Map<Object, State> states = new HashMap<>();
	public final List<app.search5.Entity> trajectories = new ArrayList<>();
	public RecipeMatcher matcher;
	public app4.Scheduler scheduler = new app4.Scheduler();
	public boolean dirty;
	public final Map<Object, Object> collisionsByKey = new HashMap<>();
	public app.cache.loader.Entity findNearestResult;
	/** What an entity's look meets, by Arrays.asList(entity, trace mode), as the host traced it. */
	public final Map<Object, app6.NearestSearch> hitsByKey = new HashMap<>();
	public app.search.sorted.BlockState wrapResult;
	public Object resolveResult;
	public render5.FluidState segmentOfResult;
	public final Map<Object, Boolean> moves = new HashMap<>();
	/** The flags each position holds; the host fills them in. */
	public final Map<Object, java.util.Set<Object>> pathFlagsByKey = new HashMap<>();
	public Object reachable;
	public final Map<Object, BlockEntity> blockEntities = new HashMap<>();
	public final List<Creature> entries = new ArrayList<>();
	/** The rules of this world that are switched on. */
	public final Tags tags = new Tags();
	public double maxY;
	/** The world's time in ticks. */
	public long time;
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
	/** The game time in ticks. */
	public long gameTime;
	public final List<app2.CurveSampler2> entitiesByKey2 = new ArrayList<>();
	public boolean use;
	public final List<ItemEntity> entitiesByKey3 = new ArrayList<>();
	/** The thrown entities put into the world. */
	public final List<app.text.layout.ItemHolderEntity> thrownEntities = new ArrayList<>();
	public final Map<Object, Boolean> powereds = new HashMap<>();
	public static final Map<Object, Boolean> outsides = new HashMap<>();
	public boolean inBoundsResult;
	public final Map<Object, Boolean> airAts = new HashMap<>();
	public final Map<Object, Boolean> flags = new HashMap<>();
	public boolean daytime;
	/** Set for a world that lies under water. */
	public boolean submerged;
	public final Map<Object, Boolean> seeSkies = new HashMap<>();
	public final Particles particles = new Particles();
	public app7.SourceLookup lookup = new app7.SourceLookup();
	public final Map<Object, fluids.FluidState> fluidStates = new HashMap<>();
	public final Map<Object, Object> blocksByKey = new HashMap<>();
	public final Map<Object, Boolean> clears = new HashMap<>();
	public Object spawnParticlesDiffuseResult;
	public final List<MobEntity> freshEntitiesByKey = new ArrayList<>();
	public final List<Segment2> segments = new ArrayList<>();
	public app.cache.loader.Entity findByIdResult;
	public final Map<Object, Boolean> places = new HashMap<>();

	public Context() {
	}

	public base.Entity getEntityById(int value) {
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

	/** The block at pos, as the walking navigation reads its cells. */
	public app.search.sorted.BlockState getNodeType(app.text.layout.Vector3 pos) {
		return this.getBlockState(pos);
	}

	public app.search.sorted.BlockState getBlockState(app.text.layout.Vector3 vector3) {
		return (app.search.sorted.BlockState) this.placed.get(vector3);
	}

	/** The state at the position, read for the kind of its block (isOfKind); the same as getBlockState. */
	public app.search.sorted.BlockState getBlockKind(app.text.layout.Vector3 vector3) {
		return this.getBlockState(vector3);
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

	public app4.Scheduler getScheduler() {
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

	/** broadcastEntityEvent, by the name the wander goals use. */
	public void schedule(BreedableAnimal breedableAnimal, byte second) {
		this.broadcastEntityEvent(breedableAnimal, second);
	}

	public Tags getGameRules() {
		return this.tags;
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

	/** The entities of the type standing inside the box that pass the filter. */
	public <T> List<T> findEntities(Class<T> type, math.BoundingBox box, java.util.function.Predicate<? super T> filter) {
		return filter == null ? this.getEntities(type, box) : this.getEntities(type, box, filter);
	}

	/** The entities of the type inside the box, other than the looker, that the checker's filter and radius let through. */
	public <T> List<T> findEntities(Class<T> type, VisibilityChecker checker, app.cache.loader.Entity looker, math.BoundingBox box) {
		return this.findEntities(type, box, candidate -> {
			app.animation.curve.Entity entity = (app.animation.curve.Entity) candidate;
			double dx = entity.getX() - looker.getX();
			double dy = entity.getY() - looker.getY();
			double dz = entity.getZ() - looker.getZ();
			return candidate != looker && (checker.filter == null || checker.filter.test(candidate))
					&& (checker.radius <= 0.0 || dx * dx + dy * dy + dz * dz <= checker.radius * checker.radius);
		});
	}

	/** The entities of the type inside the box, other than the looker, that the checker's filter and radius let through. */
	public <T> List<T> getEntitiesOfClass(Class<T> type, VisibilityChecker checker, app.animation.curve.Entity looker, math.BoundingBox box) {
		return this.findEntities(type, box, candidate -> {
			app.animation.curve.Entity entity = (app.animation.curve.Entity) candidate;
			double dx = entity.getX() - looker.getX();
			double dy = entity.getY() - looker.getY();
			double dz = entity.getZ() - looker.getZ();
			return candidate != looker && (checker.filter == null || checker.filter.test(candidate))
					&& (checker.radius <= 0.0 || dx * dx + dy * dy + dz * dz <= checker.radius * checker.radius);
		});
	}

	/** The same search as getEntitiesOfClass. */
	public <T> List<T> getEntities(Class<T> type, VisibilityChecker checker, app.animation.curve.Entity looker, math.BoundingBox box) {
		return this.getEntitiesOfClass(type, checker, looker, box);
	}

	/** The spawn hint (the local difficulty) of each position, by its packed form; the host's rules set them. */
	public final Map<Long, Object> spawnHints = new HashMap<>();

	/** The spawn hint set for the position in spawnHints, null where none is set. */
	public Object getSpawnHint(app.text.layout.Vector3 position) {
		return this.spawnHints.get(position.asLong());
	}

	/** The nodes inside the box, other than the looker, that the checker lets through. */
	public List<game.cache.loader.Node2> getNodesIn(VisibilityChecker checker, app.animation.curve.Entity looker, math.BoundingBox box) {
		return this.getEntitiesOfClass(game.cache.loader.Node2.class, checker, looker, box);
	}

	/** The box the world spans: every position. */
	public math.BoundingBox getBounds() {
		return everywhere();
	}

	/** The entities inside the box other than except. */
	public List<app3.Entity> getEntities(app3.Entity except, curve10.BoundingBox box) {
		return this.findEntities(app3.Entity.class, box, candidate -> candidate != except);
	}

	/** The entities inside the box, other than except, that the filter lets through. */
	public List<app3.Entity> findEntities(app.animation.curve.Entity except, math.BoundingBox box, java.util.function.Predicate<? super app3.Entity> filter) {
		return this.findEntities(app3.Entity.class, box, candidate -> candidate != except && filter.test(candidate));
	}

	/** Whether the point stands in the block at pos. */
	public boolean matches(PathPoint point, app.text.layout.Vector3 pos) {
		return pos.equals(new app.text.layout.Vector3(point.getX(), point.getY(), point.getZ()));
	}

	/** Whether the entity's box is free of every other living entity, so it may stay where it is. */
	public boolean canAccess(app3.Entity entity) {
		return this.isPositionClear(entity.boundingBox, entity);
	}

	/** Whether no living entity but the given one stands inside the box. */
	public boolean isPositionClear(math.BoundingBox box, app.animation.curve.Entity entity) {
		return this.findEntities(app.animation.curve.Entity.class, box, other -> other != entity).isEmpty();
	}

	/** The box that holds every position, for searches that are not limited to one. */
	private static math.BoundingBox everywhere() {
		return new math.BoundingBox(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
	}

	/** The entity nearest to (x, y, z) that the checker lets the mob target, or null. */
	public app.animation.curve.Entity findNearest(VisibilityChecker checker, app.curve22.Mob mob, double x, double y, double z) {
		return this.getNearestEntity(app.animation.curve.Entity.class, checker, mob, x, y, z, everywhere());
	}

	/** The player nearest to (x, y, z) that the checker lets the mob target, or null. */
	public app.animation.curve.Entity getNearestPlayer(VisibilityChecker checker, app.curve22.Mob mob, double x, double y, double z) {
		return this.getNearestEntity(app2.cache.loader.PathPoint.class, checker, mob, x, y, z, everywhere());
	}

	/** How many players are in the world: the living entities that are players, as getNearestPlayer takes them. */
	public int getPlayerCount() {
		int count = 0;
		for (app.animation.curve.Entity entity : this.livingEntities) {
			if (app2.cache.loader.PathPoint.class.isInstance(entity)) {
				count++;
			}
		}
		return count;
	}

	/** The same as getNearestEntity. */
	public <T extends app.animation.curve.Entity> T findNearestOfClass(Class<T> type, VisibilityChecker checker, app.curve22.Mob mob,
			double x, double y, double z, math.BoundingBox box) {
		return this.getNearestEntity(type, checker, mob, x, y, z, box);
	}

	/** The same as getNearestPlayer, under the name the following goal calls it. */
	public app.animation.curve.Entity findTarget(VisibilityChecker checker, app.curve22.Mob mob, double x, double y, double z) {
		return this.getNearestPlayer(checker, mob, x, y, z);
	}

	/** The same as getNearestEntity, under the name the following goal calls it. */
	public <T extends app.animation.curve.Entity> T findTargetOfType(Class<? extends T> type, VisibilityChecker checker, app.curve22.Mob mob,
			double x, double y, double z, math.BoundingBox box) {
		return this.getNearestEntity(type, checker, mob, x, y, z, box);
	}

	/** The same as getNearestEntity, under the name the water goal calls it. */
	public <T extends app.animation.curve.Entity> T spawn(Class<T> type, VisibilityChecker checker, app.curve22.Mob mob,
			double x, double y, double z, math.BoundingBox box) {
		return this.getNearestEntity(type, checker, mob, x, y, z, box);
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

	public void setBlock(world.level.pos.Vector3 vector3, app.search.sorted.BlockState blockState, int third) {
		this.placed.put(vector3, blockState);
	}

	public render5.FluidState segmentOf(app.text.layout.Vector3 vector3) {
		return this.segmentOfResult;
	}

	public void sendEntityStatus(app10.Entity entity, byte second) {
	}

	public boolean canMove(app.cache.loader.Entity entity, app.text.layout.Vector3 vector3) {
		return this.moves.getOrDefault(Arrays.asList(entity, vector3), false);
	}

	/**
	 * Whether the state can be put at the position without shutting an entity in: no entity stands
	 * in the block there. Every state fills its whole block here, whatever shapes the resolver asks for.
	 */
	public boolean canMove(app.search.sorted.BlockState state, app.text.layout.Vector3 pos, app.cache.loader.Resolver resolver) {
		math.BoundingBox box = new math.BoundingBox(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
		return this.getEntities(Object.class, box).isEmpty();
	}

	/** The flags the position holds; none where the host put none. */
	public java.util.Set<Object> getPathFlags(app.text.layout.Vector3 vector3) {
		return this.pathFlagsByKey.getOrDefault(vector3, java.util.Collections.emptySet());
	}

	public Object isReachable() {
		return this.reachable;
	}

	/** The block entity standing at the position, under the name the holders use. */
	public BlockEntity holderAt(app.text.layout.Vector3 pos) {
		return this.getBlockEntity(pos);
	}

	/** Hands the event (type and data) to the block entity at the position, if there is one. */
	public void addBlockEvent(app.text.layout.Vector3 pos, app6.Flag block, int type, int data) {
		BlockEntity blockEntity = this.getBlockEntity(pos);
		if (blockEntity != null) {
			blockEntity.triggerEvent(type, data);
		}
	}

	/** Plays the sound at the point to everyone near it but the given entity (null: to all). */
	public void playSound(app.cache.loader.Entity except, double x, double y, double z, app.curve15.SoundEvent sound, app.render2.Align3 category, float volume, float pitch) {
	}

	public void playSound(app.cache.loader.Entity except, double x, double y, double z, media.curve15.SoundEvent sound, render2.Align3 category, float volume, float pitch) {
	}

	/** Plays the sound at the point, as playSound does, under the name the bottles use. */
	public void spawnParticle(app.cache.loader.Entity except, double x, double y, double z, engine.tasks.SoundEvent sound, display.Align3 category, float volume, float pitch) {
	}

	/** Plays the sound at the centre of the block at pos to everyone near it but the given entity (null: to all). */
	public void drawImage(app.cache.loader.Entity except, app.text.layout.Vector3 pos, app.curve11.CodecWrapper sound, Settings category, float volume, float pitch) {
	}

	/** Plays the sound at the centre of the block at pos to everyone near it but the given entity (null: to all). */
	public void drawImage(app.cache.loader.Entity except, app.text.layout.Vector3 pos, scene.partition.SoundEvent sound, render.Align3 category, float volume, float pitch) {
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

	/** The world's rules, under the name the target goals read them by. */
	public Tags getAttributeMap() {
		return this.tags;
	}

	/** The entities of the given class or its subclasses inside the box. */
	public <T> List<T> queryEntities(Class<? extends T> type, math.BoundingBox box) {
		return new ArrayList<>(this.getEntities(type, box));
	}

	/** The entities of the given class or its subclasses inside the box that pass the filter. */
	public <T> List<T> queryEntities(Class<? extends T> type, math.BoundingBox box, java.util.function.Predicate<? super T> filter) {
		return new ArrayList<>(this.getEntities(type, box, filter));
	}

	/**
	 * Walks the sampler's line from its start to its end in steps of an eighth of a block and stops at the
	 * first block that is not air; with none on the way, the result holds the end's block.
	 */
	public app.curve23.TraceResult trace(app.curve23.CurveSampler2 curveSampler2) {
		app.render5.Vec3 start = curveSampler2.getStart();
		app.render5.Vec3 end = curveSampler2.getEnd();
		double dx = end.x - start.x, dy = end.y - start.y, dz = end.z - start.z;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 8.0);
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0.0 : (double) i / steps;
			app.text.layout.Vector3 pos = new app.text.layout.Vector3(start.x + dx * t, start.y + dy * t, start.z + dz * t);
			app.search.sorted.BlockState state = this.getBlockState(pos);
			if (state != null && !state.isAir()) {
				return new app.curve23.TraceResult(pos);
			}
		}
		return new app.curve23.TraceResult(new app.text.layout.Vector3(end));
	}

	public void placeBlock(app.text.layout.Vector3 vector3, boolean flag) {
	}

	/** Places the block state at the position: the same as setBlockState. */
	public void placeBlock(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState) {
		this.setBlockState(vector3, blockState);
	}

	public double getMaxY() {
		return this.maxY;
	}

	/** The height of the sea's surface. */
	public int seaLevel;

	public int getSeaLevel() {
		return this.seaLevel;
	}

	/**
	 * The position just above the topmost block of pos's column that a height scan of the given
	 * kind stops at, scanning down from maxY; the bottom of the column (y 0) when none is.
	 */
	public app.text.layout.Vector3 findPath(app.curve6.Axis kind, app.text.layout.Vector3 pos) {
		java.util.function.Predicate<app.search.sorted.BlockState> matcher = kind.getMatcher();
		for (int y = (int) Math.floor(this.maxY); y >= 0; y--) {
			app.text.layout.Vector3 at = new app.text.layout.Vector3(pos.getX(), y, pos.getZ());
			app.search.sorted.BlockState state = this.getBlockState(at);
			if (state != null && matcher.test(state)) {
				return at.above();
			}
		}
		return new app.text.layout.Vector3(pos.getX(), 0, pos.getZ());
	}

	/** Another name for findPath. */
	public app.text.layout.Vector3 snapToAxis(app.curve6.Axis kind, app.text.layout.Vector3 pos) {
		return this.findPath(kind, pos);
	}

	/** Another name for findPath. */
	public app.text.layout.Vector3 offset(app.curve6.Axis kind, app.text.layout.Vector3 pos) {
		return this.findPath(kind, pos);
	}

	/**
	 * The reference point of the world's origin column for a height scan of the given kind: from UP,
	 * the position just above the topmost matching block (findPath); from DOWN, the column bottom.
	 */
	public app.text.layout.Vector3 getAxis(app.curve6.Axis kind, app.search2.Direction side) {
		if (side == app.search2.Direction.DOWN) {
			return app.text.layout.Vector3.ORIGIN;
		}
		return this.findPath(kind, app.text.layout.Vector3.ORIGIN);
	}

	/** Another name for getAxis. */
	public app.text.layout.Vector3 lookup(app.curve6.Axis kind, app.search2.Direction side) {
		return this.getAxis(kind, side);
	}

	public void playSound(PathPoint pathPoint, double second, double third, double fourth, CodecWrapper codecWrapper, Settings settings, float seventh, float eighth) {
	}

	public void playSound(app.cache.loader.Entity except, double x, double y, double z, CodecWrapper sound, Settings category, float volume, float pitch) {
	}

	public void spawnEntity(ProjectileEntity projectileEntity) {
	}

	public long getTime() {
		return this.time;
	}

	public long getWorldTime() {
		return this.worldTime;
	}

	/** The block placed at the position, as getBlockState gives it. */
	public app.search.sorted.BlockState findEdge(app.text.layout.Vector3 vector3) {
		return this.getBlockState(vector3);
	}

	public app.search.sorted.BlockState getBlockAt(app.text.layout.Vector3 vector3) {
		return this.getBlockState(vector3);
	}

	/** Another name for getBlockState: the block a path to the position ends in. */
	public app.search.sorted.BlockState getPathTo(app.text.layout.Vector3 vector3) {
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

	/** Tells the blocks around the position that the block there changed; that is the host's update. */
	public void notifyNeighbors(app.text.layout.Vector3 pos, app.animation.curve.Block block) {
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

	/** The light of the given kind at the position, as getPower. */
	public int getLightFor(CostKind costKind, app.text.layout.Vector3 vector3) {
		return this.getPower(costKind, vector3);
	}

	/** The level of the given kind at the position, as getPower. */
	public int getCost(CostKind costKind, app.text.layout.Vector3 vector3) {
		return this.getPower(costKind, vector3);
	}

	/** The strongest power of any kind the position receives. */
	public int getPower(app.text.layout.Vector3 vector3) {
		int power = 0;
		for (CostKind costKind : CostKind.values()) {
			power = Math.max(power, this.getPower(costKind, vector3));
		}
		return power;
	}

	public int getBaseLevel() {
		return this.baseLevel;
	}

	public float getPartialTicks(float value) {
		return this.partialTicksByKey.getOrDefault(value, 0.0F);
	}

	/** Sets the state and tells the neighbours and the clients (flags 3). */
	public void setBlockAndUpdate(app.text.layout.Vector3 pos, app.search.sorted.BlockState state) {
		this.setBlockState(pos, state, 3);
	}

	public void setBlockState(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int third) {
		this.placed.put(vector3, blockState);
	}

	/** Another name for setBlockState. */
	public void addModifier(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int flags) {
		this.setBlockState(vector3, blockState, flags);
	}

	/** Sets the block state at the position, with the usual update flags (3). */
	public void setBlockState(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState) {
		this.setBlockState(vector3, blockState, 3);
	}

	/** Sets the block state at the position, as getBlockState(BlockPos2) reads it back. */
	public void setBlockState(BlockPos2 pos, app.search.sorted.BlockState blockState) {
		this.placed.put(pos, blockState);
	}

	/** Places the block state at the position with the given update flags; placing always succeeds here. */
	public boolean setBlockState(world.curve15.layout.BlockPos pos, app.search.sorted.BlockState blockState, int flags) {
		this.placed.put(pos, blockState);
		return true;
	}

	/** Places the block state at the position with the given update flags; placing always succeeds here. */
	public boolean canBeTraversed(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int flags) {
		this.setBlockState(vector3, blockState, flags);
		return true;
	}

	public Cursor8 locate(app.text.layout.Vector3 vector3) {
		return this.locateResult;
	}

	/** Plays the sound at the point in the category; flag says whether it waits for its distance. */
	public void playSound(double value, double second, double third, CodecWrapper soundEvent, app.render2.Align3 align3, float sixth, float seventh, boolean flag) {
	}

	/** Plays the sound at the position in the category, leaving out the given player. */
	public void playSound(app.cache.loader.Entity except, app.text.layout.Vector3 pos, CodecWrapper sound, app.render2.Settings category, float volume, float pitch) {
	}

	/** Plays the sound at the centre of the block position in the category, leaving out the given player. */
	public void playSound(app.cache.loader.Entity except, BlockPos2 pos, CodecWrapper sound, app.render2.Settings category, float volume, float pitch) {
	}

	/** Plays the sound at the position in the category, leaving out the given player (null: to all). */
	public void playSound(scene.entity.player.Player except, app.text.layout.Vector3 pos, engine.api.SoundEvent sound, app.render2.Settings category, float volume, float pitch) {
	}

	/** Plays the sound at the centre of the block position to everyone near it but the given entity (null: to all). */
	public void playSound(app.cache.loader.Entity except, app.text.layout.Vector3 pos, scene.task.SoundEvent sound, render.Align3 category, float volume, float pitch) {
	}

	/** Hands the event (type, with the side as its data) to the block entity at the position, if there is one. */
	public void notifyNeighbors(app.text.layout.Vector3 pos, app.animation.curve.Block block, int type, Direction side) {
		BlockEntity blockEntity = this.getBlockEntity(pos);
		if (blockEntity != null) {
			blockEntity.triggerEvent(type, side.getIndex());
		}
	}

	/** Plays the sound at the point as coming from the source entity; delay says whether it waits for its distance. */
	public void playSound(double x, double y, double z, CodecWrapper sound, app.animation.curve.Entity source, float volume, float pitch, boolean delay) {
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

	/** The projectiles spawned into the world, oldest first. */
	public final List<app9.Projectile> projectiles = new ArrayList<>();

	public void spawn(app9.Projectile projectile) {
		this.projectiles.add(projectile);
	}

	/** The particles spawned, oldest first: options, x, y, z and the velocity dx, dy, dz. */
	public final List<Object[]> spawnedParticles = new ArrayList<>();

	public void spawn(app3.ItemSource effect, double x, double y, double z, double dx, double dy, double dz) {
		this.spawnedParticles.add(new Object[] {effect, x, y, z, dx, dy, dz});
	}

	/** Whether this is the client's copy of the world, which only shows what the server sends. */
	public boolean ready;

	/** The status bytes sent for entities, oldest first: entity and status. */
	public final List<Object[]> statuses = new ArrayList<>();

	/** Sends the status to the entity's copies on the clients. */
	public void sendStatus(app3.Entity entity, byte status) {
		this.statuses.add(new Object[] {entity, status});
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

	/** Spawns the particle the options name (their block state rides along). */
	public void spawnParticle(fx.particles.EntityRef options, double x, double y, double z, double dx, double dy, double dz) {
		this.spawnParticle(options.particleType, x, y, z, dx, dy, dz);
	}

	public void addEntity(PlacedEntity placedEntity) {
		this.entitiesByKey.add(placedEntity);
	}

	/** Puts the entity into the world among the living things the searches see. */
	public void addEntity(app.animation.curve.Entity entity) {
		this.livingEntities.add(entity);
	}

	/** Another name for addEntity, for a dropped item. */
	public void spawnEntity(app.sampling.BeeItem item) {
		this.addEntity((app.animation.curve.Entity) item);
	}

	/** The entities of the type standing inside the box. */
	public <T> List<T> getEntitiesOfClass(Class<T> type, curve10.BoundingBox box) {
		return this.findEntities(type, box, null);
	}

	/** The drop tables of this world. */
	public final DropTables dropTables = new DropTables();

	public DropTables getEntityQuery() {
		return this.dropTables;
	}

	/** The angle of the sun the host sets, as a fraction of a day; the same for every partial tick. */
	public float celestialAngle;

	public float getCelestialAngle(float partialTicks) {
		return this.celestialAngle;
	}

	public static boolean isSolid(BlockCursor blockCursor) {
		return solids.getOrDefault(blockCursor, false);
	}

	public app.search.sorted.BlockState getBlockState(BlockPos2 blockPos2) {
		return (app.search.sorted.BlockState) this.placed.get(blockPos2);
	}

	public long getGameTime() {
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

	/** Whether the world has a target of its own that keeps wandering goals from starting; the host sets it. */
	public boolean target;

	public boolean hasTarget() {
		return this.target;
	}

	/** The shots put into the world, in order. */
	public final List<app.curve2.AbstractArrow> shots = new ArrayList<>();

	/** Puts the shot into the world. */
	public void setPath(app.curve2.AbstractArrow shot) {
		this.shots.add(shot);
	}

	/** Puts the thrown entity into the world. */
	public void addEntity(app.text.layout.ItemHolderEntity entity) {
		this.thrownEntities.add(entity);
	}

	public boolean isPowered(app.text.layout.Vector3 vector3) {
		return this.powereds.getOrDefault(vector3, false);
	}

	/** The same as isPowered, under the name the blocks use. */
	public boolean isBlockPowered(app.text.layout.Vector3 vector3) {
		return this.isPowered(vector3);
	}

	public void playSound(Player player, app.text.layout.Vector3 vector3, render.task.SoundEvent soundEvent, Settings settings, float fifth, float sixth) {
	}

	public static boolean isOutside(app.text.layout.Vector3 vector3) {
		return outsides.getOrDefault(vector3, false);
	}

	public boolean inBounds(app.text.layout.Vector3 vector3) {
		return this.inBoundsResult;
	}

	/** isAirAt, under the name placing code asks it by. */
	public boolean isEmptyBlock(app.text.layout.Vector3 vector3) {
		return this.isAirAt(vector3);
	}

	/** isAirAt, under the name menus ask it by. */
	public boolean isAir(app.text.layout.Vector3 vector3) {
		return this.isAirAt(vector3);
	}

	/** isAirAt, under the name wandering goals ask it by: a spot is free to move to when it is air. */
	public boolean isValid(app.text.layout.Vector3 vector3) {
		return this.isAirAt(vector3);
	}

	public boolean isAirAt(app.text.layout.Vector3 vector3) {
		return this.airAts.getOrDefault(vector3, false);
	}

	/** isAirAt, under the name the spawn search asks it by: a spot can be passed through when it is air. */
	public boolean isPassable(app.text.layout.Vector3 vector3) {
		return this.isAirAt(vector3);
	}

	public Random getRandom() {
		return this.random;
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

	/** Whether this world lies under water, as the water goals check before they look for a segment. */
	public boolean isSubmerged() {
		return this.submerged;
	}

	public boolean canSeeSky(app.text.layout.Vector3 vector3) {
		return this.seeSkies.getOrDefault(vector3, false);
	}

	public static boolean isOutside(BlockCursor blockCursor) {
		return outsides.getOrDefault(blockCursor, false);
	}

	/** How high the floor stands within the block at the cursor; negative infinity when nothing there can be stood on. */
	public double distanceTo(BlockCursor cursor) {
		app.search.sorted.BlockState state = this.getBlockState(cursor);
		app3.VoxelShape shape = state == null ? null : state.getCollisionShape(this, cursor);
		if (shape == null || shape.isEmpty()) {
			return Double.NEGATIVE_INFINITY;
		}
		return shape.getBounds().maxY;
	}

	/** The state of the block at the position; the same as getBlockState. */
	public app.search.sorted.BlockState getStateAt(app.text.layout.Vector3 pos) {
		return this.getBlockState(pos);
	}

	public app.search.sorted.BlockState getBlockState(BlockCursor blockCursor) {
		return (app.search.sorted.BlockState) this.placed.get(blockCursor);
	}

	public Particles getParticles() {
		return this.particles;
	}

	/** The particles shown at block positions, oldest first: position, the block they show and how many. */
	public static class Particles {
		public final List<Object[]> spawned = new ArrayList<>();

		public void spawnParticles(app.text.layout.Vector3 pos, app.animation.curve.Block block, int count) {
			this.spawned.add(new Object[] {pos, block, count});
		}
	}

	public app7.SourceLookup lookup() {
		return this.lookup;
	}

	public fluids.FluidState getFluidState(app.text.layout.Vector3 vector3) {
		return this.fluidStates.get(vector3);
	}

	/** The block state at the position. */
	public app.search.sorted.BlockState getBlock(app.text.layout.Vector3 pos) {
		return this.getBlockState(pos);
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

	/** The segments launched into this world, oldest first. */
	public final List<app5.ScanSegment> launched = new ArrayList<>();

	public void addSegment(app5.ScanSegment segment) {
		this.launched.add(segment);
	}

	/** playEvent, under the name the launchers use. */
	public void apply(int type, app.text.layout.Vector3 vector3, int data) {
		this.playEvent(type, vector3, data);
	}

	/** playEvent, under the name the launchers use when the place comes untyped: a place that is no position plays nowhere. */
	public void scheduleUpdate(int type, Object place, int data) {
		this.playEvent(type, place instanceof app.text.layout.Vector3 ? (app.text.layout.Vector3) place : null, data);
	}

	/** playEvent, under the name the dispensers use, with the place untyped as in scheduleUpdate. */
	public void update(int type, Object place, int data) {
		this.scheduleUpdate(type, place, data);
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
		return this.getEntities(classValue, boundingBox);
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

	/** The block at the position, as getBlockState gives it. */
	public app.search.sorted.BlockState solverAt(app.text.layout.Vector3 vector3) {
		return this.getBlockState(vector3);
	}

	public void notifyNeighbor(app.text.layout.Vector3 vector3, Marker marker, Direction direction) {
	}

	/** The neighbours told that a block beside them changed, oldest first: position, block and the side it is on. */
	public final List<Object[]> notifiedNeighbors = new ArrayList<>();

	public void notifyNeighbor(app.text.layout.Vector3 vector3, app.animation.curve.Block block, Direction direction) {
		this.notifiedNeighbors.add(new Object[] {vector3, block, direction});
	}

	/** Spawns a dust particle of the colour at (x, y, z) with the velocity (dx, dy, dz). */
	public void addParticle(ParticleColor color, double x, double y, double z, double dx, double dy, double dz) {
		this.spawnedParticles.add(new Object[] {color, x, y, z, dx, dy, dz});
	}

	/** The difficulty the world is played at. */
	public app7.Mode2 getDifficulty() {
		return this.mode;
	}

	/** The difficulty, under the name shooters read it by. */
	public app7.Mode2 getBackground() {
		return this.mode;
	}

	/** The world's rules, under the name the creatures read them by. */
	public Tags getRules() {
		return this.tags;
	}

	/**
	 * The entities of this world inside the box, other than except, that the filter lets
	 * through.
	 */
	public List<app10.Entity> getEntities(entity.Entity except, math.BoundingBox box, java.util.function.Predicate<? super app10.Entity> filter) {
		return this.getEntities(app10.Entity.class, box, e -> e != except && filter.test(e));
	}

	/** The entities of the given class inside the box that the filter lets through; the same as getEntities. */
	public <T> List<T> query(Class<T> type, math.BoundingBox box, java.util.function.Predicate<? super T> filter) {
		return this.getEntities(type, box, filter);
	}

	/** The entities of the type in the box that pass the filter (as getEntities). */
	public <T> List<T> getEntitiesOfClass(Class<T> type, math.BoundingBox box, java.util.function.Predicate<? super T> filter) {
		return this.getEntities(type, box, filter);
	}

	/** The entities of the given class inside the box that the filter lets through. */
	public <T> List<T> getEntities(Class<T> type, math.BoundingBox box, java.util.function.Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (T candidate : this.getEntities(type, box)) {
			if (filter.test(candidate)) {
				found.add(candidate);
			}
		}
		return found;
	}

	/** The players in this world that the filter lets through. */
	public List<app.curve21.Callback> getCallbacks(java.util.function.Predicate<? super app.curve21.Callback> filter) {
		return this.getEntities(app.curve21.Callback.class, everywhere(), filter);
	}

	/** The entities of the given class in this world that stand inside the box. */
	public <T> List<T> getEntities(Class<T> type, math.BoundingBox box) {
		List<T> found = new ArrayList<>();
		List<Object> all = new ArrayList<>(this.entities.values());
		all.addAll(this.livingEntities);
		for (Object candidate : all) {
			if (!type.isInstance(candidate)) {
				continue;
			}
			double x;
			double y;
			double z;
			if (candidate instanceof app10.Entity) {
				x = ((app10.Entity) candidate).getX();
				y = ((app10.Entity) candidate).getY();
				z = ((app10.Entity) candidate).getZ();
			} else if (candidate instanceof app.animation.curve.Entity) {
				x = ((app.animation.curve.Entity) candidate).getX();
				y = ((app.animation.curve.Entity) candidate).getY();
				z = ((app.animation.curve.Entity) candidate).getZ();
			} else {
				continue;
			}
			if (x >= box.minX && x <= box.maxX && y >= box.minY && y <= box.maxY && z >= box.minZ && z <= box.maxZ) {
				found.add(type.cast(candidate));
			}
		}
		return found;
	}

	/** Takes the block at the position away; true when there was one. */
	public boolean removeBlock(app.text.layout.Vector3 vector3) {
		return this.placed.remove(vector3) != null;
	}

	/** Sets the block at the position, as setBlockState does. */
	public void setCell(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int third) {
		this.setBlockState(vector3, blockState, third);
	}

	/** Plays a world event (a sound or particles the players see) of the given type at a position; the host plays it. */
	public void playEvent(int type, app.text.layout.Vector3 vector3, int data) {
	}

	public void setFlag(int type, app.text.layout.Vector3 vector3, int data) {
		this.playEvent(type, vector3, data);
	}

	/** A world event that every player sees wherever they are: no position, no data. */
	public void playEvent(int type) {
		this.playEvent(type, null, 0);
	}

	/** Sets the block at the position, with the usual update flags (3). */
	public void setBlock(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState) {
		this.setBlockState(vector3, blockState, 3);
	}

	/** Plays the sound at the point to every player near it but the given one (null: to all). */
	public void playSound(app2.cache.loader.Entity player, double x, double y, double z, app.curve15.SoundEvent soundEvent, Settings settings, float volume, float pitch) {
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
	public static class Tags implements app.Level4.Rules {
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

		public boolean isEnabled(app.search4.EntityTags rule) {
			return this.contains(rule);
		}

		public boolean getBoolean(app.search4.EntityTags rule) {
			return this.contains(rule);
		}

		public boolean hasAttribute(app.search4.EntityTags rule) {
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

		/** Whether a tick is already asked for the block at the position. */
		public boolean contains(app.text.layout.Vector3 pos, app.animation.curve.Block block) {
			for (Object[] tick : this.scheduled) {
				if (tick[0].equals(pos) && tick[1] == block) {
					return true;
				}
			}
			return false;
		}

		/** The same request, under the names the blocks use. */
		public void add(app.text.layout.Vector3 pos, app.animation.curve.Block block, int delay) {
			this.scheduleTick(pos, block, delay);
		}

		public void scheduleUpdate(app.text.layout.Vector3 pos, app.animation.curve.Block block, int delay) {
			this.scheduleTick(pos, block, delay);
		}

		public void addAt(app.text.layout.Vector3 pos, app.animation.curve.Block block, int delay) {
			this.scheduleTick(pos, block, delay);
		}

		public void render(app.text.layout.Vector3 pos, app.animation.curve.Block block, int delay) {
			this.scheduleTick(pos, block, delay);
		}

		/** The same as contains, under the name the nodes use. */
		public boolean isPending(app.text.layout.Vector3 pos, app.animation.curve.Block block) {
			return this.contains(pos, block);
		}

		/** Asks for a tick with the priority it runs at, kept after the delay. */
		public void schedule(app.text.layout.Vector3 pos, app.animation.curve.Block block, int delay, app.curve3.Listener2 priority) {
			this.scheduled.add(new Object[] {pos, block, delay, priority});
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

	/** The same ticks, under the name the growing blocks use. */
	public TickList getLayers() {
		return this.tickList;
	}

	public void render(double x, double y, double z, chat.SoundEvent2 sound, Settings settings, float volume, float pitch, boolean delayed) {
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
