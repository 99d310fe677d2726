/*
 * Yields a fixed number of random points, each coordinate being an origin plus a uniform offset
 * below its range, through Guava's AbstractIterator protocol. fill walks TableLookup.values in
 * segments from index 0 toward the buffer limit. For each segment it picks a level and end index
 * from SplineInterpolator's mode and tolerance, then emits either a curve or a level. A tolerance
 * of zero hands the work to SplineInterpolator.begin instead.
 */
package search;

import core.common.engine.types.Mode;
import core.common.engine.types.Phase;
import core.common.engine.math.MathUtil;
import core.common.engine.Profiler;

import com.google.common.collect.AbstractIterator;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public final class RandomPointIterator extends AbstractIterator<Vector3> {
  
  public final BlockCursor cursor;
  public final int count;
  public final int originX;
  public final int originY;
  public final int originZ;
  public final int rangeX;
  public final int rangeY;
  public final int rangeZ;
  
  public int remaining;
  
  public final Random random;
  
  /**
   * Arguments interleave axes: i is the count, then origin and range for X, Y and Z in turn. Each
   * range must be positive, because Random.nextInt throws on a bound of zero or less.
   */
  public RandomPointIterator(int i, int j, Random random, int k, int l, int i1, int j1, int k1) {
    count = i;
    originX = j;
    this.random = random;
    rangeX = k;
    originY = l;
    rangeY = i1;
    originZ = j1;
    rangeZ = k1;
    cursor = new BlockCursor();
    remaining = count;
  }
  
  @Override
  public Vector3 computeNext() {
    // remaining counts down from count, so a count of zero or less ends iteration at once through
    // endOfData.
    if (remaining > 0) {
      BlockCursor point = cursor.set(originX + random.nextInt(rangeX),
          originY + random.nextInt(rangeY),
          originZ + random.nextInt(rangeZ));
      remaining -= 1;
      return point;
    }
    return endOfData();
  }

  public void fill(RenderTask renderTask, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.begin(this, renderTask);
      return;
    }
    
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double firstValue = TableLookup.values[0];
    
    Profiler.start();
    
    while (true) {
      double endValue = 0.0;
      int index;
      double level;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // With tolerance 2 and firstValue 10, endValue becomes 9.998.
        endValue = firstValue - SplineInterpolator.tolerance * 0.001D;
        index = start;
        // advance while the following sample is still below the first one
        while (index < limit - 1 && TableLookup.values[index + 1] < firstValue) {
          index++;
        }
        level = firstValue;
        end = index;
      } else {
        // A tolerance below 1 still spans one sample; with tolerance 3.7 and start 0, index is 2
        // if MathUtil.floor yields 3.
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        level = TableLookup.values[start];
        end = index;
        if (index < limit) {
          endValue = TableLookup.values[index];
        }
      }
      
      // set when a partial segment starts below the first sample
      boolean rising = false;
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Here the level is the midpoint of the segment's two ends, so 4 and 6 give 5.
            level = 0.5D * (endValue + level);
          } else {
            level = endValue;
          }
        }
        rising = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
        if (SplineInterpolator.mode == Phase.NONE || rising) {
          SplineInterpolator.emitCurve(renderTask, level, start, end);
        } else {
          SplineInterpolator.emitLevel(RenderTask.isEnabled(), level, 0.0);
        }
      }
      
      int next;
      // After a curve the next segment begins past its end; otherwise it moves one sample on, and
      // the loop stops once next passes limit - 1.
      if (SplineInterpolator.mode == Phase.NONE || rising) {
        next = end + 1;
      } else {
        next = start + 1;
      }
      start = next;
      if (next > limit - 1) {
        return;
      }
    }
  }
}
