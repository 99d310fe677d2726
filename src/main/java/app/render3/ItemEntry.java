/*
 * Registers four type descriptors and two components, then splits a task's time table into passes
 * driven by shared SplineInterpolator settings. Each pass picks an end entry and a value, then
 * either applies that value over a range of entries or to the active task alone; a zero offset
 * hands the whole task to the default handler.
 */
package app.render3;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve.TextLayoutEngine;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.ParagraphBreaker;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public final class ItemEntry extends TransformPipeline {
	private static String[] cacheKeys;

	public ItemEntry() {
		super();
	}

	@Override
	public void build() {
		registerType(TypeDescriptor.INPUT);
		registerType(TypeDescriptor.CONTROL);
		registerType(TypeDescriptor.INPUT);
		registerType(TypeDescriptor.OUTPUT);
		addComponent(new ParagraphBreaker(this));
		addComponent(new TextLayoutEngine(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero offset skips partitioning entirely, so the profiler is never started.
		if (SplineInterpolator.offset == 0.0) {
			SplineInterpolator.applyDefault(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double firstTime = TableLookup.times[0];
		Profiler.begin();

		while (true) {
			double previous = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Mode.INDEXED) {
				// offset is given in milliseconds
				previous = firstTime - SplineInterpolator.offset * 0.001;
				index = start;
				// firstTime stays fixed at times[0], so the scan stops at start unless a later
				// entry is earlier than it.
				while (index < count - 1 && TableLookup.times[index + 1] < firstTime) {
					index++;
				}
				value = firstTime;
				end = index;
			} else {
				// offset is given as a number of entries
				index = Math.max(MathUtil.round(SplineInterpolator.offset), 1) + start - 1;
				value = TableLookup.times[start];
				end = index;
				if (index < count) {
					previous = TableLookup.times[index];
				}
			}

			boolean advance;
			// Only indexed mode can get here, and its next start then lies past the table, ending
			// the loop.
			if (end >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.phase != Phase.CURRENT) {
					if (SplineInterpolator.phase != Phase.PREVIOUS) {
						// Example: previous 1.0 and value 3.0 give 2.0.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.mode == Mode.TIMED && TableLookup.times[start] < firstTime;
				if (SplineInterpolator.mode == Mode.INDEXED || advance) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getActive(), value, 0.0);
				}
			}

			// The next pass starts after end only when a range was applied. Otherwise start moves
			// on by one entry.
			int next = (SplineInterpolator.mode == Mode.INDEXED || advance) ? end + 1 : start + 1;
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}

}
