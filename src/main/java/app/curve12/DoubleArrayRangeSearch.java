/*
 * Defines a RangeTask with fixed settings: layer 27, TaskMode.STORAGE, size 8 and a three-row
 * inventory container. process adds Flag.ENABLED after the base step when Config18's instance
 * holds EntityTags.TAG. searchRange reads the static SplineInterpolator fields scale, mode and
 * kind together with the shared TableLookup.values array. A zero scale hands the job to
 * SplineInterpolator.create. Otherwise it walks the array from index 0 towards
 * RenderTask.getBufferLimit(), cutting it into runs and sending each run to createRange or a
 * single value to createAt, with a flowKey bit mask picking the steps of each pass.
 */
package app.curve12;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.gen.Mode;
import lib.core.TreeFeature.gen.Phase;
import lib.core.TreeFeature.math.MathUtil;

import app.curve2.AbstractTask;
import game.logic.action.ActionType;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import world.World;

import search.modes.TaskMode;

import app.curve10.SplineInterpolator;

import tasks.RangeTask;

import app.curve14.InventoryContainer;

import engine.entity.type.EntityType;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.EntityTags;

import app.search5.Dispatcher;

import app.curve18.Direction;

import app6.Flag;

/**
 * Each override returns a fixed value or hands off to one call; searchRange holds the only real
 * logic.
 */
public class DoubleArrayRangeSearch extends RangeTask {
  private static String[] stringTable;
  
