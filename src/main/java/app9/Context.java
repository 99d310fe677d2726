package app9;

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
import pathing.block.state.BlockState;

public class Context {
	public Object remote;
	public boolean isClient;
	private List<Entity> resolveList = new ArrayList<>();
	private Object tickQueue;
	private boolean empty;
	private Object dimension;
	private Vector3 vector3;
	private RedstoneBlock redstoneBlock;
	private Object pendingBlockTicks;
	private Map<Object, BlockState> blockStateMap = new HashMap<>();
	private Map<Object, List<Object>> entitiesMap = new HashMap<>();
	private Map<Object, BlockEntity> blockEntityMap = new HashMap<>();

	public Entity resolve(int i) {
		return this.resolveList.get(i);
	}

	public Object getTickQueue() {
		return this.tickQueue;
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

	public Object getPendingBlockTicks() {
		return this.pendingBlockTicks;
	}

	public void onBlockAdded(Vector3 vector3, RedstoneBlock redstoneBlock) {
		this.vector3 = vector3;
		this.redstoneBlock = redstoneBlock;
	}

	public BlockState getBlockState(Vector3 vector3) {
		return this.blockStateMap.get(vector3);
	}

	public List<Object> getEntities(Class class0, BoundingBox boundingBox, Predicate<Entity> predicate) {
		return this.entitiesMap.get(class0);
	}

	public BlockEntity getBlockEntity(Vector3 vector3) {
		return this.blockEntityMap.get(vector3);
	}
}
