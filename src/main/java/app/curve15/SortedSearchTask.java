/*
 * Runs as a MarkedToken built from two Bounds that always reports Mode.DEFAULT as its cursor and
 * fits paths by splitting a shared lookup table into runs. The fitPath method reads static state
 * on SplineInterpolator (tolerance, mode, kind) and TableLookup.values. When tolerance is zero it
 * hands the whole job to SplineInterpolator.create. Otherwise it walks the table from index 0 up
 * to RenderTask's buffer limit, picking a level for each run. It either reports that level with
 * the run's index range or submits it to the current render task.
 */
package app.curve15;

import shared.engine.core.Profiler;
import shared.engine.core.types.Kind;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve20.MarkedToken;

import app.curve21.Mode;

public final class SortedSearchTask extends MarkedToken {
  private static String[] strings;

  static {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          outer: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              inner: while (true) {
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
                        continue inner;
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
        break;
      }
    }
  }

  /**
   * Passes both bounds straight to the MarkedToken constructor; this class keeps no per-instance
   * state of its own.
   */
  public SortedSearchTask(Bounds first, Bounds second) {
    super(first, second);
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          outer: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              inner: while (true) {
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
                        continue inner;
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
        return;
      }
    }
  }

  /**
   * Returns Mode.DEFAULT regardless of any task or table state.
   */
  @Override
  public Mode createCursor() {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          outer: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              inner: while (true) {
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
                        continue inner;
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
        return Mode.DEFAULT;
      }
    }
  }

  // Walks the lookup table run by run and hands each run's level to the interpolator.
  @Override
  public void fitPath(RenderTask task, CurveFitter2 fitter) {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          outer: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              inner: while (true) {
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
                        continue inner;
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
        // A zero tolerance skips the run walk entirely and lets SplineInterpolator.create build
        // the result from this task and the given render task.
        if (SplineInterpolator.tolerance == 0.0D) {
          SplineInterpolator.create(this, task);
          return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is read once from the first table entry and stays fixed for the whole
        // walk; it is read even when the buffer limit is zero or below.
        double threshold = TableLookup.values[0];
        Profiler.mark();
        while (true) {
          double low = 0.0D;
          double level;
          int last;
          if (SplineInterpolator.mode != Phase.NONE) {
            // Outside NONE mode the tolerance is scaled by a thousandth to give the lower bound,
            // so tolerance 50 with threshold 2.0 gives low 1.95.
            low = threshold - SplineInterpolator.tolerance * 0.001D;
            int end = start;
            // extend the run while the following entries stay below the threshold
            while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
              end++;
            }
            // The level starts at the threshold itself, and the last index is where the scan
            // stopped, which never exceeds limit - 1 while start is inside the buffer.
            level = threshold;
            last = end;
          } else {
            // In NONE mode each run has a fixed length equal to the tolerance as an int, at least
            // one, so tolerance 4 from start 8 gives last 11.
            last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            level = TableLookup.values[start];
            // When the run would end past the buffer, low keeps its 0.0 default, but such a run is
            // not reported below.
            if (last < limit) {
              low = TableLookup.values[last];
            }
          }
          int next;
          // A run reaching past the buffer emits nothing; in NONE mode next then exceeds limit - 1
          // and the walk ends, and in the other modes this branch is reached only when limit is
          // zero or below, where next stays 0 and also ends the walk.
          if (last >= limit) {
            next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
          } else {
            // UPPER keeps the run's opening level, LOWER takes low, and any other kind uses the
            // midpoint, so level 10 with low 6 becomes 8.
            if (SplineInterpolator.kind != Kind.UPPER) {
              if (SplineInterpolator.kind != Kind.LOWER) {
                level = 0.5D * (low + level);
              } else {
                level = low;
              }
            }
            // Only PARTIAL mode can mark a run as below, and only when its first entry is under
            // the threshold; at start 0 that entry is the threshold itself, so the first run is
            // never below.
            boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || below) {
              // Reported runs carry their index range from start to last together with the level,
              // against the task passed in.
              SplineInterpolator.report(task, level, start, last);
            } else {
              // Other runs pass only the level, with 0.0, to whichever render task
              // RenderTask.current returns.
              SplineInterpolator.submit(RenderTask.current(), level, 0.0D);
            }
            // Reported runs move start past their last entry; otherwise start moves on
            // by one entry.
            next = SplineInterpolator.mode == Phase.NONE || below ? last + 1 : start + 1;
          }
          start = next;
          // The walk stops once the next start lies beyond the last buffer index, limit - 1.
          if (next > limit - 1) {
            return;
          }
        }
      }
    }
  }
}
