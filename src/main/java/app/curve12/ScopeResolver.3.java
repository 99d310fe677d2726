package app.curve12;

import java.util.Map;

import app.curve4.Key;
import app.curve5.PathGraph;
import app.render.Side;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.search3.ModeScope.BlockState;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

/**
 * Block whose side connections are stored in the state under the {@link #handlers} keys.
 * Works out the connection of each side and passes shape updates on to neighbouring blocks.
 */
public class ScopeResolver extends Block
{
	public static final Key<Side> KEY_INPUT;
	public static final Key<Side> KEY_OUTPUT;
	public static final Key<Side> KEY_TEMP;
	public static final Key<Side> KEY_CACHE;

	public static final Map<Direction, Key<Side>> handlers;
	
	// True if at least one of the four side keys is active.
	private static boolean hasKey(BlockState state)
	{
		return state.get(KEY_INPUT).isActive() || state.get(KEY_TEMP).isActive() || state.get(KEY_OUTPUT).isActive() || state.get(KEY_CACHE).isActive();
	}
	
	@Override
	public void resolve(BlockState state, Renderer renderer, Vector3 position, int maxDepth, int maxCount)
	{
		BlockCursor neighbor = new BlockCursor();

		for (Direction dir : Constraints.DIRECTIONS)
		{
			if (state.get(handlers.get(dir)) != Side.NONE)
			{
				// Each side with a non-NONE connection is checked; only a neighbour that does not
				// pass test(this) gets its lower and upper blocks updated.
				BlockState opt = renderer.stateAt(neighbor.setPos(position, dir));
				if (!opt.test(this))
				{
					// The cursor is already at the side neighbour, so this moves it one step
					// further before reading the lower block.
					neighbor.setDirection(Direction.NORTH);
					var lower = renderer.stateAt(neighbor);
					if (!lower.test(Flag.SOLID))
					{
						Vector3 pos1 = neighbor.offset(dir.getOpposite());
						var rail = renderer.stateAt(pos1);
						// The update is resolved from the side facing back toward this block,
						// using the state one step opposite dir from the cursor.
						propagate(lower, lower.resolveFrom(dir.getOpposite(), rail, renderer, neighbor, pos1), renderer, neighbor, maxDepth, maxCount);
					}

					// The cursor was moved for the lower check, so it is reset to the side
					// neighbour before moving to the upper block.
					neighbor.setPos(position,dir).setDirection(Direction.UP);
					var upper = renderer.stateAt(neighbor);
					if (!upper.test(Flag.SOLID))
					{
						Vector3 pos1 = neighbor.offset(dir.getOpposite());
						var tail = renderer.stateAt(pos1);
						propagate(upper, upper.resolveFrom(dir.getOpposite(), tail, renderer, neighbor, pos1), renderer, neighbor, maxDepth, maxCount);
					}
				}
			}
		}
	}
	
	private Side computeSide(SegmentSolver renderer, Vector3 offset, Direction dir)
	{
		var state = renderer.stateAt(offset.getNeighbor());
		boolean hasRail = !state.contains(renderer, offset);
		return computeSideChecked(renderer, offset, dir, hasRail);
	}
	
	private Side computeSideChecked(SegmentSolver renderer, Vector3 pos, Direction dir, boolean tst)
	{
		Vector3 in = pos.offset(dir);
		BlockState right = renderer.stateAt(in);
		
		// With tst set, a connected and resolved neighbour yields OPEN or BLOCKED depending on
		// whether it connects back toward this block.
		if (tst && isConnected(renderer, in, right)  && isResolved(renderer.stateAt(in.getNeighbor()))) return right.connectsTo(renderer, in, dir.getOpposite()) ? Side.OPEN : Side.BLOCKED;
		if (connectsToward(right, dir)) return Side.BLOCKED;
		if(!right.contains(renderer, in))
		{
			var top = renderer.stateAt(in.copy());
			// A neighbour whose contains check fails still reports BLOCKED when the state at a
			// copy of its position is resolved.
			return isResolved(top) ? Side.BLOCKED : Side.NONE;
		}
		return Side.NONE;
	}
	
	@Override
	public boolean isValid(BlockState state, PathGraph renderer, Vector3 position)
	{
		Vector3 offset = position.copy();
		var actual = renderer.stateAt(offset);
		
		return isConnected(renderer,offset,actual);
	}
	
	private boolean isConnected(SegmentSolver renderer, Vector3 offset,BlockState actual)
	{
		// A replaceable state also counts as connected, even without an UP connection.
		return actual.connectsTo(renderer,offset, Direction.UP) || actual.test(Flag.REPLACEABLE);
	}
}
