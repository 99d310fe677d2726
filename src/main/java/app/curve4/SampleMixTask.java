/*
 * Copies interleaved two-channel samples for a frame range into a sink, and separately walks
 * TableLookup.values in segments, handing each to SplineInterpolator. run reads pairs from the
 * shared samples array and writes each at baseFrame plus its frame. renderTrack reads
 * SplineInterpolator's static scale, mode and kind to size each segment, pick its time value and
 * choose between fill and fillTarget.
 */
package app.curve4;

import lib.engine.TreeFeature.Profiler;
import lib.engine.TreeFeature.state.Mode;
import lib.engine.TreeFeature.state.Phase;
import lib.engine.TreeFeature.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app7.SampleSink;

// 오디오 샘플을 두 개씩(한 프레임) 싱크에 쓴다.
public final class SampleMixTask implements Runnable {

  public final long startFrame, endFrame;
  public final float[] samples;
  public final int offset;
  public final SampleSink sink;
  public final long baseFrame;
  private static String[] labels;

  public SampleMixTask(long startFrame, long endFrame, float[] samples,
    int offset, SampleSink sink, long baseFrame) {
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.samples = samples;
    this.offset = offset;
    this.sink = sink;
    this.baseFrame = baseFrame;
  }

  /**
   * Frame f reads samples[2 * (offset + f)] and the next element. With offset 3 and f 5 it reads
   * indices 16 and 17 and writes them at baseFrame + 5. The same pair array is refilled each
   * iteration, so a sink that keeps the reference sees it overwritten.
   */
  @Override public void run() {
    float[] pair = new float[2];
    long frame = startFrame;
    while (frame < endFrame) {
      pair[0] = samples[2 * (offset + (int) frame)];
      pair[1] = samples[2 * (offset + (int) frame) + 1];
      sink.write(baseFrame + frame, pair);
      frame++;
    }
  }

  public void renderTrack(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the whole task to create and skips the segment loop.
    if (SplineInterpolator.scale == 0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int currentIndex = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];

    Profiler.start();

    // 버퍼를 구간별로 나누어 SplineInterpolator 에 넘긴다.
    while (true) {
      double baseValue = 0.0;
      int higherIndex;
      double lowerTime;
      int endIndex;

      if (SplineInterpolator.mode != Phase.NONE) {
        baseValue = first - SplineInterpolator.scale * 0.001;
        higherIndex = currentIndex;
        // The segment grows while the next table value is below first, stopping at limit - 1.
        while (higherIndex < limit - 1 && TableLookup.values[higherIndex + 1] < first) {
          higherIndex++;
        }
        lowerTime = first;
        endIndex = higherIndex;
      } else {
        // Segments are max(toIndex(scale), 1) entries wide, so with a width of 4 and currentIndex
        // 0 the segment ends at index 3.
        higherIndex = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + currentIndex - 1;
        lowerTime = TableLookup.values[currentIndex];
        endIndex = higherIndex;
        if (higherIndex < limit) {
          baseValue = TableLookup.values[higherIndex];
        }
      }

      boolean pending = false;
      // A segment ending at or past limit is not filled, but the loop still advances past it.
      if (endIndex < limit) {
        if (SplineInterpolator.kind != Mode.END) {
          if (SplineInterpolator.kind != Mode.START) {
            // Neither START nor END uses the midpoint, so baseValue 2.0 and lowerTime 1.0 give
            // 1.5.
            lowerTime = 0.5 * (baseValue + lowerTime);
          } else {
            lowerTime = baseValue;
          }
        }
        pending = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[currentIndex] < first;
        if (SplineInterpolator.mode == Phase.NONE || pending) {
          SplineInterpolator.fill(task, lowerTime, currentIndex, endIndex);
        } else {
          SplineInterpolator.fillTarget(RenderTask.current(), lowerTime, 0.0);
        }
      }

      int nextIndex;
      // NONE or a pending PARTIAL advances past the segment; otherwise currentIndex moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || pending) {
        nextIndex = endIndex + 1;
      } else {
        nextIndex = currentIndex + 1;
      }
      currentIndex = nextIndex;
      // The loop ends only once currentIndex passes the last buffer index.
      if (currentIndex > limit - 1) {
        return;
      }
    }
  }

}
