/*
 * Extends StatusBar with constructors that set the component running, and an animate pass that
 * walks the shared TableLookup values from index 0 and passes each chosen value and index range to
 * SplineInterpolator's emit methods. The step, phase and filter come from static fields of
 * SplineInterpolator, so their values at call time decide how the table is walked. Pointer moves
 * record the paused state in lastSample before the parent handles them.
 */
package app.render6;

import engine.common.core.Profiler;
import engine.common.core.math.MathUtil;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render.curve.StatusBar;
import app.render3.Bounds;
import app.render5.Surface;
import app2.Screen;
import gui.FontRenderer;

public class SampleCurve extends StatusBar {

	public SampleCurve(Screen app, String tag, int worldType, int visibility,
			int xSample, int ySample, Surface times, Bounds x, String tag2, FontRenderer loaded) {
		super(app, tag, worldType, visibility, xSample, ySample, times, x, tag2, loaded);
		
		setRunning(true);  // run by default
	}

	public SampleCurve(Screen app, String tag, int worldType, int visibility,
			int xSample, int ySample, Surface times, Bounds x, String tag2) {
		super(app, tag, worldType, visibility, xSample, ySample, times, x, tag2);
		
		setRunning(true);  // run by default
	}
	
	public SampleCurve(Screen app, String tag, int worldType, int visibility,
			int xSample, int ySample, Surface times, Bounds x) {
		super(app, tag, worldType, visibility, xSample, ySample, times, x);
		
		setRunning(true);  // run by default
	}
	
	public SampleCurve(Screen app, String tag, int worldType, int visibility,
			int xSample, int ySample, Surface times) {
		super(app, tag, worldType, visibility, xSample, ySample, times);
		
		setRunning(true);  // run by default
	}
	

	@Override
	public void animate(RenderTask task, CurveFitter2 fitter) {
		// Without a time step the interpolator handles the whole task itself.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}
		// Index of the first table entry in the range handled by the current pass.
		int start = 0;
		int samples = RenderTask.sampleCount();
		double first = TableLookup.values[0];
		Profiler.start();
		do {
			double current = 0.0;
			double value;
			int xVer;
			if (SplineInterpolator.mode != Phase.NONE) {
				// In phase mode the range extends while the next entry is still below the table's
				// first value.
				current = first - SplineInterpolator.step * 0.001;
				xVer = start;
				while (xVer < samples - 1 && TableLookup.values[xVer + 1] < first) {
					xVer++;
				}
				value = first;
			} else {
				// The range covers floor(step) entries, clamped to at least one: with a floor of 3
				// and start 4, xVer is 6, so entries 4 to 6.
				xVer = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.values[start];
				// If the range runs past the table end, current stays 0.0 and nothing is emitted
				// for this pass.
				if (xVer < samples) {
					current = TableLookup.values[xVer];
				}
			}
			boolean partial = false;
			if (xVer < samples) {
				// SURFACE keeps the value chosen above, and NEXT swaps in current.
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter == Mode.NEXT) {
						value = current;
					} else {
						// midpoint between the current and the next sample
						value = 0.5 * (current + value);
					}
				}
				// Partial applies only in PARTIAL phase when the range's first entry is below the
				// table's first value.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.emit(task, value, start, xVer);
				} else {
					// Otherwise a single value is emitted with a 0.0 offset and the task's enabled
					// flag instead of an index range.
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// advance past the emitted range in these modes; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				start = xVer + 1;
			} else {
				start++;
			}
		} while (start <= samples - 1);
	}
	

	@Override
	public void onPointerMove(int mouseX, int mouseY) {
		// Stores the paused state at the moment of the move, ahead of the parent's pointer
		// handling.
		lastSample = isPaused();
		super.onPointerMove(mouseX, mouseY);
	}

}
