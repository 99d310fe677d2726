package app5;

import app.cache.loader.Entity;
import app.curve11.CodecWrapper;
import app.curve12.BlockCursor;
import app.curve6.Axis;
import app.render.EquipmentSlotType;
import app.render2.Settings;
import app.render5.FluidState;
import app.render6.ChunkAccess;
import app.render7.CostKind;
import app.search2.BlockEntity;
import world.curve15.layout.BlockPos;

public interface Renderer extends app.curve5.PathGraph, app.search4.ComposedListener, level.BlockGetter {

	default int distanceTo(CostKind costKind, app.text.layout.Vector3 vector3) {
		return 0;
	}

	default boolean canSeeSky(mob.registry.types.Vector3 vector3) {
		return false;
	}

	default Object getDifficulty() {
		return null;
	}

	default app.search.sorted.BlockState getBlockState(mob.registry.types.Vector3 vector3) {
		return this.getBlockState((app.text.layout.Vector3) vector3);
	}

	default ChunkAccess getChunk(app.text.layout.Vector3 vector3) {
		return null;
	}

	/** The block ticks asked for in this world. */
	default app2.Context.TickList getLayers() {
		return FluidTicks.blockTicks(this);
	}

	default boolean isEmptyBlock(app.text.layout.Vector3 vector3) {
		return false;
	}

	/** Another name for isEmptyBlock. */
	default boolean isEmpty(app.text.layout.Vector3 pos) {
		return this.isEmptyBlock(pos);
	}

	/** A block may be placed where the position is still empty. */
	default boolean canPlace(app.text.layout.Vector3 vector3) {
		return isEmptyBlock(vector3);
	}

	/** The random source of the world; one shared by every renderer that keeps none of its own. */
	default java.util.Random getRandom() {
		return Holder.RANDOM;
	}

	/** Holds the shared random source. */
	final class Holder {
		static final java.util.Random RANDOM = new java.util.Random();
	}

	default int transform(app.curve6.BlockType blockType, int second, int third) {
		return 0;
	}

	default app.search.sorted.BlockState getBlockState(app.text.layout.Vector3 vector3) {
		return null;
	}

	default FluidState getFluidState(app.text.layout.Vector3 vector3) {
		return null;
	}

	default void setBlockState(app.text.layout.Vector3 vector3, Object objectValue, int third) {
	}

	default BlockEntity locate(app.text.layout.Vector3 vector3) {
		return null;
	}

	/** The state in the cell at the position. */
	default app.search.sorted.BlockState cellAt(app.text.layout.Vector3 pos) {
		return this.getBlockState(pos);
	}

	/** Whether the cell at the position already holds a block other than air. */
	default boolean contains(app.text.layout.Vector3 pos) {
		app.search.sorted.BlockState state = this.getBlockState(pos);
		return state != null && !state.isAir();
	}

	default Object getViewport() {
		return null;
	}

	default Object getBlock(app.text.layout.Vector3 vector3) {
		return null;
	}

	/** The fluid ticks asked for in this world. */
	default FluidTicks getSprites() {
		return FluidTicks.of(this);
	}

	default double getRawBrightness(app.text.layout.Vector3 vector3, int second) {
		return 0.0;
	}

	default boolean isClear() {
		return false;
	}

	default int getHeight() {
		return 0;
	}

	default int heightAt(Axis axis, int second, int third) {
		return 0;
	}

	/** The height of the given kind at a column; the same as heightAt. */
	default int getHeight(Axis axis, int x, int z) {
		return heightAt(axis, x, z);
	}

	default int transform(Axis axis, int second, int third) {
		return 0;
	}

	default boolean isInBounds(BlockCursor blockCursor) {
		return false;
	}

	default app.search.sorted.BlockState getBlockState(Object objectValue) {
		return null;
	}

	default boolean isInBounds(Object objectValue) {
		return false;
	}

	default app.search.sorted.BlockState getBlockState(BlockCursor blockCursor) {
		return null;
	}

	default Object nearest(double value, double second, double third, double fourth, boolean flag) {
		return null;
	}

	default int transform(EquipmentSlotType.Axis axis, int second, int third) {
		return 0;
	}

	default app.search.sorted.BlockState stateAt(app.text.layout.Vector3 vector3) {
		return null;
	}

	default boolean isInBounds(app.text.layout.Vector3 vector3) {
		return false;
	}

	default boolean setBlock(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int third) {
		return false;
	}

	/** Whether the block state at the position passes the predicate. */
	default boolean filter(app.text.layout.Vector3 pos, java.util.function.Predicate<app.search.sorted.BlockState> predicate) {
		return predicate.test(this.getBlockState(pos));
	}

	/** The position moved up or down its column to the height of the given kind (getHeight). */
	default app.text.layout.Vector3 transform(Axis axis, app.text.layout.Vector3 pos) {
		return new app.text.layout.Vector3(pos.getX(), this.getHeight(axis, pos.getX(), pos.getZ()), pos.getZ());
	}

