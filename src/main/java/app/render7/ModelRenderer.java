/*
 * A quadruped model that, in subdivide, walks TableLookup.values in segments bounded by
 * RenderTask.getBufferLimit(). For each segment it picks a sample value, then either reports the
 * segment or evaluates the value on the current task. All of this is steered by static
 * SplineInterpolator state (tolerance, mode, kind).
 */
package app.render7;

import engine.client.render.Profiler;
import engine.client.render.state.Mode;
import engine.client.render.state.Phase;
import engine.client.render.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve13.QuadrupedModel;

import app.curve15.RenderTask;

public class ModelRenderer<T extends Entity> extends QuadrupedModel<T>{
	
	private static String[] names;
	
	public ModelRenderer() {
		this(0);
	}
	
	public ModelRenderer (float ratio) {
		super(6, ratio, false, 4F, 4F, 2F, 2F, 24);
		this.head.setTextureSize(16, 16).addBox(-2F, 0F, -9F, 4F, 3F, 1F, ratio); 		
	}
	
	@Override public void subdivide(RenderTask task, CurveFitter2 fitter) {
		/* Without a tolerance the interpolator handles the whole model itself */
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.poll();
		
		while (true) {
			double lower = 0.0;
			int index;
			double value;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = first - SplineInterpolator.tolerance * 0.001;
				/* Skip the entries that still lie below the first value */
				index = start;
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// The segment spans at least one entry: with start 0 and a floor index of 3, index
				// is max(3,1)+0-1 = 2.
				index = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					lower = TableLookup.values[index];
				}
			}
			
			boolean advance;
			// A segment ending at or past the buffer limit is neither reported nor evaluated.
			if (end >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.FLAT) {
					if (SplineInterpolator.kind != Mode.SURFACE) {
						// Other kinds sample the midpoint of lower and value, FLAT keeps value,
						// and SURFACE takes lower.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.evaluate(RenderTask.current(), value, 0.0);
				}
			}
			
			/* The mode is read again since the calls above may change it */
			int next;
			// Reported segments are skipped whole, otherwise start moves by one entry; one pass
			// runs even when count is 0 or 1.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
	
};
