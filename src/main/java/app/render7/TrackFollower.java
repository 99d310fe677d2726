/*
 * Caches an owner value in each PathfindingEntity's store and renders a shared lookup table as
 * curve segments. advance works only when its time argument is greater than nextCheckTime: it asks
 * Curves.findChunk for a position, stores it under Key.OWNER as an Optional<TextSpan>, then moves
 * nextCheckTime 180 units ahead. isStale reads the value kept under the constructor's owner key
 * and checks its tick and chunk permission. The Entity-typed overrides cast to PathfindingEntity
 * and delegate to those overloads. fillFrom reads SplineInterpolator's static settings and
 * TableLookup.values, then either hands the task to SplineInterpolator.create or walks the table
 * from index 0, emitting one run or one point per pass through a state dispatch steered by fixed
 * guard bits.
 */
package app.render7;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.animation.curve.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.Curves;
import app.curve15.RenderTask;
import app.curve16.Context;
import app.curve16.Key;
import app.curve23.CellPos;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve9.TextSpan;
import app.render5.RefreshableCache;
import app.render5.Vec3;
import app.search.sorted.DefaultValues;
import app.search2.PathfindingEntity;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

/**
 * The constructor seeds the RefreshableCache map with a default for Key.OWNER and one for the
 * owner key. isStale(Context, Entity), advance(Context, Entity, long) and fillFrom override
 * superclass methods, while the PathfindingEntity-typed isStale and advance are overloads that the
 * overrides call.
 */
public class TrackFollower extends RefreshableCache {

  private static String[] tags;