  /**
   * Builds the task from an entity type and a world through the RangeTask constructor; the rest of
   * the body changes no state.
   */
  public DoubleArrayRangeSearch(EntityType<? extends DoubleArrayRangeSearch> type, World world) {
    super(type, world);
      // The constant tests settle this loop at once: 14 != 0 holds and 2 == 0 does not, so the
      // labeled block is passed over, break setup exits, and none of the println calls run.
      setup:
      while (true) {
          if (14 != 0) {
              if (2 == 0) {
                  outer:
                  while (true) {
                      System.out.println("#0");
                      if (2 != 0) {
                          inner:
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
              break setup;
          }
      }
  }
  
  /**
   * Places a new task at x, y, z in the world with EntityType.TYPE as its type; the base
   * constructor here takes the world last.
   */
  public DoubleArrayRangeSearch(World world, double x, double y, double z) {
    super(EntityType.TYPE, x, y, z, world);
      // Same constant tests as the other constructor: only break setup is reached, so the body
      // prints nothing.
      setup:
      while (true) {
          if (14 != 0) {
              if (2 == 0) {
                  outer:
                  while (true) {
                      System.out.println("#0");
                      if (2 != 0) {
                          inner:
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
              break setup;
          }
      }
  }
  
  @Override
  public void process(ActionType action) {
      // The base processing runs first, so any flag it sets comes before the one added below.
      super.process(action);
      // Flag.ENABLED is added only when Config18's shared instance contains EntityTags.TAG;
      // otherwise the flags stay as the base call left them.
      if (Config18.getInstance().contains(EntityTags.TAG)) { 
        addFlag(Flag.ENABLED);
      } 
  }
  
  @Override
  public int getLayer() {
      return 27;
  }
  
  @Override
  public TaskMode getMode() {
      return TaskMode.STORAGE;
  }
  
  @Override
  public BlockState buildSpec() {
      // Looks up the block state from Flag.ENABLED's state using AbstractTask.TASK and
      // Direction.UP, and returns that result as the spec.
      return Flag.ENABLED.getState().lookup(AbstractTask.TASK, Direction.UP);
  }
  
  @Override
  public int getSize() {
      return 8;
  }
  
  @Override
  public Dispatcher slice(int level, Inventory inventory) {
      // Delegates to InventoryContainer.forRows3, passing level and inventory through unchanged
      // along with this task.
      return InventoryContainer.forRows3(level, inventory, this);
  }
  
  /**
   * Splits TableLookup.values into runs and reports them to SplineInterpolator. Each pass finds
   * end from start (a scan in most phases, a fixed width in Phase.NONE), picks value from target,
   * lower or their mean by kind, then calls createRange or createAt and moves start on. The method
   * returns once start would pass limit - 1.
   */
  @Override
  public void searchRange(RenderTask task, CurveFitter2 fitter) {
      // flowKey steers the state machine below
      int flowKey = 0x440a948b & 0x673ffbf3;
      // True means the next round of the outer loop should end the call; it is set after
      // SplineInterpolator.create has run or once the walk runs out of entries.
      boolean enableOnEnd;
      // Any non-zero scale, negative included, leads to the table walk; only exactly 0.0 skips it.
      if (SplineInterpolator.scale != 0.0D) {
        enableOnEnd = false;
      } else {
        // With scale 0.0 the interpolator is built from this task and the render task, and the
        // first outer round then returns without reading TableLookup.values.
        SplineInterpolator.create(this, task);
        enableOnEnd = true;
      } 
      // Each round either returns or, through the bit 0x1 test, runs the whole walk; the walk
      // leaves only by continue outer.
      outer: while (true) {
        if (enableOnEnd) {
            // Bit 0x2 is set both at the start and after the walk, so this branch returns rather
            // than clearing enableOnEnd and looping again.
            if ((flowKey & 0x2) == 0) {
                flowKey &= 0x3b391694;
                enableOnEnd = false;
                continue;
            } 
            return;
        } 
        if ((flowKey & 0x1) != 0) {
            // 0x440a9083 & 0x6909bcaf leaves 0x40089083; in Phase.NONE the dispatch below first
            // sees this value.
            flowKey &= 0x6909bcaf;
            // ~0x1a5f & 0x184d is 0, as each bit of 0x184d is also set in 0x1a5f, so the walk
            // starts at index 0.
            int start = ~0x1a5f & 0x184d;
            // Index bound for the walk: scans stop at limit - 1 and the walk ends once the next
            // start would pass limit - 1.
            int limit = RenderTask.getBufferLimit();
            // 0x2cd4 & ~0x2cd7 is 0, so the target is the first table entry and stays fixed for
            // the whole call.
            double target = TableLookup.values[0x2cd4 & ~0x2cd7];
            // Called once per walk, before the first pass.
            Profiler.begin();
            // One pass per run: it finds end for the current start, reports the run or value, then
            // sets start for the next pass.
            while (true) {
                // Stays 0.0 in Phase.NONE when the computed end lies at or past limit.
                double lower = 0.0D;
                int cursor;
                double value;
                int end;
                // Outside Phase.NONE, end comes from a forward scan of the table starting at
                // start.
                if (SplineInterpolator.mode != Phase.NONE) {
                    // With flowKey at 0x40089083, masked is 0x40088083; only bit 0x1000 is
                    // dropped.
                    int masked = flowKey & 0xd04ee6d7;
                    // lower sits below the target by a thousandth of the scale: target 10.0 with
                    // scale 4.0 gives 9.996.
                    lower = target - SplineInterpolator.scale * 0.001D;
                    cursor = start;
                    while (true) {
                        // (0x809 & 0x3493) and (0x5102 ^ 0x5103) are both 1, so the scan goes on
                        // while cursor < limit - 1 and values[cursor + 1] is below target. With
                        // target 10 and entries 3, 7, 12 at indexes 1 to 3, start 1 stops at
                        // cursor 2. A NaN entry is not below target, so it also stops the scan.
                        if (cursor >= limit - (0x809 & 0x3493) || !(TableLookup.values[cursor + (0x5102 ^ 0x5103)] < target)) {
                            // 0x40088083 & 0xc5dec0c7 keeps 0x40088083, the value both phases
                            // share once the dispatch has applied its first mask.
                            flowKey = masked & 0xc5dec0c7;
                            value = target;
                            end = cursor;
                            break;
                        } 
                        cursor++;
                    } 
                } else {
                    // In Phase.NONE the end is computed, not searched. (0x2c95 & 3) is 1, and the width is at least 1, so scale
                    // 5.0 with start 0 gives cursor 4, the fifth entry.
                    cursor = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - (0x2c95 & 3);
                    // The run's first entry is the starting value; kind may later replace it with
                    // lower or with a mean.
                    double first = TableLookup.values[start];
                    value = first;
                    end = cursor;
                    // Guards the read of values[cursor]; past the limit, lower keeps 0.0 and the
                    // end >= limit test below sends the pass to step 0, so no range is reported
                    // for it.
                    if (cursor < limit) {
                        lower = TableLookup.values[cursor];
                        end = cursor;
                        value = first;
                    } 
                } 

                // Picks the first step from flowKey; continue dispatch comes back here for a fresh
                // pick.
                dispatch: while (true) {
                    int step;
                    // With flowKey at 0x40088083 or 0x40089083, bit 0x800000 is clear and
                    // 0x40000000 set, and the tests below fall to the 0x1 and 0x80 branch, so the
                    // choice rests on end, limit and kind.
                    if ((flowKey & 0x800000) != 0) {
                        flowKey &= 0x74ffd96a;
                        step = 8;
                    } else if ((flowKey & 0x40000000) != 0) {
                        if ((flowKey & 0x40000000) != 0) {
                            if ((flowKey & 2147483647) == 0) {
                                flowKey &= 0x9bfd575a;
                                step = 5;
                            } else if ((flowKey & 0x800) != 0) {
                                flowKey &= 0x4d08125;
                                step = 4;
                            } else if ((flowKey & 0x1000000) != 0) {
                                flowKey &= 0xa923a9a1;
                                step = 3;
                            } else if ((flowKey & 0x1) == 0) {
                                flowKey &= 0xaf8a56da;
                                step = 2;
                            } else if ((flowKey & 0x1) != 0) {
                                if ((flowKey & 0x80) != 0) {
                                    // 0x451decb7 turns 0x40089083 into 0x40088083 and leaves
                                    // 0x40088083 as is; each later mask on the path taken keeps
                                    // flowKey at 0x40088083.
                                    flowKey &= 0x451decb7;
                                    // An end at or past limit goes to step 0 with nothing
                                    // reported; otherwise kind picks step 1, which may change
                                    // value, or step 3 for Mode.SURFACE, which keeps it.
                                    if (end >= limit) {
                                        step = 0;
                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                        step = 1;
                                    } else {
                                        step = 3;
                                    } 
                                } else {
                                    step = 0;
                                } 
                            } else {
                                step = 1;
                            } 
                        } else {
                            step = 6;
                        } 
                    } else {
                        step = 7;
                    } 
                    int next;
                    // Steps jump to one another by setting step and continuing; leaving takes
                    // break states with next set, or a break from the switch into the code after
                    // it.
                    states: while (true) {
                        switch (step) {
                            // Step 0 handles a run whose end reached limit; with 0x40088083 the
                            // tests fall through to clearing cursor.
                            case 0:
                                if ((flowKey & 0x800000) == 0) {
                                    if ((flowKey & 0x10) != 0) {
                                        flowKey &= 0xe97fe807;
                                        step = 7;
                                        continue;
                                    } 
                                    if ((flowKey & 0x10000000) != 0) {
                                        flowKey &= 0xf8b6a97e;
                                        step = 6;
                                        continue;
                                    } 
                                    if ((flowKey & 0x2000000) == 0) {
                                        if ((flowKey & 2147483647) != 0) {
                                            if ((flowKey & 0x1) != 0) {
                                                if ((flowKey & 0x40000) == 0) {
                                                    if ((flowKey & 0x100) != 0) {
                                                        flowKey &= 0x7af0c2d9;
                                                        step = 1;
                                                        continue;
                                                    } 
                                                    if ((flowKey & 0x4000) != 0) {
                                                        flowKey &= 0x98face6a;
                                                        continue dispatch;
                                                    } 
                                                    flowKey &= 0xca5d86ab;
                                                    // ~0x7f82 & 0x7b82 is 0. Outside Phase.NONE the zero
                                                    // cursor moves start on by one, and in Phase.NONE
                                                    // the default step sets next to end + 1.
                                                    cursor = ~0x7f82 & 0x7b82;
                                                    break;
                                                } 
                                                step = 2;
                                                continue;
                                            } 
                                            step = 3;
                                            continue;
                                        } 
                                        step = 4;
                                        continue;
                                    } 
                                    step = 5;
                                    continue;
                                } 
                                step = 8;
                                continue;
                            // Step 1, for kinds other than Mode.SURFACE; with 0x40088083 the bit
                            // tests lead to the kind check.
                            case 1:
                                if ((flowKey & 0x1000000) == 0) {
                                    if ((flowKey & 0x800000) != 0) {
                                        flowKey &= 0xbd995b2f;
                                        step = 7;
                                        continue;
                                    } 
                                    if ((flowKey & 0x40000000) != 0) {
                                        if ((flowKey & 0x2) == 0) {
                                            flowKey &= 0xd069c2f6;
                                            step = 5;
                                            continue;
                                        } 
                                        if ((flowKey & 0x800) == 0) {
                                            if ((flowKey & 0x4000) == 0) {
                                                if ((flowKey & 0x10000) == 0) {
                                                    if ((flowKey & 0x800) == 0) {
                                                        if ((flowKey & 0x10000) == 0) {
                                                            flowKey &= 0xe2a8eda3;
                                                            // Mode.OCEAN_FLOOR takes lower as the value and goes
                                                            // straight to step 3; any other kind averages in
                                                            // step 2.
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                step = 2;
                                                                continue;
                                                            } 
                                                            // Outside Phase.NONE this is target minus a
                                                            // thousandth of scale; in Phase.NONE it is
                                                            // values[end], or 0.0 if end lay past limit.
                                                            value = lower;
                                                            step = 3;
                                                            continue;
                                                        } 
                                                        continue dispatch;
                                                    } 
                                                    step = 0;
                                                    continue;
                                                } 
                                                step = 2;
                                                continue;
                                            } 
                                            step = 3;
                                            continue;
                                        } 
                                        step = 4;
                                        continue;
                                    } 
                                    step = 6;
                                    continue;
                                } 
                                step = 8;
                                continue;
                            // Step 2 averages value with lower before step 3.
                            case 2:
                                if ((flowKey & 0x100) == 0) {
                                    if ((flowKey & 0x100) != 0) {
                                        flowKey &= 0xd9e7459f;
                                        step = 7;
                                        continue;
                                    } 
                                    if ((flowKey & 0x2) == 0) {
                                        flowKey &= 0xdd6496bf;
                                        step = 6;
                                        continue;
                                    } 
                                    if ((flowKey & 0x4000) != 0) {
                                        flowKey &= 0x735760d4;
                                        step = 5;
                                        continue;
                                    } 
                                    if ((flowKey & 0x800) == 0) {
                                        if ((flowKey & 0x1000000) != 0) {
                                            flowKey &= 0xfc5c03a;
                                            step = 3;
                                            continue;
                                        } 
                                        if ((flowKey & 0x1) == 0) {
                                            flowKey &= 0xe5712c9b;
                                            step = 1;
                                            continue;
                                        } 
                                        if ((flowKey & 0x1000000) == 0) {
                                            if ((flowKey & 0x1) == 0) {
                                                flowKey &= 0x8091ad3a;
                                                continue dispatch;
                                            } 
                                            flowKey &= 0xce8de093;
                                            // Mean of the two: target 10.0 and lower 9.996 give
                                            // 9.998, or entries 2.0 and 6.0 in Phase.NONE give
                                            // 4.0.
                                            value = 0.5D * (lower + value);
                                            step = 3;
                                            continue;
                                        } 
                                        step = 0;
                                        continue;
                                    } 
                                    step = 4;
                                    continue;
                                } 
                                step = 8;
                                continue;
                            // Step 3 decides between reporting a range and reporting a single
                            // value.
                            case 3:
                                if ((flowKey & 0x2000000) == 0) {
                                    if ((flowKey & 0x1) != 0) {
                                        if ((flowKey & 0x80) != 0) {
                                            if ((flowKey & 0x2) != 0) {
                                                if ((flowKey & 0x80) == 0) {
                                                    flowKey &= 0xcc4f3e08;
                                                    step = 4;
                                                    continue;
                                                } 
                                                if ((flowKey & 0x80) != 0) {
                                                    if ((flowKey & 0x100) == 0) {
                                                        if ((flowKey & 0x800000) != 0) {
                                                            flowKey &= 0x94ddba71;
                                                            step = 0;
                                                            continue;
                                                        } 
                                                        if ((flowKey & 0x1) != 0) {
                                                            flowKey &= 0x4df8f19f;
                                                            // A range is chosen only in Phase.PARTIAL and only
                                                            // when the entry at start is below target. At start
                                                            // 0 that entry is the target itself, so the first
                                                            // pass goes to step 4.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < target)) {
                                                                step = 4;
                                                                continue;
                                                            } 
                                                            // 0x1015 & 0x2ec1 is 1; the non-zero cursor sends
                                                            // step 5 to createRange and, after it, makes next
                                                            // end + 1.
                                                            cursor = 0x1015 & 0x2ec1;
                                                            step = 5;
                                                            continue;
                                                        } 
                                                        continue dispatch;
                                                    } 
                                                    step = 1;
                                                    continue;
                                                } 
                                                step = 2;
                                                continue;
                                            } 
                                            step = 5;
                                            continue;
                                        } 
                                        step = 6;
                                        continue;
                                    } 
                                    step = 7;
                                    continue;
                                } 
                                step = 8;
                                continue;
                            // Step 4 runs when no range is due from step 3; with 0x40088083 the
                            // tests end at clearing cursor.
                            case 4:
                                if ((flowKey & 0x10000) == 0) {
                                    if ((flowKey & 0x800000) == 0) {
                                        if ((flowKey & 0x40000000) == 0) {
                                            flowKey &= 0xec118c6d;
                                            step = 6;
                                            continue;
                                        } 
                                        if ((flowKey & 0x40000) == 0) {
                                            if ((flowKey & 0x10) == 0) {
                                                if ((flowKey & 0x80) != 0) {
                                                    if ((flowKey & 0x1000000) == 0) {
                                                        if ((flowKey & 0x10000) != 0) {
                                                            flowKey &= 0x9bb80a92;
                                                            step = 0;
                                                            continue;
                                                        } 
                                                        if ((flowKey & 0x80000) == 0) {
                                                            flowKey &= 0x85bbb5b2;
                                                            continue dispatch;
                                                        } 
                                                        flowKey &= 0x68eef987;
                                                        // 0x2113 & ~0x2193 is 0, so step 5 picks createAt
                                                        // unless the phase is Phase.NONE.
                                                        cursor = 0x2113 & ~0x2193;
                                                        step = 5;
                                                        continue;
                                                    } 
                                                    step = 1;
                                                    continue;
                                                } 
                                                step = 2;
                                                continue;
                                            } 
                                            step = 3;
                                            continue;
                                        } 
                                        step = 5;
                                        continue;
                                    } 
                                    step = 7;
                                    continue;
                                } 
                                step = 8;
                                continue;
                            // Step 5 routes on phase and cursor.
                            case 5:
                                if ((flowKey & 0x2000000) != 0) {
                                    flowKey &= 0xa0a15117;
                                    step = 8;
                                    continue;
                                } 
                                if ((flowKey & 0x800000) == 0) {
                                    if ((flowKey & 0x100000) != 0) {
                                        flowKey &= 0xaa01c330;
                                        step = 6;
                                        continue;
                                    } 
                                    if ((flowKey & 0x1) != 0) {
                                        if ((flowKey & 0x800) != 0) {
                                            flowKey &= 0xa274f5a2;
                                            step = 3;
                                            continue;
                                        } 
                                        if ((flowKey & 0x1) != 0) {
                                            if ((flowKey & 0x2) == 0) {
                                                flowKey &= 0x2cc9fe5e;
                                                step = 1;
                                                continue;
                                            } 
                                            if ((flowKey & 0x2000000) == 0) {
                                                if ((flowKey & 0x80) != 0) {
                                                    flowKey &= 0xfa3c82af;
                                                    // Phase.NONE, or cursor 1 from step 3, leads to
                                                    // createRange in step 6; a zero cursor in any other
                                                    // phase leads to createAt in step 7.
                                                    if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                        step = 6;
                                                        continue;
                                                    } 
                                                    step = 7;
                                                    continue;
                                                } 
                                                continue dispatch;
                                            } 
                                            step = 0;
                                            continue;
                                        } 
                                        step = 2;
                                        continue;
                                    } 
                                    step = 4;
                                    continue;
                                } 
                                step = 7;
                                continue;
                            // Step 6 reports the run found for this pass.
                            case 6:
                                if ((flowKey & 0x10000) == 0) {
                                    if ((flowKey & 0x100) != 0) {
                                        flowKey &= 0xcd7f8d7f;
                                        step = 7;
                                        continue;
                                    } 
                                    if ((flowKey & 0x80) == 0) {
                                        flowKey &= 0x1358385d;
                                        step = 5;
                                        continue;
                                    } 
                                    if ((flowKey & 0x800) != 0) {
                                        flowKey &= 0x9aafe4f4;
                                        step = 4;
                                        continue;
                                    } 
                                    if ((flowKey & 0x4000) != 0) {
                                        flowKey &= 0x3bfc152;
                                        step = 3;
                                        continue;
                                    } 
                                    if ((flowKey & 0x100) != 0) {
                                        flowKey &= 0x692f32c9;
                                        step = 2;
                                        continue;
                                    } 
                                    if ((flowKey & 0x2) == 0) {
                                        flowKey &= 0xd54275b9;
                                        step = 1;
                                        continue;
                                    } 
                                    if ((flowKey & 0x8000) == 0) {
                                        flowKey &= 0xf29581f1;
                                        step = 0;
                                        continue;
                                    } 
                                    if ((flowKey & 0x100) != 0) {
                                        flowKey &= 0x6de3e6b;
                                        continue dispatch;
                                    } 
                                    flowKey &= 0xda1b87eb;
                                    // Passes value with start and end; next becomes end + 1, so
                                    // the following pass begins just after end. The break leaves
                                    // the switch for the choice of next start.
                                    SplineInterpolator.createRange(task, value, start, end);
                                    break;
                                } 
                                step = 8;
                                continue;
                            // Step 7 reports a single value rather than a run.
                            case 7:
                                if ((flowKey & 0x10) == 0) {
                                    if ((flowKey & 2147483647) != 0) {
                                        if ((flowKey & 0x1000000) != 0) {
                                            flowKey &= 0x6e9ee272;
                                            step = 5;
                                            continue;
                                        } 
                                        if ((flowKey & 0x100000) == 0) {
                                            if ((flowKey & 0x100000) != 0) {
                                                flowKey &= 0x129713a6;
                                                step = 3;
                                                continue;
                                            } 
                                            if ((flowKey & 0x8000) != 0) {
                                                if ((flowKey & 0x10000000) == 0) {
                                                    if ((flowKey & 0x10) != 0) {
                                                        flowKey &= 0x29901b34;
                                                        step = 0;
                                                        continue;
                                                    } 
                                                    if ((flowKey & 0x40000000) != 0) {
                                                        flowKey &= 0xefaa89eb;
                                                        // Passes RenderTask.isEnabled(), value and 0.0;
                                                        // cursor is 0 here, so the code after the switch
                                                        // moves start on by one entry.
                                                        SplineInterpolator.createAt(RenderTask.isEnabled(), value, 0.0D);
                                                        break;
                                                    } 
                                                    continue dispatch;
                                                } 
                                                step = 1;
                                                continue;
                                            } 
                                            step = 2;
                                            continue;
                                        } 
                                        step = 4;
                                        continue;
                                    } 
                                    step = 6;
                                    continue;
                                } 
                                step = 8;
                                continue;
                            // Default, step 8, sets next to the entry after end and leaves the
                            // state loop.
                            default:
                                if ((flowKey & 0x800) != 0) {
                                    flowKey &= 0x4dd8c2d9;
                                    step = 7;
                                    continue;
                                } 
                                if ((flowKey & 0x1) == 0) {
                                    flowKey &= 0xf9069938;
                                    step = 6;
                                    continue;
                                } 
                                if ((flowKey & 0x10) == 0) {
                                    if ((flowKey & 0x1000000) != 0) {
                                        flowKey &= 0xd0e41e6b;
                                        step = 4;
                                        continue;
                                    } 
                                    if ((flowKey & 0x4000) == 0) {
                                        if ((flowKey & 0x40000000) != 0) {
                                            if ((flowKey & 0x2000000) != 0) {
                                                flowKey &= 0x9a12d1e0;
                                                step = 1;
                                                continue;
                                            } 
                                            if ((flowKey & 0x10) == 0) {
                                                if ((flowKey & 0x10) == 0) {
                                                    flowKey &= 0xed1dfbc3;
                                                    // 0x141b & 0x6305 is 1, so next = end + 1: a run
                                                    // ending at index 4 makes the next pass start at 5.
                                                    next = end + (0x141b & 0x6305);
                                                    break states;
                                                } 
                                                continue dispatch;
                                            } 
                                            step = 0;
                                            continue;
                                        } 
                                        step = 2;
                                        continue;
                                    } 
                                    step = 3;
                                    continue;
                                } 
                                step = 5;
                                continue;
                        } 
                        // In Phase.NONE the next start comes from the default step, as end + 1.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            step = 8;
                            continue;
                        }
                        // Next start one past the current one; it is kept only when cursor is 0.
                        next = start + 1;
                        // A zero cursor outside Phase.NONE moves start on by one entry for the next
                        // pass.
                        if (cursor == 0) {
                            break;
                        }
                        // A non-zero cursor, set when Phase.PARTIAL reported a range, replaces it
                        // with end + 1 through the default step.
                        step = 8;
                    } 
                    // 0xdf5aaf97 keeps flowKey at 0x40088083, so each pass sees the same bits.
                    flowKey &= 0xdf5aaf97;
                    start = next;
                    // 0x41 & 0x55a1 is 1, so passes continue while next <= limit - 1; with limit
                    // 10, a next of 10 ends the walk.
                    if (next <= limit - (0x41 & 0x55a1)) {
                        break;
                    }
                    // The next outer round sees enableOnEnd with bit 0x2 set and returns.
                    enableOnEnd = true;
                    continue outer;
                } 
            } 
        } 
        // Reached only when bit 0x1 of flowKey is clear; the next round then returns.
        enableOnEnd = true;
      } 
  }
}
