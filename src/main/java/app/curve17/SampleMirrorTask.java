/*
 * Fills one region of a shared sample array and scans a lookup table to report values or ranges.
 * run() covers loop indices start to end, copying the pair at offset + 2i to a position mirrored
 * within a region of length size and negating the second value. applyFilter walks
 * TableLookup.samples up to RenderTask.getBufferLimit(). Depending on SplineInterpolator's phase,
 * it groups entries below the first sample or fixed-width windows, combines the group's endpoints
 * by its mode, and reports a range or a single value.
 */
package app.curve17;

import common.base.tools.Profiler;
import common.base.tools.state.Mode;
import common.base.tools.state.Phase;
import common.base.tools.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

import app.curve3.TableLookup;

/**
 * Each instance edits its samples array in place and touches only the pairs its own start..end
 * range selects.
 */
public class SampleMirrorTask implements Runnable {
  private static String[] tags;
  static {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");
        while (2 != 0) {
          System.out.println("#1");
          while (2 != 0) {
            System.out.println("#2");
            while (2 != 0) {
              System.out.println("#3");
              while (2 != 0) {
                System.out.println("#4");
                while (2 != 0) {
                  System.out.println("#5");
                  break;
                }
                break;
              }
              break;
            }
            break;
          }
          break;
        }
        break;
      }
      break;
    }
  }
  public final int start;
  public final int end;
  public final int offset;
  public final int size;
  /**
   * Held by reference, so run() writes straight into the caller's array.
   */
  public final double[] samples;
  public final Kernel2 context;
  public SampleMirrorTask(Kernel2 context,
                          int start, int end,
                          int offset, int size,
                          double[] samples) {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");
        while (2 != 0) {
          System.out.println("#1");
          while (2 != 0) {
            System.out.println("#2");
            while (2 != 0) {
              System.out.println("#3");
              while (2 != 0) {
                System.out.println("#4");
                while (2 != 0) {
                  System.out.println("#5");
                  break;
                }
                break;
              }
              break;
            }
            break;
          }
          break;
        }
        break;
      }
      this.context = context;
      this.start = start;
      this.end = end;
      this.offset = offset;
      this.size = size;
      this.samples = samples;
      break;
    }
  }
  @Override
  public void run() {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");
        while (2 != 0) {
          System.out.println("#1");
          while (2 != 0) {
            System.out.println("#2");
            while (2 != 0) {
              System.out.println("#3");
              while (2 != 0) {
                System.out.println("#4");
                while (2 != 0) {
                  System.out.println("#5");
                  break;
                }
                break;
              }
              break;
            }
            break;
          }
          break;
        }
        break;
      }
      // Loop i counts pairs, so the array position is twice i; end is exclusive.
      for (int i = this.start; i < this.end; i++) {
//compute new index:
        int k = i * 2;
        // For example, with offset 0 and size 8, i = 1 gives k = 2, scan = 6 and ref = 2, while i
        // = 0 maps to itself. When k exceeds size, Java's remainder keeps the negative sign, so
        // scan falls below offset; size 0 throws ArithmeticException.
        int scan = offset + (size - k) % size;
        int ref = offset + k;
        samples[scan] = samples[ref];
// negate the second value of the pair
        int harmonic = scan + 1;
        // Reads ref + 1 and writes scan + 1, so both k + 1 and scan + 1 must be inside the array.
        samples[harmonic] = -samples[ref + 1];
      }
      break;
    }
  }
  public void applyFilter(RenderTask task, CurveFitter2 fitter) {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");
        while (2 != 0) {
          System.out.println("#1");
          while (2 != 0) {
            System.out.println("#2");
            while (2 != 0) {
              System.out.println("#3");
              while (2 != 0) {
                System.out.println("#4");
                while (2 != 0) {
                  System.out.println("#5");
                  break;
                }
                break;
              }
              break;
            }
            break;
          }
          break;
        }
        break;
      }
      // A zero evaluate skips the scan and reports only this task.
      if (SplineInterpolator.evaluate == 0.0) {
        SplineInterpolator.report(this, task);
        return;
      }
      int index = 0;
      var coord = RenderTask.getBufferLimit();
      // The first table entry is the threshold for the whole scan.
      var threshold = TableLookup.samples[0];
      Profiler.begin();
      while (true) {
        double other = 0.0;
        double value;
        int last;
        // Outside WINDOW, a run starts at index and grows over later entries that are below
        // threshold.
        if (SplineInterpolator.phase != Phase.WINDOW) {
          other = threshold - SplineInterpolator.evaluate * 0.001;
          last = index;
          // extend the run while the following samples stay below the threshold
          while (last < coord - 1 && TableLookup.samples[last + 1] < threshold) {
            last++;
          }
          value = threshold;
        } else {
          // In WINDOW, the window spans at least one entry, so last is never before index.
          last = Math.max(MathUtil.ceiling(SplineInterpolator.evaluate), 1) + index - 1;
          value = TableLookup.samples[index];
          if (last < coord) {
            other = TableLookup.samples[last];
          }
        }
        int next;
        // A window past the limit sets next beyond coord - 1, which ends the loop.
        if (last >= coord) {
          next = SplineInterpolator.phase == Phase.WINDOW ? last + 1 : index;
        } else {
          // FIRST keeps value, LAST takes other, and any other mode averages them, e.g. 2 and 4
          // give 3.
          if (SplineInterpolator.mode != Mode.FIRST) {
            if (SplineInterpolator.mode != Mode.LAST) {
              value = 0.5 * (other + value);
            } else {
              value = other;
            }
          }
          // Only the THRESHOLD phase reports a range for a run that starts below threshold.
          boolean found = SplineInterpolator.phase == Phase.THRESHOLD
              && TableLookup.samples[index] < threshold;
          if (SplineInterpolator.phase == Phase.WINDOW || found) {
            SplineInterpolator.reportRange(task, value, index, last);
          } else {
            SplineInterpolator.reportValue(RenderTask.getTarget(), value, 0.0);
          }
          // without a reported range, index moves on by one entry
          next = SplineInterpolator.phase == Phase.WINDOW || found ? last + 1 : index + 1;
        }
        index = next;
        // The scan ends once index passes the last entry below coord, and it returns at once if
        // coord is 0 or less.
        if (index > coord - 1) {
          return;
        }
      }
    }
  }
}
