package app7;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;
import app.cache.loader.Entity;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;

import app.curve14.Paragraph;

import app.curve15.RenderTask;
import app.text.layout.Vector3;

import app.curve18.Direction;

import app6.Cursor;

import app.render5.Vec3;

public class PathNavigator extends PlaybackConfig
{
	private static String[] stringTable;
	public Vector3 target;
	public boolean done;

public PathNavigator(Entity player, BlockReader head, Cursor bounds, Paragraph source)
{
	this(player.world, player, head, bounds, source);
}

public PathNavigator(PlaybackConfig path)
{
	this(path.getOwner(), path.getHead(), path.getReader(), path.getBounds(), path.source);
}

public PathNavigator(Context active, Entity player, BlockReader node, Cursor bounds, Paragraph source)
{
	super(active, player, node, bounds, source);
	done = true;
	target = source.getSpan().positionAt(source.getFont());
	// done is set to true first so that readSource returns the superclass position while
	// accepts(this) runs; the lookup result then replaces it.
	done = active.lookup(source.getSpan()).accepts(this);
}

public static PathNavigator create(PathNavigator path, Vector3 pos, Direction direction)
{
	// The new source sits half a block from the centre of pos toward direction; for example x = 3
	// with stepX = 1 gives 4.0, the shared face.
	return new PathNavigator(path.getOwner(), path.getHead(), path.getReader(), path.getBounds(),
			new Paragraph(new Vec3(pos.getX() + 0.5 + 0.5 * direction.getStepX(), pos.getY() + 0.5 + 0.5 * 
					direction.getStepY(), pos.getZ() + 0.5 + 0.5 * direction.getStepZ()), direction, pos, false));
}

@Override
public Vector3 readSource()
{
	Vector3 dest;
	if (!done)
	{
		dest = target;
	} else
		dest = super.readSource();
	return dest;
}

public boolean hasPath()
{
	// When done is false, the answer depends on whether the owner accepts the current readSource
	// position, which is target.
	return done || getOwner().lookup(readSource()).accepts(this);
}

public boolean isDone()
{
	return done;
}

// The context's parts under the names the blocks read them by: the level, the clicked position
// and face, the player, the stack in hand and the player's horizontal facing.
public app2.Context getLevel()
{
	return getOwner();
}

public app2.Context getWorld()
{
	return getOwner();
}

public app2.Context getNavigation()
{
	return getOwner();
}

public Vector3 getPos()
{
	return readSource();
}

public Entity getPlayer()
{
	return getHead();
}

public Direction getFacing()
{
	return readRecord();
}

public Direction getFace()
{
	return readRecord();
}

public Direction getDirection()
{
	return readRecord();
}

public Cursor getStack()
{
	return getBounds();
}

public Cursor getCursor()
{
	return getBounds();
}

public Direction getHorizontalDirection()
{
	return resolveNext();
}

public app.curve5.PathGraph getGraph()
{
	return getOwner();
}

public Vector3 getPosition()
{
	return readSource();
}

/** The directions to try, nearest to where the player looks first, as getNodes orders them. */
public Direction[] getDirections()
{
	return getNodes();
}

public Direction getNext()
{
	return resolveNext();
}

public Direction getNodeAt()
{
	// Returns the first entry of the copied order; an empty copy would throw.
	return Direction.copyOf(head)[0];
}

public Direction[] getNodes()
{
	Direction[] nodes = Direction.copyOf(head);
	if (!done)
	{
		Direction facing = getFacing();
		int i = 0;
		// Finds where the opposite of the facing sits in the copy.
		while (i < nodes.length && nodes[i] != facing.getOpposite())
		{
			++i;
		}
		// move the opposite of the facing to the front, shifting the earlier entries back
		if (i > 0)
		{
			System.arraycopy(nodes, 0, nodes, 1, i);
			nodes[0] = facing.getOpposite();
		}
	}
	return nodes;
}

@Override
public void moveAlongPath(RenderTask task, CurveFitter2 fitter)
{
	// A zero scale hands the whole task to SplineInterpolator.create instead of stepping through
	// the table.
	if (SplineInterpolator.scale == 0.0)
	{
		SplineInterpolator.create(this, task);
		return;
	}
	int start = 0;
	int limit = RenderTask.getBufferLimit();
	double first = TableLookup.values[0];
	Profiler.mark();
	do
	{
		double curve = 0.0;
		double value;
		int tail;
		if (SplineInterpolator.mode != Phase.NONE)
		{
			// With scale 500 the curve value is 0.5 below first.
			curve = first - SplineInterpolator.scale * 0.001;
			int index = start;
			while (index < limit - 1 && TableLookup.values[index + 1] < first)
			{
				++index;
			}
			value = first;
			tail = index;
		} else
		{
			// In NONE mode a segment spans scale entries; scale 4 from start 0 gives tail 3.
			tail = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
			value = TableLookup.values[start];
			if (tail < limit)
			{
				curve = TableLookup.values[tail];
			}
		}
		boolean partial = false;
		// A segment whose tail passes the buffer limit emits nothing.
		if (tail < limit)
		{
			// pick the emitted value from the segment start, its end or their midpoint
			if (SplineInterpolator.anchor != Mode.START)
			{
				if (SplineInterpolator.anchor != Mode.END)
				{
					value = 0.5 * (curve + value);
				} else
				{
					value = curve;
				}
			}
			partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
			if (SplineInterpolator.mode == Phase.NONE || partial)
			{
				SplineInterpolator.emit(task, value, start, tail);
			} else
			{
				SplineInterpolator.emitAt(RenderTask.getActive(), value, 0.0);
			}
		}
		// advance past the segment when it was emitted as a range; otherwise start moves on by one
		// entry
		if (SplineInterpolator.mode == Phase.NONE || partial)
		{
			start = tail + 1;
		} else
		{
			start++;
		}
	} while (start <= limit - 1);
}
}
