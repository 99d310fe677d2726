/*
 * Draws a bounded region by walking the shared table TableLookup.values in runs and memoizes the
 * region's intersection test per query index. draw creates splines and stops if
 * SplineInterpolator.scale is zero. Otherwise it moves a cursor toward the buffer limit, choosing
 * each pass a run end and a value from the shared SplineInterpolator mode and kind, then draws a
 * range or one point.
 */
package app.curve5;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.util.MathUtil;
import app.curve3.TableLookup;
import app.curve10.BoundingBox;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.search4.Collidable;

public class CubicCurve extends BoundingBox {
	// index of the last query answered by contains(), -1 if none yet
	private int cachedIndex;
	private boolean cachedResult;
	static private String[] labels;
	public CubicCurve(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
		cachedIndex = -1;
		cachedResult = false;
	}
	/**
	 * The first call always tests, since cachedIndex starts at -1; repeated calls with the same
	 * index reuse cachedResult.
	 */
	public boolean contains(Collidable culler, int index) {
		// the intersection test is only repeated when the index changes
		if(cachedIndex!=index) {
			cachedResult = culler.intersectsRegion(minX,minY,minZ,maxX,maxY,maxZ);
			cachedIndex = index;
		}
		return cachedResult;
	}
	@Override
	public void draw(RenderTask task, CurveFitter2 fitter) {
		int index, position, cursor, limit;
		double delta, min, value;
		boolean needsSplines = SplineInterpolator.scale==0.0;
		if(needsSplines) {
			SplineInterpolator.create(this, task);
			return;
		}
		limit = RenderTask.getBufferLimit();
		cursor = 0;
		min = TableLookup.values[0];
		Profiler.start();
		while(true) {
			delta = 0.0;
			if(SplineInterpolator.mode!=Phase.NONE) {
				delta = min - SplineInterpolator.scale*0.001;
				// extend the run while the following values stay below the first one
				index = cursor;
				while(index<limit-1 && TableLookup.values[index+1]<min) {
					index++;
				}
				value = min;
				position = index;
			} else {
				// The run length is floor(scale), at least 1. For example, scale 3.7 and cursor 5
				// give position 7, so the run covers entries 5 to 7.
				position = Math.max(MathUtil.floorToInt(SplineInterpolator.scale),1)+cursor-1;
				value = TableLookup.values[cursor];
				if(position<limit) {
					delta = TableLookup.values[position];
				}
			}
			if(position>=limit) {
				return;
			}
			// SURFACE keeps the value, OCEAN_FLOOR uses delta, and any other kind averages the
			// two.
			if(SplineInterpolator.kind!=Mode.SURFACE) {
				if(SplineInterpolator.kind!=Mode.OCEAN_FLOOR) {
					value = 0.5*(delta+value);
				} else {
					value = delta;
				}
			}
			boolean below = SplineInterpolator.mode==Phase.PARTIAL && TableLookup.values[cursor]<min;
			if(SplineInterpolator.mode==Phase.NONE || below) {
				SplineInterpolator.drawRange(task, value, cursor, position);
				cursor = position+1;
			} else {
				// the next pass starts one entry later
				SplineInterpolator.drawPoint(RenderTask.isEnabled(), value, 0.0);
				cursor++;
			}
			// Stops once the cursor passes the last index below the limit.
			if(cursor>limit-1) {
				return;
			}
		}
	}
}
