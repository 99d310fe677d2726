package app4;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import util.CurveFitter;

import app.cache.loader.TimelineSeeker;

import app.curve10.SplineInterpolator;
import interpolation.Stroke;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class MainScreen extends TransformPipeline {
	
	public final Stroke settings;
	
	public MainScreen(Stroke settings) {
		this.settings = settings;
	}
	
	@Override
	public void build() {
		mapShape(TypeDescriptor.integerType);
		mapShape(TypeDescriptor.shortType);
		mapShape(TypeDescriptor.integerType);
		
		mapValues(new TimelineSeeker(this));
		
		mapValues(Stroke.defaultValue);
	}
	
	@Override
	public void partition(RenderTask task, CurveFitter fitter) {
		if (SplineInterpolator.scale == 0D) {
			// A zero scale means the interpolator still has to be created.
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		
		int limit = RenderTask.getBufferLimit();
		
		// The first table sample serves as the fixed reference for the whole pass.
		double first = TableLookup.values[0];
		
		Profiler.tick();
		
		while (true) {
			double candidate = 0.0;
			double value;
			int end;
			
			if (SplineInterpolator.phase != Phase.BY_COUNT) {
				// The candidate sits scale thousandths below the reference; for example, scale 500
				// gives first minus 0.5.
				candidate = first - SplineInterpolator.scale * 0.001;
				
				// Advance while the next sample is still below the reference value
				end = start;
				// The bound check runs first so that end + 1 never reads past limit - 1.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				
				value = first;
			} else {
				// In count mode each segment spans floor(scale) samples from start; for example,
				// scale 4.7 at start 0 gives end 3, covering indices 0 to 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				
				value = TableLookup.values[start];
				if (end < limit) {
					candidate = TableLookup.values[end];
				}
			}
			
			boolean below = false;
			
			// In count mode the last segment can run past the window; it is then not emitted.
			if (end < limit) {
				// Pick the segment value: start sample, end sample or their midpoint
				if (SplineInterpolator.mode == Mode.END) {
					value = candidate;
				} else if (SplineInterpolator.mode != Mode.START) {
					value = 0.5 * (candidate + value);
				}
				
				below = SplineInterpolator.phase == Phase.BY_VALUE
						&& TableLookup.values[start] < first;
				
				if (SplineInterpolator.phase == Phase.BY_COUNT || below) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.getCurrent(), value, 0.0);
				}
			}
			
			// A handled range moves start past it; otherwise start moves on by one entry
			int next = SplineInterpolator.phase != Phase.BY_COUNT && !below ? start + 1 : end + 1;
			
			start = next;
			// The pass ends only once start moves beyond the last index in the window.
			if (next > limit - 1) {
				return;
			}
		}
	}
	
}
