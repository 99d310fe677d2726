package app3;

import engine.core.runtime.Profiler;
import engine.core.runtime.state.Mode;
import engine.core.runtime.state.Phase;
import engine.core.runtime.math.MathUtil;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import app.curve2.MoveFlag;
import app.animation.curve.Entity;
import app4.Partition.RenderTask;
import app.curve3.TableLookup;
import game.cache.loader.Node2;
import app.curve19.LevelView;
import app.curve10.SplineInterpolator;
import math.BoundingBox;
import app.curve10.VisibilityChecker;
import app.curve10.World2;
import app.curve4.SolverBase;
import app.curve5.CurveFitter2;

/**
 * Picks as target a nearby node that one of the surrounding levels scores at -100 or lower.
 */
public class PathNavigator extends SolverBase {

	private static String [] labels;

    private final World2 world;
	private final VisibilityChecker searchBox;
	private Entity bestNode;

	/**
	 * Creates a new path navigator for the specified world.
	 *
	 * @param world The world in which this navigator operates.
	 */
	public PathNavigator(World2 world) {
		super(world, false, true);
		searchBox = new VisibilityChecker().withRange(64.0);
		this.world = world;
		setFlags(EnumSet.of(MoveFlag.DEFAULT));
    }

	/**
	 * Looks for a node in range that a nearby level scores at -100 or lower.
	 *
	 * @return Whether a usable node was found.
	 */
	@Override
	public boolean checkReady() {
		BoundingBox box = world.getBoundsBuilder().expand(10.0, 8.0, 10.0);
		List<LevelView> levels = world.entityIndex.getEntitiesOfClass(LevelView.class, searchBox, world, box);
		List<Node2> nodes = world.entityIndex.getNodesIn(searchBox, world, box);
		for (Iterator<LevelView> i = levels.iterator(); i.hasNext();) {
			LevelView level = i.next();
			for (Iterator<Node2> j = nodes.iterator(); j.hasNext();) {
				Node2 node = j.next();
				// Every level is checked against every node, and each match overwrites the last,
				// so the final matching pair decides the target.
				if (level.score(node) <= -100) {
					bestNode = node;
				}
			}
		}
		if (bestNode == null) {
			return false;
		}
		// bestNode is typed as Entity, so only actual Node2 instances get the exclusion and
		// protection checks; any other entity is accepted as is.
		return !(bestNode instanceof Node2) || !bestNode.isExcluded() && !((Node2) bestNode).isProtected();
    }
	@Override
	public void reset5() {
		world.remove(bestNode);
		super.reset5();
	}
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {

		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the run
		// splitting below.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int lowx = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lowy = 0.0;
			int highx;
			double highy;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance thousandths below the first value: tolerance 5
				// and first 2.0 give 1.995.
				lowy = first - SplineInterpolator.tolerance * 0.001;
				highx = lowx;
				// extend the run while the following values stay below the first one
				while (highx < limit - 1 && TableLookup.values[highx + 1] < first) {
					highx++;
				}
				highy = first;
			} else {
				// Fixed-width runs span the rounded tolerance, so a tolerance rounding to 4 with
				// lowx 0 covers indices 0 to 3.
				highx = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + lowx - 1;
				highy = TableLookup.values[lowx];
				// When the run reaches past the buffer, lowy stays 0.0 and nothing is submitted
				// for it.
				if (highx < limit) {
					lowy = TableLookup.values[highx];
				}
			}
			boolean below = false;
			if (highx < limit) {
				if (SplineInterpolator.kind != Mode.CURRENT) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						// Modes other than CURRENT and LOWER use the midpoint of both bounds.
						highy = 0.5 * (lowy + highy);
					} else {
						highy = lowy;
					}
				}
				below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[lowx] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.submitRange(task, highy, lowx, highx);
				} else {
					SplineInterpolator.submitPoint(RenderTask.getCurrent(), highy, 0.0);
				}
			}
			// outside NONE mode the start index moves past the range after a range was submitted;
			// otherwise lowx moves on by one entry
			int next = SplineInterpolator.mode != Phase.NONE && !below ? lowx + 1 : highx + 1;
			lowx = next;
			// The walk stops once the next start index passes the last buffer slot.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
