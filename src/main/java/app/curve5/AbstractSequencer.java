/*
 * Pins a sequencer's time span to the current world's start and end times. When the START state
 * arrives, it rebuilds the world and its pending timeline. updateSegment walks the shared sample
 * table with a moving start index, picking a value pair per step from SplineInterpolator's static
 * mode, kind and tolerance, then either samples a range into the task or emits a single value.
 */
package app.curve5;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app2.Owner2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;
import app.curve20.Element2;

public abstract class AbstractSequencer extends Owner2 {
	public static int flags;
	
	// Constructors:
	public AbstractSequencer(final String name) {
		// The span is read from the world that is current at construction, and onAttach reads it
		// again.
		super(null, name, 0, 0, GameContext.current().world.getStartTime(), GameContext.current().world.getEndTime());
	}
	
	public int getLimit() {
		return 30;
	}
	
	// Callbacks:
	@Override
	public void onAttach(final Element2 element) {
		super.onAttach(element);
		setStart(GameContext.current().world.getStartTime());
		setEnd(GameContext.current().world.getEndTime());
	}
	
	@Override
	public void onStateChange(final int state) {
		// The world is reset and the pending timeline set before super runs, so the parent sees
		// the new timeline when it handles the state.
		if (state == GameContext.current().timeline.events.types.START) {
			GameContext.current().world.reset();
			GameContext.current().timeline.pending = GameContext.current().world.createTimeline();
		}
		super.onStateChange(state);
	}
	
	@Override
	public void updateSegment(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips the table walk and hands the whole task to create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			
			return;
		}
		int start = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		final double firstValue = TableLookup.values[0];
		Profiler.mark();
		
		while (true) {
			double x = 0.0;
			double y;
			int i;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				x = firstValue - SplineInterpolator.tolerance * 0.001;
				int index = start;
				
				// advance to the last sample that lies before the current time
				while (index < bufferLimit - 1 && TableLookup.values[index + 1] < firstValue) {
					index++;
				}
				y = firstValue;
				i = index;
			} else {
				// The window width is floor(tolerance), at least 1; for example, tolerance 3.7 and
				// start 5 give index 7.
				final int index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				y = TableLookup.values[start];
				i = index;
				
				if (index < bufferLimit) {
					x = TableLookup.values[index];
				}
			}
			
			boolean advance = false;
			
			if (i < bufferLimit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Kinds other than the two named ones average the pair; for example, x 2
						// and y 4 give 3.
						y = 0.5 * (x + y);
					} else {
						y = x;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
				
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.sample(task, y, start, i);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), y, 0.0);
				}
			}
			
			// Start moves past i after a sample was taken; otherwise start moves on by one entry.
			start = (SplineInterpolator.mode == Phase.NONE || advance) ? i + 1 : start + 1;
			
			// Start grows by at least one on each pass, so the loop ends once it passes the last
			// buffered entry.
			if (start > bufferLimit - 1) {
				return;
			}
		}
	}
}
