/*
 * Reacts to block updates and random ticks by raising a flag on a position on the server, or
 * marking the position dirty on the client, and walks a shared numeric table when sorting.
 * `randomTick` compares a per-position tick cost with a rate-based threshold and hands off to
 * `spread`. `update` runs the `DoubleSorter` logic before its own reaction. `sort` reads static
 * state shared with other classes: `TableLookup.values`, `RenderTask.getCount()` and the `scale`,
 * `phase` and `variant` fields of `SplineInterpolator`. It reports values or ranges from that
 * table through `SplineInterpolator`.
 */
package app.curve17;

import lib.core.base.enums.Variant;
import lib.core.base.enums.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import render.Direction6;

import search.BlockProperties;

import app.cache.loader.Entity;
import app2.World4;

import search2.cursor.Cursor8;

import app.curve10.SplineInterpolator;

import app.curve14.ViewConfig;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.Context;

import app6.Cursor;
import app6.Flag;

import app.render7.DoubleSorter;
import app.render7.CostKind;
import render7.Mode;

import app.curve23.Distances;

public class PathNavigator extends DoubleSorter {
  static {
    if (14 != 0) {

    } else {
l2:
      while (true) {
        System.out.println("#0");
        if (2 != 0) {
l3:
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
                    continue l3;
                  }
                  while (true) {
                    System.out.println("#4");
                    if (2 != 0) {
                      System.out.println("#5");
                      if (2 != 0) {
                        break l2;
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
  }

  /**
   * Passes the block properties straight to the `DoubleSorter` constructor and keeps no state of
   * its own.
   */
  public PathNavigator(BlockProperties properties) {
    super(properties);
    {
      if (14 != 0) {

      } else {
l1:
        while (true) {
          System.out.println("#0");
          if (2 != 0) {
l2:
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
                      continue l2;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
                        if (2 != 0) {
                          break l1;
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
    }
  }


  /**
   * Adds a reaction to the inherited update, and only when the cursor compares equal to
   * `Direction6.ANY`.
   */
  @Override
  public void update(World4 world,
            Entity entity, Vector3 pos, BlockState state,
            Cursor8 cursor8, Cursor cursor) {
    {
      if (14 != 0) {

      } else {
l1:
        while (true) {
          System.out.println("#0");
          if (2 != 0) {
l2:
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
                      continue l2;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
                        if (2 != 0) {
                          break l1;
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
    }
    // The superclass update runs first, so its effects are in place before this class sets a dirty
    // mark or a flag.
    super.update(world, entity, pos, state, cursor8, cursor);
    if (Distances.compare(Direction6.ANY, cursor) == 0) {
      // On the client the position is only marked dirty. The flag is written only on the server
      // side.
      if (world.getLevel().isClient()) {
        world.setDirty(pos, (~0xee6 & 0xce6) != 0);
      } else {
        // The chunk that holds `pos` supplies the config. The flag is written only if that config
        // reports blocking or fluid, so other positions are left unchanged.
        ViewConfig config = world.getChunk(pos.getChunkPos()).getConfig();
        if (config.isBlocking() || config.isFluid()) {
          world.setFlag(pos, Flag.DEFAULT.getValue());
        }
      }
    }
  }

  /**
   * Uses the position's tick cost to decide whether a random tick leads to `spread`.
   */
  @Override
  public void randomTick(BlockState state, Context context, Vector3 pos,
      Random random) {
    {
      if (14 != 0) {

      } else {
l1:
        while (true) {
          System.out.println("#0");
          if (2 != 0) {
l2:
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
                      continue l2;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
                        if (2 != 0) {
                          break l1;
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
    }
    // The threshold falls as the state's rate rises. For example, a rate of 3 gives a threshold of
    // 8, so a cost of 9 spreads and a cost of 8 does not. The context is passed on where `spread`
    // takes a `World4`.
    if (context.getCost(CostKind.TICK, pos) >
        11 - (state.getRate(context, pos))) {
      spread(state, context, pos);
    }
  }


  /**
   * Applies one spread step at `pos`, splitting the work between server and client.
   */
  public void spread(BlockState state, World4 context, Vector3 pos) {
    {
      if (14 != 0) {

      } else {
l1:
        while (true) {
          System.out.println("#0");
          if (2 != 0) {
l2:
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
                      continue l2;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
                        if (2 != 0) {
                          break l1;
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
    }
    if (!context.getLevel().isClient()) {
      // The flag is set before neighbours are notified, so they observe the new value. `pos` is
      // passed as both the changed position and the source of the notice.
      context.setFlag(pos, Flag.DEFAULT.getValue());
      context.notifyNeighbors(pos, Flag.DEFAULT, pos);
    } else {
      context.setDirty(pos, (0x3720 & ~0x37a4) != 0);
    }
  }

  /**
   * Returns `Mode.DEFAULT` for every state, whatever the state holds.
   */
  @Override
  public Mode getMode(BlockState state) {
    {
      if (14 != 0) {

      } else {
l1:
        while (true) {
          System.out.println("#0");
          if (2 != 0) {
l2:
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
                      continue l2;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
                        if (2 != 0) {
                          break l1;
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
    }
    return Mode.DEFAULT;
  }


  private static String[] labels;

  /**
   * Walks `TableLookup.values` from index 0 to the count given by `RenderTask.getCount()`. For
   * each starting index it picks an end index and a value, then reports them.
   */
  @Override
  public void sort(RenderTask task, CurveFitter2 fitter) {
    {
      if (14 != 0) {

      } else {
l1:
        while (true) {
          System.out.println("#0");
          if (2 != 0) {
l2:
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
                      continue l2;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
                        if (2 != 0) {
                          break l1;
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
    }
    // A zero scale hands creation to SplineInterpolator.create, and nothing is reported here.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    // `first` is read from index 0 before the count is checked, so the table needs at least one
    // entry even when the count is 0.
    int count = RenderTask.getCount();
    double first = TableLookup.values[0];
    Profiler.mark();
    // The do-while body runs at least once. With a count of 0, `end < count` fails, nothing is
    // reported, and the loop exits once `start` moves past `count - 1`.
    do {
      double lower = 0.0;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.DIRECT) {
        // Outside DIRECT, `lower` sits one thousandth of `scale` below the first entry. For
        // example, `first` 5.0 with scale 2.0 gives 4.998.
        lower = first - SplineInterpolator.scale * 0.001;
        end = start;
        // advance while the next table entry is still below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // In DIRECT the window is `scale` entries wide, with at least one entry. If `toInt` yields
        // 3 and `start` is 4, then `end` is 6 and `value` is `values[4]`.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        // A window that runs past the table keeps `lower` at 0.0. The report step below then skips
        // it.
        if (end < count) {
          lower = TableLookup.values[end];
        }
      }
      boolean extended = false;
      // Nothing is reported when `end` is beyond the table. For example, with count 5 and DIRECT
      // windows of 2, the windows 0–1 and 2–3 are reported, while 4–5 is not, and the loop ends.
      if (end < count) {
        // PLAIN keeps `value`, LOWER replaces it with `lower`, and any other variant uses the
        // midpoint. For example, `lower` 2.0 and `value` 4.0 give 3.0.
        if (SplineInterpolator.variant != Variant.PLAIN) {
          if (SplineInterpolator.variant == Variant.LOWER) {
            value = lower;
          } else {
            value = 0.5 * (lower + value);
          }
        }
        // EXTENDED reports a range only when the entry at `start` lies below the first entry.
        // Otherwise it falls back to a single report, as the other non-DIRECT phases do.
        extended = SplineInterpolator.phase == Phase.EXTENDED
            && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.DIRECT || extended) {
          SplineInterpolator.reportRange(task, value, start, end);
        } else {
          // A single report passes the task's source with an offset of 0.0 instead of a start and
          // end.
          SplineInterpolator.report(task.getSource(), value, 0.0);
        }
      }
      // a reported range moves past its end; otherwise start moves on by one entry
      if (SplineInterpolator.phase == Phase.DIRECT || extended) {
        start = end + 1;
      } else {
        start++;
      }
    } while (start <= count - 1);
  }

  public void scheduleTick(app.search.sorted.BlockState state, app.curve16.server.ServerContext world, Vector3 pos, Random rand) {
  }

  public void tick(app.search.sorted.BlockState state, app.curve16.server.ServerContext world, Vector3 pos, Random rand) {
  }

  public void notifyChange(app.search.sorted.BlockState state, app.common.Context world, Vector3 pos, app.animation.curve.Block blockIn, Vector3 fromPos, boolean isMoving) {
  }

  public void addProperties(app.curve7.StateBuilder<app.animation.curve.Block, app.search.sorted.BlockState> builder) {
  }

  /**
   * Returns `Cursor.EMPTY` for every position and state.
   */
  public Cursor getCursor(app.curve18.SegmentSolver world, Vector3 pos, app.search.sorted.BlockState state) {
    return Cursor.EMPTY;
  }

  /**
   * Walks the shared table for the given task; this walks it whole, handing itself to
   * {@code SplineInterpolator.create}. Subclasses cut it into segments.
   */
  public void advance(RenderTask task, CurveFitter2 fitter) {
    SplineInterpolator.create(this, task);
  }
}
