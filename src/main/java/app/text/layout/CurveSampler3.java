/*
 * Walks a shared value table in segments and reports a value for each segment through static
 * interpolator state. A zero scale hands the work to create and stops here. Otherwise the phase
 * decides how each segment's end index and lower bound are found, the line mode picks which value
 * is reported, and the start index advances until it passes the buffer limit.
 */
package app.text.layout;

import base.common.core.Profiler;
import base.common.core.math.MathUtil;
import base.common.core.state.Mode;
import base.common.core.state.Phase;

import java.util.List;

import app.TypeDescriptor;
import app.curve.CurveSampler6;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import render3.ChunkStore;

import app4.Partition.RenderTask;

import app.curve19.Item2;

import app.curve20.Chunk;

import app.render5.SearchTask;

public class CurveSampler3 {

	private static String[] stringTable;

	public static final TypeDescriptor<List<Item2>> itemList = new SearchTask();

	public static final TypeDescriptor<Item2> primaryStore = new CurveSampler6();

	public static final TypeDescriptor<Chunk> secondaryStore = new ChunkStore();

	public CurveSampler3() {
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double segmentLower = 0.0;
			int endIndex;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits a thousandth of the scale below the table's first value.
				segmentLower = first - SplineInterpolator.scale * 0.001;
				endIndex = startIndex;
				// advance over the following entries that stay below the first value
				while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first) {
					endIndex++;
				}
				value = first;
			} else {
				// The segment spans floor(scale) entries, at least one: scale 3.7 with startIndex
				// 4 gives endIndex 6, while scale 0.5 gives endIndex 4.
				endIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;
				value = TableLookup.values[startIndex];
				if (endIndex < limit) {
					segmentLower = TableLookup.values[endIndex];
				}
			}

			boolean matched = false;
			if (endIndex < limit) {
				if (SplineInterpolator.lineMode != Mode.CENTER) {
					if (SplineInterpolator.lineMode != Mode.COLOR_STROKE) {
						// Any mode other than CENTER or COLOR_STROKE reports the midpoint of the
						// lower bound and the value.
						value = 0.5 * (segmentLower + value);
					} else {
						value = segmentLower;
					}
				}

				// A match needs the DONE phase and a start entry below the first value.
				matched = SplineInterpolator.mode == Phase.DONE && TableLookup.values[startIndex] < first;

				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.report(task, value, startIndex, endIndex);
				} else {
					SplineInterpolator.reportValue(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// the start moves past the segment in NONE mode or after a match; otherwise startIndex
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				startIndex = endIndex + 1;
			} else {
				startIndex++;
			}
			// With a limit of 0 or 1, the first pass already ends the loop.
			if (startIndex > limit - 1) {
				return;
			}
		}
	}
}
