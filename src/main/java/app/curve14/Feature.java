/*
 * Abstract base whose subclasses supply place and getType, serialized by a codec that picks each
 * subclass's codec from its getType entry. simulate walks TableLookup values up to the render
 * task's buffer limit. For each span it uses SplineInterpolator's static scale, mode and kind to
 * choose the span's end and value, then writes a range into the task or a single value into the
 * active task.
 */
package app.curve14;

import base.core.TreeFeature.model.Mode;
import base.core.TreeFeature.model.Phase;
import base.core.TreeFeature.math.MathUtil;
import base.core.TreeFeature.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app.search.sorted.BlockState;

import app5.WorldGenLevel2;

import app.curve21.EntryType;

public abstract class Feature {

	public static final Codec<Feature> CODEC;

	public abstract void place(WorldGenLevel2 level, Vector3 pos, BlockState state, Random random);

	public abstract EntryType<?> getType();

	public void simulate(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator.create instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double next = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Here next sits just below the target: a scale of 500 gives target minus 0.5.
				next = target - SplineInterpolator.scale * 0.001;
				end = start;
				// advance while the following entry is still below the target
				while (end < limit - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value = target;
			} else {
				// the scale gives the number of entries to step over
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// A scale converting to 3 with start 4 gives end 6, and next is read only if index
				// 6 lies inside the limit; otherwise it stays 0.0.
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}
			boolean advance;
			// A span reaching the limit writes nothing; with mode NONE, start then passes the
			// limit and the method returns.
			if (end >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						// Kind is neither START nor END, so the two are averaged: next 4 and value
						// 2 give 3.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.writeRange(task, value, start, end);
				} else {
					SplineInterpolator.writeValue(RenderTask.getActive(), value, 0.0);
				}
			}
			// A handled range moves start past it; otherwise start moves on by one entry.
			int nextStart = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
			start = nextStart;
			if (start > limit - 1) {
				return;
			}
		}
	}

	static {
		// Encoding reads a feature's getType and uses that entry's codec.
		CODEC = CodecUtil.dispatcher.dispatch(Feature::getType, EntryType::codec);
	}
}
