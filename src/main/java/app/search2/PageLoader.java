/*
 * Runs as a task over a strided buffer: for each column in [start, end) it gathers that column's
 * elements, has the batch cursor fill them, and scatters them back. scanRange walks
 * TableLookup.values in windows shaped by SplineInterpolator's static scale, mode and sampleMode,
 * and passes each sampled value to applyRange or applyValue.
 */
package app.search2;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class PageLoader
  implements Runnable
{
  public final Batch source;
  public final long start;
  public final long end;
  public final Buffer sink;
  public final boolean forced;

  public PageLoader (Batch src, long lo, long hi, Buffer dst, boolean force) {
    source = src;
    start = lo;
    end = hi;
    sink = dst;
    forced = force;
  }

  private static String[] labels;

  // For every position in [start, end): copy that column out of the sink,
  // let the batch cursor fill it, then write it back to the sink
  @Override
  public void run () {
    // One scratch buffer holds a single column and is reused for every position.
    Buffer buf = new Buffer(Batch.size(source), false);
    for( long posn = this.start; posn < end; posn++ ) {
      // Element q of column posn sits at q * stride + posn; with stride 4, posn 1 and q 2, that is
      // index 9.
      for( long q = 0; q < Batch.size(source); q++ )
        buf.put(q, sink.get(q * Batch.stride(source) + posn));
      Batch.cursorOf(source).fill(buf, forced);
      for( long q = 0; q < Batch.size(source); q++ )
        sink.put(q * Batch.stride(source) + posn, buf.get(q));
    }
  }

  // Walks the lookup table and hands each sampled value to the interpolator
  public void scanRange(RenderTask task, CurveFitter2 fitter) {
    // A zero scale means nothing to scan yet, so creation is delegated and scanning is skipped.
    if( SplineInterpolator.scale == 0.0 ) {
      SplineInterpolator.create(this, task);
      return;
    }
    int first = 0;
    int limit = RenderTask.getBufferLimit();
    double base = TableLookup.values[0];
    Profiler.getSystemTime();
    while( true ) {
      double prev = 0.0;
      int index;
      double value;
      int last;
      if( SplineInterpolator.mode != Phase.NONE ) {
        prev = base - SplineInterpolator.scale * 0.001;
        index = first;
        // Advances index while the following table value is still below base.
        while( index < limit - 1 && TableLookup.values[index + 1] < base )
          index++;
        value = base;
        last = index;
      } else {
        // The window spans the integer part of scale, at least 1 entry; with scale 3 and first 5,
        // index becomes 7.
        index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + first - 1;
        value = TableLookup.values[first];
        last = index;
        if( index < limit )
          prev = TableLookup.values[index];
      }
      // A window ending at or past limit produces no sample.
      if( last >= limit ) {
        index = 0;
      } else {
        // CURRENT keeps value, PREVIOUS uses prev, and any other mode uses their midpoint.
        if( SplineInterpolator.sampleMode != Mode.CURRENT ) {
          if( SplineInterpolator.sampleMode != Mode.PREVIOUS )
            value = 0.5 * (prev + value);
          else
            value = prev;
        }
        if( SplineInterpolator.mode == Phase.RANGE && TableLookup.values[first] < base )
          index = 1;
        else
          index = 0;
        if( SplineInterpolator.mode == Phase.NONE || index != 0 )
          SplineInterpolator.applyRange(task, value, first, last);
        else
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
      }
      int next;
      // Moves past the whole window after a range step; otherwise it advances by one entry.
      if( SplineInterpolator.mode == Phase.NONE || index != 0 )
        next = last + 1;
      else
        next = first + 1;
      first = next;
      // The scan ends once next reaches limit.
      if( next > limit - 1 )
        return;
    }
  }

}
