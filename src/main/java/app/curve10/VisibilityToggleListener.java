/*
 * Hides a dialog when an action fires, and walks the values table in runs, drawing each run as a
 * range or as one value. renderPages reads shared static settings from SplineInterpolator (scale,
 * mode, kind) and TableLookup.values, with RenderTask's buffer limit bounding the runs.
 */
package app.curve10;

import lib.core.base.enums.Mode;
import lib.core.base.enums.Phase;
import lib.core.base.util.MathUtil;
import lib.core.base.Profiler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.curve2.TitledDialog;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

public class VisibilityToggleListener implements ActionListener {

	public final TitledDialog frame;
			
	public VisibilityToggleListener(final TitledDialog frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		frame.setVisible(false);
	}

	public void renderPages(final RenderTask task, final CurveFitter2 fitter) {
		
		// A zero scale is handed to SplineInterpolator.create instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double firstValue = TableLookup.values[0];
		Profiler.mark();
		
		while (true) {
			double prev = 0.0;
			int pos;
			double next;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				// prev sits just below the first table value, offset by a thousandth of the scale.
				prev = firstValue - SplineInterpolator.scale * 0.001;
				pos = start;
				// extend the run while the table stays below the first value
				while (pos < limit - 1 && TableLookup.values[pos + 1] < firstValue) {
					pos++;
				}
				next = firstValue;
				end = pos;
			} else {
				// In Phase.NONE each run spans max(toInt(scale), 1) entries, so scale 3 from start
				// 0 gives end 2; prev is read only when end lies inside the buffer.
				pos = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				next = TableLookup.values[start];
				end = pos;
				if (pos < limit) {
					prev = TableLookup.values[pos];
				}
			}
			
			// whether the next pass starts after this run or one entry after its start
			boolean advance;
			// A run reaching past the buffer is not rendered; only Phase.NONE skips past it.
			if (end >= limit) {
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// SURFACE keeps next, OCEAN_FLOOR takes prev, and any other kind uses their
				// midpoint, so prev 2 and next 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						next = 0.5 * (prev + next);
					} else {
						next = prev;
					}
				}
				
				advance = SplineInterpolator.mode == Phase.NONE
						|| (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue);
				
				if (advance) {
					SplineInterpolator.render(task, next, start, end);
				} else {
					SplineInterpolator.renderValue(RenderTask.isEnabled(), next, 0.0);
				}
			}
			
			// Advancing keeps runs from overlapping; otherwise each start is visited. A skipped
			// run past the buffer ends the loop, as end + 1 exceeds limit - 1.
			final int nextStart = advance ? end + 1 : start + 1;
			start = nextStart;
			if (nextStart > limit - 1) {
				return;
			}
		}
	}

	private static String[] labels;
	
}
