/*
 * Gives a Mob floating behaviour in water and runs a table-walking interpolation pass. The
 * constructor stores the mob, sets the INITIAL move flag and turns on floating in the mob's
 * navigation. checkReady reports whether the behaviour applies, and dispose makes the mob jump on
 * most calls. interpolate2 walks TableLookup.values from entry 0 up to the render buffer limit and
 * emits values through SplineInterpolator.emit, steered by the static tolerance, mode and kind
 * settings on SplineInterpolator.
 */
package app.curve14;

import TreeFeature.Profiler;

import TreeFeature.options.Mode;
import TreeFeature.options.Phase;

import TreeFeature.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.Mob;

import app.render7.Direction;

public
class WaterFloatGoal extends AbstractFlagSet {
  /**
   * The only per-instance state. checkReady and dispose read it; interpolate2 works only on static
   * tables and the task.
   */
  private final Mob mob;
  static
  {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");

        if (2 != 0) {
          System.out.println("#1");

          if (2 != 0) {
            System.out.println("#2");

            if (2 != 0) {
              System.out.println("#3");

              if (2 != 0) {
                System.out.println("#4");

                if (2 != 0) {
                  System.out.println("#5");
                  break;
                }

                ;
              }

              ;
            }

            ;
          }

          ;
        }
      }

