package app.curve12;

import java.util.Map;

import app.curve4.Key;
import app.render.Mode;
import app.cache.loader.KeyList;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.search3.ModeScope.BlockState;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;
import app.animation.curve.Block;
import app7.PathNavigator;

public class ScopeResolver extends Block {

	public static final Key<Mode> KEY_INPUT;
	public static final Key<Mode> KEY_OUTPUT;
	public static final Key<Mode> KEY_TEMP;
	public static final Key<Mode> KEY_CACHE;

	public static final KeyList defaultKey;
	public static final Map<Direction, Key<Mode>> handlers;

	private final BlockState bindings;

	@Override
	public BlockState resolve(PathNavigator context) {
		return resolveGraph(context.getSolver(), bindings, context.readSource());
	}

	@Override
	public BlockState resolveScope(
		BlockState previousState,
		Direction direction,
		BlockState bindings,
		Renderer World,
		Vector3 BlockPos,
		Vector3 sourcePos) {

		if (direction == Direction.NONE) {
			return previousState;
		}

		if (direction == Direction.CENTER) {
			// Re-read all handlers
			return resolveGraph(World, previousState, BlockPos);
		}

		// Only the handler for this one direction is recomputed here; the other three come from
		// previousState.
		final Mode mode = findMode(World, BlockPos, direction);

		// Use cached mode, it is unchanged
		if ((mode.isOn() == previousState.get(handlers.get(direction)).isOn())
			&& !allHandlersOn(previousState)) {
			return previousState.with(handlers.get(direction), mode);
		}

		// A full rebuild starts from this block's own bindings, not from previousState, so only
		// defaultKey and the new direction's mode carry over.
		return resolveGraph(
			World,
			this.bindings
				.with(defaultKey, previousState.get(defaultKey)) // Do not reset keys
				.with(handlers.get(direction), mode),
			BlockPos);
	}

	/**
	 * Rebuilds every handler from scratch, carrying only defaultKey over from the given state,
	 * then turns off inactive handlers on a side when the opposite side has none on.
	 */
	private BlockState resolveGraph(SegmentSolver World, BlockState previous, Vector3 BlockPos) {
		final boolean allWasResolved = isResolved(previous);
		previous = resolveAll(
			World,
			emptyState()
				.with(defaultKey, previous.get(defaultKey)), // Do not reset keys
			BlockPos);
		// If the state was already resolved before and still is, the reset pass is skipped.
		if (allWasResolved && isResolved(previous)) {
			return previous;
		}

		boolean input = previous.get(KEY_INPUT).isOn();
		boolean temp = previous.get(KEY_TEMP).isOn();
		boolean output = previous.get(KEY_OUTPUT).isOn();
		boolean cache = previous.get(KEY_CACHE).isOn();

		// A side without any active handler resets the inactive handlers of the other side
		final boolean inputSideOff = !input && !temp;
		final boolean outputSideOff = !output && !cache;

		// The four resets pair crosswise: cache and output follow the input side (input, temp),
		// while input and temp follow the output side (output, cache).
		if (!cache && inputSideOff) {
			previous = previous.with(KEY_CACHE, Mode.OFF); // Reset cache
		}
		if (!output && inputSideOff) {
			previous = previous.with(KEY_OUTPUT, Mode.OFF); // Reset output
		}
		if (!input && outputSideOff) {
			previous = previous.with(KEY_INPUT, Mode.OFF); // Reset input
		}
		if (!temp && outputSideOff) {
			previous = previous.with(KEY_TEMP, Mode.OFF); // Reset temp
		}

		return previous;
	}

	private BlockState resolveAll(SegmentSolver World, BlockState previous, Vector3 sourcePos) {

		// Computed once before the loop; its negation is passed to every computeMode call.
		boolean firstResolve = World.edgeOf(sourcePos.toVector()).contains(World, sourcePos);

		BlockState response = previous;
		// Handlers already on in the incoming state keep their mode, so only off handlers are
		// recomputed.
		for (Direction direction : Constraints.ALL) {

			// Already set, do not override
			if (response.get(handlers.get(direction)).isOn()) {
				continue;
			}

			final Mode mode = computeMode(
				World,
				sourcePos,
				direction,
				!firstResolve);

			response = response.with(handlers.get(direction), mode);
		}
		return response;
	}

	private static boolean allHandlersOn(BlockState bindings) {
		return bindings.get(KEY_INPUT).isOn()
			&& bindings.get(KEY_TEMP).isOn()
			&& bindings.get(KEY_OUTPUT).isOn()
			&& bindings.get(KEY_CACHE).isOn();
	}

}
