package app.curve17;

import lib.motion.core.Profiler;
import lib.motion.core.types.Mode;
import lib.motion.core.types.Phase;
import lib.motion.core.math.MathUtil;

import app.animation.curve.Block;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.FacingShapeBlock;

import app.curve21.CropBlock;

import app.search.TextStyle;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

public abstract class AbstractSolver extends Block {

  /**
   * Initialize
   *
   * @param item text style
   */
  public AbstractSolver(TextStyle item) {
    super(item);
  }

  /**
   * Estimate data
   *
   * @return Data
   */
  public abstract CropBlock getEstimate();

  /**
   * Cursor data
   *
   * @return Data
   */
  public abstract FacingShapeBlock getCursor();

  /**
   * Walks the lookup table span by span and hands each span to the interpolator.
   *
   * @param task   RenderTask
   * @param fitter curve fitter
   */
  @Override
  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to init and skips the span walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.init(this, task);
      return;
    }
    int index = 0;
    int count = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double next = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.INDEXED) {
        next = first - SplineInterpolator.tolerance * 0.001;
        end = index;
        // extend the span while the following entries lie before the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // span length comes from the whole part of the tolerance
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
        value = TableLookup.values[index];
        // When the span runs past the buffer limit, next stays 0.0 and the span is neither
        // completed nor sought.
        if (end < count) {
          next = TableLookup.values[end];
        }
      }
      boolean advance = false;
      if (end < count) {
        // CURRENT keeps value, NEXT takes next, and any other type uses their midpoint.
        if (SplineInterpolator.type != Mode.CURRENT) {
          if (SplineInterpolator.type == Mode.NEXT) {
            value = next;
          } else {
            value = 0.5 * (next + value);
          }
        }
        // This is true only while seeking and only for an entry below the first table value.
        advance = SplineInterpolator.mode == Phase.SEEKING
            && TableLookup.values[index] < first;
        if (SplineInterpolator.mode == Phase.INDEXED || advance) {
          SplineInterpolator.complete(task, value, index, end);
        } else {
          SplineInterpolator.seek(RenderTask.getTarget(), value, 0.0);
        }
      }
      // Index moves past the span when that span was completed. Otherwise index moves on by one
      // entry.
      if (SplineInterpolator.mode == Phase.INDEXED || advance) {
        index = end + 1;
      } else {
        index++;
      }
      if (index > count - 1) {
        return;
      }
    }
  }
}
