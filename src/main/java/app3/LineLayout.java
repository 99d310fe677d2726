/*
 * Keeps a raw list of PathPoint items behind list-style accessors, and splits the TableLookup
 * value table into runs that go to SplineInterpolator. In layoutLines each pass picks a run end
 * from seedIdx, derives a value for it, then emits or reports it, and moves seedIdx on until it
 * passes the buffer limit.
 */
package app3;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.ArrayList;

import app.PathPoint;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.LayoutHost;

import app.curve15.RenderTask;

public class LineLayout {

	public boolean containsItem(PathPoint item) {
		return items.contains(item);
	}

	public void addItem(PathPoint item) {
		items.add(item);
	}

	public void removeItem(PathPoint item) {
		items.remove(item);
	}

	public int size() {
		return items.size();
	}

	public PathPoint getItem(int index) {
		// The cast is needed because the list is raw.
		return (PathPoint) items.get(index);
	}

	public void clear() {
		items.clear();
	}

	private ArrayList items;
	public final LayoutHost host;
	
	public LineLayout(LayoutHost host) {
		this.host = host;
		this.items = new ArrayList();
	}

	public void layoutLines(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the whole layout goes to SplineInterpolator.create and no runs are
		// scanned.
		if ( SplineInterpolator.tolerance == 0.0 ) {
			SplineInterpolator.create(this, task);
			return;
		}
		int seedIdx = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		for (;;) {
			double xDelta = 0.0;
			double lastDelta;
			int outIdx;
			if ( SplineInterpolator.mode != Phase.NONE ) {
				xDelta = first - SplineInterpolator.tolerance * 1E-3;
				// extend the run while the following values stay below the base value
				outIdx = seedIdx;
				while ( outIdx < limit - 1 && TableLookup.values[outIdx + 1] < first ) {
					outIdx++;
				}
				lastDelta = first;
			} else {
				// The run length is the tolerance converted by MathUtil.toInt, at least 1; if that
				// gives 3 and seedIdx is 4, outIdx is 6, covering entries 4 to 6.
				outIdx = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + seedIdx - 1;
				lastDelta = TableLookup.values[seedIdx];
				if ( outIdx < limit ) {
					xDelta = TableLookup.values[outIdx];
				}
			}

			// whether the next pass starts after the current run or at seedIdx + 1
			boolean advance = false;
			// A run whose end reaches limit is neither emitted nor reported.
			if ( outIdx < limit ) {
				if ( SplineInterpolator.kind != Mode.SURFACE ) {
					if ( SplineInterpolator.kind == Mode.OCEAN_FLOOR ) {
						lastDelta = xDelta;
					} else {
						// Other kinds use the midpoint of the run's end value and its start value.
						lastDelta = 0.5 * (xDelta + lastDelta);
					}
				}
				if ( SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[seedIdx] < first ) {
					advance = true;
				}
				if ( SplineInterpolator.mode == Phase.NONE || advance ) {
					SplineInterpolator.emit(task, lastDelta, seedIdx, outIdx);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), lastDelta, 0.0);
				}
			}

			// The seed moves past the run when the run was emitted; otherwise seedIdx moves on by
			// one entry.
			if ( SplineInterpolator.mode == Phase.NONE || advance ) {
				seedIdx = outIdx + 1;
			} else {
				seedIdx++;
			}
			// The loop ends once seedIdx passes the last index below limit.
			if ( seedIdx > limit - 1 )
				return;
		}
	}

	private static String[] tags;

}
