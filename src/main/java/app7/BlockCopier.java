/*
 * Applies a grid's transform in place to strided lines of a shared buffer, and separately walks a
 * lookup table in runs to feed an interpolator. run gathers each line into a scratch buffer of the
 * grid's length, transforms it with the flipped flag, then writes it back to the same offsets.
 * Each instance touches only slices startIndex to endIndex minus one. paintSegment takes run
 * length and reported level from the interpolator's static settings.
 */
package app7;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.animation.curve.Grid;

public class BlockCopier implements Runnable {
  public final long startIndex;
  public final long endIndex;
  public final Buffer2 buffer;
  public final boolean flipped;
  public final Grid grid;
  
  public BlockCopier(Grid g, long start, long end, Buffer2 b, boolean flipped) {
    this.grid = g;
    this.startIndex = start;
    this.endIndex = end;
    this.buffer = b;
    this.flipped = flipped;
  }
  
  @Override
  public void run() {
    // Allocated once per run call and reused for every column, since each line has the grid's
    // length.
    Buffer2 rowBuffer = new Buffer2(Grid.getLength(grid), false);
    for (long i = startIndex; i < endIndex; i++) {
      long offset1 = i * Grid.getSliceStride(grid);
      for (long j = 0; j < Grid.getWidth(grid); j++) {
        // gather one strided line, transform it, then scatter it back
        for (long k = 0; k < Grid.getLength(grid); k++) {
          // Element k of column j in slice i sits at slice offset plus k times stride plus j, e.g.
          // stride 8, k 2, j 3 in slice 0 gives 19.
          long offset2 = offset1 + k * Grid.getStride(grid) + j;
          rowBuffer.set(k, buffer.get(offset2));
        }
        Grid.getTransform(grid).apply(rowBuffer, flipped);
        for (long k = 0; k < Grid.getLength(grid); k++) {
          long offset2 = offset1 + k * Grid.getStride(grid) + j;
          buffer.set(offset2, rowBuffer.get(k));
        }
      }
    }
  }
  
  // Walks the lookup table in runs starting at index 0 and hands each run to the interpolator.
  public void paintSegment(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance skips the run walk and passes the whole task to create.
    if (SplineInterpolator.tolerance == 0.0d) {
      SplineInterpolator.create(this, task);
      return;
    }
    
    int start = 0;
    int max = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    
    Profiler.begin();
    
    while (true) {
      double lower = 0.0d;
      int end;
      double level;
      if (SplineInterpolator.mode != Phase.NONE) {
        lower = first - SplineInterpolator.tolerance * 0.001d;
        end = start;
        while (end < max - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        level = first;
      } else {
        // With tolerance 3.7 and start 0, floor gives 3, so the run covers indices 0 to 2; a
        // tolerance below 1 still makes a run of one.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        level = TableLookup.values[start];
        if (end < max) {
          lower = TableLookup.values[end];
        }
      }
      
      int next;
      if (end >= max) {
        next = (SplineInterpolator.mode == Phase.NONE) ? end + 1 : start;
      } else {
        // SURFACE keeps the start level, OCEAN_FLOOR takes the run's lower value, and any other
        // kind uses their midpoint.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            level = 0.5d * (lower + level);
          } else {
            level = lower;
          }
        }
        
        boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.report(task, level, start, end);
          next = end + 1;
        } else {
          // An unreported run sends a flat level to the default task and advances by one index
          // only.
          SplineInterpolator.reportFlat(RenderTask.getDefault(), level, 0.0d);
          next = start + 1;
        }
      }
      
      start = next;
      if (start > max - 1) {
        return;
      }
    }
  }
}
