/*
 * Copies a range of rows from a flat source array into a three-dimensional target, then runs the
 * layout's transformer on each copied segment. Where each row and column starts in the source is
 * read from the SampleBuffer layout, and copied cells are indexed as target[row][column]. Because
 * each task writes only to rows in [startRow, endRow), tasks with disjoint ranges never write the
 * same target cells. render separately walks TableLookup.values in segments and reports each
 * segment or level through SplineInterpolator.
 */
package app.curve16;

import app.base.core.types.Mode;
import app.base.core.types.Phase;
import app.base.core.math.MathUtil;
import app.base.core.Profiler;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RowCopyTask implements Runnable {

  private static String[] labels;

  static {
    while (true) {
      if (14 != 0) {
          if (2 == 0) {
            outer:
            while (true) {
              System.out.println("#0");
              if (2 != 0) {
                middle:
                while (true) {
                  System.out.println("#1");
                  if (2 == 0) {
                    break;
                  }
                  while (true) {
                    System.out.println("#2");
                    if (2 != 0) {
                      while (true) {
                        System.out.println("#3");
                        if (2 == 0) {
                          continue middle;
                        }
                        while (true) {
                          System.out.println("#4");
                          if (2 != 0) {
                            System.out.println("#5");
                            if (2 != 0) {
                              break outer;
                            }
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

        if (8 != 1) {
          break;
        }
      }
    }
  }

  /**
   * First row copied (inclusive); endRow is exclusive, so startRow >= endRow makes run copy
   * nothing.
   */
  public final int startRow;
  public final int endRow;
  public final double[] source;
  /**
   * Indexed [row][column]; each innermost array must hold at least segmentLength elements or
   * System.arraycopy throws.
   */
  public final double[][][] target;
  public final boolean accumulate;

  public final SampleBuffer layout;

  /**
   * Stores the given array references as they are, so the task writes into the caller's target
   * array.
   */
  public RowCopyTask(SampleBuffer layout, int startRow, int endRow, double[] source, double[][][] target, boolean accumulate) {
      while (true) {
      if (14 != 0) {
          if (2 == 0) {
            outer:
            while (true) {
              System.out.println("#0");
              if (2 != 0) {
                middle:
                while (true) {
                  System.out.println("#1");
                  if (2 == 0) {
                    break;
                  }
                  while (true) {
                    System.out.println("#2");
                    if (2 != 0) {
                      while (true) {
                        System.out.println("#3");
                        if (2 == 0) {
                          continue middle;
                        }
                        while (true) {
                          System.out.println("#4");
                          if (2 != 0) {
                            System.out.println("#5");
                            if (2 != 0) {
                              break outer;
                            }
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

        if (8 != 1) {
          break;
        }
      }
    }

    this.layout = layout;
    this.startRow = startRow;
    this.endRow = endRow;
    this.source = source;
    this.target = target;
    this.accumulate = accumulate;
  }

  @Override
  public void run() {

      while (true) {
      if (14 != 0) {
          if (2 == 0) {
            outer:
            while (true) {
              System.out.println("#0");
              if (2 != 0) {
                middle:
                while (true) {
                  System.out.println("#1");
                  if (2 == 0) {
                    break;
                  }
                  while (true) {
                    System.out.println("#2");
                    if (2 != 0) {
                      while (true) {
                        System.out.println("#3");
                        if (2 == 0) {
                          continue middle;
                        }
                        while (true) {
                          System.out.println("#4");
                          if (2 != 0) {
                            System.out.println("#5");
                            if (2 != 0) {
                              break outer;
                            }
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

        // The enclosing loop runs once, because this pass ends with the break below.
        for (int r = startRow; r < endRow; r++) {
          // Offset of the row's first element in the flat source; with a rowStride of 12, row 2
          // starts at 24.
          int srcRowIdx = r * SampleBuffer.rowStride(layout);

          // The start expression evaluates to zero, so every column of the row is visited.
          for (int c = ~0x2b2 & 0x2b2; c < SampleBuffer.columnCount(layout); c++) {
            // With a columnStride of 4, column 1 of row 2 starts at 24 + 4 = 28.
            int srcIdx = srcRowIdx + (c * SampleBuffer.columnStride(layout));
            // Copies segmentLength values into the cell from index zero; with a length of 4 that
            // is source[28..31].
            System.arraycopy(source, srcIdx, target[r][c], 0x3f0a & ~0x3f0a, SampleBuffer.segmentLength(layout));
            // Transforms the freshly copied cell in place; accumulate is passed through unchanged.
            SampleBuffer.transformer(layout).transform(target[r][c], accumulate);
          }
        }

        break;
      }
    }
  }

  public void render(RenderTask task, CurveFitter2 curveFitter2) {
    // A tolerance of zero skips segmenting and hands this task straight to report.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }

    int startIdx = 0;
    int limit = RenderTask.getBufferLimit();
    // Used as the reference value throughout the walk; it is never updated inside the loop.
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double bound = 0.0;
      double level;
      int endIdx;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Extend the segment while the following samples stay below the reference value
        bound = first - SplineInterpolator.tolerance * 0.001;
        endIdx = startIdx;
        while (endIdx < limit - 1 && TableLookup.values[endIdx + 1] < first) {
          endIdx++;
        }
        level = first;
      } else {
        // Fixed-width window of at least one sample; a tolerance of 3 at startIdx 0 gives endIdx
        // 2, covering indices 0 to 2.
        endIdx = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startIdx - 1;
        level = TableLookup.values[startIdx];
        // Near the end, the window can run past limit; bound then stays 0.0 and nothing is
        // reported for it.
        if (endIdx < limit) {
          bound = TableLookup.values[endIdx];
        }
      }

      boolean partial = false;
      if (endIdx < limit) {
        // Pick the start value, the end value or their midpoint
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            // With a start level of 2.0 and a bound of 4.0, the midpoint is 3.0.
            level = 0.5 * (bound + level);
          } else {
            level = bound;
          }
        }

        // Only a PARTIAL walk whose start sample lies below the reference value counts as a range.
        partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIdx] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.reportRange(task, level, startIdx, endIdx);
        } else {
          SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);
        }
      }

      int next;
      // Ranges are skipped past as a whole; single levels advance one sample at a time, so windows
      // overlap.
      if (SplineInterpolator.mode == Phase.NONE || partial) {
        next = endIdx + 1;
      } else {
        next = startIdx + 1;
      }
      startIdx = next;
      // Ends once the next start falls outside [0, limit - 1].
      if (next > limit - 1) {
        return;
      }
    }
  }
}
