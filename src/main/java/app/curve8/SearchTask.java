/*
 * Walks the shared TableLookup.values buffer in segments and fills each one through
 * SplineInterpolator, with the segment length and fill value chosen by that class's static mode,
 * valueMode and scale. When scale is zero, search hands the whole task to
 * SplineInterpolator.create instead. perform sets the context's ValueHolder and enables its
 * ByteMapCache.
 */
package app.curve8;

import core.base.util.Profiler;
import core.base.util.state.Mode;
import core.base.util.state.Phase;
import core.base.util.math.MathUtil;

import app.Constants2;
import app.layout.ChunkRenderer;
import app.layout.Settings;
import app.layout.ValueHolder;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;
import app.curve5.ByteMapCache;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SearchTask implements ThrowingAction {

	private static String[] labels ;

	public final ChunkRenderer host;

	public SearchTask(ChunkRenderer set) {
		host = set;
	}

	@Override
	public void perform(Settings writer) throws Exception {
		writer.getContext().getSetting(ValueHolder.class).setValue(writer.box(Constants2.VarInts, 0).intValue());
		writer.getContext().getSetting(ByteMapCache.class).setEnabled(true);
	}

	public void search(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale != 0.0D) {
			int start = 0;
			int limit = RenderTask.getBufferLimit();
			double first = TableLookup.values[0];

			Profiler.mark();

			// walk the buffer segment by segment until the end is passed
			while (true) {
				double end = 0.0D;
				int index;
				double value;
				int stop;

				if (SplineInterpolator.mode != Phase.NONE) {
					// Non-NONE modes: end lies scale thousandths below the first sample, e.g.
					// first 10 and scale 2 give 9.998.
					end = first - SplineInterpolator.scale * 0.001D;
					index = start;
					// extend the segment while the next sample stays below the first one
					while (index < limit - 1 && TableLookup.values[index + 1] < first) {
						index++;
					}
					value = first;
					stop = index;
				} else {
					// Fixed-width segments of at least one sample: scale 3.7 and start 4 give
					// floor 3, so index 6 covers samples 4 to 6.
					index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
					value = TableLookup.values[start];
					stop = index;
					// When the segment runs past the buffer, end stays 0.0.
					if (index < limit) {
						end = TableLookup.values[index];
					}
				}

				// This branch is reached only in NONE mode, since other modes keep stop below
				// limit. Nothing is filled, and next becomes stop + 1, which ends the loop.
				if (stop >= limit) {
					index = 0;
				} else {
					// START keeps the start value, END takes end, and any other mode uses their
					// midpoint.
					if (SplineInterpolator.valueMode != Mode.START) {
						if (SplineInterpolator.valueMode != Mode.END) {
							value = 0.5D * (end + value);
						} else {
							value = end;
						}
					}

					// index is reused here as a flag for a PARTIAL segment whose start sample lies
					// below first.
					if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
						index = 1;
					} else {
						index = 0;
					}

					if (SplineInterpolator.mode == Phase.NONE || index != 0) {
						SplineInterpolator.fillRange(task, value, start, stop);
					} else {
						SplineInterpolator.fill(RenderTask.getTarget(), value, 0.0D);
					}
				}

				int next;
				// NONE mode and flagged segments jump past stop; other segments advance by one
				// sample.
				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					next = stop + 1;
				} else {
					next = start + 1;
				}
				start = next;
				if (next > limit - 1) {
					return;
				}
			}
		} else {
			SplineInterpolator.create(this, task);
		}
	}
}
