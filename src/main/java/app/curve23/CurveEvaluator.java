/*
 * Splits a value table into segments and hands each one to SplineInterpolator for a RenderTask. A
 * zero tolerance skips splitting and emits the evaluator whole. Otherwise a loop reads shared
 * static settings (tolerance, mode, kind) and the table, and moves start forward until it passes
 * the buffer limit.
 */
package app.curve23;

import engine.client.core.Profiler;
import engine.client.core.types.Mode;
import engine.client.core.types.Phase;
import engine.client.core.math.MathUtil;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class CurveEvaluator {

	public float sampleAt(int index) {
		return 0.0F;
	}

	public void solveSegment(RenderTask task, Bounds2 bounds) {
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.emit(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		do {
			double endValue = 0.0D;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The end value sits just below first, scaled down by 0.001, so a tolerance of 2
				// gives first - 0.002.
				endValue = first - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// advance over the entries that still lie before the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The tolerance becomes an entry count of at least one, so a count of 3 with start
				// 4 gives end 6, covering three entries.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// When the segment runs past the limit, endValue stays 0.
				if (end < limit) {
					endValue = TableLookup.values[end];
				}
			}
			int next;
			if (end >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				// use the start value, the end value or their midpoint
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						value = endValue;
					} else {
						value = 0.5D * (endValue + value);
					}
				}
				boolean inRange = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				// A whole range is emitted and skipped at once; otherwise one point is emitted and
				// the loop steps one entry.
				if (SplineInterpolator.mode == Phase.NONE || inRange) {
					SplineInterpolator.emitRange(task, value, start, end);
					next = end + 1;
				} else {
					SplineInterpolator.emitPoint(RenderTask.getEnd(), value, 0.0D);
					next = start + 1;
				}
			}
			start = next;
		} while (start <= limit - 1);
	}
}
