/*
 * Rewrites integer pairs through a transform pipeline and splits a table of values into runs that
 * are sent to SplineInterpolator. build registers the inputs and a step that remaps each pair's
 * second int by the pair's key. partition walks TableLookup.values up to the render buffer limit,
 * forming each run from either a fixed step width or entries below the first table value. It then
 * emits the run as a range or a single point, depending on SplineInterpolator's mode and filter.
 */
package app.search4;

import lib.engine.TreeFeature.state.Mode;
import lib.engine.TreeFeature.state.Phase;
import lib.engine.TreeFeature.math.MathUtil;
import lib.engine.TreeFeature.Profiler;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.IntMapper;

import app.text.layout.PageCarousel;
import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class RangeSearch4 extends TransformPipeline {

  private static String[] labels;

  public final PageCarousel source;
  public final int base;
  public final int count;
  public final IntMapper target;

  public RangeSearch4(PageCarousel source, int base, IntMapper target, int count) {
    super();
    this.source = source;
    this.base = base;
    this.target = target;
    this.count = count;
  }

  @Override
  public void build() {
    map5(Constants2.VarInts);
    map5(PageCarousel.getItems(this.source));
    map5(Constants2.VarInts);

    // Entry 0 is the key and entry 1 the index. base is tested first, so if base equals count,
    // target does the mapping.
    mapValues(settings -> {
      int key = settings.get(Constants2.VarInts, 0).intValue();
      int index = settings.get(Constants2.VarInts, 1).intValue();

      if (key == base) {
        settings.set(Constants2.VarInts, 1, target.mapIndex(index));

      } else if (key == this.count) {
        settings.set(Constants2.VarInts, 1, PageCarousel.getLeft(this.source).mapIndex(
                index));
      }
    });

  }

  @Override
  public void partition(RenderTask renderTask, CurveFitter2 fitter) {
    // With a zero step the work is handed to attach instead.
    if (SplineInterpolator.step == 0.0D) {
      SplineInterpolator.attach(this, renderTask);
      return;
    }

    int currentIndex = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table value is read once and stays the threshold for the whole walk.
    double threshold = TableLookup.values[0];
    Profiler.update();

    for (;;) {
      double shifted = 0.0D;
      int endIndex;
      double value;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Pulls the threshold down by a thousandth of the step, so a step of 2 gives threshold
        // minus 0.002.
        shifted = threshold - SplineInterpolator.step * 0.001D;
        endIndex = currentIndex;
        // extend the range while the following entries stay below the first table value
        while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < threshold) {
          endIndex++;
        }
        value = threshold;
      } else {
        // Fixed-width run of at least one entry: a step of 3 from index 4 ends at index 6.
        endIndex = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + currentIndex - 1;
        value = TableLookup.values[currentIndex];
        if (endIndex < limit) {
          shifted = TableLookup.values[endIndex];
        }
      }

      boolean partial = false;
      // A run that ends at or past the limit emits nothing, so a short tail in NONE mode is
      // dropped.
      if (endIndex < limit) {
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
            // Other filters take the midpoint of the two values. OCEAN_FLOOR takes the shifted
            // value, and SURFACE keeps the value unchanged.
            value = 0.5D * (shifted + value);
          } else {
            value = shifted;
          }
        }

        partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[currentIndex] < threshold;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.emitRange(renderTask, value, currentIndex, endIndex);
        } else {
          SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0D);
        }
      }

      // advance past the range in NONE mode or after a partial match; otherwise currentIndex moves
      // on by one entry
      if (SplineInterpolator.mode == Phase.NONE || partial) {
        currentIndex = endIndex + 1;
      } else {
        currentIndex++;
      }

      // Stops once the next start index lies past the last buffer index.
      if (currentIndex > limit - 1) {
        return;
      }
    }
  }
}
