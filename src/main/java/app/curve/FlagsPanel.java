/*
 * Reads the current entity from a Vec35 source and becomes ready only when that entity is a
 * Vector2 whose index differs from the last one handled and whose item passes VisibilityChecker.
 * reset5 clears that item from the grid and records its index, so it relies on checkReady having
 * set currentItem first. interpolate2 walks Samples.values in consecutive ranges and emits them
 * through Interpolator, with the width and value of each range set by Interpolator's mode and
 * filter.
 */
package app.curve;

import base.common.support.mode.Mode;
import base.common.support.mode.Phase;
import base.common.support.math.MathUtil;
import base.common.support.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import series.Samples;

import app.curve4.SolverBase;

import app.curve5.CurveFitter2;

import model.Entity;

import interp.Interpolator;
import app.curve10.VisibilityChecker;

import vector.Vec35;

import app.curve14.Vector2;

import app.curve15.RenderTask;

import sampling.Context;

import world.data.item.Item;

public class FlagsPanel extends SolverBase {

	private static String[] labels;

	private final Vec35 source;

	public final Context context;

	private Item currentItem;

	private int lastIndex;

	public FlagsPanel(Context context, Vec35 rgbSource) {
		super(rgbSource, false);
		this.context = context;
		this.source = rgbSource;
		setFlags(EnumSet.of(MoveFlag.DEFAULT));
	}

	@Override
	public boolean checkReady() {
		if (source.hasItem()) {
			Entity poseView = source.getCurrent();
			if (poseView instanceof Vector2) {
				Vector2 rp = (Vector2) poseView;
				// The item is stored even when readiness turns out false, so reset5 acts on the
				// last item seen here.
				currentItem = rp.getItem();
				return rp.getIndex() != lastIndex &&
						isVisible(currentItem, VisibilityChecker.INSTANCE);
			}
			return false;
		}
		return false;
	}

	@Override
	public void reset5() {
		grid.clearAll(currentItem);
		Entity poseView = source.getCurrent();
		if (poseView instanceof Vector2) {
			Vector2 rp = (Vector2) poseView;
			// Recording the index keeps checkReady false until the source reaches a Vector2 with
			// another index.
			lastIndex = rp.getIndex();
		}
		super.reset5();
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// A zero offset skips range building entirely and emits the whole task in one call.
		if (Interpolator.offset == 0.0) {
			Interpolator.emit(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double fh = Samples.values[0];
		Profiler.mark();
		while (true) {
			double fi0 = 0.0;
			double fi;
			int end;
			if (Interpolator.mode != Phase.NONE) {
				// The offset is scaled by 0.001: an offset of 500 gives fi0 = fh - 0.5.
				fi0 = fh - Interpolator.offset * 0.001;
				end = start;
				// Advance while the following sample is still below the reference value.
				while (end < limit - 1 && Samples.values[end + 1] < fh) {
					end++;
				}
				fi = fh;
			} else {
				// The range width is the converted offset, with a minimum of 1: an offset of 3
				// from start 4 gives end 6.
				end = Math.max(MathUtil.toInt(Interpolator.offset), 1) + start - 1;
				fi = Samples.values[start];
				if (end < limit) {
					fi0 = Samples.values[end];
				}
			}
			boolean ranged = false;
			if (end < limit) {
				if (Interpolator.filter != Mode.SURFACE) {
					if (Interpolator.filter == Mode.ALTERNATE) {
						fi = fi0;
					} else {
						// Other filters take the midpoint: fi0 2.0 and fi 4.0 give 3.0.
						fi = 0.5 * (fi0 + fi);
					}
				}
				ranged = Interpolator.mode == Phase.PARTIAL && Samples.values[start] < fh;
				if (Interpolator.mode == Phase.NONE || ranged) {
					Interpolator.emit(task, fi, start, end);
				} else {
					Interpolator.emit(RenderTask.isEnabled(), fi, 0.0);
				}
			}
			// A whole-range pass moves on past the current range; otherwise start moves on by one
			// entry.
			int next = Interpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
			start = next;
			// end is never below start, so next is always at least start + 1 and the loop reaches
			// this exit.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
