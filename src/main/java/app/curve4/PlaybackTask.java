/*
 * Walks a device's frames from frameOffset in steps of frameStep, passing each frame's offset
 * (position times frame size) to one of four reader draw calls chosen by startFrame and loopCount.
 * render sweeps TableLookup.values up to RenderTask's buffer limit in windows. For each window it
 * picks a center value from SplineInterpolator's mode, kind and tolerance, then applies a range or
 * a single value before moving on.
 */
package app.curve4;

import app.engine.core.Profiler;
import app.engine.core.types.Mode;
import app.engine.core.types.Phase;
import app.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class PlaybackTask implements Runnable {

	private static String[] tags;

	public final long startFrame;

	public final int loopCount;

	public final long frameOffset;

	/**
	 * Must be positive: run adds it to position on each pass and stops only once position reaches
	 * the device's frame count.
	 */
	public final int frameStep;

	public final Buffer2 buffer;

	public final boolean interpolate;

	public final SampleBuffer2 device;

	public PlaybackTask(SampleBuffer2 device, long startFrame, int loopCount, long frameOffset, int frameStep, Buffer2 buffer, boolean interpolate) {
		this.device = device;
		this.startFrame = startFrame;
		this.loopCount = loopCount;
		this.frameOffset = frameOffset;
		this.frameStep = frameStep;
		this.buffer = buffer;
		this.interpolate = interpolate;
	}

	@Override
	public void run() {
		// E.g. offset 1 and step 4 over 10 frames visits positions 1, 5 and 9.
		long position = frameOffset;
		// Nonzero startFrame picks partial-blended drawing for loopCount 1 and interpolated frame
		// drawing otherwise; zero startFrame picks plain partial drawing for loopCount -1 and
		// blended frame drawing for any other count.
		if(startFrame != 0L) {
			if(loopCount == 1) {
				while(position < SampleBuffer2.frameCount(device)) {
					SampleBuffer2.reader(device).drawPartialBlended(buffer, position * SampleBuffer2.frameSize(device));
					position += frameStep;
				}
			} else {
				while(position < SampleBuffer2.frameCount(device)) {
					SampleBuffer2.reader(device).drawFrame(buffer, position * SampleBuffer2.frameSize(device), interpolate);
					position += frameStep;
				}
			}
		} else if(loopCount == -1) {
			while(position < SampleBuffer2.frameCount(device)) {
				SampleBuffer2.reader(device).drawPartial(buffer, position * SampleBuffer2.frameSize(device));
				position += frameStep;
			}
		} else {
			while(position < SampleBuffer2.frameCount(device)) {
				SampleBuffer2.reader(device).drawFrameBlended(buffer, position * SampleBuffer2.frameSize(device), interpolate);
				position += frameStep;
			}
		}
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance builds no windows; the whole pass goes to applyDirect.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.applyDirect(this, task);
			return;
		}
		int sourceOffset = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table value is the reference for both the cutoff and the ranged test.
		double first = TableLookup.values[0];
		Profiler.start();
		while(true) {
			double cutoffN = 0.0;
			double centerN;
			int cutoffIndexA;
			if(SplineInterpolator.mode != Phase.NONE) {
				// window bounded by the tolerance in thousandths
				cutoffN = first - SplineInterpolator.tolerance * 0.001;
				int scanIndex = sourceOffset;
				// The scan stops at limit - 1 so that values[scanIndex + 1] stays within the
				// active range.
				while(scanIndex < limit - 1 && TableLookup.values[scanIndex + 1] < first) {
					scanIndex++;
				}
				centerN = first;
				// E.g. values 5, 3, 4, 6 from offset 0: entries 1 and 2 lie below 5, entry 3 does
				// not, so the window ends at index 2.
				cutoffIndexA = scanIndex;
			} else {
				// window of a fixed number of entries
				cutoffIndexA = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + sourceOffset - 1;
				centerN = TableLookup.values[sourceOffset];
				if(cutoffIndexA < limit) {
					cutoffN = TableLookup.values[cutoffIndexA];
				}
			}
			boolean ranged = false;
			if(cutoffIndexA < limit) {
				// OCEAN_FLOOR keeps the start value, SURFACE takes the cutoff, and other kinds
				// take the midpoint, e.g. 2 and 6 give 4.
				if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
					if(SplineInterpolator.kind == Mode.SURFACE) {
						centerN = cutoffN;
					} else {
						centerN = 0.5 * (cutoffN + centerN);
					}
				}
				ranged = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[sourceOffset] < first;
				if(SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.applyRange(task, centerN, sourceOffset, cutoffIndexA);
				} else {
					SplineInterpolator.applyValue(RenderTask.isEnabled(), centerN, 0.0);
				}
			}
			int nextOffset;
			if(SplineInterpolator.mode == Phase.NONE || ranged) {
				// A range apply advances past the window; otherwise sourceOffset moves on by one
				// entry.
				nextOffset = cutoffIndexA + 1;
			} else {
				nextOffset = sourceOffset + 1;
			}
			sourceOffset = nextOffset;
			// The sweep ends once the next offset passes index limit - 1.
			if(nextOffset > limit - 1) {
				return;
			}
		}
	}
}
