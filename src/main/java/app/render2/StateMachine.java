/*
 * Splits the sorted numbers in TableLookup.values, from index 0 up to RenderTask.getBufferLimit(),
 * into ranges and passes each range or one value per step to SplineInterpolator for output. The
 * static fields scale, mode and kind of SplineInterpolator choose how each range ends, which value
 * stands for it and which emit call gets it. The loop always reads these shared statics again and
 * keeps only its own start index between steps.
 */
package app.render2;

import engine.common.runtime.Profiler;
import engine.common.runtime.types.Mode;
import engine.common.runtime.types.Phase;
import engine.common.runtime.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.Source;

import app.curve15.RenderTask;

public class StateMachine {
  private static String[] keys;

  public Object   payload;
  public String   label;
  public String   title;
  public Source owner;

  static {
    if (2 == 0) {
      outer:
      while (true) {
        System.out.println("#0");

        if (2 != 0) {
          inner:
          while (true) {
            System.out.println("#1");

            if (2 == 0) break;

            while (true) {
              System.out.println("#2");

              if (2 != 0) {
                while (true) {
                  System.out.println("#3");

                  if (2 == 0) continue inner;

                  while (true) {
                    System.out.println("#4");

                    if (2 != 0) {
                      System.out.println("#5");

                      if (2 != 0) break outer;
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  public StateMachine() {
    if (2 == 0) {
      outer:
      while (true) {
        System.out.println("#0");

        if (2 != 0) {
          inner:
          while (true) {
            System.out.println("#1");

            if (2 == 0) break;

            while (true) {
              System.out.println("#2");

              if (2 != 0) {
                while (true) {
                  System.out.println("#3");

                  if (2 == 0) continue inner;

                  while (true) {
                    System.out.println("#4");

                    if (2 != 0) {
                      System.out.println("#5");

                      if (2 != 0) break outer;
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Works out one range per loop pass and emits it. Reads TableLookup.values[0] before the loop,
   * so the table must have at least one entry unless scale is 0.0.
   */
  public void searchSorted(RenderTask task, CurveFitter2 fitter) {
    if (2 == 0) {
      outer:
      while (true) {
        System.out.println("#0");

        if (2 != 0) {
          inner:
          while (true) {
            System.out.println("#1");

            if (2 == 0) break;

            while (true) {
              System.out.println("#2");

              if (2 != 0) {
                while (true) {
                  System.out.println("#3");

                  if (2 == 0) continue inner;

                  while (true) {
                    System.out.println("#4");

                    if (2 != 0) {
                      System.out.println("#5");

                      if (2 != 0) break outer;
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // A scale of exactly 0.0 skips the table walk and hands the whole task to emit.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.emit(this, task);
      return;
    }

    var start = 0;
    // end is an exclusive bound, so the last entry read is end - 1.
    var end = RenderTask.getBufferLimit();
    // last is never reassigned, so every range in a non-NONE phase compares against the first
    // table value.
    var last = TableLookup.values[0];

    Profiler.begin();

    for (;;) {
      double azimuth = 0.0;
      int index;
      double value;
      int found;

      if (SplineInterpolator.mode != Phase.NONE) {
        // For example, with last 2.0 and scale 500 this gives 1.5.
        azimuth = last - SplineInterpolator.scale * 0.001;

        // advance while the following entry is still below the reference value
        index = start;
        while (index < end - 1 && TableLookup.values[index + 1] < last) index++;

        value = last;
        found = index;
      } else {
        // The range covers at least one entry from start. If toIndex(scale) returns 3 and start is
        // 4, index is 6, so the range holds entries 4 to 6.
        index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;

        var first = TableLookup.values[start];
        value = first;
        found = index;

        // When index is past the table, azimuth stays 0.0, and the found check below then skips
        // emitting.
        if (index < end) azimuth = TableLookup.values[index];
      }

      // A range that runs past end is dropped. Index is reset to 0 so the advance step below
      // treats it as unflagged.
      if (found >= end) {
        index = 0;
      } else {
        // SURFACE keeps value as it is and OCEAN_FLOOR takes azimuth. Any other kind averages the
        // two, so azimuth 1.5 and value 2.0 give 1.75.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) value = 0.5 * (azimuth + value);
          else value = azimuth;
        }

        // index now serves as a flag: 1 when the range is emitted in the active phase
        if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < last) index = 1;
        else index = 0;

        // Without a whole range to emit, only the chosen value is sent to the task's target with a
        // second argument of 0.0.
        if (SplineInterpolator.mode == Phase.NONE || index != 0)
          SplineInterpolator.emitRange(task, value, start, found);
        else
          SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0);
      }

      int nextStart;
      // Start moves past found in Phase.NONE or when the flag is set. Otherwise start moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || index != 0) nextStart = found + 1;
      else nextStart = start + 1;

      start = nextStart;
      // The walk stops once start passes the last valid index. With end 10, a found of 9 gives
      // nextStart 10 and the method returns.
      if (nextStart > end - 1) return;
    }
  }
}