      {
        break;
      }
    }
  }

  private static String[] strings;

  /**
   * Setup runs once per instance. mob must be non-null, because getNavigation is called on it
   * right away.
   */
  public WaterFloatGoal(Mob mob) {
    super();
    {
      this.mob = mob;
      // Replaces the inherited flag set with just MoveFlag.INITIAL, through setFlags from
      // AbstractFlagSet.
      setFlags(EnumSet.of(MoveFlag.INITIAL));
      // The argument is true: 0x81 & 0x4401 is 0x01, which is nonzero, so the navigation is always
      // told it can float.
      mob.getNavigation().setCanFloat((0x81 & 0x4401) != 0);
    }
  }

  // Active while submerged above the water level, or when the mob wants to swim.
  @Override
  public
  boolean checkReady() {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");

        if (2 != 0) {
          System.out.println("#1");

          if (2 != 0) {
            System.out.println("#2");

            if (2 != 0) {
              System.out.println("#3");

              if (2 != 0) {
                System.out.println("#4");

                if (2 != 0) {
                  System.out.println("#5");
                }

                ;
              }

              ;
            }

            ;
          }

          ;
        }
      }

      {
        // state starts at 0x4b812ba4 (0x4fed3fb4 & 0x4b91abec). Its bits only steer the checks
        // below and never reach the result.
        int state = 0x4fed3fb4 & 0x4b91abec;
        // 0x220 ^ 0x221 is 1, so this return gives true. The fluid height is measured toward
        // Direction.DOWN and compared strictly, so a height equal to the water level does not
        // count.
        if (mob.isInWater() && mob.getFluidHeight(Direction.DOWN) > mob.getWaterLevel()) {
          int masked = state & 0x5fed2f7d;
          return (0x220 ^ 0x221) != 0;
        } else {
          // The loop runs once. Bit 0x8000 of 0x4b812ba4 is clear, so the else branch masks state
          // to 0x0a812304, and bit 8 of that is clear, which ends the loop.
          do {
            if ((state & 0x8000) != 0) {
              state &= 0xc4eccf;
            } else {
              state &= 0xaad3270d;
              // Checked on the single pass of the do loop, so shouldSwim is called at most once
              // per checkReady call, and only after the water test failed.
              if (mob.shouldSwim()) {
                int masked = state & 0x5fed2f7d;
                return (0x220 ^ 0x221) != 0;
              }
            }
          } while ((state & 8) != 0);

          int masked = state & 0x5b99218f;
          // ~0x24d8 & 0x2458 is 0, because every bit of 0x2458 is also set in 0x24d8, so the
          // fallback result is false.
          return (~0x24d8 & 0x2458) != 0;
        }
      }
    }
  }

  @Override
  public
  void dispose() {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");

        if (2 != 0) {
          System.out.println("#1");

          if (2 != 0) {
            System.out.println("#2");

            if (2 != 0) {
              System.out.println("#3");

              if (2 != 0) {
                System.out.println("#4");

                if (2 != 0) {
                  System.out.println("#5");
                  break;
                }

                ;
              }

              ;
            }

            ;
          }

          ;
        }
      }

      {
        // nextFloat returns a value in [0, 1), so the jump fires on about 80 percent of calls; the
        // other calls leave the mob alone.
        if (mob.getRandom().nextFloat() < 0.8F) {
          mob.getJumpControl().jump();
        }

        {
          // Leaves the loop after one pass, so each dispose call makes at most one jump request.
          break;
        }
      }
    }
  }

  // Walks the lookup table segment by segment and hands the selected sample values to the interpolator.
  @Override
  public
  void interpolate2(RenderTask task, CurveFitter2 fitter) {
    while (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");

        if (2 != 0) {
          System.out.println("#1");

          if (2 != 0) {
            System.out.println("#2");

            if (2 != 0) {
              System.out.println("#3");

              if (2 != 0) {
                System.out.println("#4");

                if (2 != 0) {
                  System.out.println("#5");
                  break;
                }

                ;
              }

              ;
            }

            ;
          }

          ;
        }
      }

      {
        // state evaluates to 0x754a8804, and on every path traced below each mask keeps that
        // value. Its bits act as fixed switches: 0x4, 0x800, 0x8000, 0x20000, 0x80000, 0x400000,
        // 0x1000000, 0x4000000, 0x10000000, 0x20000000 and 0x40000000 are set, while 0x2, 0x100,
        // 0x200 and 0x2000000 are clear.
        int state = 0x75debc4d & 0xfd5bdb94;
        int pending;
        // A zero tolerance skips the walk. create is called with this goal and the task, pending
        // becomes 1, and the first outer pass returns because bit 0x4000000 of state is set.
        if (SplineInterpolator.tolerance != 0.0) {
          pending = 0;
        } else {
          SplineInterpolator.create(this, task);
          pending = 1;
        }

        outerLoop:
            for (; ; ) {
          // pending marks the work as finished. It is set after a zero-tolerance create or when
          // the walk index passes limit - 1, and with bit 0x4000000 set it ends the method.
          if (pending != 0) {
            if ((state & 0x4000000) != 0) {
              int masked = state & ~0x1532a;
              return;
            }

            // With bit 0x4000000 clear, the flag is dropped and the outer loop goes round again.
            pending = 0;
            continue;
          }

          // Bit 0x1000000 of state is set, so this branch runs the walk. It is left only through
          // the continue to outerLoop.
          if ((state & 0x1000000) != 0) {
            state &= 0x77cba935;
            // ~0x57eb & 0x6eb is 0, because 0x6eb's bits all lie in 0x57eb, so the walk starts at
            // the first table entry.
            int index = ~0x57eb & 0x6eb;
            // limit bounds the walk: the walk ends once the next index would exceed limit - 1, and
            // a segment whose resume reaches limit emits nothing.
            int limit = RenderTask.getBufferLimit();
            // The subscript is 0 (0x5178's bits all lie in 0x517a), so start is values[0]. It
            // stays fixed for the whole walk and is the reference each segment compares against.
            double start = TableLookup.values[0x5178 & ~0x517a];
            // Called once per walk, before the first segment is read.
            Profiler.begin();
            for (; ; ) {
              // lower is reset for each segment. In NONE mode it stays 0.0 when probe lands at or
              // past limit.
              double lower = 0.0;
              int probe;
              double value;
              int resume;
              // Any mode other than NONE uses a tolerance band below start: for start 10.0 and
              // tolerance 4.0, lower is 10.0 - 0.004 = 9.996.
              if (SplineInterpolator.mode != Phase.NONE) {
                int masked = state & 0x776bc894;
                lower = start - SplineInterpolator.tolerance * 0.001;
                probe = index;
                for (; ; ) {
                  // Both masks evaluate to 1, so the bound is limit - 1 and the look-ahead is
                  // probe + 1. probe advances while the next entry is still below start and stops
                  // at the last such entry or at limit - 1, so values[probe + 1] is read only
                  // below limit.
                  if (probe >= limit - (0x2241 & 0x1835) || !(TableLookup.values[probe + (0x3019 & 0xf85)] < start)) {
                    state = masked & 0xfdcbd88e;
                    // value takes start and resume marks the end of the scanned run; the
                    // recomputed state is still 0x754a8804.
                    value = start;
                    resume = probe;
                    break;
                  }

                  probe++;
                }
              } else {
                // NONE mode uses fixed-size segments. The mask is 1, so probe is index +
                // MathUtil.round(tolerance) - 1, never below index. With index 4 and tolerance
                // 3.0, probe is 6, lower is values[6] and value is values[4]; a tolerance that
                // rounds to 1 or less gives probe = index.
                probe = Math.max(index, MathUtil.round(SplineInterpolator.tolerance) + index - (0x107 & 0x2419));
                double first = TableLookup.values[index];
                value = first;
                resume = probe;
                // When probe is at or past limit, lower keeps 0.0. resume still holds that probe,
                // so the dispatch below takes state 0 and the segment emits nothing.
                if (probe < limit) {
                  lower = TableLookup.values[probe];
                  resume = probe;
                  value = first;
                }
              }

              stateLoop:
              for (; ; ) {
                int nextState;
                // With state 0x754a8804 the first four tests fail and the chain reaches the 0x200
                // test. The entry point therefore depends only on the segment: resume >= limit
                // leads to 0, a kind other than FIRST leads to 1, and FIRST leads to 3 with value
                // unchanged.
                if ((state & 0x20000) == 0) {
                  nextState = 8;
                  state &= 0x3394c64d;
                } else if ((state & 4) == 0) {
                  nextState = 7;
                  state &= 0x48df83d3;
                } else if ((state & 0x400000) == 0) {
                  nextState = 6;
                  state &= 0x9c20ac7f;
                } else if ((state & 0x8000) == 0) {
                  nextState = 5;
                  state &= 0x2ef6394;
                } else if ((state & 0x1000000) != 0) {
                  if ((state & 4) == 0) {
                    nextState = 3;
                    state &= 0xb27454cb;
                  } else if ((state & 0x800) != 0) {
                    if ((state & 0x20000) != 0) {
                      if ((state & 0x200) == 0) {
                        state &= 0xf56ecaff;
                        if (resume >= limit) {
                          nextState = 0;
                        } else if (SplineInterpolator.kind != Mode.FIRST) {
                          nextState = 1;
                        } else {
                          nextState = 3;
                        }
                      } else {
                        nextState = 0;
                      }
                    } else {
                      nextState = 1;
                    }
                  } else {
                    nextState = 2;
                  }
                } else {
                  nextState = 4;
                }

                int advance;
                dispatchLoop:
                for (; ; ) {
                  // For state 0x754a8804 the states work as follows. 0 sets probe to 0 and emits
                  // nothing. 1 sets value = lower for OCEAN_FLOOR and otherwise goes to 2. 2
                  // replaces value by the midpoint of lower and value. 3 and 4 set probe. 5
                  // chooses which emit to use. 6 and 7 emit. The default sets advance = resume +
                  // 1.
                  switch (nextState) {
                  case 0:
                    if ((state & 0x2000000) != 0) {
                      state &= 0x8f50da45;
                      nextState = 8;
                      continue;
                    }
                    if ((state & 0x4000000) == 0) {
                      state &= 0xb107e34e;
                      nextState = 7;
                      continue;
                    }
                    if ((state & 0x200) == 0) {
                      if ((state & 0x20000) == 0) {
                        state &= 0xa2c3139f;
                        nextState = 5;
                        continue;
                      }
                      if ((state & 0x2000000) == 0) {
                        if ((state & 0x40000000) != 0) {
                          if ((state & 0x100) == 0) {
                            if ((state & 0x8000) == 0) {
                              state &= 0x9b2602d3;
                              nextState = 1;
                              continue;
                            }
                            if ((state & 0x400000) == 0) {
                              state &= 0x730901df;
                              continue stateLoop;
                            }
                            state &= ~0x9047c3;
                            // ~0x7fb9 & 0x7ca1 is 0, so after the switch a non-NONE mode advances
                            // by one entry, while NONE mode goes through the default case instead.
                            probe = ~0x7fb9 & 0x7ca1;
                            break;
                          }
                          nextState = 2;
                          continue;
                        }
                        nextState = 3;
                        continue;
                      }
                      nextState = 4;
                      continue;
                    }
                    nextState = 6;
                    continue;
                  case 1:
                    if ((state & 0x4000000) != 0) {
                      if ((state & 0x100) != 0) {
                        state &= 0x85138bfe;
                        nextState = 7;
                        continue;
                      }
                      if ((state & 0x800) == 0) {
                        state &= 0xe3305e9e;
                        nextState = 6;
                        continue;
                      }
                      if ((state & 2) != 0) {
                        state &= 0x7571b44a;
                        nextState = 5;
                        continue;
                      }
                      if ((state & 0x1000000) != 0) {
                        if ((state & 0x20000) != 0) {
                          if ((state & 0x2000000) == 0) {
                            if ((state & 4) == 0) {
                              state &= 0x15937933;
                              nextState = 0;
                              continue;
                            }
                            if ((state & 0x7fffffff) == 0) {
                              state &= 0xc64decf8;
                              continue stateLoop;
                            }
                            state &= 0x7d5bdd16;
                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                              nextState = 2;
                              continue;
                            }
                            // OCEAN_FLOOR uses the lower bound as the value: start - tolerance *
                            // 0.001 in banded modes, and values[probe] or 0.0 in NONE mode.
                            value = lower;
                            nextState = 3;
                            continue;
                          }
                          nextState = 2;
                          continue;
                        }
                        nextState = 3;
                        continue;
                      }
                      nextState = 4;
                      continue;
                    }
                    nextState = 8;
                    continue;
                  case 2:
                    if ((state & 0x80000) != 0) {
                      if ((state & 2) == 0) {
                        if ((state & 0x8000) == 0) {
                          state &= 0x7b17aabc;
                          nextState = 6;
                          continue;
                        }
                        if ((state & 0x10000000) != 0) {
                          if ((state & 0x200) != 0) {
                            state &= 0xb636b382;
                            nextState = 4;
                            continue;
                          }
                          if ((state & 0x800) != 0) {
                            if ((state & 0x10000000) == 0) {
                              state &= 0xae419cc4;
                              nextState = 1;
                              continue;
                            }
                            if ((state & 0x2000000) == 0) {
                              if ((state & 0x10000000) != 0) {
                                state &= ~0x3546e9;
                                // Every other non-FIRST kind averages. For start 10.0 and
                                // tolerance 4.0, value becomes 0.5 * (9.996 + 10.0) = 9.998.
                                value = 0.5 * (lower + value);
                                nextState = 3;
                                continue;
                              }
                              continue stateLoop;
                            }
                            nextState = 0;
                            continue;
                          }
                          nextState = 3;
                          continue;
                        }
                        nextState = 5;
                        continue;
                      }
                      nextState = 7;
                      continue;
                    }
                    nextState = 8;
                    continue;
                  case 3:
                    if ((state & 0x40000000) != 0) {
                      if ((state & 0x1000000) == 0) {
                        state &= 0xbb444fc7;
                        nextState = 7;
                        continue;
                      }
                      if ((state & 0x10000000) != 0) {
                        if ((state & 0x40000000) == 0) {
                          state &= 0xfb5167ce;
                          nextState = 5;
                          continue;
                        }
                        if ((state & 0x80000) == 0) {
                          state &= 0x134d979a;
                          nextState = 4;
                          continue;
                        }
                        if ((state & 2) == 0) {
                          if ((state & 0x8000) == 0) {
                            state &= 0x3c576df7;
                            nextState = 1;
                            continue;
                          }
                          if ((state & 0x8000) == 0) {
                            state &= 0xb91f5d5f;
                            nextState = 0;
                            continue;
                          }
                          if ((state & 0x20000000) == 0) {
                            state &= 0x9756d4f6;
                            continue stateLoop;
                          }
                          state &= 0x7f4f8e1d;
                          // 0x1245 & 0x2523 is 1, so probe becomes 1 only in PARTIAL mode when
                          // values[index] is below start. Every other case goes through state 4,
                          // which sets probe to 0.
                          if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[index] < start)) {
                            nextState = 4;
                            continue;
                          }
                          probe = 0x1245 & 0x2523;
                          nextState = 5;
                          continue;
                        }
                        nextState = 2;
                        continue;
                      }
                      nextState = 6;
                      continue;
                    }
                    nextState = 8;
                    continue;
                  case 4:
                    if ((state & 0x8000) != 0) {
                      if ((state & 0x200) == 0) {
                        if ((state & 0x8000) != 0) {
                          if ((state & 4) == 0) {
                            state &= 0x60a48407;
                            nextState = 5;
                            continue;
                          }
                          if ((state & 0x200) == 0) {
                            if ((state & 0x200) != 0) {
                              state &= 0x37ccb27d;
                              nextState = 2;
                              continue;
                            }
                            if ((state & 0x40000000) == 0) {
                              state &= 0xb5352fdb;
                              nextState = 1;
                              continue;
                            }
                            if ((state & 0x40000000) != 0) {
                              if ((state & 0x7fffffff) == 0) {
                                state &= 0xbbf45880;
                                continue stateLoop;
                              }
                              state &= 0x7f5fa875;
                              // 0x310a & ~0x319a is 0. A zero probe later selects the state-7 emit
                              // and a one-entry advance, unless mode is NONE.
                              probe = 0x310a & ~0x319a;
                              nextState = 5;
                              continue;
                            }
                            nextState = 0;
                            continue;
                          }
                          nextState = 3;
                          continue;
                        }
                        nextState = 6;
                        continue;
                      }
                      nextState = 7;
                      continue;
                    }
                    nextState = 8;
                    continue;
                  case 5:
                    if ((state & 0x20000000) != 0) {
                      if ((state & 0x800) == 0) {
                        state &= 0xa074e2f4;
                        nextState = 7;
                        continue;
                      }
                      if ((state & 0x400000) == 0) {
                        state &= 0xe71720e;
                        nextState = 6;
                        continue;
                      }
                      if ((state & 2) == 0) {
                        if ((state & 0x20000000) != 0) {
                          if ((state & 0x80000) == 0) {
                            state &= 0x4db736dd;
                            nextState = 2;
                            continue;
                          }
                          if ((state & 0x20000000) == 0) {
                            state &= 0xc9b5a19c;
                            nextState = 1;
                            continue;
                          }
                          if ((state & 0x20000) != 0) {
                            if ((state & 0x1000000) != 0) {
                              state &= 0x7f5febac;
                              // NONE mode, or a probe of 1 from the PARTIAL case, emits with the
                              // segment bounds in state 6. A zero probe emits in state 7 without
                              // them.
                              if (SplineInterpolator.mode == Phase.NONE || probe != 0) {
                                nextState = 6;
                                continue;
                              }
                              nextState = 7;
                              continue;
                            }
                            continue stateLoop;
                          }
                          nextState = 0;
                          continue;
                        }
                        nextState = 3;
                        continue;
                      }
                      nextState = 4;
                      continue;
                    }
                    nextState = 8;
                    continue;
                  case 6:
                    if ((state & 0x80000) == 0) {
                      state &= 0x822d6a9a;
                      nextState = 8;
                      continue;
                    }
                    if ((state & 0x20000) != 0) {
                      if ((state & 2) == 0) {
                        if ((state & 0x40000000) == 0) {
                          state &= 0x175f19d7;
                          nextState = 4;
                          continue;
                        }
                        if ((state & 2) == 0) {
                          if ((state & 0x7fffffff) == 0) {
                            state &= 0xc31501dd;
                            nextState = 2;
                            continue;
                          }
                          if ((state & 0x200) != 0) {
                            state &= 0x3c571cf7;
                            nextState = 1;
                            continue;
                          }
                          if ((state & 0x200) != 0) {
                            state &= 0x9c697abd;
                            nextState = 0;
                            continue;
                          }
                          if ((state & 0x10000000) == 0) {
                            state &= ~0xcb98b;
                            continue stateLoop;
                          }
                          state &= ~0x2571cb;
                          // Emits the segment value with its start index and the end of its run.
                          // The advance then goes to resume + 1, so the next segment begins just
                          // past this one.
                          SplineInterpolator.emit(task, value, index, resume);
                          break;
                        }
                        nextState = 3;
                        continue;
                      }
                      nextState = 5;
                      continue;
                    }
                    nextState = 7;
                    continue;
                  case 7:
                    if ((state & 0x1000000) == 0) {
                      state &= 0xbed87a4e;
                      nextState = 8;
                      continue;
                    }
                    if ((state & 0x40000000) == 0) {
                      state &= 0x2cb4da74;
                      nextState = 6;
                      continue;
                    }
                    if ((state & 0x4000000) != 0) {
                      if ((state & 0x1000000) == 0) {
                        state &= 0x74b43539;
                        nextState = 4;
                        continue;
                      }
                      if ((state & 0x800) != 0) {
                        if ((state & 0x2000000) != 0) {
                          state &= 0xcbf9f1e4;
                          nextState = 2;
                          continue;
                        }
                        if ((state & 0x200) == 0) {
                          if ((state & 0x10000000) == 0) {
                            state &= 0x7929d8f1;
                            nextState = 0;
                            continue;
                          }
                          if ((state & 0x40000000) == 0) {
                            state &= 0xce6f50df;
                            continue stateLoop;
                          }
                          state &= 0x7f7fcf76;
                          // This form passes RenderTask.isEnabled() in place of the task and 0.0
                          // for the bounds. Since probe is 0 here, the walk then moves on by
                          // exactly one entry.
                          SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                          break;
                        }
                        nextState = 1;
                        continue;
                      }
                      nextState = 3;
                      continue;
                    }
                    nextState = 5;
                    continue;
                  default:
                    if ((state & 0x400000) == 0) {
                      state &= 0x38023cfb;
                      nextState = 7;
                      continue;
                    }
                    if ((state & 0x100) == 0) {
                      if ((state & 0x20000000) == 0) {
                        state &= 0xe85b031;
                        nextState = 5;
                        continue;
                      }
                      if ((state & 0x2000000) != 0) {
                        state &= 0xd2ffae7c;
                        nextState = 4;
                        continue;
                      }
                      if ((state & 0x400000) == 0) {
                        state &= 0x72cf76be;
                        nextState = 3;
                        continue;
                      }
                      if ((state & 0x20000000) != 0) {
                        if ((state & 0x4000000) != 0) {
                          if ((state & 0x10000000) == 0) {
                            state &= 0x88eeece7;
                            nextState = 0;
                            continue;
                          }
                          if ((state & 0x4000000) != 0) {
                            state &= 0x7ddf998f;
                            // 0x840 ^ 0x841 is 1, so advance is resume + 1, the entry after the
                            // run. resume is never below index on either branch, so the walk
                            // always moves forward.
                            advance = resume + (0x840 ^ 0x841);
                            break dispatchLoop;
                          }
                          continue stateLoop;
                        }
                        nextState = 1;
                        continue;
                      }
                      nextState = 2;
                      continue;
                    }
                    nextState = 6;
                    continue;
                  }

                  // NONE mode always advances by whole segments through the default case.
                  if (SplineInterpolator.mode == Phase.NONE) {
                    nextState = 8;
                    continue;
                  }

                  advance = index + 1;
                  // A probe of 0 ends the dispatch with advance one past the current index, so the
                  // walk moves forward by one entry on this pass.
                  if (probe == 0) {
                    break;
                  }

                  // A nonzero probe, which only the PARTIAL case sets, hands off to the default
                  // case, so the walk skips to resume + 1 instead.
                  nextState = 8;
                }

                state &= 0xf7eaef47;
                index = advance;
                // 0x215 ^ 0x214 is 1. While advance is at most limit - 1, the next segment starts;
                // otherwise pending is set and the outer loop returns. With limit 0, the first
                // segment emits nothing and the walk then ends.
                if (advance <= limit - (0x215 ^ 0x214)) {
                  break;
                }

                pending = 1;
                continue outerLoop;
              }
            }
          }

          // Reached only when bit 0x1000000 of state is clear. It marks the walk as done, so the
          // next outer pass can return.
          pending = 1;
        }
      }
    }
  }
}
