package app.curve23;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.ModeScope.Cell;

/**
 * Stores a position and its cell.
 */
public class CurvePoint {
	
	private float posX;
	
	private float posY;
	
	private Cell shape;
	
	public CurvePoint(float posX, float posY, Cell shape) {
		this.posX = posX;
		this.posY = posY;
		this.shape = shape;
	}
	
	// Squared distance from this point to the given point.
	public float distanceSquared(float x, float y) {
		float dx = x - this.posX;
		float dy = y - this.posY;
		return dx * dx + dy * dy;
	}
	
	public float getPosX() {
		return posX;
	}
	
	public float getPosY() {
		return posY;
	}
	
	public Cell getShape() {
		return shape;
	}

	public void flattenCurve(RenderTask task, CurveFitter2 fitter) {
		// A zero kStart takes the single-call path and skips the table walk.
		if (SplineInterpolator.kStart == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();
		
		while (true) {
			double previous = 0.0;
			int end;
			double value;
			
			// Outside FIXED phase the window end is found by scanning for entries below first,
			// and previous sits kStart thousandths below it.
			if (SplineInterpolator.phase != Phase.FIXED) {
				previous = first - SplineInterpolator.kStart * 0.001;
				end = start;
				// advance to the last entry whose successor is still below the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// In FIXED phase the window spans kStart entries from start, e.g. kStart 4 at
				// start 10 gives end 13.
				end = Math.max(MathUtil.toInt(SplineInterpolator.kStart), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}
			
			int next;
			// Past the buffer limit only FIXED phase advances; otherwise next stays at start and
			// the loop below ends only if start already exceeds limit - 1.
			if (end >= limit) {
				next = SplineInterpolator.phase == Phase.FIXED ? end + 1 : start;
			} else {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						// midpoint between the previous and the current value
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				
				boolean inRange = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || inRange) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
				
				// A handled range moves start past it; otherwise start moves on by one entry.
				next = SplineInterpolator.phase == Phase.FIXED || inRange ? end + 1 : start + 1;
			}
			
			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}
