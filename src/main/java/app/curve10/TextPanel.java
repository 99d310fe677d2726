/*
 * A navigator that advances only while its host entity is active, and whose path following walks
 * the shared sample table in runs. Each run becomes a segment or a single point on a render task.
 * The run boundaries and the emitted value depend on the curve type, the mode and the distance
 * held by SplineInterpolator.
 */
package app.curve10;

import TreeFeature.state.Mode;
import TreeFeature.state.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.sampling.Entity;

import app7.PathNavigator2;

public class TextPanel extends PathNavigator2 {

	private static String[] fontNames;

	private final Entity host;

	public TextPanel(Entity host) {
		super(host);
		{
			this.host = host;
		}
	}

	@Override
	public void tick() {
		{
			// Skipping super.tick() leaves navigation frozen while the host is inactive.
			if (this.host.isActive()) {
				super.tick();
			}
		}
	}

	@Override
	public void followPath(RenderTask task, CurveFitter2 fitter) {
		{
			// A zero distance hands the task to create and never walks the table.
			if (SplineInterpolator.distance == 0.0) {
				SplineInterpolator.create(this, task);
				return;
			}
			int start = 0;
			int limit = RenderTask.getBufferLimit();
			double first = TableLookup.values[0];
			Profiler.begin();
			do {
				double next = 0.0;
				int index;
				double value;
				int end;
				if (SplineInterpolator.curveType != Phase.NONE) {
					next = first - SplineInterpolator.distance * 0.001;
					index = start;
					// advance while the following sample stays below the first one
					while (index < limit - 1 && TableLookup.values[index + 1] < first) {
						index++;
					}
					value = first;
					end = index;
				} else {
					// Fixed-width run of at least one entry, e.g. distance 3.7 and start 5 give
					// index 7, covering entries 5 to 7.
					index = Math.max(MathUtil.floor(SplineInterpolator.distance), 1) + start - 1;
					value = TableLookup.values[start];
					end = index;
					if (index < limit) {
						next = TableLookup.values[index];
					}
				}
				// A run ending at or past limit emits nothing, and the reset index makes start
				// advance by one unless the curve type is NONE.
				if (end >= limit) {
					index = 0;
				} else {
					if (SplineInterpolator.type != Mode.SURFACE) {
						if (SplineInterpolator.type != Mode.OCEAN_FLOOR) {
							// Other modes use the midpoint of the run's first value and next.
							value = 0.5 * (next + value);
						} else {
							value = next;
						}
					}
					if (SplineInterpolator.curveType == Phase.PARTIAL
							&& TableLookup.values[start] < first) {
						index = 1;
					} else {
						index = 0;
					}
					// A segment is emitted when the curve type is NONE, or PARTIAL with the start
					// sample below the first one; otherwise a point goes to the current task.
					if (SplineInterpolator.curveType == Phase.NONE || index != 0) {
						SplineInterpolator.createSegment(task, value, start, end);
					} else {
						SplineInterpolator.createPoint(RenderTask.getCurrent(), value, 0.0);
					}
				}
				// move on past the segment when one was emitted; otherwise start moves on by one
				// entry
				if (SplineInterpolator.curveType == Phase.NONE || index != 0) {
					start = end + 1;
				} else {
					start++;
				}
			} while (start <= limit - 1);
		}
	}

}
