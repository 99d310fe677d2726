package app.search2;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.TypeDescriptor;
import app.curve.Item;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.RangeSearcher;

public class CurveProcessor implements ThrowingAction {

	public final RangeSearcher output;

	public CurveProcessor(RangeSearcher source) {
		output = source;
	}

	@Override
	public void perform(Settings settings) throws Exception {
		// Every read must happen in stream order, even where the value is discarded, or later
		// fields are read from the wrong position.
		settings.read(TypeDescriptor.BOOLEAN);
		int stackSize = settings.read(TypeDescriptor.INT).intValue();

		// Consumes every entry; only the item of each entry is stored
		for (int i = 0; i < stackSize; i++) {
			settings.read(TypeDescriptor.VALUE);
			if (settings.read(TypeDescriptor.BOOLEAN).booleanValue()) {
				settings.read(TypeDescriptor.VALUE);
			}
			if (settings.read(TypeDescriptor.BOOLEAN).booleanValue()) {
				settings.read(TypeDescriptor.VALUE);
				settings.read(TypeDescriptor.VALUE);
				Item item = settings.readItem(TypeDescriptor.ITEM);
				settings.store(TypeDescriptor.ITEM_SLOT, item);
				settings.read(TypeDescriptor.INT);
				// Only bit 0 of the flags decides whether one more value follows.
				if ((settings.read(TypeDescriptor.FLAGS).intValue() & 1) != 0) {
					settings.read(TypeDescriptor.VALUE);
				}
				settings.read(TypeDescriptor.FIELD);
				settings.read(TypeDescriptor.FIELD);
			}
			settings.read(TypeDescriptor.ELEMENT);
			int count = settings.read(TypeDescriptor.INT).intValue();
			for (int j = 0; j < count; j++) {
				settings.read(TypeDescriptor.ELEMENT);
			}
		}
	}

	public void searchSegment(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the task to create and returns without searching any segment.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();

		do {
			double low = 0.0;
			int end;
			double value;
			boolean matched = false;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits scale × 0.001 below first; scale 500 puts it 0.5 below.
				low = first - SplineInterpolator.scale * 0.001;
				end = start;
				// advance while the next sample is still below the target value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// end is start plus the truncated scale minus one, so scale 4 at start 0 gives end
				// 3, four samples.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}

			// A segment reaching past the buffer limit is not drawn.
			if (end < limit) {
				if (SplineInterpolator.searchMode != Mode.EXACT) {
					if (SplineInterpolator.searchMode != Mode.LOWER) {
						// Midpoint of the two bounds: low 2.0 and value 3.0 give 2.5.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				// A match needs RANGE mode and a first sample below first.
				matched = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.drawRange(task, value, start, end);
				} else {
					SplineInterpolator.drawPoint(task.isEnabled(), value, 0.0);
				}
			}

			// outside of NONE mode the segment start moves past the range after a match; otherwise
			// start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}
}
