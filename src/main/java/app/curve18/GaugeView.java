/*
 * Renders a gauge whose subdivide walks the shared TableLookup.values samples from the start,
 * picking each window from SplineInterpolator's mode and tolerance. Each window yields a blended
 * value that goes either to SplineInterpolator.applyRange over the window or to applyValue on the
 * task's target. A zero tolerance skips the walk and delegates to SplineInterpolator.create.
 */
package app.curve18;

import lib.anim.core.Profiler;
import lib.anim.core.state.Mode;
import lib.anim.core.state.Phase;
import lib.anim.core.math.MathUtil;

import app.aim.Animal;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search.AbstractEntityRenderer;
import app4.AbstractPathNavigator;
import app.curve3.TableLookup;

public class GaugeView extends AbstractEntityRenderer {
	private static String[] strings;

	public GaugeView() {
		this(0.0f, false);
	}

	public GaugeView(float scale, boolean halfTexture) {
		super(scale, 0.0f, 64, !halfTexture ? 64 : 32);
	}

	public boolean isVisible(Animal animal) {
		return false;
	}

	@Override
	public boolean isVisible(AbstractPathNavigator abstractPathNavigator) {
		// A navigator that is not an Animal fails this cast with ClassCastException.
		return this.isVisible((Animal) abstractPathNavigator);
	}

	@Override
	public void subdivide(RenderTask renderTask, CurveFitter2 curveFitter2) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001, so a tolerance of 50 gives first - 0.05.
				previous = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance to the last sample that lies before first
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Fixed-width window: tolerance 3 with start 4 rounds to 3, giving end 6, entries
				// 4 to 6.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A window that runs past count leaves previous at 0.0, and nothing is applied for
				// it.
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}
			boolean held = false;
			if (end < count) {
				// CURRENT keeps value, PREVIOUS takes previous, and any other mode averages them;
				// previous 2 and value 4 give 3.
				if (SplineInterpolator.blendMode != Mode.CURRENT) {
					if (SplineInterpolator.blendMode == Mode.PREVIOUS) {
						value = previous;
					} else {
						value = 0.5 * (previous + value);
					}
				}
				// Partial mode applies a range only while the start sample lies below first.
				held = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || held) {
					SplineInterpolator.applyRange(renderTask, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
				}
			}
			// The range path moves start past the window; otherwise start moves on by one
			// entry.
			int next = SplineInterpolator.mode == Phase.NONE || held ? end + 1 : start + 1;
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
}