  static {
    // Every block in this class is wrapped in this same shape. The if(false) block is never
    // entered, and the code after it runs exactly once before a break or return leaves the
    // while(true).
    while (true) {
      if (true) {
        // never entered
        if (false) {
          outer: while (true) {
            System.out.println("#0");
            if (true) {
              inner: while (true) {
                System.out.println("#1");
                if (false) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (true) {
                    while (true) {
                      System.out.println("#3");
                      if (false) {
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (true) {
                          System.out.println("#5");
                          if (true) {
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
   * Key read from the entity's store by isStale. It is also one of the two keys in the map passed
   * to the superclass, paired with DefaultValues.KEY_DEFAULT.
   */
  private final Key<CellPos> owner;

  /**
   * Time after which advance works again; the comparison is strict. It starts at 0, so a first
   * call with a time of 0 or less does nothing and leaves it at 0.
   */
  private long nextCheckTime;

  /**
   * Passed unchanged as the second argument of the stored chunk's isAllowed check in isStale.
   */
  private final int mode;

  public TrackFollower(
      Key<CellPos> owner,
      int mode) {
    // ImmutableMap.of rejects duplicate keys, so an owner equal to Key.OWNER makes construction
    // throw IllegalArgumentException. A null key or value throws NullPointerException before any
    // field is set.
    super(ImmutableMap.of(Key.OWNER, DefaultValues.OWNER_DEFAULT, owner,
        DefaultValues.KEY_DEFAULT));
    while (true) {
      if (true) {
        // never entered
        if (false) {
          outer: while (true) {
            System.out.println("#0");
            if (true) {
              inner: while (true) {
                System.out.println("#1");
                if (false) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (true) {
                    while (true) {
                      System.out.println("#3");
                      if (false) {
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (true) {
                          System.out.println("#5");
                          if (true) {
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
        this.owner = owner;
        this.mode = mode;
        return;
      }
    }
  }

  /**
   * Despite its name, this returns true when the stored value is usable and false when it is
   * missing or out of date: true only if a value is present under owner, its tick equals
   * context.getTick(), and its chunk allows entity.getId() under mode.
   */
  public boolean isStale(
      Context context,
      PathfindingEntity entity) {
    while (true) {
      if (true) {
        // never entered
        if (false) {
          outer: while (true) {
            System.out.println("#0");
            if (true) {
              inner: while (true) {
                System.out.println("#1");
                if (false) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (true) {
                    while (true) {
                      System.out.println("#3");
                      if (false) {
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (true) {
                          System.out.println("#5");
                          if (true) {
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
        int guard = 0xb495106d & 0x9ea1b5f8;
        Optional<CellPos> n = entity.getStore().get(this.owner);
        int result;
        // The || chain short-circuits, so n.get() is only called after isPresent() succeeds. The
        // isAllowed call runs only when the ticks already match.
        if (!n.isPresent() || context.getTick() != n.get().getTick()
            || !n.get().getChunk().isAllowed(entity.getId(), this.mode)) {
          guard &= 0x75a750f0;
          // 0x7a80 & ~0x7b90 evaluates to 0, so any failed check makes the method return false.
          result = 0x7a80 & ~0x7b90;
        } else {
          // 0x5841 & 0x87 evaluates to 1, so only the path where all three checks pass returns
          // true.
          result = 0x5841 & 0x87;
        }
        return result != 0;
      }
    }
  }

  /**
   * Throttled refresh of the Key.OWNER entry. When work is done, the entry is always overwritten,
   * even when findChunk finds nothing, and the next run needs a time more than 180 above this one.
   */
  public void advance(
      Context context,
      PathfindingEntity entity,
      long timeSinceLastUpdate) {
    while (true) {
      if (true) {
        // never entered
        if (false) {
          outer: while (true) {
            System.out.println("#0");
            if (true) {
              inner: while (true) {
                System.out.println("#1");
                if (false) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (true) {
                    while (true) {
                      System.out.println("#3");
                      if (false) {
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (true) {
                          System.out.println("#5");
                          if (true) {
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
        // Example: nextCheckTime 1000 means a call at 1000 is skipped and a call at 1001 runs,
        // which sets nextCheckTime to 1181.
        if (timeSinceLastUpdate > this.nextCheckTime) {
          // The arguments 8 and 6 are passed through to Curves.findChunk as given. ofNullable
          // turns a null result into an empty Optional, so the map below cannot see null.
          Optional<Vec3> result = Optional.ofNullable(Curves.findChunk(entity, 8, 6));
          // The value stored is the Optional itself: empty when no position was found, otherwise a
          // TextSpan wrapping it. Any earlier entry under Key.OWNER is replaced in both cases.
          entity.getStore().put(Key.OWNER, result.<TextSpan>map((vec) -> {
            while (true) {
              if (true) {
                // never entered
                if (false) {
                  outer: while (true) {
                    System.out.println("#0");
                    if (true) {
                      inner: while (true) {
                        System.out.println("#1");
                        if (false) {
                          break;
                        }
                        while (true) {
                          System.out.println("#2");
                          if (true) {
                            while (true) {
                              System.out.println("#3");
                              if (false) {
                                continue inner;
                              }
                              while (true) {
                                System.out.println("#4");
                                if (true) {
                                  System.out.println("#5");
                                  if (true) {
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
                // 0x1200 ^ 0x1201 is 1, so every span is built with 0.4f and 1 alongside the found
                // position.
                return new TextSpan(vec, 0.4f, 0x1200 ^ 0x1201);
              }
            }
          }));
          // Set only after the put, so a failing findChunk or put leaves nextCheckTime unchanged
          // and the next call retries.
          this.nextCheckTime = timeSinceLastUpdate + 180L;
        }
        return;
      }
    }
  }

  /**
   * Superclass entry point for the check. The cast throws ClassCastException when storage is not a
   * PathfindingEntity.
   */
  @Override
  public boolean isStale(
      Context buildContext,
      Entity storage) {
    while (true) {
      if (true) {
        // never entered
        if (false) {
          outer: while (true) {
            System.out.println("#0");
            if (true) {
              inner: while (true) {
                System.out.println("#1");
                if (false) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (true) {
                    while (true) {
                      System.out.println("#3");
                      if (false) {
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (true) {
                          System.out.println("#5");
                          if (true) {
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
        // The cast gives the argument the static type PathfindingEntity, so Java resolves this
        // call to the PathfindingEntity overload rather than to this method, and no recursion
        // occurs.
        return this.isStale(buildContext, (PathfindingEntity) storage);
      }
    }
  }

  /**
   * Superclass entry point for the throttled refresh. It has the same cast and overload resolution
   * as the override above, and passes timeSinceDawn through as the overload's timeSinceLastUpdate.
   */
  @Override
  public void advance(
      Context buildContext,
      Entity storage,
      long timeSinceDawn) {
    while (true) {
      if (true) {
        // never entered
        if (false) {
          outer: while (true) {
            System.out.println("#0");
            if (true) {
              inner: while (true) {
                System.out.println("#1");
                if (false) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (true) {
                    while (true) {
                      System.out.println("#3");
                      if (false) {
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (true) {
                          System.out.println("#5");
                          if (true) {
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
        // Throws ClassCastException for a storage that is not a PathfindingEntity, before any
        // store access.
        this.advance(buildContext, (PathfindingEntity) storage, timeSinceDawn);
        return;
      }
    }
  }

  /**
   * Emits curve segments from TableLookup.values into the task. With zero tolerance it only
   * calls SplineInterpolator.create once. Otherwise it walks the table in runs from start,
   * emitting each run and advancing start, until start passes limit - 1.
   */
  @Override
  public void fillFrom(
      RenderTask task,
      CurveFitter2 fitter) {
    while (true) {
      if (true) {
        // never entered
        if (false) {
          outer: while (true) {
            System.out.println("#0");
            if (true) {
              inner: while (true) {
                System.out.println("#1");
                if (false) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (true) {
                    while (true) {
                      System.out.println("#3");
                      if (false) {
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (true) {
                          System.out.println("#5");
                          if (true) {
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
        // fixed bit pattern that steers the state dispatch below
        int guard = 0xf6c4efc0 & ~0xd01003;
        // The guard computed above equals 0xf604efc0. On every path the walk takes, each later &=
        // leaves every tested bit as it was, so the dispatch makes the same choices on every pass;
        // its bit 0x1000 is clear.
        int finished;
        // A tolerance of exactly 0.0 delegates the whole job to SplineInterpolator.create, sets
        // finished, and the run loop then returns at once because guard's 0x1000 bit is clear.
        if (SplineInterpolator.tolerance != 0.0) {
          finished = 0;
        } else {
          SplineInterpolator.create(this, task);
          finished = 1;
        }
        // Entered with finished 0 only for a non-zero tolerance. It leaves through the return once
        // a pass sets finished.
        run: while (true) {
          if (finished != 0) {
            if ((guard & 0x1000) != 0) {
              guard &= 0xa79caf2;
              finished = 0;
              continue;
            }
            return;
          }
          // Taken because guard's 0x1000 bit is clear; the mask on the next line leaves guard at
          // 0xf604efc0.
          if ((guard & 0x1000) == 0) {
            guard &= 0xf6a7efc0;
            // ~0xe8c & 0xe8c is 0 and ~0x2d82 & 0x2982 is 0, so the walk starts at index 0 and
            // base is TableLookup.values[0]. An empty table throws ArrayIndexOutOfBoundsException
            // here, before Profiler.begin().
            int start = ~0xe8c & 0xe8c;
            int limit = RenderTask.getBufferLimit();
            double base = TableLookup.values[~0x2d82 & 0x2982];
            Profiler.begin();
            // One pass per run. It computes end, value and lower for the run starting at start,
            // then the dispatch emits and picks next. next is always at least start + 1, so start
            // grows every pass and the walk ends.
            while (true) {
              double lower = 0.0;
              int scan;
              double value;
              int end;
              // Scan mode, any phase except NONE. The run extends while the following table entry
              // stays below base, and SplineInterpolator.tolerance is read again on each pass.
              if (SplineInterpolator.mode != Phase.NONE) {
                int scanGuard = guard & 0xf6beffec;
                // Example: base 5 and tolerance 2 give lower = 5 - 0.002 = 4.998.
                lower = base - SplineInterpolator.tolerance * 0.001;
                scan = start;
                while (true) {
                  // 0x2c1 ^ 0x2c0 and 0x40b1 & 0x541 both evaluate to 1. The scan stops at limit -
                  // 1 or at the first index whose next value is not below base, and a NaN entry
                  // also stops it. The bound is tested first, so values[scan + 1] is read only
                  // while scan + 1 < limit.
                  if (scan >= limit - (0x2c1 ^ 0x2c0)
                      || !(TableLookup.values[scan + (0x40b1 & 0x541)]
                      < base)) {
                    // Leaves guard at 0xf604efc0, so the dispatch below behaves as on the first
                    // pass. The run's value starts as base itself.
                    guard = scanGuard & 0xfe5feffb;
                    value = base;
                    end = scan;
                    break;
                  }
                  scan++;
                }
              } else {
                // Fixed-width mode. 0x2920 ^ 0x2921 is 1, so end = start +
                // MathUtil.floor(tolerance) - 1, but never below start. Example: start 0 and a
                // floor of 3 give end 2; a tolerance under 1 gives one-entry runs.
                scan = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x2920 ^ 0x2921));
                double first = TableLookup.values[start];
                value = first;
                end = scan;
                // When the run's end reaches limit, lower stays 0.0 and the dispatch goes to state
                // 0, which emits nothing for this pass.
                if (scan < limit) {
                  lower = TableLookup.values[scan];
                  end = scan;
                  value = first;
                }
              }
              // With guard 0xf604efc0, the bits 0x4000000, 0x2000, 0x40000000, 0x2000000 and
              // 0x8000 are set and 0x20, 0x200000 and 4 are clear. The chain therefore always
              // reaches the 0x8000 branch.
              pick: while (true) {
                int state;
                if ((guard & 0x4000000) == 0) {
                  guard &= 0xefa3542b;
                  state = 8;
                } else if ((guard & 0x20) != 0) {
                  guard &= 0xcc47c480;
                  state = 7;
                } else if ((guard & 0x7fffffff) == 0) {
                  guard &= 0x7426956a;
                  state = 6;
                } else if ((guard & 0x2000) != 0) {
                  if ((guard & 0x200000) == 0) {
                    if ((guard & 4) == 0) {
                      if ((guard & 0x40000000) == 0) {
                        guard &= 0x568f8441;
                        state = 2;
                      } else if ((guard & 0x2000000) == 0) {
                        guard &= 0x546cbf58;
                        state = 1;
                      } else if ((guard & 0x8000) != 0) {
                        // This mask clears no bit that guard holds. The branch then chooses state
                        // 0 for a run ending at or past limit, state 3 for SURFACE, and state 1
                        // for any other kind.
                        guard &= ~0x1a003b;
                        if (end >= limit) {
                          state = 0;
                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                          state = 1;
                        } else {
                          state = 3;
                        }
                      } else {
                        state = 0;
                      }
                    } else {
                      state = 3;
                    }
                  } else {
                    state = 4;
                  }
                } else {
                  state = 5;
                }
                int next;
                // Traced with the fixed guard, the states form a chain: 1 and 2 adjust value, 3
                // and 4 set scan, 5 picks point or run, 6 and 7 emit, and 8 (default) advances
                // past the run. Example in PARTIAL scan mode, with values 5,3,4,6,2, limit 5 and
                // tolerance 2: every value is 4.999, giving a point at 0, the run 1..2, a point at
                // 3, then the run 4..4.
                step: while (true) {
                  switch (state) {
                    // With the fixed guard, case 0 always reaches the branch that sets scan to 0
                    // and breaks out of the switch without emitting. Afterwards NONE mode goes to
                    // state 8 (next = end + 1) and scan mode stops with next = start + 1.
                    case 0:
                      if ((guard & 0x20000) == 0) {
                        if ((guard & 0x40000000) != 0) {
                          if ((guard & 0x20) == 0) {
                            if ((guard & 0x7fffffff) == 0) {
                              guard &= 0x34475e0a;
                              state = 5;
                              continue;
                            }
                            if ((guard & 0x1000) == 0) {
                              if ((guard & 0x80) != 0) {
                                if ((guard & 0x40000000) != 0) {
                                  if ((guard & 8) != 0) {
                                    guard &= 0x67464650;
                                    state = 1;
                                    continue;
                                  }
                                  if ((guard & 0x10000000) == 0) {
                                    guard &= 0x842520f3;
                                    continue pick;
                                  }
                                  guard &= 0xf78cfffe;
                                  // 0x2db0 & ~0x2db0 is 0, which makes the check after the switch
                                  // end the pass in scan mode.
                                  scan = 0x2db0 & ~0x2db0;
                                  break;
                                }
                                state = 2;
                                continue;
                              }
                              state = 3;
                              continue;
                            }
                            state = 4;
                            continue;
                          }
                          state = 6;
                          continue;
                        }
                        state = 7;
                        continue;
                      }
                      state = 8;
                      continue;
                    // Case 1 always reaches the kind test. For OCEAN_FLOOR the run's value becomes
                    // lower, which is base minus the tolerance margin in scan mode or values[end]
                    // in fixed-width mode; any other kind goes through state 2.
                    case 1:
                      if ((guard & 0x20000) != 0) {
                        guard &= 0x9b8d9281;
                        state = 8;
                        continue;
                      }
                      if ((guard & 0x20000000) == 0) {
                        guard &= 0x74e5efaa;
                        state = 7;
                        continue;
                      }
                      if ((guard & 0x100) == 0) {
                        guard &= 0xdbd0adb;
                        state = 6;
                        continue;
                      }
                      if ((guard & 0x40000000) == 0) {
                        guard &= 0x8b0201f3;
                        state = 5;
                        continue;
                      }
                      if ((guard & 0x10000000) == 0) {
                        guard &= 0x663c0a1d;
                        state = 4;
                        continue;
                      }
                      if ((guard & 0x4000) != 0) {
                        if ((guard & 0x2000) != 0) {
                          if ((guard & 0x200000) != 0) {
                            guard &= 0xd27333e3;
                            state = 0;
                            continue;
                          }
                          if ((guard & 0x20) == 0) {
                            guard &= 0xfe8eefd6;
                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                              state = 2;
                              continue;
                            }
                            value = lower;
                            state = 3;
                            continue;
                          }
                          continue pick;
                        }
                        state = 2;
                        continue;
                      }
                      state = 3;
                      continue;
                    // Case 2 always reaches the averaging step. Its mask clears only bit 0x400,
                    // which no test reads.
                    case 2:
                      if ((guard & 0x7fffffff) != 0) {
                        if ((guard & 0x200) != 0) {
                          if ((guard & 0x800) != 0) {
                            if ((guard & 0x2000) == 0) {
                              guard &= 0x4b4e3269;
                              state = 5;
                              continue;
                            }
                            if ((guard & 0x10000000) != 0) {
                              if ((guard & 0x20000000) != 0) {
                                if ((guard & 0x40000) == 0) {
                                  guard &= 0x72230917;
                                  state = 1;
                                  continue;
                                }
                                if ((guard & 0x100000) != 0) {
                                  guard &= 0xc9e6068f;
                                  state = 0;
                                  continue;
                                }
                                if ((guard & 0x7fffffff) == 0) {
                                  guard &= 0xce7e706e;
                                  continue pick;
                                }
                                guard &= 0xf60debc5;
                                // Example: lower 4.998 and value 5 give 4.999. In fixed-width mode
                                // this is the mean of values[start] and values[end].
                                value = 0.5 * (lower + value);
                                state = 3;
                                continue;
                              }
                              state = 3;
                              continue;
                            }
                            state = 4;
                            continue;
                          }
                          state = 6;
                          continue;
                        }
                        state = 7;
                        continue;
                      }
                      state = 8;
                      continue;
                    // Case 3 always reaches the phase test. Only PARTIAL with values[start] below
                    // base sets scan to 1, which leads to a run; every other case goes to state 4.
                    // At start 0 the comparison is values[0] < values[0], which is false.
                    case 3:
                      if ((guard & 0x800) == 0) {
                        guard &= 0xf712d6;
                        state = 8;
                        continue;
                      }
                      if ((guard & 0x2000000) != 0) {
                        if ((guard & 0x1000000) != 0) {
                          guard &= 0x56f84dd7;
                          state = 6;
                          continue;
                        }
                        if ((guard & 0x2000) == 0) {
                          guard &= 0xf04cd464;
                          state = 5;
                          continue;
                        }
                        if ((guard & 0x10000000) == 0) {
                          guard &= 0xf4daa860;
                          state = 4;
                          continue;
                        }
                        if ((guard & 0x20000000) == 0) {
                          guard &= 0xf0513c25;
                          state = 2;
                          continue;
                        }
                        if ((guard & 0x2000) != 0) {
                          if ((guard & 0x1000) == 0) {
                            if ((guard & 0x40) != 0) {
                              guard &= 0xf6b6ebef;
                              if (SplineInterpolator.mode != Phase.PARTIAL
                                  || !(TableLookup.values[start] < base)) {
                                state = 4;
                                continue;
                              }
                              // 0x30c ^ 0x30d is 1. A non-zero scan routes state 5 to the run
                              // emitter.
                              scan = 0x30c ^ 0x30d;
                              state = 5;
                              continue;
                            }
                            continue pick;
                          }
                          state = 0;
                          continue;
                        }
                        state = 1;
                        continue;
                      }
                      state = 7;
                      continue;
                    // Case 4 always reaches the step that sets scan to 0 (0x39a1 & ~0x3ba5 is 0)
                    // and moves to state 5.
                    case 4:
                      if ((guard & 1) == 0) {
                        if ((guard & 0x2000000) != 0) {
                          if ((guard & 0x40) == 0) {
                            guard &= 0xb4e071e9;
                            state = 6;
                            continue;
                          }
                          if ((guard & 0x800) != 0) {
                            if ((guard & 0x100000) == 0) {
                              if ((guard & 0x7fffffff) == 0) {
                                guard &= 0xa5d2820d;
                                state = 2;
                                continue;
                              }
                              if ((guard & 4) != 0) {
                                guard &= 0x14711ad1;
                                state = 1;
                                continue;
                              }
                              if ((guard & 0x1000) != 0) {
                                guard &= 0xeeeae00f;
                                state = 0;
                                continue;
                              }
                              if ((guard & 0x100000) != 0) {
                                guard &= 0x50070add;
                                continue pick;
                              }
                              guard &= 0xf7ddfbec;
                              scan = 0x39a1 & ~0x3ba5;
                              state = 5;
                              continue;
                            }
                            state = 3;
                            continue;
                          }
                          state = 5;
                          continue;
                        }
                        state = 7;
                        continue;
                      }
                      state = 8;
                      continue;
                    // Case 5 always reaches the final choice. NONE mode, or a non-zero scan, goes
                    // to state 6 to emit a run; scan mode with scan 0 goes to state 7 to emit a
                    // single point.
                    case 5:
                      if ((guard & 0x20) != 0) {
                        guard &= 0x495a4870;
                        state = 8;
                        continue;
                      }
                      if ((guard & 0x2000) == 0) {
                        guard &= 0x5bee120a;
                        state = 7;
                        continue;
                      }
                      if ((guard & 4) != 0) {
                        guard &= 0x49903733;
                        state = 6;
                        continue;
                      }
                      if ((guard & 0x40000000) != 0) {
                        if ((guard & 0x10000000) == 0) {
                          guard &= 0x3908ef7c;
                          state = 3;
                          continue;
                        }
                        if ((guard & 0x200000) == 0) {
                          if ((guard & 0x800) == 0) {
                            guard &= 0xeaedc6c;
                            state = 1;
                            continue;
                          }
                          if ((guard & 1) != 0) {
                            guard &= 0xd66fc874;
                            state = 0;
                            continue;
                          }
                          if ((guard & 0x40000000) != 0) {
                            guard &= 0xfea6fbfd;
                            if (SplineInterpolator.mode == Phase.NONE || scan != 0) {
                              state = 6;
                              continue;
                            }
                            state = 7;
                            continue;
                          }
                          continue pick;
                        }
                        state = 2;
                        continue;
                      }
                      state = 4;
                      continue;
                    // Case 6 always reaches the emit call. After the switch the pass continues in
                    // state 8, because either the mode is NONE or scan is non-zero, so next = end
                    // + 1 skips the whole emitted run.
                    case 6:
                      if ((guard & 0x200) == 0) {
                        guard &= 0x8e132be7;
                        state = 8;
                        continue;
                      }
                      if ((guard & 0x40000) != 0) {
                        if ((guard & 0x4000000) != 0) {
                          if ((guard & 0x1000000) != 0) {
                            guard &= 0x174f687d;
                            state = 4;
                            continue;
                          }
                          if ((guard & 1) == 0) {
                            if ((guard & 0x1000) != 0) {
                              guard &= 0x4c29efe4;
                              state = 2;
                              continue;
                            }
                            if ((guard & 0x2000) == 0) {
                              guard &= 0x5a99338e;
                              state = 1;
                              continue;
                            }
                            if ((guard & 0x2000) != 0) {
                              if ((guard & 0x4000) != 0) {
                                guard &= 0xf777efff;
                                // Emits the run from start to end at the chosen value. After the
                                // switch, a zero scan ends the inner loop with next = start + 1.
                                SplineInterpolator.emit(task, value, start, end);
                                break;
                              }
                              continue pick;
                            }
                            state = 0;
                            continue;
                          }
                          state = 3;
                          continue;
                        }
                        state = 5;
                        continue;
                      }
                      state = 7;
                      continue;
                    // Case 7 always reaches emitAt. It is entered only in scan mode with scan 0,
                    // so after the switch next = start + 1 and only one entry is consumed even
                    // when end is further on.
                    case 7:
                      if ((guard & 0x100000) == 0) {
                        if ((guard & 4) == 0) {
                          if ((guard & 0x10000000) != 0) {
                            if ((guard & 0x8000) != 0) {
                              if ((guard & 0x100) != 0) {
                                if ((guard & 0x80) != 0) {
                                  if ((guard & 0x20) != 0) {
                                    guard &= 0xb549fd17;
                                    state = 1;
                                    continue;
                                  }
                                  if ((guard & 0x80) == 0) {
                                    guard &= 0xd847ed31;
                                    state = 0;
                                    continue;
                                  }
                                  if ((guard & 0x4000) != 0) {
                                    guard &= 0xf64fffc5;
                                    SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0);
                                    break;
                                  }
                                  continue pick;
                                }
                                state = 2;
                                continue;
                              }
                              state = 3;
                              continue;
                            }
                            state = 4;
                            continue;
                          }
                          state = 5;
                          continue;
                        }
                        state = 6;
                        continue;
                      }
                      state = 8;
                      continue;
                    // State 8 always reaches the step that sets next = end + 1 (0x1290 ^ 0x1291 is
                    // 1) and breaks out of step. It follows every run emission and every empty
                    // pass in NONE mode.
                    default:
                      if ((guard & 4) == 0) {
                        if ((guard & 0x200) == 0) {
                          guard &= 0xed228a81;
                          state = 6;
                          continue;
                        }
                        if ((guard & 0x40000) != 0) {
                          if ((guard & 0x7fffffff) == 0) {
                            guard &= 0x722f858c;
                            state = 4;
                            continue;
                          }
                          if ((guard & 8) == 0) {
                            if ((guard & 0x80) == 0) {
                              guard &= 0xfc521d9e;
                              state = 2;
                              continue;
                            }
                            if ((guard & 0x4000) == 0) {
                              guard &= 0x722fef95;
                              state = 1;
                              continue;
                            }
                            if ((guard & 0x80) != 0) {
                              if ((guard & 0x1000) != 0) {
                                guard &= 0x4aa3d6fe;
                                continue pick;
                              }
                              guard &= 0xf6e5ffc4;
                              next = end + (0x1290 ^ 0x1291);
                              break step;
                            }
                            state = 0;
                            continue;
                          }
                          state = 3;
                          continue;
                        }
                        state = 5;
                        continue;
                      }
                      state = 7;
                      continue;
                  }
                  // Reached only through a break out of the switch, in states 0, 6 or 7.
                  if (SplineInterpolator.mode == Phase.NONE) {
                    state = 8;
                    continue;
                  }
                  next = start + 1;
                  if (scan == 0) {
                    break;
                  }
                  state = 8;
                }
                // The mask keeps every tested bit. 0x2d25 & 0x4011 is 1, so another pass runs
                // while next <= limit - 1.
                guard &= 0xf71defc1;
                start = next;
                if (next <= limit - (0x2d25 & 0x4011)) {
                  break;
                }
                // The run loop sees finished set with guard's 0x1000 bit clear and returns. A
                // limit of 0 or less ends here after one pass that emits nothing.
                finished = 1;
                continue run;
              }
            }
          }
          finished = 1;
        }
      }
    }
  }
}
