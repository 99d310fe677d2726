/*
 * Formats renderer objects by their display name and splits the shared lookup table into segments
 * that it hands to SplineInterpolator. interpolate reads static state from SplineInterpolator
 * (tolerance, phase, mode) and from TableLookup.values. A zero tolerance passes the whole task to
 * SplineInterpolator.create instead. Otherwise each pass finds a segment end, derives a value
 * according to the mode, and emits either a task segment or a default one.
 */
package app.curve14;

import core.engine.base.model.Mode;
import core.engine.base.model.Phase;
import core.engine.base.math.MathUtil;
import core.engine.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Phase4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Formatter;

public final class CurveSampler4 implements Formatter {
  private static String[] labels;
  
  public CurveSampler4() {
  }
  
  public String format(Phase4 renderer) {
    return renderer.getDisplayName();
  }
  
  @Override
  public String format(Object value) {
    // The cast means any argument that is not a Phase4 fails with a ClassCastException.
    return format((Phase4)value);
  }
  
  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getSampleCount();
    // The reference is the first table entry, so the table must hold at least one value.
    double reference = TableLookup.values[0];
    Profiler.begin();
    // Emit one segment per step through the lookup table until the end is passed.
    while (true) {
      double shifted = 0.0D;
      int index;
      double value;
      int end;
      if (SplineInterpolator.phase != Phase.INDEXED) {
        // Shifted lies tolerance thousandths below the reference; for example, tolerance 500 gives
        // the reference minus 0.5.
        shifted = reference - SplineInterpolator.tolerance * 0.001D;
        index = start;
        // advance while the next table entry is still below the reference
        while (index < count - 1 && TableLookup.values[index + 1] < reference) {
          index++;
        }
        value = reference;
        end = index;
      } else {
        // The segment spans floor(tolerance) entries, at least one; tolerance 3.7 starting at 4
        // gives an end of 6.
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        // Past the table, shifted stays 0 and the end check below emits nothing.
        if (index < count) {
          shifted = TableLookup.values[index];
        }
      }
      boolean leading = false;
      if (end < count) {
        if (SplineInterpolator.mode != Mode.RAW) {
          // OFFSET takes shifted, and other non-RAW modes take the average, so shifted 2 and value
          // 4 give 3.
          value = (SplineInterpolator.mode == Mode.OFFSET) ? shifted : 0.5D * (shifted + value);
        }
        leading = SplineInterpolator.phase == Phase.LEADING && TableLookup.values[start] < reference;
        if (SplineInterpolator.phase == Phase.INDEXED || leading) {
          SplineInterpolator.create(task, value, start, end);
        } else {
          SplineInterpolator.create(RenderTask.getDefault(), value, 0.0D);
        }
      }
      // Indexed or leading segments resume after their end; otherwise start moves on by one entry.
      int next = (SplineInterpolator.phase == Phase.INDEXED || leading) ? end + 1 : start + 1;
      start = next;
      if (next > count - 1) {
        return;
      }
    }
  }
}
