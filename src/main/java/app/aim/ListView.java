/*
 * Splits the entries of a render task into spans and applies one value per span through
 * SplineInterpolator, reading entry values from TableLookup.values; drawing is delegated to the
 * host, and change notifications record the host's selection index and refresh its view.
 */
package app.aim;

import core.support.util.state.Mode;
import core.support.util.state.Phase;
import core.support.util.math.MathUtil;
import core.support.util.Profiler;

import app.curve.TextStyle;

import app.curve3.TableLookup;

import app.curve9.AbstractGuiWidget;

import app3.ByteRecord;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.TextLayout3;

import app.curve15.RenderTask;

import app.curve19.Color3;

import app7.PathBuilder;

public class ListView extends TextLayout3 {

	public ListView(Color3 host, int w, int h) {
		super(w, h, 112, 220);
		this.host = host;
	}

	@Override
	public void moveThumb(RenderTask task, CurveFitter2 fitter) {
		// Without a tolerance the whole task is applied in one go
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.applyAll(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.start();
		do {
			double target = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The target sits tolerance thousandths below the first value, and the span grows
				// while the following entries stay below that first value.
				target = first - SplineInterpolator.tolerance * 0.001;
				int end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			} else {
				// With a fixed-width span, a tolerance of 3 and start 4 give end 6; the max keeps
				// any span at least one entry wide.
				int end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				// If the span runs past the last entry, target stays 0.0 and nothing is applied on
				// this pass.
				if (end < count) {
					target = TableLookup.values[end];
				}
			}
			boolean matched = false;
			if (last < count) {
				// Pick the value from the start, the end or the middle of the span
				if (SplineInterpolator.pickMode != Mode.START) {
					if (SplineInterpolator.pickMode == Mode.END) {
						value = target;
					} else {
						// Middle picking averages both ends, so value 2 and target 4 give 3.
						value = 0.5 * (target + value);
					}
				}
				// Only PARTIAL mode can match, and only when the start entry lies below the first
				// value.
				matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.applyRange(task, value, start, last);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}
			// Start only moves past the span after a range was applied; otherwise the next pass
			// begins one entry later.
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				start = last + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}

	@Override
	public void drawContent(PathBuilder path, int x, int y) {
		host.paint(path, TextStyle.DEFAULT, x, y);
	}

	@Override
	public void notifyChanged() {
		// The selection index is read from the host's selection state before the view is
		// refreshed.
		Color3.getState(host).list.items.add(new ByteRecord(Color3.getSelectionState(host).list.selection.itemSelectionIndex));
		Color3.getView(host).refresh((AbstractGuiWidget) null);
	}

	public final Color3 host;

}
