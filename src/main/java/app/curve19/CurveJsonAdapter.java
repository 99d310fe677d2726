/*
 * Adapts sample providers to the JsonCodec interface and turns the sample table into segments.
 * Serializing writes nothing, and reading ignores the JSON and returns the shared SampleProvider
 * instance. subdivide walks TableLookup.values in groups that depend on SplineInterpolator's
 * static scale, mode and kind, then emits or reports each group.
 */
package app.curve19;

import lib.core.common.Profiler;
import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.SampleProvider;

import app.curve22.JsonCodec;

public class CurveJsonAdapter implements JsonCodec {
	private static String[] keys;
	
	public CurveJsonAdapter() {
	}

	public void serialize( JsonObject obj, SampleProvider curve,
			JsonSerializationContext context ) {
	}
	
	public SampleProvider deserializeCurve( JsonObject obj,
			JsonDeserializationContext cont ) {
		// The result does not depend on obj or cont.
		return SampleProvider.getInstance();
	}

	@Override
	public Object read( JsonObject obj, JsonDeserializationContext cont ) {
		return deserializeCurve( obj, cont );
	}
	
	@Override
	public void serialize( JsonObject obj, Object curve,
							JsonSerializationContext context ) {
		// A curve that is not a SampleProvider throws ClassCastException here.
		serialize(obj, (SampleProvider)curve, context);
	}
	
	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// A zero scale is handed to SplineInterpolator.create.
		if( SplineInterpolator.scale == 0.0 ) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int count = RenderTask.getLimit();
		// Every threshold compares against this first sample, so the table must hold at least one
		// value.
		final double first = TableLookup.values[0];
		Profiler.begin();

		while( true ) {
			double next = 0.0;
			double edge;
			int end;
			// In any mode but NONE, a group grows from start across the samples that follow while
			// they stay below the first sample.
			if( SplineInterpolator.mode != Phase.NONE ) {
				next = first - SplineInterpolator.scale * 0.001;
				// advance while the following sample is still below the first one
				end = start;
				while( end < count - 1 && TableLookup.values[end + 1] < first ) {
					end++;
				}
				edge = first;
			}
			else {
				// Groups span floor(scale) samples, at least one: if the floor is 2 and start is
				// 0, then end is 1.
				end = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
				edge = TableLookup.values[start];
				if( end < count ) {
					next = TableLookup.values[end];
				}
			}

			if( end >= count ) {
				// past the last sample: nothing is emitted
				if( SplineInterpolator.mode == Phase.NONE ) {
					start = end + 1;
				}
			}
			else {
				if( SplineInterpolator.kind != Mode.LEFT ) {
					if( SplineInterpolator.kind == Mode.RIGHT ) {
						edge = next;
					}
					else {
						// With a kind other than LEFT or RIGHT, the edge is the midpoint of the
						// group's two bounding values.
						edge = 0.5 * (next + edge);
					}
				}

				boolean matched = SplineInterpolator.mode == Phase.STEP
						&& TableLookup.values[start] < first;
				if( SplineInterpolator.mode == Phase.NONE || matched ) {
					SplineInterpolator.emit(task, edge, start, end);
					start = end + 1;
				}
				else {
					SplineInterpolator.report( RenderTask.isEnabled(), edge, 0.0 );
					start++;
				}
			}

			if( start > count - 1 ) {
				return;
			}
		}
	}
}
