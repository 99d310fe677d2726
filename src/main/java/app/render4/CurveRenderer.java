/*
 * Draws a curve from the samples in TableLookup.values, either in one pass or group by group. When
 * SplineInterpolator.scale is zero, computeCurve hands the whole task to
 * SplineInterpolator.create; otherwise it walks the samples from index 0. For each step it picks
 * an end index and a level, then draws either a range or a single point. The static mode, kind and
 * scale on SplineInterpolator decide the grouping and must be set before the call.
 */
package app.render4;

import lib.chart.core.Profiler;
import lib.chart.core.option.Mode;
import lib.chart.core.option.Phase;
import lib.chart.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import defaults.CurveDefaults;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

import app6.Cursor;
import model.animation.curve.CurveContext;

public class CurveRenderer extends ChunkCursor {
	public final CurveContext context;
	
	public CurveRenderer(CurveContext context, ItemStore item, int i, int j, int k) {
		super(item, i, j, k);
		this.context = context;
	}
	
	@Override
	public boolean hasEntry(Cursor snd) {
		boolean r = 
				snd.isEmpty() || 
				snd.getKind() == CurveDefaults.KIND_DEFAULT || 
				snd.isSpecial();
		return r;
	}
	
	@Override
	public void computeCurve(RenderTask task, CurveFitter2 fitter) {
		// without a group size everything is drawn in one pass
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int count = RenderTask.getCount();
		// firstValue never changes inside the loop, so every non-COUNT comparison is against the
		// first sample.
		double firstValue = TableLookup.values[0];
		Profiler.begin();
		
		while (true) {
			double endValue = 0.0;
			double level;
			int end;
			
			if (SplineInterpolator.mode != Phase.COUNT) {
				endValue = firstValue - SplineInterpolator.scale * 0.001;
				end = start;
				// end stays below count here, so this branch never reaches the end >= count case.
				while (end < count - 1 && TableLookup.values[end + 1] < firstValue) {
					end++;
				}
				level = firstValue;
			} else {
				// scale holds the number of samples per group
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < count) {
					endValue = TableLookup.values[end];
				}
			}
			
			int next;
			if (end >= count) {
				next = SplineInterpolator.mode == Phase.COUNT ? end + 1 : start;
			} else {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						level = endValue;
					} else {
						// Any kind other than START or END uses the midpoint of the group's first
						// and last values.
						level = 0.5 * (endValue + level);
					}
				}
				
				if (SplineInterpolator.mode == Phase.COUNT
						|| (SplineInterpolator.mode == Phase.TIME && TableLookup.values[start] < firstValue)) {
					SplineInterpolator.create(task, level, start, end);
					next = end + 1;
				} else {
					// Draws one point at level and then moves forward by a single sample.
					SplineInterpolator.create(RenderTask.current(), level, 0.0);
					next = start + 1;
				}
			}
			
			start = next;
			if (start > count - 1) {
				return;
			}
		}
	}
}
