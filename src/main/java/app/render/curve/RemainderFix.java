/*
 * Walks the shared TableLookup.values table in segments up to the render task's buffer limit and
 * emits each one through SplineInterpolator, steered by its static tolerance, mode and kind, while
 * the typed transform rewrites only the remainder part of a value.
 */
package app.render.curve;

import core.world.tree.types.Mode;
import core.world.tree.types.Phase;
import core.world.tree.math.MathUtil;
import core.world.tree.Profiler;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.Typed;
import com.mojang.datafixers.schemas.Schema;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.NamedChoiceFix;

import app.animation.curve.TypeRewriter;

public final class RemainderFix extends NamedChoiceFix {
  public RemainderFix(Schema schema, boolean changesType, String name, DSL.TypeReference typeReference,
      String choiceName) {
    super(schema, changesType, name, typeReference, choiceName);
  }

  @Override
  public Typed<?> transformTyped(Typed<?> typed) {
    // Only the part reached by the remainder finder goes through TypeRewriter.rewrite.
    return typed.update(DSL.remainderFinder(), TypeRewriter::rewrite);
  }

  @Override
  public void apply(RenderTask task, CurveFitter2 fitter) {
    // With zero tolerance there is no segmenting; the whole range goes to emitRange.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.emitRange(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double target = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double low = 0.0D;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // low lies tolerance thousandths below target, e.g. target 10 and tolerance 5 give 9.995.
        low = target - SplineInterpolator.tolerance * 0.001D;
        index = start;
        // advance while the following entry is still below the target
        while (index < limit - 1 && TableLookup.values[index + 1] < target) {
          index++;
        }
        value = target;
        end = index;
      } else {
        // Each segment spans floor(tolerance) entries, at least one: tolerance 3.7 and start 4
        // give end 6, covering entries 4 to 6.
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if (index < limit) {
          low = TableLookup.values[index];
        }
      }

      // A segment whose end reaches the limit is not emitted.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            value = low;
          } else {
            // Any kind other than SURFACE or OCEAN_FLOOR takes the midpoint of low and value.
            value = 0.5D * (low + value);
          }
        }

        // index now serves as a flag for a stepped segment that starts below target.
        if (SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < target) {
          index = 1;
        } else {
          index = 0;
        }

        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
          SplineInterpolator.emitSegment(task, value, start, end);
        } else {
          SplineInterpolator.emitLevel(RenderTask.current(), value, 0.0);
        }
      } else {
        index = 0;
      }

      // move past the handled segment; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || index != 0) {
        start = end + 1;
      } else {
        start++;
      }
      if (start > limit - 1) {
        return;
      }
    }
  }
}
