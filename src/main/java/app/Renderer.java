package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.search.sorted.BlockState;
import scene.text.layout.BlockPos2;

/**
 * A grid of block states by position, with the ticks scheduled on its positions. A position
 * never set holds air.
 */
public class Renderer {
	private final Map<BlockPos2, BlockState> states = new HashMap<>();
	private final Ticks ticks = new Ticks();

	public BlockState edgeOf(BlockPos2 pos) {
		BlockState state = this.states.get(pos);
		return state != null ? state : BlockState.AIR;
	}

	/** Sets the state at pos; the flags say whom to notify, and this grid notifies no one. */
	public boolean setBlock(BlockPos2 pos, BlockState state, int flags) {
		this.states.put(pos, state);
		return true;
	}

	public Ticks getTicks() {
		return this.ticks;
	}

	/** The ticks scheduled on the grid, in the order they were scheduled. */
	public static class Ticks {
		public final List<Object[]> scheduled = new ArrayList<>();

		public void scheduleTick(Object pos, Object block, int delay) {
			this.scheduled.add(new Object[] { pos, block, delay });
		}
	}
}
