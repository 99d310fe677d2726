/*
 * Holds a reordering task and a table-driven emission pass. run copies value pairs within sink
 * from forward offsets to mirrored offsets and negates the second of each pair, while source
 * supplies only lengths and counts. renderPartials walks TableLookup.values in windows whose width
 * and emitted value depend on SplineInterpolator's scale, mode and filter.
 */
package app7;

import engine.core.util.modes.Mode;
import engine.core.util.modes.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

/**
 * Copies the source partials from start to end index into the sink,
 * mirrored around the period.
 */
public class ToneRenderer implements Runnable {

	private static String[] labels;

	public final long startIndex;
	public final long endIndex;
	public final long stride;
	public final long harmonicCount;
	public final long spacing;
	public final long period;
	public final Buffer2 sink;
	public final SampleBuffer source;
	
	public ToneRenderer(SampleBuffer source, 
                        long startIndex, long endIndex, 
						long stride, long harmonicCount,
						long spacing, long period, 
                        Buffer2 sink) {
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.stride = stride;
		this.harmonicCount = harmonicCount;
		this.spacing = spacing;
		this.period = period;
		this.sink = sink;
	}
	
	@Override
	public void run() {
		for (long i=startIndex; i<endIndex; i++) {
			// Mirrors i: i=0 gives (len-0)%len = 0, so index 0 maps to itself, while i=1 maps to
			// len-1.
			final long k = (SampleBuffer.length(source)-i)%SampleBuffer.length(source)*stride;
			final long k2 = i*stride;
			// Starts at 1, so harmonic 0 is never copied.
			for (long j=1; j<harmonicCount; j++) {
				final long k3 = (SampleBuffer.lastIndex(source)-j)*spacing;
				final long k4 = j*spacing;
				final long k5 = k+k3;
				for (long i2=0; i2<SampleBuffer.count(source); i2++) {
					final long t = i2*2;
					// For t=0, t2%period is 0, so the first pair lands at k5 and later pairs run
					// backwards from period-2.
					final long t2 = period-t;
					final long ot = k2+k4+t;
	                sink.put(k5+t2%period, sink.valueAt(ot));
	                // Reads come from sink itself at the forward offset ot.
	                sink.put(k5+(t2+1)%period, -sink.valueAt(ot+1));
	             }
	          }
	    }
	}
	
	public void renderPartials(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole job to SplineInterpolator.create instead of walking the
		// table.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index2 = 0;
		int len = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double nv = 0.0;
			double lastEmission;
			int index1;

			if (SplineInterpolator.mode != Phase.INDEXED) {
				nv = first - SplineInterpolator.scale * 0.001;
				index1 = index2;
				// advance while the following values stay below the first one
				while (index1 < len - 1 && TableLookup.values[index1 + 1] < first) {
					index1++;
				}
				lastEmission = first;
			} else {
				// Window width is floor(scale), at least 1: scale 3 with index2 0 gives index1 2,
				// and the next pass starts at 3.
				index1 = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index2 - 1;
				lastEmission = TableLookup.values[index2];
				if (index1 < len) {
					nv = TableLookup.values[index1];
				}
			}

			boolean advance = false;
			if (index1 < len) {
				// LOWER keeps lastEmission, UPPER takes nv, and any other filter uses their mean.
				if (SplineInterpolator.filter != Mode.LOWER) {
					if (SplineInterpolator.filter != Mode.UPPER) {
						lastEmission = 0.5 * (nv + lastEmission);
					} else {
						lastEmission = nv;
					}
				}

				advance = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[index2] < first;

				if (SplineInterpolator.mode == Phase.INDEXED || advance) {
					SplineInterpolator.emit(task, lastEmission, index2, index1);
				} else {
					SplineInterpolator.emitTail(RenderTask.current(), lastEmission, 0.0);
				}
			}

			int next;
			if (SplineInterpolator.mode == Phase.INDEXED || advance) {
				next = index1 + 1;
			} else {
				next = index2 + 1;
			}

			index2 = next;
			// Stops once next passes the last table index, even if nothing was emitted.
			if (next > len - 1) {
				return;
			}
		}
	}
	
}
