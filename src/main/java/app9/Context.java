package app9;

import app.curve14.Candidate;
import app.curve15.SoundEvent;
import app.render2.Align3;
import app.search2.BlockEntity;
import app.search4.RedstoneBlock;
import app.text.layout.Vector3;
import app10.Entity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import math.BoundingBox;
import app.search.sorted.BlockState;

public class Context {
	public boolean remote;
	public boolean isClient;
	private List<Entity> resolveList = new ArrayList<>();
	private boolean empty;
	private Object dimension;
	private Vector3 vector3;
	private RedstoneBlock redstoneBlock;
	/** The block ticks asked for in this world. */
	private final app2.Context.TickList pendingBlockTicks = new app2.Context.TickList();
	private Map<Object, BlockState> blockStateMap = new HashMap<>();
	private Map<Object, List<Object>> entitiesMap = new HashMap<>();
	private Map<Object, BlockEntity> blockEntityMap = new HashMap<>();
	private app.cache.loader.Entity entity;
	private SoundEvent soundEvent;
	private Align3 align3;
	private float f;
	private float f2;
	private Map<Object, List<Candidate>> entitiesOfClassMap = new HashMap<>();
	private BlockState blockState;
	private int i;
	private BlockState blockState2;

	public Entity resolve(int i) {
		return this.resolveList.get(i);
	}

	/** The block ticks asked for in this world: the same list as getPendingBlockTicks. */
	public app2.Context.TickList getTickQueue() {
		return this.pendingBlockTicks;
	}

	public boolean isEmpty() {
		return this.empty;
	}

	public Object getDimension() {
		return this.dimension;
	}

	public void notifyBlock(Vector3 vector3, RedstoneBlock redstoneBlock) {
		this.vector3 = vector3;
		this.redstoneBlock = redstoneBlock;
	}

	public app2.Context.TickList getPendingBlockTicks() {
		return this.pendingBlockTicks;
	}

	public void onBlockAdded(Vector3 vector3, RedstoneBlock redstoneBlock) {
		this.vector3 = vector3;
		this.redstoneBlock = redstoneBlock;
	}

	public BlockState getBlockState(Vector3 vector3) {
		return this.blockStateMap.get(vector3);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getEntities(Class<T> class0, BoundingBox boundingBox, Predicate<Entity> predicate) {
		return (List<T>) (List<?>) this.entitiesMap.get(class0);
	}

	/** The entities of the class that the predicate accepts. */
	@SuppressWarnings("unchecked")
	public <T> List<T> getEntities(Class<T> class0, spline.BoundingBox boundingBox, Predicate<Entity> predicate) {
		List<T> found = new ArrayList<>();
		for (Object entity : this.entitiesMap.getOrDefault(class0, new ArrayList<>())) {
			if (!(entity instanceof Entity) || predicate.test((Entity) entity)) {
				found.add((T) entity);
			}
		}
		return found;
	}

	public BlockEntity getBlockEntity(Vector3 vector3) {
		return this.blockEntityMap.get(vector3);
	}

	public void playSound(app.cache.loader.Entity entity, Vector3 vector3, SoundEvent soundEvent, Align3 align3, float f, float f2) {
		this.entity = entity;
		this.vector3 = vector3;
		this.soundEvent = soundEvent;
		this.align3 = align3;
		this.f = f;
		this.f2 = f2;
	}

	/** The entities of the class that the predicate accepts. */
	public List<Candidate> getEntitiesOfClass(Class<?> class0, app.curve10.BoundingBox boundingBox, Predicate<Candidate> predicate) {
		List<Candidate> found = new ArrayList<>();
		for (Candidate entity : this.entitiesOfClassMap.getOrDefault(class0, new ArrayList<>())) {
			if (predicate.test(entity)) {
				found.add(entity);
			}
		}
		return found;
	}

	public void setBlockState(Vector3 vector3, BlockState blockState, int i) {
		this.vector3 = vector3;
		this.blockState = blockState;
		this.i = i;
	}

	public void onStateChange(Vector3 vector3, BlockState blockState, BlockState blockState2) {
		this.vector3 = vector3;
		this.blockState = blockState;
		this.blockState2 = blockState2;
	}
}
