/*
 * Samples a panel picked for a scorer and position, and walks the shared TableLookup.values table,
 * applying a value over a window of entries or one entry at a time. The SplineInterpolator phase
 * sets how far each window reaches, and its mode sets how the value mixes with the target.
 */
package app.curve2;

import base.runtime.core.Profiler;
import base.runtime.core.state.Mode;
import base.runtime.core.state.Phase;
import base.runtime.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve11.Sampler;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import engine.Dispatcher;

import app.curve16.Scorer;

import app.render6.Defaults;

public final class SplineSolver implements Sampler {
	private static String[] labels;

	@Override
	public int sample(BlockState state, Scorer scorer, Vector3 position) {
		BasePanel panel = Dispatcher.lookupPanel(scorer, position);
		int result;
		// The dispatcher's sampler is used only when the panel is the default instance by
		// reference; other panels sample at X and Z, ignoring Y.
		if (Dispatcher.getSampler() != null
				&& panel == Defaults.DEFAULT_PANEL) {
			result = Dispatcher.getSampler().samplePanel(panel, position);
		} else {
			result = panel.sampleAt(position.getX(), position.getZ());
		}
		return result;
	}

	@Override
	public boolean isDone() {
		return false;
	}

	public void compute(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.count();
		double first = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double target = 0.0;
			int end;
			double value;
			boolean stepped;
			if (SplineInterpolator.phase != Phase.FIXED) {
				// Outside FIXED, the target sits tolerance thousandths below the first entry:
				// tolerance 5, first 2.0 gives 1.995.
				target = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the next entry stays below the first one
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The window spans floor(tolerance) entries, at least one: tolerance 3.7 at start
				// 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					target = TableLookup.values[end];
				}
			}
			if (end >= count) {
				stepped = false;
			} else {
				// blend the value towards the target depending on the mode
				if (SplineInterpolator.mode != Mode.SOURCE) {
					if (SplineInterpolator.mode != Mode.TARGET) {
						// Any other mode takes the midpoint: value 2, target 1 gives 1.5.
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				stepped = SplineInterpolator.phase == Phase.ADAPTIVE
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || stepped) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}
			// The loop advances past the window after a range was applied; otherwise start moves
			// on by one entry.
			int next = SplineInterpolator.phase == Phase.FIXED || stepped ? end + 1 : start + 1;
			start = next;
			// Start grows by at least one each pass, so the walk ends after the last index.
			if (next > count - 1) {
				return;
			}
		}
	}
}
