/*
 * Walks TableLookup.values in ranges and hands each range or single point to SplineInterpolator,
 * also registering a CurveRenderer4 listener and an ArraySearcher service. It disables the
 * settings panel on matching events. When SplineInterpolator.scale is zero, sampling goes to
 * SplineInterpolator.create and no ranges are walked.
 */
package app.curve21;

import app.curve.CurveRenderer4;
import app.layout.Settings;
import app.curve2.ListenerKind;
import base.common.core.Profiler;
import base.common.core.math.MathUtil;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import app.curve13.Buffer;
import app.curve5.ArraySearcher;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import app.curve15.RenderTask;
import app6.AbstractSampler;
import services.core.locator.ServiceLocator;
import app.curve10.SplineInterpolator;

public class PopupButton extends AbstractSampler {

	@Override
	public void initialize() {
		this.addListener(ListenerKind.PRIMARY, 0,
				0, new CurveRenderer4(this));
	}

	@Override
	public void prepare(Buffer directBuffer) {

	}

	@Override
	public void registerServices(final ServiceLocator serviceLocator) {
		serviceLocator.register(ArraySearcher.class,
				new ArraySearcher());
	}

	@Override
	public void handleEvent(
			final display.Mode renderModeValue, final ListenerKind listenerType,
			final Settings setting) throws Exception {

		super.handleEvent(renderModeValue, listenerType, setting);
		// The panel is disabled only when all three hold: ACTIVE mode, the PRIMARY listener and a
		// non-zero state.
		if (((renderModeValue == display.Mode.ACTIVE)
				&& (listenerType == ListenerKind.PRIMARY)) && ((setting.getState() != 0))) {
			setting.getPanel().setEnabled(false);
		}

	}

	@Override
	public void sampleRange(final RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		// Every index used stays below limit, and the loop ends once start passes limit - 1.
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			double value;
			int j;
			int l;
			if (SplineInterpolator.mode != Phase.NONE) {
				// next lies scale thousandths below first; for example, first 10.0 and scale 500 give 9.5.
				next = first - SplineInterpolator.scale * 0.001;
				j = start;
				// advance while the following entries stay below the first value
				while ((j < (limit - 1)) && (TableLookup.values[j + 1] < first)) {
					++j;
				}
				value = first;
				l = j;
			} else {
				// In NONE mode a range covers scale entries, at least one; for example, start 4
				// with scale converting to 3 gives j = 6, so indexes 4 to 6.
				j = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				l = j;
				// When j reaches limit, next stays 0.0, but then l is not below limit and nothing
				// is sampled.
				if (j < limit) {
					next = TableLookup.values[j];
				}
			}

			// true when the range from start to l is sampled as one span
			boolean span = false;
			if (l < limit) {
				// START keeps value, END takes next, and any other anchor takes the midpoint; for
				// example, value 2.0 and next 4.0 give 3.0.
				if (SplineInterpolator.anchor != Mode.START) {
					if (SplineInterpolator.anchor != Mode.END) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				// A span is only possible in PARTIAL mode, when the entry at start lies below
				// first.
				span = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || span) {
					SplineInterpolator.sampleSpan(task, value, start, l);
				} else {
					SplineInterpolator.samplePoint(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// a sampled span moves on past its last index; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || span) {
				start = l + 1;
			} else {
				++start;
			}
			if (start > (limit - 1)) {
				return;
			}
		}
	}

}
