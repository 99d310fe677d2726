/*
 * Lists a ListOwner's points and control points as this entry's children and nodes, and renders by
 * walking the shared Samples buffer in windows. Static state on SplineInterpolator sets the window
 * shape, the value drawn and whether a range or a single value is drawn. A zero scale hands the
 * whole render to SplineInterpolator.create.
 */
package app.curve19;

import lib.chart.core.types.Mode;
import lib.chart.core.types.Phase;
import lib.chart.core.math.MathUtil;
import lib.chart.core.Profiler;

import java.util.List;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve7.ListOwner;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve21.InlineParser;
import app.curve21.ListEntry;

public class ItemView extends ListEntry {

	/**
	 * Same owner that is passed to super, kept here for the static point lookups.
	 */
	public final ListOwner model;
	public ItemView(ListOwner owner, InlineParser context) {
		super(owner, context);
		model = owner;
	}

	@Override public List getChildren() {
		return ListOwner.pointsOf(model);
	}

	@Override public List getNodes() {
		return ListOwner.controlPointsOf(model);
	}

	@Override public boolean isWrapping() {
		return true;
	}

	@Override public void reset() {
	}

	@Override public void clearFormatting() {
		refresh();
	}

	@Override public void render(RenderTask task, CurveFitter2 fitter) {
		// With a zero scale the loop is skipped and creation is delegated instead.
		if (SplineInterpolator.scale == 0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		// The first sample is the reference for the threshold test and the value used outside the
		// FIXED phase.
		double first = Samples.values[0];

		Profiler.tick();
		boolean go = true;
		while (go) {
			double target = 0.0;
			int end;
			double value;
			int last;
			if (SplineInterpolator.phase != Phase.FIXED) {
				// Target sits scale thousandths below first, e.g. first 10 and scale 500 give 9.5.
				target = first - SplineInterpolator.scale * 0.001;
				end = index;
				// advance over the samples that stay below the first one
				while (end < limit - 1 && Samples.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			} else {
				// fixed-width window of whole steps
				end = Math.max(MathUtil.steps(SplineInterpolator.scale), 1) + index - 1;
				value = Samples.values[index];
				last = end;
				if (end < limit) {
					target = Samples.values[end];
				}
			}

			int next;
			if (last >= limit) {
				// window runs past the buffer, nothing to draw
				next = SplineInterpolator.phase == Phase.FIXED ? last + 1 : index;
			} else {
				// START keeps value, END takes target, and any other mode takes the midpoint, e.g.
				// 4 and 6 give 5.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				boolean below = SplineInterpolator.phase == Phase.THRESHOLD && Samples.values[index] < first;
				if (SplineInterpolator.phase == Phase.FIXED || below) {
					SplineInterpolator.drawRange(task, value, index, last);
				} else {
					SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
				}
				// Only a drawn range moves index past the window; a single drawn value moves
				// index on by one entry.
				next = SplineInterpolator.phase == Phase.FIXED || below ? last + 1 : index + 1;
			}

			index = next;
			// The loop stops once index passes the last buffer slot.
			go &= index <= limit - 1;
		}
	}
}
