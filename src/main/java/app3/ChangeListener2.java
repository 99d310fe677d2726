package app3;

import base.engine.core.Profiler;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;
import app.curve5.CurveSampler9;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.CurvePlotter;

import app.curve21.Bootstrap;

public class ChangeListener2 implements ThrowingAction {
	public final CurvePlotter plotter;
	private static String[] labels;

	public ChangeListener2(CurvePlotter plotter) {
		this.plotter=plotter;
	}

	@Override
	public void perform(Settings settings) throws Exception {
		short t=settings.getValue(TypeDescriptor.holderA,0).shortValue();
		if (t=='-') {
			settings.register(22,new CurveSampler9(this,t)).to(Bootstrap.class);
			// Resetting the '-' marker to -999 keeps a later call from registering the sampler a
			// second time, unless the value is set back to '-'.
			settings.set(TypeDescriptor.holderA,0,(short)-999);
		}
	}

	public void fit(RenderTask task,CurveFitter2 fitter) {
		// A zero radius uses the default report, and the table is not walked.
		if (SplineInterpolator.radius==0.0) {
			SplineInterpolator.reportDefault(this,task);
			return;
		}
		int start=0;
		int count=RenderTask.getBufferLimit();
		double first=TableLookup.values[0];
		Profiler.start();
		// Walk the table segment by segment, reporting each one
		do {
			double low=0.0;
			double value;
			int end;
			if (SplineInterpolator.mode!=Phase.NONE) {
				low=first-SplineInterpolator.radius*0.001;
				int i=start;
				// Extends the segment while the next value stays below first, so end is the last
				// index before a value at or above first, or count-1.
				while (i<count-1&&TableLookup.values[i+1]<first) {
					++i;
				}
				value=first;
				end=i;
			} else {
				// The segment spans the radius converted to an index count, e.g. radius 4 from
				// start 0 gives end 3.
				end=Math.max(MathUtil.toIndex(SplineInterpolator.radius),1)+start-1;
				value=TableLookup.values[start];
				if (end<count) {
					low=TableLookup.values[end];
				}
			}
			boolean partial=false;
			// A segment running past the buffer limit is not reported.
			if (end<count) {
				if (SplineInterpolator.kind!=Mode.SURFACE) {
					if (SplineInterpolator.kind!=Mode.OCEAN_FLOOR) {
						value=0.5*(low+value);
					} else {
						value=low;
					}
				}
				// Partial mode reports a range only when the segment starts below first.
				partial=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[start]<first;
				if (SplineInterpolator.mode==Phase.NONE||partial) {
					SplineInterpolator.report(task,value,start,end);
				} else {
					SplineInterpolator.reportLevel(RenderTask.isEnabled(),value,0.0);
				}
			}
			// Advance past the segment when it was reported as a range; otherwise start moves on by
			// one entry
			if (SplineInterpolator.mode==Phase.NONE||partial) {
				start=end+1;
			} else {
				start++;
			}
		} while (start<=count-1);
	}

}
