package app2;

import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.CurveInterpolator;

/**
 * {@link ThrowingAction} that cuts the string stored under
 * {@link TypeDescriptor#stringType2} down to at most 100 characters.
 */
public class TextSummary implements ThrowingAction {

  private static String [] labels;

  /** Object to get data from. */
  public final CurveInterpolator dataSource;

  /**
   * @param dataSource source object
   */
  public TextSummary(CurveInterpolator dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void perform(Settings output)
      throws Exception {
    String summary =
      output.getString(TypeDescriptor.stringType2, 0);
    // The string is written back only when it was shortened; a 150-character value keeps its first
    // 100 characters.
    if (summary.length() > 100) {
      summary = summary.substring(0, 100);
      output.setString(
          TypeDescriptor.stringType2, 0, summary);
    }
  }

  /** Draws the buffered values run by run, each run at a single level. */
  public void paintLine(RenderTask task,
      CurveFitter2 fitter) {
    // A zero tolerance hands the whole drawing to create and skips the run-by-run pass.
    if (SplineInterpolator.tolerance == 0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    do {
      double lower = 0.0;
      double level;
      int end;
      if (SplineInterpolator.phase != Phase.FIXED) {
        // The lower bound sits tolerance thousandths below the first value, so tolerance 5 and
        // first 2.0 give 1.995.
        lower = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // Extend the run while the following values stay below the first one.
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        level = first;
      } else {
        // Fixed runs span tolerance values, so tolerance 4 from start 0 gives end 3.
        end = Math.max(MathUtil.intValue(SplineInterpolator.tolerance), 1) + start - 1;
        level = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }
      boolean ranged = false;
      // Only a fixed run can end at or past the limit, and such a run is not drawn.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            // START keeps the upper level, END uses the lower bound, and any other mode takes
            // their midpoint.
            level = 0.5 * (lower + level);
          } else {
            level = lower;
          }
        }
        // At start 0 this is never true, because the first value equals first.
        ranged = SplineInterpolator.phase == Phase.RANGED
            && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED || ranged) {
          SplineInterpolator.drawRange(task, level, start, end);
        } else {
          SplineInterpolator.drawLevel(RenderTask.current(), level, 0.0);
        }
      }
      // Outside fixed runs, the run advances when it was drawn as a range; otherwise start moves on
      // by one entry.
      if (SplineInterpolator.phase == Phase.FIXED || ranged) {
        start = end + 1;
      } else {
        start++;
      }
    } while (start <= limit - 1);
  }

}
