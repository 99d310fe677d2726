package app.curve14;

import common.base.core.Profiler;
import common.base.core.math.MathUtil;
import common.base.core.option.Mode;
import common.base.core.option.Phase;
import app.curve10.SplineInterpolator;
import app.curve12.FloatCurve;
import app.curve17.AbstractLayoutEngine;
import app.curve5.CurveFitter2;
import app.search.sorted.BlockState;
import app.search2.BlockEntity;
import app.search.TextStyle;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app2.Context;
import app7.Binding;
import app.curve21.Projector;
import app.curve3.TableLookup;

import java.util.function.Supplier;

public abstract class SeriesSampler<E extends BlockEntity> extends AbstractLayoutEngine {
  public final Supplier<Binding<? extends E>> itemSupplier;

  public SeriesSampler(TextStyle config, Supplier<Binding<? extends E>> supplier) {
    super(config);
    itemSupplier = supplier;
  }

  public abstract Projector<? extends FloatCurve> createCursor(
      BlockState src, Context ctx, Vector3 dir, boolean bright);

  @Override
  public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the whole task to create and skips sampling.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int index = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();

    do {
      double y1;
      double y2 = 0.0D;
      int offset;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower height drops by a thousandth of scale below the first sample, so scale 500
        // gives first minus 0.5.
        y2 = first - SplineInterpolator.scale * 0.001D;
        // skip the following samples that stay below first
        for (offset = index; offset < limit - 1; ++offset) {
          // The negated comparison also stops the skip on a NaN sample, not only on one at or
          // above first.
          if (!(TableLookup.values[offset + 1] < first)) {
            break;
          }
        }
        y1 = first;
      } else {
        // The window spans floor(scale) samples starting at index. For example, scale 3.7 at index
        // 4 gives offset 6, covering samples 4 to 6.
        offset = Math.max(MathUtil.floorToInt(SplineInterpolator.scale), 1) + index - 1;
        y1 = TableLookup.values[index];
        if (offset < limit) {
          y2 = TableLookup.values[offset];
        }
      }

      boolean below = false;
      // A window that runs past the buffer emits nothing. In NONE mode, index still moves past it,
      // which ends the loop.
      if (offset < limit) {
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
            // SURFACE keeps y1, OCEAN_FLOOR takes y2, and any other filter uses their midpoint.
            y1 = 0.5D * (y2 + y1);
          } else {
            y1 = y2;
          }
        }
        below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.emitRange(task, y1, index, offset);
        } else {
          SplineInterpolator.emit(RenderTask.isEnabled(), y1, 0.0D);
        }
      }

      // the start index moves past a range once that range was consumed; otherwise index moves on
      // by one entry
      if (SplineInterpolator.mode == Phase.NONE || below) {
        index = offset + 1;
      } else {
        ++index;
      }
    } while (index <= limit - 1);
  }
}
