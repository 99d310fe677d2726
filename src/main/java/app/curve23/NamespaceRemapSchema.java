/*
 * Remaps names through a supplied function and walks a shared value table in segments, emitting
 * ranges or points to a render task. Segmenting depends on the step, mode and filter held
 * statically in SplineInterpolator, and on TableLookup.values, so those must be set before
 * applyRewrite runs.
 */
package app.curve23;

import engine.shared.core.Profiler;
import engine.shared.core.math.MathUtil;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;

import com.mojang.datafixers.schemas.Schema;

import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.RewriteSchema;

public final class NamespaceRemapSchema extends RewriteSchema {
  private static String[] cachedNames;
  public final Function nameMapper;

  public NamespaceRemapSchema(Schema newSchema, String oldNamespace, Function nameMapper) {
    super(newSchema, oldNamespace);
    this.nameMapper = nameMapper;
  }

  @Override
  public String mapName(String name) {
    // The result is cast to String, so a mapper returning another type throws ClassCastException.
    return (String) this.nameMapper.apply(name);
  }

  @Override
  public void applyRewrite(RenderTask task, CurveFitter2 fitter) {
    // A zero step skips segmenting and hands the whole task to one emit call.
    if (SplineInterpolator.step == 0.0) {
      SplineInterpolator.emit(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table entry stays the search target for the whole walk.
    double searchTarget = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double lower = 0.0;
      int end;
      double value;
      int index;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits a thousandth of a step below the target.
        lower = searchTarget - SplineInterpolator.step * 0.001;
        end = start;
        // advance while the next value is still below the target
        while (end < limit - 1 && TableLookup.values[end + 1] < searchTarget) {
          end++;
        }
        value = searchTarget;
        index = end;
      } else {
        // Fixed width: step 2.6 from start 0 rounds to 3, giving end 2; a step under 0.5 still
        // gives width 1.
        end = Math.max(MathUtil.roundToInt(SplineInterpolator.step), 1) + start - 1;
        value = TableLookup.values[start];
        index = end;
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }
      if (index >= limit) {
        // End is reused as a flag from here, 0 meaning no range; past the table end nothing is
        // emitted.
        end = 0;
      } else {
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.LOWER) {
            // Filters other than SURFACE and LOWER use the midpoint of lower and value.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        if (SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < searchTarget) {
          end = 1;
        } else {
          end = 0;
        }
        if (SplineInterpolator.mode == Phase.NONE || end != 0) {
          SplineInterpolator.emitRange(task, value, start, index);
        } else {
          SplineInterpolator.emitPoint(RenderTask.currentTarget(), value, 0.0);
        }
      }
      // move past the handled segment; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || end != 0) {
        start = index + 1;
      } else {
        start++;
      }
      if (start > limit - 1) {
        return;
      }
    }
  }
}
