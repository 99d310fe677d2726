package app.curve12;

import java.util.Iterator;
import java.util.Map;

import app.curve4.BlockProperty;
import app.render.Side;
import app2.cache.loader.Key7;
import app2.Context;
import app2.TileGenerator;
import app.render4.CreatureFleeGoal;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.search.sorted.BlockState;
import app.curve18.SegmentSolver;
import app.curve18.Direction;
import app6.Flag;
import app.animation.curve.Block;

public class ScopeResolver extends Block {

	public static final Key7 defaultKey;
	public static final Map<Direction, BlockProperty<Side>> handlers;

	private boolean enabled;

	@Override
	public void process(BlockState state, Context ctx, Vector3 pos, Block block, Vector3 from, boolean atEdge) {
		// Once the context is marked complete, no further state is resolved or applied for any
		// position.
		if (ctx.complete) return;
		if (!state.isResolvable(ctx, pos)) {
			resolveNew(state, ctx, pos);
			// This is marked only after resolveNew has run, and is flagged false even though the
			// position has just been resolved.
			ctx.markResolved(pos, false);
		} else {
			applyKnown(ctx, pos, state);
		}
	}


	private void resolveAll(Context ctx, Vector3 pos) {
		Iterator iterator = Constraints.DIRECTIONS.iterator();
		while (iterator.hasNext()) {
			resolveAt(ctx, pos.offset((Direction) iterator.next()));
		}
		// then each neighbour again, shifted according to whether it is open
		iterator = Constraints.DIRECTIONS.iterator();
		while (iterator.hasNext()) {
			Vector3 step = pos.offset((Direction) iterator.next());
			// A neighbour that is not open is resolved through a mutable copy, and an open one
			// through an immutable copy.
			if (!ctx.solverAt(step).isOpen(ctx, step)) {
				resolveAt(ctx, step.toMutable());
			} else {
				resolveAt(ctx, step.toImmutable());
			}
		}
	}

	@Override
	public int computeValue(BlockState state, SegmentSolver solver, Vector3 pos, Direction from) {
		// When disabled, every direction yields 0 regardless of the state.
		return enabled ? state.valueAt(solver, pos, from) : 0;
	}

	@Override
	public int lookupValue(BlockState state, SegmentSolver solver, Vector3 pos, Direction from) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue middle;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// NONE never yields a value, even when the key holds a non-zero result.
				if (!enabled || from == Direction.NONE) {
					return 0;
				}
				final int result = state.get(defaultKey);
				if (result != 0) {
					// ANY skips the side check; any other direction needs the handler for its
					// opposite side to be set.
					if (from == Direction.ANY || ((Side)resolveGraph(solver, state, pos)
						.get(handlers.get(from.opposite()))).isSet()) {
						return result;
					}
					return 0;
				}
				return 0;
			}
		}
	}

	public static boolean isResolved(BlockState state) {
		 // With a null direction, the final check always fails, so a plain empty state counts as
		 // unresolved.
		 return hasKey(state, null);
	}

	public static boolean hasKey(BlockState state, Direction from) {
		// Flags are checked in this order, so EMPTY wins over POWERED, and POWERED over LOCKED.
		if (state.has(Flag.EMPTY)) {
			return true;
		}
		if (state.has(Flag.POWERED)) {
			Direction power = state.get(CreatureFleeGoal.TARGET);
			// Either end of the powered axis matches. For example, if TARGET and from are opposite
			// directions, the method still returns true.
			return power == from || power.opposite() == from;
		}
		if (state.has(Flag.LOCKED)) {
			return from == state.get(TileGenerator.DEFAULT);
		}
		return state.isEmpty() && from != null;
	}
}
