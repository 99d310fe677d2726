package app.render;

import lib.core.base.Profiler;
import lib.core.base.options.Mode;
import lib.core.base.options.Phase;
import lib.core.base.math.MathUtil;

import java.util.List;
import java.util.Spliterators;
import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.StreamBuffer;

public class ListSpliterator extends Spliterators.AbstractSpliterator {
	private int position;
	public final StreamBuffer source;

	@SuppressWarnings("unused")
	private static  String[] strings;

	public ListSpliterator(StreamBuffer source, long estimatedSize, int characteristics) {
		super(estimatedSize, characteristics);
		this.source = source;
	}

	@Override
	public boolean tryAdvance(Consumer consumer) {
		// Pull elements from the backing spliterator until the buffered list reaches the current position
		while (position >= StreamBuffer.getItems(source).size()) {
			// Each pulled element is appended to the buffered list held by the source, so it stays
			// available to any reader of that list; false is returned only once the backing
			// spliterator is exhausted.
			if (!StreamBuffer.getSpliterator(source).tryAdvance(StreamBuffer.getItems(source)::add)) {
				return false;
			}
		}

		List items = StreamBuffer.getItems(source);
		consumer.accept(items.get(position++));
		return true;
	}

	public void sort(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips segmenting and hands the whole spliterator to create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double next = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// End grows while the following sample is earlier than first, and never passes
				// limit - 1.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// In NONE mode a segment spans floor(tolerance) samples, so tolerance 3.7 and
				// start 4 give end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean consumed = false;
			if (end < limit) {
				if (SplineInterpolator.sampleMode != Mode.FIRST) {
					if (SplineInterpolator.sampleMode != Mode.LAST) {
						// Sample modes other than FIRST and LAST take the midpoint, so next 2.0
						// and value 4.0 give 3.0.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				// In partial mode a segment only goes to the task once its first sample lies before first
				consumed = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || consumed) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.getDefault(), value, 0.0);
				}
			}

			// A handled range moves start past it; otherwise start moves on by one entry
			int nextStart = SplineInterpolator.mode == Phase.NONE || consumed ? end + 1 : start + 1;
			// Stops once the next start would pass the last index below the buffer limit.
			if (nextStart > limit - 1) {
				return;
			}
			start = nextStart;
		}
	}
}
