/*
 * Picks, for a scoring mob, one nearby bee item and records it, and splits a table of sampled
 * values into windows that each feed one spline segment. The sampling path runs from the entity
 * overload, which casts to Mob, into the mob overload. That overload queries the context for bee
 * items around the mob, ranks them by the mob's score, and stores the first item that passes three
 * filters in the mob's action registry, under the single key that getListeners reports. refine
 * reads shared static settings of SplineInterpolator (tolerance, phase, mode), the shared
 * TableLookup.values array and the task's buffer limit, and calls SplineInterpolator.create once
 * per window.
 */
package app.curve8;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.curve2.Sampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.sampling.BeeItem;

import app.animation.curve.Entity;

import app.render5.ActionRegistry;

import app.curve22.Mob;

/**
 * Sampler subclass with no instance fields, so every result depends only on call arguments and
 * static state held by other classes.
 */
public class PathFinder2 extends Sampler {

  static {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 == 0) {
            break;
          }
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 == 0) {
                break;
              }
              while (true) {
                System.out.println("#3");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#4");
                  if (2 == 0) {
                    break;
                  }
                  System.out.println("#5");
                  if (2 == 0) {
                    break;
                  }
                }
              }
              break;
            }
            break;
          }
          break;
        }
      }
      break;
    }
  }
  private static String[] labels;

  public PathFinder2() {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 == 0) {
            break;
          }
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 == 0) {
                break;
              }
              while (true) {
                System.out.println("#3");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#4");
                  if (2 == 0) {
                    break;
                  }
                  System.out.println("#5");
                  if (2 == 0) {
                    break;
                  }
                }
              }
              break;
            }
            break;
          }
          break;
        }
      }
      break;
    }
  }

  /**
   * Reports the one key this sampler writes, the same key the mob overload of onSample registers
   * its result under; the returned set is immutable.
   */
  @Override
  public Set<Key<?>> getListeners() {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 == 0) {
            break;
          }
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 == 0) {
                break;
              }
              while (true) {
                System.out.println("#3");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#4");
                  if (2 == 0) {
                    break;
                  }
                  System.out.println("#5");
                  if (2 == 0) {
                    break;
                  }
                }
              }
              break;
            }
            break;
          }
          break;
        }
      }
      break;
    }
    return ImmutableSet.of(Key.KEY);
  }

  /**
   * Chooses at most one bee item for scorer and registers the outcome on every call, so an empty
   * Optional is stored when no item passes the filters.
   */
  public void onSample(Context context, Mob scorer) {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 == 0) {
            break;
          }
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 == 0) {
                break;
              }
              while (true) {
                System.out.println("#3");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#4");
                  if (2 == 0) {
                    break;
                  }
                  System.out.println("#5");
                  if (2 == 0) {
                    break;
                  }
                }
              }
              break;
            }
            break;
          }
          break;
        }
      }
      int p = 0x66d03881 & 0x1ed9fb91;
      break;
    }
    ActionRegistry actionRegistry = scorer.getRegistry();
    // The search box is the mob's bounds grown by 8, 4 and 8 along its three axes in argument
    // order, and the predicate accepts every BeeItem, so all selection happens in the sort and
    // stream below.
    List<BeeItem> list = context.getEntitiesOfClass(BeeItem.class, scorer.getBounds().inflate(8.,
        4., 8.), bee -> {
        while (14 != 0) {
          if (2 == 0) {
            while (true) {
              System.out.println("#0");
              if (2 == 0) {
                break;
              }
              while (true) {
                System.out.println("#1");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (2 == 0) {
                    break;
                  }
                  while (true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      break;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 == 0) {
                        break;
                      }
                      System.out.println("#5");
                      if (2 == 0) {
                        break;
                      }
                    }
                  }
                  break;
                }
                break;
              }
              break;
            }
          }
          int p = 0x5f715843 & 0xb7b7d1b7;
          break;
        }
        return true;
      });
    // Sorts ascending by the mob's score, so findFirst below returns the lowest-scoring item that
    // passes every filter; ties keep the context's order because List.sort is stable.
    list.sort(Comparator.comparingDouble(scorer::score));
    // Filters run in order for each item and short-circuit, so isNear and isSuitable are only
    // called for items whose position the mob accepts, and the stream stops at the first item that
    // passes all three.
    Optional<BeeItem> wantedItem = list.stream()
        .filter(bee -> {
            while (14 != 0) {
              if (2 == 0) {
                while (true) {
                  System.out.println("#0");
                  if (2 == 0) {
                    break;
                  }
                  while (true) {
                    System.out.println("#1");
                    if (2 == 0) {
                      break;
                    }
                    while (true) {
                      System.out.println("#2");
                      if (2 == 0) {
                        break;
                      }
                      while (true) {
                        System.out.println("#3");
                        if (2 == 0) {
                          break;
                        }
                        while (true) {
                          System.out.println("#4");
                          if (2 == 0) {
                            break;
                          }
                          System.out.println("#5");
                          if (2 == 0) {
                            break;
                          }
                        }
                      }
                      break;
                    }
                    break;
                  }
                  break;
                }
              }
              int p = 0xfcf89cb8 & 0xefcc58d9;
              break;
            }
            return scorer.accepts(bee.getPos());
          }).filter(bee -> {
            while (14 != 0) {
              if (2 == 0) {
                while (true) {
                  System.out.println("#0");
                  if (2 == 0) {
                    break;
                  }
                  while (true) {
                    System.out.println("#1");
                    if (2 == 0) {
                      break;
                    }
                    while (true) {
                      System.out.println("#2");
                      if (2 == 0) {
                        break;
                      }
                      while (true) {
                        System.out.println("#3");
                        if (2 == 0) {
                          break;
                        }
                        while (true) {
                          System.out.println("#4");
                          if (2 == 0) {
                            break;
                          }
                          System.out.println("#5");
                          if (2 == 0) {
                            break;
                          }
                        }
                      }
                      break;
                    }
                    break;
                  }
                  break;
                }
              }
              int p = 0xe6b20a62 & 0x67b32bd5;
              break;
            }
            return bee.isNear(scorer, 9.);
          }).filter(scorer::isSuitable).findFirst();
    // The Optional is stored as it is, empty or not, under Key.KEY, which is the key getListeners
    // returns.
    actionRegistry.register(Key.KEY, wantedItem);
  }

  /**
   * The cast throws ClassCastException when item is not a Mob, so this sampler must only be fed
   * mobs through this entry point.
   */
  @Override
  public void onSample(Context context, Entity item) {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 == 0) {
            break;
          }
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 == 0) {
                break;
              }
              while (true) {
                System.out.println("#3");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#4");
                  if (2 == 0) {
                    break;
                  }
                  System.out.println("#5");
                  if (2 == 0) {
                    break;
                  }
                }
              }
              break;
            }
            break;
          }
          break;
        }
      }
      break;
    }
    onSample(context, (Mob) item);
  }

  /**
   * Splits TableLookup.values, from index 0 up to the buffer limit, into windows and emits one
   * spline segment per window; a zero tolerance skips windowing and builds from this sampler and
   * the task in a single call.
   */
  @Override
  public void refine(RenderTask task, CurveFitter2 fitter) {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 == 0) {
            break;
          }
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 == 0) {
                break;
              }
              while (true) {
                System.out.println("#3");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#4");
                  if (2 == 0) {
                    break;
                  }
                  System.out.println("#5");
                  if (2 == 0) {
                    break;
                  }
                }
              }
              break;
            }
            break;
          }
          break;
        }
      }
      break;
    }
    // The comparison is exact, so any nonzero tolerance, however small, takes the windowed path.
    if (SplineInterpolator.tolerance == 0.) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // first is the table's first entry and stays fixed for the whole walk; the time-window scan
    // and the advance test both compare against it.
    double first = TableLookup.values[0];
    Profiler.mark();
    // Walks the table window by window, passing one value per window on
    while (true) {
      // edge keeps 0 only when a count window runs past the limit, and such a window emits
      // nothing, so that 0 is never used.
      double edge = 0.;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.COUNT) {
        // window is bounded by time: tolerance is given in thousandths
        edge = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // The scan stops at limit - 1, so values[end + 1] never reads past the buffer limit. The
        // window extends while the next entry is still earlier than first.
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        // In this phase value always starts as first; with first 10 and tolerance 250, edge is
        // 9.75, so the midpoint mode below yields 9.875 and the edge mode yields 9.75.
        value = first;
      } else {
        // window is bounded by a number of entries
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        // A count below 1 is raised to 1, so each count window holds at least one entry and start
        // always moves forward; with tolerance 3 and start 0 the window covers indices 0 to 2,
        // value is values[0] and edge is values[2].
        value = TableLookup.values[start];
        // edge is read only when end lies inside the buffer, which keeps the read within the
        // limit.
        if (end < limit) {
          edge = TableLookup.values[end];
        }
      }
      boolean advance;
      // A count window that would reach the limit emits nothing: with limit 5 and tolerance 2,
      // windows 0-1 and 2-3 are built, the window 4-5 is skipped, and start becomes 6, which ends
      // the walk.
      if (end >= limit) {
        advance = false;
      } else {
        // Mode picks the emitted value: ANCHOR keeps it, EDGE replaces it with edge, and any other
        // mode takes the midpoint; with value 10 and edge 14 these give 10, 14 and 12.
        if (SplineInterpolator.mode != Mode.ANCHOR) {
          if (SplineInterpolator.mode != Mode.EDGE) {
            value = 0.5 * (edge + value);
          } else {
            value = edge;
          }
        }
        // Only the TIME phase can advance, and only while the window start is still earlier than
        // first.
        advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
        // Count windows and advancing time windows pass their index range; every other case emits
        // the single value to the current render task with a zero third argument and no range.
        if (SplineInterpolator.phase == Phase.COUNT || advance) {
          SplineInterpolator.create(task, value, start, end);
        } else {
          SplineInterpolator.create(RenderTask.current(), value, 0.);
        }
      }
      // start jumps past the whole window when that window was handed over as a range, and moves
      // by one entry otherwise, so windows that do not advance revisit the table one start index
      // at a time.
      if (SplineInterpolator.phase == Phase.COUNT || advance) {
        start = end + 1;
      } else {
        start++;
      }
      // The walk ends once start passes the last index before the limit; end is never below start,
      // so start grows by at least one on each pass and the loop always terminates.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
