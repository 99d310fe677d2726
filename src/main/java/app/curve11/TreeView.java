package app.curve11;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.entity.pathing.Creature2;
import app.curve2.PathFinder;

import app.curve3.LineBreaker2;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.SightRaycaster;

import app2.Axis;
import app2.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app6.Flag;

public class TreeView extends SightRaycaster {
	
	public TreeView(Creature2 host, Context boxCtx) {
		super(host, boxCtx);
	}
	
	@Override
	public LineBreaker2 createPathFinder(int step) {
		// The new node is kept in nodeEvaluator as well as given to the line breaker, so both refer to
		// one node.
		nodeEvaluator = new PathFinder();
		return new LineBreaker2(nodeEvaluator, step);
	}
	
	@Override
	public boolean isPassable(Axis cell) {
		boolean passable;
		if(cell == Axis.OPEN ||
				cell == Axis.CLEAR ||
				cell == Axis.WALKABLE) {
			passable = true;
		}
		else 
			passable = super.isPassable(cell);
		return passable;
	}
	
	@Override
	public boolean canNavigateTo(Vector3 where) {
		boolean reachable;
		
		// A block with the NAVIGABLE flag is reachable without consulting the superclass.
		if(entity.getBlockAt(where).hasFlag(Flag.NAVIGABLE) ||
				super.canNavigateTo(where)) 
			reachable = true;
		else reachable = false;
		return reachable;
	}
	
	@Override
    public void followCurrentPath(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole path to create and skips the segment loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        
        do {
        	double next = 0.0;
        	double current;
        	int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Next is first lowered by tolerance thousandths; first 10 and tolerance 500 give
				// 9.5.
				next = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment while the following values stay below the first one
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				current = first;
			} else {
				// Fixed-width segment: with tolerance 4 and start 0, end is 3, so each segment
				// covers round(tolerance) values.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				current = TableLookup.values[start];
				// When the segment runs past the buffer limit, next stays 0.0 and the segment is
				// not reported.
				if(end < limit) {
					next = TableLookup.values[end];
				}
			}
			
			boolean advance = false;
			if (end < limit) {
				// START keeps the current value, END takes the next one, anything else blends both
				if (SplineInterpolator.blend != Mode.START) {
					if (SplineInterpolator.blend == Mode.END) {
						current = next;
					} else {
						current = 0.5 * (next + current);
					}
				}
				// Only ACTIVE mode can advance, and only while the value at start is below first.
				advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, current, start, end);
				} else {
					SplineInterpolator.report(RenderTask.getCurrent(), current, 0.0);
				}
			}
			
			// Start moves past the segment only after it was reported through the task; otherwise
			// it moves on by one value.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start = start + 1;
			}
        } while (start <= limit - 1);
    }
	
}
