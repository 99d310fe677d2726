/*
 * Serializes a width and a one-item list built from a height into a Settings writer. It also lays
 * out a RenderTask by walking the shared TableLookup.values table in segments. Segment bounds and
 * each segment's value depend on static SplineInterpolator state (tolerance, phase and mode),
 * which is read again on every pass.
 */
package app2;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.util.ArrayList;
import java.util.List;

import app.TypeDescriptor;
import app.curve.Item;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve14.Action;

import app.curve9.LayoutPanel;

import app.curve10.SplineInterpolator;

import app.render3.Output;

import app.text.layout.CurveSampler3;
import app.curve15.RenderTask;

import app.curve19.Item2;

public class ChunkRenderer implements ThrowingConsumer {

	public final LayoutPanel context;
	public final int width;
	public final int height;
	private static String[] labels;

	public ChunkRenderer(LayoutPanel context_, int width_, int height_) {
		context = context_;
		width = width_;
		height = height_;
	}

	@Override
	public void accept(Settings writer) throws Exception {
		writer.write(TypeDescriptor.VarInts, width);

		List<Item2> list = new ArrayList<>();
		var container = new Item(0x175, (byte)0x4201, (short)height, null);
		Output.log(container);
		list.add(new Item2(5, Action.ITEM, container));
		writer.write(CurveSampler3.itemList, list);
	}

	/**
	 * Walks the sample table segment by segment and passes each segment's value
	 * to the interpolator.
	 */
	public void layout(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to the interpolator instead.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.mark();
		while(true) {
			double next = 0.0;
			int end;
			double value;
			if(SplineInterpolator.phase != Phase.STEP) {
				// For a tolerance of 500, next sits 0.5 below the first sample.
				next = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the segment while the following samples stay below the first one
				while(end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed-size segments derived from the tolerance
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < count) {
					next = TableLookup.values[end];
				}
			}

			boolean matched = false;
			// A fixed segment whose end runs past the table applies nothing; start still moves
			// past it and the loop then returns.
			if(end < count) {
				if(SplineInterpolator.mode != Mode.START) {
					if(SplineInterpolator.mode != Mode.END) {
						// Midpoint of the segment's value and next; for example, 2 and 4 give 3.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				matched = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
				if(SplineInterpolator.phase == Phase.STEP || matched) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}

			// the phase is read again here, after the interpolator calls above
			if(SplineInterpolator.phase == Phase.STEP || matched) {
				// Start skips the whole segment only after a range was applied; otherwise it moves
				// on by one sample.
				start = end + 1;
			} else {
				start++;
			}
			if(start > count - 1) {
				return;
			}
		}
	}
}
