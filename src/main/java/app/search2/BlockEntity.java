package app.search2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search5.CompoundTag;
import app.search5.Config;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import geometry.Bounds2;
import network.Packet;
import registry.BlockEntityType;

public class BlockEntity extends app3.search2.Cursor8 {
	public Vector3 blockPos;
	public app2.Context level;
	private Object updateTag;
	private BlockState blockState;
	private BlockEntityType blockEntityType;

	public BlockEntity(BlockEntityType blockEntityType) {
		this.blockEntityType = blockEntityType;
	}

	public BlockEntity() {
	}

	/** The type the block entity was registered with, where it was made from a binding. */
	private app7.Binding<?> binding;

	public BlockEntity(app7.Binding<?> binding) {
		this.binding = binding;
	}

	public Object getUpdateTag() { return this.updateTag; }

	public BlockState getBlockState() { return this.blockState; }

	public boolean handleEvent(int value, int value2) { return false; }

	public Vector3 getBlockPos() { return this.blockPos; }

	public app.curve18.SegmentSolver getLevel() { return this.level; }

	public boolean triggerEvent(int value, int value2) { return false; }

	public void clearBlockState() {}

	public void setRemoved() {}

	/** Writes this entity into the config and returns it. */
	public Config save(Config config) { return config; }

	public void load(app.search.sorted.BlockState blockState, CompoundTag compoundTag) {}

	public CompoundTag save(CompoundTag compoundTag) { return compoundTag; }

	public Packet getUpdatePacket() { return null; }

	public void render(RenderTask task, CurveFitter2 curveFitter2) { SplineInterpolator.create(this, task); }

	public void onTick() {}

	public void renderFrame(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }

	public void process(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
