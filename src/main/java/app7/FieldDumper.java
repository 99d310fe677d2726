/*
 * Renders an object's public non-static fields as {name=value ...} text, and walks
 * TableLookup.TABLE from index 0 up to RenderTask.getBufferLimit() in windows, handing each to
 * SplineInterpolator. Window size and the value chosen come from SplineInterpolator's static beam,
 * phase and mode, and every window is compared against the fixed first entry TABLE[0].
 */
package app7;

import lib.util.core.Profiler;
import lib.util.core.enums.Mode;
import lib.util.core.enums.Phase;
import lib.util.core.math.MathUtil;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class FieldDumper {
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("{");
    // getFields returns public fields, inherited ones included, in no fixed order.
    Field[] fields = this.getClass().getFields();
    for (int i = 0; i < fields.length; i++) {
      Field field = fields[i];
      if (isStaticField(field)) {
        continue;
      }
      try {
        sb.append(getSerializedName(field));
        sb.append('=');
        sb.append(field.get(this));
        sb.append(' ');
      } catch (IllegalAccessException ignored) {
      }
    }
    // drop the trailing separator, if any field was written
    if (sb.length() > 1) {
      sb.deleteCharAt(sb.length() - 1);
    }
    return sb.append('}').toString();
  }

  private static String getSerializedName(Field field) {
    SerializedName annotation = field.getAnnotation(SerializedName.class);
    String result;
    if (annotation == null) {
      result = field.getName();
    } else {
      result = annotation.value();
    }
    return result;
  }

  private static boolean isStaticField(Field field) {
    return Modifier.isStatic(field.getModifiers());
  }

  public void fitCurve(RenderTask task, CurveFitter2 fitter) {
    // A zero beam hands creation to SplineInterpolator instead.
    if (SplineInterpolator.beam == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.TABLE[0];
    Profiler.mark();
    while (true) {
      double previous = 0.0;
      double value;
      int end;
      if (SplineInterpolator.phase != Phase.COUNT) {
        // beam is a time span in milliseconds
        previous = first - SplineInterpolator.beam * 0.001;
        end = start;
        // In time mode, end grows while the next entry is below first, capped at limit - 1.
        while (end < limit - 1 && TableLookup.TABLE[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // beam is a number of entries
        end = Math.max(MathUtil.floor(SplineInterpolator.beam), 1) + start - 1;
        value = TableLookup.TABLE[start];
        if (end < limit) {
          previous = TableLookup.TABLE[end];
        }
      }
      boolean advance;
      // A window reaching past the buffer is neither emitted nor reported.
      if (end >= limit) {
        advance = false;
      } else {
        // CURRENT keeps value, PREVIOUS takes previous, any other mode averages them, e.g. 2.0 and
        // 4.0 give 3.0.
        if (SplineInterpolator.mode != Mode.CURRENT) {
          if (SplineInterpolator.mode != Mode.PREVIOUS) {
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }
        advance = SplineInterpolator.phase == Phase.ROLLING && TableLookup.TABLE[start] < first;
        if (SplineInterpolator.phase == Phase.COUNT || advance) {
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
        }
      }
      // Emitted windows jump past their end, others slide by one; the loop ends once start passes
      // the last index.
      if (SplineInterpolator.phase == Phase.COUNT || advance) {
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
