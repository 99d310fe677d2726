package app.render3;

import engine.core.util.Profiler;
import engine.core.util.math.MathUtil;
import engine.core.util.mode.Mode;
import engine.core.util.mode.Phase;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import app.layout.NodePredicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.JsonCodec;

/**
 * Json codec for page predicates that also drives the sample interpolation of a render task.
 */
public class PageAdapter implements JsonCodec {

	public PageAdapter() {
	}

	/*
	 * Serializes the page; no fields are written.
	 */
	public void serializePage(JsonObject root, NodePredicate page, JsonSerializationContext context) {
	}

	/*
	 * Deserializes the page as a fresh predicate.
	 */
	public NodePredicate deserializePage(JsonObject root, JsonDeserializationContext context) {
		return NodePredicate.newInstance();
	}

	@Override
	public Object deserialize(JsonObject root, JsonDeserializationContext context) {
		return deserializePage(root, context);
	}

	@Override
	public void serialize(JsonObject root, Object page, JsonSerializationContext context) {
		// A page that is not a NodePredicate fails the cast with ClassCastException.
		serializePage(root, (NodePredicate) page, context);
	}

	/*
	 * Interpolates the buffered samples of the task.
	 */
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to the spline's create method, and no samples are
		// walked here.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double next = 0.0;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.INDEXED) {
				// Outside indexed mode the comparison point sits just below the first sample, e.g.
				// first 2.0 and tolerance 500 give next 1.5.
				next = first - SplineInterpolator.tolerance * 0.001;
				int cursor = index;
				// advance while the following sample still lies before the first one
				while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
					cursor++;
				}
				value = first;
				end = cursor;
			} else {
				// The window spans toIndex(tolerance) samples from index, e.g. 4 from index 0
				// gives end 3.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean anchored;
			if (end < limit) {
				if (SplineInterpolator.interpolation != Mode.NONE) {
					if (SplineInterpolator.interpolation != Mode.NEXT) {
						// Any other mode uses the midpoint, e.g. next 1.5 and value 2.0 give 1.75.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				anchored = SplineInterpolator.mode == Phase.ANCHORED && TableLookup.values[index] < first;

				if (SplineInterpolator.mode == Phase.INDEXED || anchored) {
					SplineInterpolator.report(task, value, index, end);
				} else {
					SplineInterpolator.reportSample(RenderTask.isEnabled(), value, 0.0);
				}
			} else {
				// A window that runs past the buffer reports nothing.
				anchored = false;
			}

			// the index moves past the range in indexed mode or after an anchored report; otherwise
			// index moves on by one entry
			if (SplineInterpolator.mode == Phase.INDEXED || anchored) {
				index = end + 1;
			} else {
				index++;
			}

			// The loop ends once index moves past the last sample. With a limit of 0, it returns
			// after the first pass.
			if (index > limit - 1) {
				return;
			}
		}
	}
}
