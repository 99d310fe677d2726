/*
 * Defines an unchecked exception built from a message, a cause or both, and a method that walks
 * TableLookup.values in windows and passes each window to SplineInterpolator.create. sampleCurve
 * reads the shared static fields scale, mode and filter of SplineInterpolator, and the table, on
 * every pass. With Phase.NONE each window has a fixed width taken from the scale. Otherwise a
 * window covers the run of entries that stay below the first table value. Because mode is read
 * again after the call to create, a mode change between calls changes how far the next step moves.
 */
package app10.text;

import lib.common.core.Profiler;
import lib.common.core.options.Mode;
import lib.common.core.options.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Extending RuntimeException lets callers throw it without declaring it in a throws clause.
 */
public class SettingException extends RuntimeException {

  private static String[] tags;

  static {
    while (true) {

      if (14 == 0) {
        continue;
      }

      if (2 == 0) {
        test1:while(true) {
          System.out.println("#0");
          if (2 == 0)
            continue;
          test2:while(true) {
            System.out.println("#1");
            if (2 == 0)
              continue;
            while(true) {
              System.out.println("#2");
              if (2 == 0)
                continue;
              while(true) {
                System.out.println("#3");
                if (2 == 0)
                  continue;
                while(true) {
                  System.out.println("#4");
                  if (2 == 0)
                    continue;
                  while(true) {
                    System.out.println("#5");
                    if (2 == 0)
                      continue;
                    break test1;
                  }
                }
              }
            }
          }
        }
      }


      break;
    }
  }

  /**
   * A fixed identifier keeps the serialized form of this class tied to this value.
   */
  private static final long serialVersionUID = 0L;

  public SettingException(String message) {
    super(message);

    while (true) {
      
      if (14 == 0) {
        continue;
      }

      if (2 == 0) {
        test1:while(true) {
          System.out.println("#0");
          if (2 == 0)
            continue;
          test2:while(true) {
            System.out.println("#1");
            if (2 == 0)
              continue;
            while(true) {
              System.out.println("#2");
              if (2 == 0)
                continue;
              while(true) {
                System.out.println("#3");
                if (2 == 0)
                  continue;
                while(true) {
                  System.out.println("#4");
                  if (2 == 0)
                    continue;
                  while(true) {
                    System.out.println("#5");
                    if (2 == 0)
                      continue;
                    break test1;
                  }
                }
              }
            }
          }
        }
      }


      break;
    }
  }

  public SettingException(String message, Throwable cause) {
    super(message, cause);

    while (true) {
      
      if (14 == 0) {
        continue;
      }

      if (2 == 0) {
        test1:while(true) {
          System.out.println("#0");
          if (2 == 0)
            continue;
          test2:while(true) {
            System.out.println("#1");
            if (2 == 0)
              continue;
            while(true) {
              System.out.println("#2");
              if (2 == 0)
                continue;
              while(true) {
                System.out.println("#3");
                if (2 == 0)
                  continue;
                while(true) {
                  System.out.println("#4");
                  if (2 == 0)
                    continue;
                  while(true) {
                    System.out.println("#5");
                    if (2 == 0)
                      continue;
                    break test1;
                  }
                }
              }
            }
          }
        }
      }


      break;
    }
  }

  /**
   * The message is copied from the cause, and cause is dereferenced before the superclass
   * constructor runs, so a null cause throws NullPointerException instead of creating the
   * exception.
   */
  public SettingException(Throwable cause) {
    super(cause.getMessage(), cause);

    while (true) {
      
      if (14 == 0) {
        continue;
      }

      if (2 == 0) {
        test1:while(true) {
          System.out.println("#0");
          if (2 == 0)
            continue;
          test2:while(true) {
            System.out.println("#1");
            if (2 == 0)
              continue;
            while(true) {
              System.out.println("#2");
              if (2 == 0)
                continue;
              while(true) {
                System.out.println("#3");
                if (2 == 0)
                  continue;
                while(true) {
                  System.out.println("#4");
                  if (2 == 0)
                    continue;
                  while(true) {
                    System.out.println("#5");
                    if (2 == 0)
                      continue;
                    break test1;
                  }
                }
              }
            }
          }
        }
      }


      break;
    }
  }

  /**
   * Each pass picks a window [gridIndex, endIndex] and a sample value, sends them to create, and
   * then moves gridIndex forward. The task parameter is used only in the zero-scale call and in
   * the ranged call.
   */
  public void sampleCurve(RenderTask task, CurveFitter2 fitter) {

    // A zero scale hands the whole job over in a single call.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int gridIndex = 0;
    // Indices 0 to bufferLimit - 1 are walked. first is read once, so every pass compares against
    // the same reference value.
    int bufferLimit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();

    while (true) {

      double nextValue = 0.0;
      int endIndex;
      double sampleValue;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The scale is read in thousandths here, e.g. scale 250 and first 2.0 give nextValue
        // 1.75.
        nextValue = first - SplineInterpolator.scale * 0.001d;
        // The window starts at the current index. For example, values 2.0, 1.5, 1.0, 3.0 from
        // gridIndex 0 stop endIndex at 2, because 3.0 is not below 2.0.
        endIndex = gridIndex;
        // skip the following entries that stay below the first table value
        while (endIndex < bufferLimit - 1 && TableLookup.values[endIndex + 1] < first)
          endIndex++;
        sampleValue = first;
      } else {
        // The width is the floor of the scale, but never less than one. For example, scale 3.7 at
        // gridIndex 3 gives endIndex 3 + 3 - 1 = 5.
        endIndex = Math.max(MathUtil.floorInt(SplineInterpolator.scale), 1) + gridIndex - 1;
        sampleValue = TableLookup.values[gridIndex];
        if (endIndex < bufferLimit)
          nextValue = TableLookup.values[endIndex];
      }

      int nextIndex;
      // A window that runs past the buffer gets no create call. With bufferLimit 10 and scale 3.7,
      // gridIndex 9 gives endIndex 11, so the step jumps to 12 and the loop ends, leaving index 9
      // unsent.
      if (endIndex >= bufferLimit) {
        nextIndex = SplineInterpolator.mode == Phase.NONE ? endIndex + 1 : gridIndex;
      } else {
        // START keeps the sample value unchanged. SURFACE uses the window's end value instead. Any
        // other filter averages the two, for example 2.0 and 1.75 give 1.875.
        if (SplineInterpolator.filter != Mode.START) {
          if (SplineInterpolator.filter == Mode.SURFACE)
            sampleValue = nextValue;
          else
            sampleValue = 0.5d * (nextValue + sampleValue);
        }

        // Fixed-width windows are always sent with both bounds. In RANGED mode a window is sent
        // with both bounds only when its start lies below the first value, and then the whole run
        // is skipped past.
        if (SplineInterpolator.mode == Phase.NONE
            || (SplineInterpolator.mode == Phase.RANGED && TableLookup.values[gridIndex] < first)) {
          SplineInterpolator.create(task, sampleValue, gridIndex, endIndex);
          nextIndex = endIndex + 1;
        } else {
          // This call sends only the sample value, with the current task instead of the parameter,
          // and the step then moves a single index.
          SplineInterpolator.create(RenderTask.current(), sampleValue, 0.0);
          // the mode is read again after the call
          nextIndex = SplineInterpolator.mode == Phase.NONE ? endIndex + 1 : gridIndex + 1;
        }
      }

      gridIndex = nextIndex;
      // This is the exit of the loop.
      if (gridIndex > bufferLimit - 1)
        return;
    }

  }

}
