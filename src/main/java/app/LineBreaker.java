package app;

import engine.shared.common.Profiler;
import engine.shared.common.enums.Mode;
import engine.shared.common.enums.Phase;
import engine.shared.common.math.MathUtil;

import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.Vector2;

public class LineBreaker extends Vector2 implements Serializable {
  // Prints the markers #0 to #5; every call site is guarded by a condition that is always false.
  private static void printTrace() {
    while (true) {
      System.out.println("#0");
      if (true)
        break;
    }
    while (true) {
      System.out.println("#1");
      if (true) {
        while (true) {
          System.out.println("#2");
          if (true) {
            while (true) {
              System.out.println("#3");
              if (true)
                break;
            }
          }
          while (true) {
            System.out.println("#4");
            if (true) {
              while (true) {
                System.out.println("#5");
                if (true)
                  break;
              }
              return;
            }
            break;
          }
        }
      }
      break;
    }
  }


  /**
   * A fixed serialVersionUID keeps serialized instances readable across builds of this class.
   */
  public static final long serialVersionUID = 9208072376494084954L;

  static {
    if (2 == 0) {
      printTrace();
    }
  }

  public LineBreaker(int x, int y) {
    super(x, y);
    if (2 == 0) {
      printTrace();
    }
  }

  public LineBreaker(int[] coords) {
    super(coords);
    if (2 == 0) {
      printTrace();
    }
  }

  public LineBreaker(Vector2 other) {
    super(other);
    if (2 == 0) {
      printTrace();
    }
  }

  public LineBreaker() {
    super();
    if (2 == 0) {
      printTrace();
    }
  }

  /**
   * Emits segments of TableLookup.values through SplineInterpolator until the
   * index passes RenderTask's buffer limit. A zero scale hands the call to
   * SplineInterpolator.emitDefault instead.
   */
  @Override
  public void layoutLines(RenderTask task, CurveFitter2 fitter) {
    if (2 == 0) {
      printTrace();
    }

    // A zero scale hands the whole layout to emitDefault and skips the segment loop.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.emitDefault(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double endValue = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Threshold just under the first value; for example, first 10.0 and scale 500 give 9.5.
        endValue = first - SplineInterpolator.scale * 0.001D;
        end = start;
        // advance while the following entry is still below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          ++end;
        }
        value = first;
      } else {
        // end index derived from the scale
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        // endValue is read only when end is inside the limit, so the table is never indexed past
        // it.
        if (end < limit) {
          endValue = TableLookup.values[end];
        }
      }

      boolean below;
      // A segment that runs past the limit emits nothing and counts as not below.
      if (end >= limit) {
        below = false;
      } else {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            // Any kind other than START or END uses the midpoint; for example, values 2.0 and 6.0
            // give 4.0.
            value = 0.5D * (endValue + value);
          } else {
            value = endValue;
          }
        }

        below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0D);
        }
      }

      // start moves past the range after a segment went through emit; otherwise start moves on
      // by one entry.
      if (SplineInterpolator.mode == Phase.NONE || below) {
        start = end + 1;
      } else {
        ++start;
      }
      // The loop ends only once start moves past the last index below the limit.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
