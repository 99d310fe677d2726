package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A world as the shaped blocks see it: the ticks scheduled on its positions.
 */
public class Renderer {
	private final Ticks ticks = new Ticks();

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
