/*
 * Resamples an interleaved two-channel double array in place over a half-open range of frames, and
 * also scans a table of values to emit spline segments or points. run() visits each row of each
 * frame and gathers every column's two values into a contiguous scratch row using the layout's
 * strides. It then lets the layout's table interpolate that row and scatters the results back to
 * the same offsets. process() walks TableLookup.values using settings held in SplineInterpolator's
 * static fields and hands each chosen window to that class.
 */
package app.render3;

import lib.base.core.Profiler;
import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ResampleTask implements Runnable {
  /**
   * The constructor stores the caller's array itself, so what run() writes is visible through the
   * caller's reference.
   */
  public final double[] output;
  /**
   * Frames from startFrame up to but excluding endFrame are processed; equal bounds process
   * nothing.
   */
  public final int startFrame;
  public final int endFrame;
  public final boolean flush;
  public final SampleBuffer layout;
  @Override
  public void run() {
    // One scratch row with two slots per column, reused for every row of every frame.
    double[] resampleBuffer = new double[2*SampleBuffer.getColumnCount(layout)];
    for (int frame = startFrame; frame < endFrame; frame++) {
      int outFrameOffset = frame*SampleBuffer.getFrameStride(layout);
      for (int row = 0; row < SampleBuffer.getRowCount(layout); row++) {
        int outRowOffset = 2*row;
        for (int col=0; col< SampleBuffer.getColumnCount(layout); col++) {
          // copy channels to sample buffer, resolving strides
          int outOffset = outFrameOffset + outRowOffset + col*SampleBuffer.getColumnStride(layout);
          // Pairs are packed side by side in the scratch row: with column stride 4, column 3 reads
          // at frame offset + 2*row + 12 and lands in slots 6 and 7.
          int bufOffset = 2*col;
          resampleBuffer[bufOffset] = output[outOffset];
          resampleBuffer[bufOffset + 1] = output[outOffset + 1];
        }
        // run the table over the buffered row
        SampleBuffer.getTable(layout).interpolateInto(resampleBuffer,flush);
        // unpack
        for (int col=0; col< SampleBuffer.getColumnCount(layout); col++) {
          // copy channels back from sample buffer, resolving strides
          int bufOffset = 2*col;
          // Same offset as the gather step, so each value returns to the position it was read
          // from.
          int outOffset = outFrameOffset + outRowOffset + col*SampleBuffer.getColumnStride(layout);
          output[outOffset] = resampleBuffer[bufOffset];
          output[outOffset + 1] = resampleBuffer[bufOffset+1];
        }
      }
    }
  }
	private static String[] labels;
	
	static {
		while (true) {
			if (2!=0) break;
			L0: while (true) {
				System.out.println("#"+0);
				if (2!=0) break;
				L1: while (true) {
					System.out.println("#"+1);
					if (2!=0) break;
					L2: while (true) {
						System.out.println("#"+2);
						if (2!=0) break;
						L3: while (true) {
							System.out.println("#"+3);
							if (2!=0) break;
							L4: while (true) {
								System.out.println("#"+4);
								if (2!=0) break;
								L5: while (true) {
									System.out.println("#"+5);
									if (2!=0) break;
									break L0;
								}
								break L1;
							}
							break L2;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
	}
  
    

    public ResampleTask(SampleBuffer layout, int startFrame, int endFrame, double[] output, boolean flush) {
      while (true) {
		if (2!=0) break;
		L0: while (true) {
			System.out.println("#"+0);
			if (2!=0) break;
			L1: while (true) {
				System.out.println("#"+1);
				if (2!=0) break;
				L2: while (true) {
					System.out.println("#"+2);
					if (2!=0) break;
					L3: while (true) {
						System.out.println("#"+3);
						if (2!=0) break;
						L4: while (true) {
							System.out.println("#"+4);
							if (2!=0) break;
							L5: while (true) {
								System.out.println("#"+5);
								if (2!=0) break;
								break L0;
							}
							break L1;
						}
						break L2;
					}
					break;
				}
				break;
			}
			break;
		}
		break;
	}
	
		this.layout=layout;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
      this.output = output;
      this.flush = flush;
    }

    public void process(RenderTask task,CurveFitter2 fitter)
	{
		// A zero tolerance skips the scan and lets SplineInterpolator build from this task
		// instead.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table entry is the reference threshold, so the table must be non-empty or this
		// line throws.
		double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode the window is the run of entries after start that lie below
				// the threshold, and value is pinned to the threshold.
				next = threshold - SplineInterpolator.tolerance * 0.001;
				last = start;
				// advance while the following samples stay below the threshold
				while (last < limit - 1 && TableLookup.values[last + 1] < threshold) {
					last++;
				}
				value = threshold;
			} else {
				// In NONE mode the window has a fixed width of at least one entry: if toIndex
				// returns 3, start 5 gives last 7, and a result of 0 or less gives last equal to
				// start.
				last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < limit) {
					next = TableLookup.values[last];
				}
			}
			boolean inRange;
			// A window ending past the table emits nothing.
			if (last >= limit) {
				inRange = false;
			} else {
				// START keeps the window's first value, END takes next, and any other mode uses
				// their midpoint, so 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.sampleMode != Mode.START) {
					if (SplineInterpolator.sampleMode != Mode.END) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				inRange = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || inRange) {
					SplineInterpolator.addSegment(task, value, start, last);
				} else {
					SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
				}
			}
			// start advances when a segment was added or the phase is NONE. Otherwise start
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || inRange) {
				// last is never below start, so start grows on every pass and the loop ends once
				// start passes limit - 1.
				start = last + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}
