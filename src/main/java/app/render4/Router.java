/*
 * Picks a tree node for a level generator and walks a table of values in groups, reporting one
 * value per group. accepts and create test the same forward-flag and forward-neighbour condition,
 * so create keeps the given chunk exactly when accepts would hold. fillRoute keeps a start index
 * and repeatedly picks a group end, derives a value from the group's bounds, reports it, and moves
 * start on until it passes the last index.
 */
package app.render4;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;

import java.util.Random;

import app.curve2.TreeNode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.PacketDispatcher;

import app.curve18.Direction;

import app.sampling.CurveRenderer;

import app.render5.LevelGenerator;

public class Router implements PacketDispatcher {
	
	private static String [] names;
	
	private Router () {
	}
	
	@Override
	public boolean accepts (TreeNode chunk) {
		return TreeNode.flags(chunk)[Direction.Forward.index()]
				&& !TreeNode.isOpen(TreeNode.neighbors(chunk)
						[Direction.Forward.index()]);
	}
	
	@Override
	public AbstractPathfinder create (Direction direction, TreeNode chunk, Random random) {
		TreeNode open = chunk;
		
		// fall back to the backward neighbour unless the forward one is flagged and closed
		if (!TreeNode.flags(chunk)[Direction.Forward.index()]
				|| TreeNode.isOpen(TreeNode.neighbors(chunk)
						[Direction.Forward.index()])) {
			open = TreeNode.neighbors(chunk)
					[Direction.Backward.index()];
		}
		
		// Both the chosen node and its forward neighbour are flagged before the generator is built
		// on the chosen node.
		TreeNode.setFlag(open, true);
		
		TreeNode.setFlag(
				TreeNode.neighbors(open)
						[Direction.Forward.index()],
				true
		);
		
		return new LevelGenerator(direction, open);
	}
	
	public Router (CurveRenderer renderer) {
	}
	
	public void fillRoute (RenderTask task, CurveFitter2 fitter) {
		// A zero scale takes a separate path and never enters the grouping loop.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int count = RenderTask.count();
		double base = TableLookup.values[0];
		Profiler.mark();
		
		while (true) {
			double lower = 0.0;
			double upper;
			int end;
			int n;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				// Lower sits scale thousandths below base, and the group then runs from start
				// through consecutive entries below base.
				lower = base - SplineInterpolator.scale * 0.001;
				n = start;
				
				// advance while the following entry stays below the base value
				while (n < count - 1
						&& TableLookup.values[n + 1] < base) {
					++n;
				}
				
				upper = base;
				end = n;
			} else {
				// Fixed-size group of floor(scale) entries, at least one: scale 3.7 from start 0
				// gives n = 2, upper = values[0], lower = values[2], a report over 0..2, then
				// start = 3.
				n = Math.max(MathUtil.floor(SplineInterpolator.scale), 1)
						+ start
						- 1;
				
				upper = TableLookup.values[start];
				end = n;
				
				if (n < count) {
					lower = TableLookup.values[n];
				}
			}
			
			int next;
			
			// A group past the table's end is not reported; in fixed-size mode end + 1 then
			// exceeds the last index and the loop returns.
			if (end >= count) {
				next = SplineInterpolator.mode == Phase.NONE
						? end + 1
						: start;
			} else {
				// SURFACE keeps the upper bound, OCEAN_FLOOR takes the lower one, and every other
				// kind takes their midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						upper = 0.5 * (lower + upper);
					} else {
						upper = lower;
					}
				}
				
				boolean ahead = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < base;
				
				// The whole group is reported and skipped in NONE mode, or in PARTIAL mode when
				// the start entry is below base; otherwise one value is reported and start moves
				// by one.
				if (SplineInterpolator.mode == Phase.NONE || ahead) {
					SplineInterpolator.report(task, upper, start, end);
					next = end + 1;
				} else {
					SplineInterpolator.report(
							RenderTask.isEnabled(), upper, 0.0
					);
					next = start + 1;
				}
			}
			
			start = next;
			
			// The loop ends when next passes the last index.
			if (next > count - 1) {
				return;
			}
		}
	}
}