	/** The same as transform(axis, pos): the position moved along its column to the height of the given kind. */
	default app.text.layout.Vector3 locate(Axis axis, app.text.layout.Vector3 pos) {
		return this.transform(axis, pos);
	}

	/** Where chunk-level block writes go; a renderer that has no separate source takes them itself. */
	default Renderer getChunkSource() {
		return this;
	}

	default void drawGlyph(int value, core.text.layout.BlockPos2 blockPos2, int third) {
	}

	default int transform(block.type.BlockType blockType, int second, int third) {
		return 0;
	}

	default boolean isEmpty() {
		return false;
	}

	default Object getResult() {
		return null;
	}

	default void drawGlyph(int value, app.text.layout.Vector3 vector3, int third) {
	}

	default void setFlag(app.text.layout.Vector3 vector3, boolean flag) {
	}

	/** The block state at the position, as the line breakers read it: getBlockState. */
	default app.search.sorted.BlockState edgeOf(scene.text.layout.BlockPos2 pos) {
		return this.getBlockState((app.text.layout.Vector3) pos);
	}

	/** Sets the block state at the position, as the line breakers write it: setBlock. */
	default boolean setBlock(scene.text.layout.BlockPos2 pos, app.search.sorted.BlockState blockState, int flags) {
		return this.setBlock((app.text.layout.Vector3) pos, blockState, flags);
	}

	default app.search.sorted.BlockState edgeOf(BlockCursor blockCursor) {
		return null;
	}

	default boolean isOpen(BlockCursor blockCursor) {
		return false;
	}

	default boolean isOpen(Object objectValue) {
		return false;
	}

	default boolean isOpen(game.level.pos.BlockPos2 blockPos2) {
		return false;
	}

	default void drawImage(Entity entity, BlockPos blockPos, CodecWrapper codecWrapper, Settings settings, float fifth, float sixth) {
	}

	default void drawImage(Entity entity, app.text.layout.Vector3 pos, CodecWrapper codecWrapper, Settings settings, float volume, float pitch) {
	}

	/** Sets the block state at the position (through setBlock) and hands the state back. */
	default Object setState(app.text.layout.Vector3 pos, Object state, int flags) {
		if (state instanceof app.search.sorted.BlockState) {
			this.setBlock(pos, (app.search.sorted.BlockState) state, flags);
		}
		return state;
	}

	/** Fluid ticks asked for: where, for which fluid, and how many ticks from now. */
	class FluidTicks {
		private static final java.util.Map<Renderer, FluidTicks> LISTS = new java.util.WeakHashMap<>();

		public final java.util.List<Object[]> scheduled = new java.util.ArrayList<>();

		private static final java.util.Map<Renderer, app2.Context.TickList> BLOCK_TICKS = new java.util.WeakHashMap<>();

		/** The block ticks of the given world. */
		public static synchronized app2.Context.TickList blockTicks(Renderer renderer) {
			return BLOCK_TICKS.computeIfAbsent(renderer, key -> new app2.Context.TickList());
		}

		/** The list of the given world. */
		public static synchronized FluidTicks of(Renderer renderer) {
			return LISTS.computeIfAbsent(renderer, key -> new FluidTicks());
		}

		public void scheduleTick(app.text.layout.Vector3 pos, SegmentKind fluid, int delay) {
			this.scheduled.add(new Object[] {pos, fluid, delay});
		}

		/** The same request, under the names the blocks use. */
		public void add(app.text.layout.Vector3 pos, SegmentKind fluid, int delay) {
			this.scheduleTick(pos, fluid, delay);
		}

		public void add(app.text.layout.Vector3 pos, app.layout.AbstractNavigation fluid, int delay) {
			this.scheduled.add(new Object[] {pos, fluid, delay});
		}

		public void scheduleTick(app.text.layout.Vector3 pos, app.layout.AbstractNavigation fluid, int delay) {
			this.add(pos, fluid, delay);
		}

		public void addAt(app.text.layout.Vector3 pos, SegmentKind fluid, int delay) {
			this.scheduleTick(pos, fluid, delay);
		}

		public void addSprite(app.text.layout.Vector3 pos, app.layout.AbstractNavigation fluid, int delay) {
			this.scheduleTick(pos, fluid, delay);
		}

		public void place(app.text.layout.Vector3 pos, SegmentKind fluid, int delay) {
			this.scheduleTick(pos, fluid, delay);
		}

		public void schedule(app.text.layout.Vector3 pos, SegmentKind fluid, int delay) {
			this.scheduleTick(pos, fluid, delay);
		}

		public void setBlock(app.text.layout.Vector3 pos, SegmentKind fluid, int delay) {
			this.scheduleTick(pos, fluid, delay);
		}
	}
}
