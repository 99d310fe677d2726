/*
 * Walks the shared TableLookup values in groups or windows and passes one value for each to
 * SplineInterpolator, whose static tolerance, mode and kind settings choose both the grouping and
 * which value stands for a group. A zero tolerance hands the whole task to
 * SplineInterpolator.create instead. The constructors pass their arguments to AbstractSolver, and
 * one also stores the depth.
 */
package app5;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.search2.Kind4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Config;

import app.curve22.AbstractSolver;

public abstract class CurveSampler6
	extends AbstractSolver {

	public CurveSampler6(Kind4 kind, int arrayLength) {
		super(kind, arrayLength);
	}

	public CurveSampler6(Kind4 kind, Config config) {
		super(kind, config);
	}

	public CurveSampler6(app.search2.SearchConfig config, int depth) {
		super(config, depth);
		this.depth = depth;
	}

	public CurveSampler6(app.search2.SearchConfig config, Config loaded) {
		super(config, loaded);
	}

	@SuppressWarnings("unused")
	@Override
	public void insertSorted(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance==0.) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start=0;
		// The scan covers indices 0 to count-1 and stops once the next start would pass count-1.
		int count=RenderTask.getBufferLimit();
		double first=TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower=0.;
			double value;
			int end;
			if (SplineInterpolator.mode!=Phase.FIXED) {
				// the tolerance is a window in thousandths below the first value
				lower=first-SplineInterpolator.tolerance*0.001;
				int index=start;
				while (index<count-1 && TableLookup.values[index+1]<first) {
					index++;
				}
				value=first;
				end=index;
			} else {
				// the tolerance is the number of entries in each group
				end=Math.max(MathUtil.floor(SplineInterpolator.tolerance),1)+start-1;
				value=TableLookup.values[start];
				if (end<count) {
					lower=TableLookup.values[end];
				}
			}
			boolean wrapped=false;
			if (end<count) {
				if (SplineInterpolator.kind!=Mode.START) {
					if (SplineInterpolator.kind!=Mode.END) {
						// With kind START, value stays at its value from the branch above, with
						// END it becomes lower, and with any other kind it is their midpoint.
						value=0.5*(lower+value);
					} else {
						value=lower;
					}
				}
				// In looped mode, a start entry below the first value is emitted as a sample over
				// start..end instead of a single point.
				wrapped=SplineInterpolator.mode==Phase.LOOPED && TableLookup.values[start]<first;
				if (SplineInterpolator.mode==Phase.FIXED || wrapped) {
					SplineInterpolator.addSample(task, value, start, end);
				} else {
					SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.);
				}
			}
			// The fixed and wrapped cases skip past the whole group. Otherwise the start moves by
			// one entry, so successive windows overlap.
			int next=(SplineInterpolator.mode==Phase.FIXED || wrapped) ? end+1 : start + 1;
			if (next>count-1) {
				return;
			}
			start=next;
		}
	}

}
