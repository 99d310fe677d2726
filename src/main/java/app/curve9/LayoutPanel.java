package app.curve9;

import engine.core.base.Profiler;
import engine.core.base.math.MathUtil;
import engine.core.base.types.Anchor;
import engine.core.base.types.Phase;

import app.curve4.ThrowingAction;
import animation.curve.Mode;
import animation.curve.ValueEncoder;
import animation.curve.context.Context;
import app2.ChunkRenderer;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.TypeDescriptor;
import app.layout.Settings;
import app.curve10.SplineInterpolator;
import app.curve21.Bootstrap;
import app.curve3.TableLookup;

public class LayoutPanel implements ThrowingAction {

	public final Context context;

	private static String[] names;

	public LayoutPanel(Context self) {
		this.context = self;
	}

	@Override
	public void perform(Settings slice) throws Exception {
		int trigger = slice.get(TypeDescriptor.VarInts, 0).intValue();
		int signal = slice.get(TypeDescriptor.integerType, 0).intValue();
		Mode mode = ValueEncoder.select(slice.get(TypeDescriptor.byteType, 0).byteValue(), true);

		if (mode == Mode.ACTIVE) {
			slice.add(57, new ChunkRenderer(this, trigger, signal))
					.using(Bootstrap.class);
		}
	}

	public void layout(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole layout to SplineInterpolator, so none of the range
		// logic below runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.layout(this, task);
			return;
		}
		int start = 0;
		int size = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double endValue = 0.0;
			double startValue;
			int end;

			// Choose the range that begins at the current start index
			if (SplineInterpolator.phase != Phase.STEPPED) {
				// The end value sits tolerance thousandths below first; for example, first 10 and
				// tolerance 50 give 9.95.
				endValue = first - SplineInterpolator.tolerance * 0.001;
				int index = start;
				// Extends the range while the following entry is still below first, stopping at the
				// last buffer index.
				while (index < size - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				startValue = first;
				end = index;
			} else {
				// A stepped range covers floor(tolerance) entries; for example, tolerance 3.7 from
				// start 4 ends at 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				startValue = TableLookup.values[start];
				// Past the buffer, endValue stays 0.0, but nothing is drawn then because end >=
				// size.
				if (end < size) {
					endValue = TableLookup.values[end];
				}
			}

			boolean advance;
			if (end >= size) {
				advance = false;
			} else {
				// Pick the value according to the anchor: start, end or midpoint
				if (SplineInterpolator.anchor != Anchor.START) {
					if (SplineInterpolator.anchor != Anchor.END) {
						startValue = 0.5 * (endValue + startValue);
					} else {
						startValue = endValue;
					}
				}
				// Outside stepped mode, a range is drawn only in timed phase when its first entry
				// is below first; otherwise only a single point is drawn.
				advance = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.STEPPED || advance) {
					SplineInterpolator.drawRange(task, startValue, start, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.getShared(), startValue, 0.0);
				}
			}

			// Move past the drawn range; otherwise start moves on by one entry
			int next;
			if (SplineInterpolator.phase == Phase.STEPPED || advance) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// The loop ends only once start moves past the last buffer index.
			if (next > size - 1) {
				return;
			}
		}
	}

}
