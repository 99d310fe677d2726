/*
 * Walks the shared sample table TableLookup.values in windows and reports one value per window to
 * SplineInterpolator. If the tolerance is zero, SplineInterpolator.create takes the task instead
 * and the method returns. Each window begins at start. In any mode but NONE, its end is found by
 * scanning past samples below the first table entry; in NONE it is a fixed width set by the
 * tolerance. SplineInterpolator.kind then sets the window value: kept for SURFACE, replaced by
 * nextValue for OCEAN_FLOOR, otherwise averaged with nextValue. The integer flags and state
 * numbers steer each step, but they settle on one value early, so mode, kind and the data alone
 * pick the route.
 */
package app.curve8;

import app.core.common.model.Mode;
import app.core.common.model.Phase;
import app.core.common.math.MathUtil;
import app.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

/**
 * Adds processSamples on top of PitchShifter; all data it reads and writes lives in static fields
 * of SplineInterpolator, TableLookup and RenderTask.
 */
public class PathSolver extends PitchShifter {
  private static String[] names;

  static {
    if(2 == 0) {
      System.out.println("#0");
      System.out.println("#1");
      System.out.println("#2");
      System.out.println("#3");
      System.out.println("#4");
      System.out.println("#5");
    }
  }

  public PathSolver() {
    if(2 == 0) {
      System.out.println("#0");
      System.out.println("#1");
      System.out.println("#2");
      System.out.println("#3");
      System.out.println("#4");
      System.out.println("#5");
    }
  }

  /**
   * Either delegates to SplineInterpolator.create and returns, or walks windows from position 0
   * until the next start passes limit - 1. Each window either makes one report call or, when its
   * end reaches limit, makes none.
   */
  @Override
  public void processSamples(RenderTask task, CurveFitter2 fitter) {
    if(2 == 0) {
      System.out.println("#0");
      System.out.println("#1");
      System.out.println("#2");
      System.out.println("#3");
      System.out.println("#4");
      System.out.println("#5");
    }
    // 0xa2f0cee8 & 0x36f2867a is 0x22F08668. Bit 0x800000 is set, so the finished check below
    // returns. Bit 0x40000000 is clear, so the windowing branch is entered.
    int flags = 0xa2f0cee8 & 0x36f2867a;
    boolean finished;
    // A zero tolerance means no windowing: create handles the task, finished is set, and the first
    // pass of the outer loop returns.
    if(SplineInterpolator.tolerance != 0.0D) {
      finished = false;
    } else {
      SplineInterpolator.create(this, task);
      finished = true;
    }

    outer:
    while(true) {
      // finished is true either after create or once the next window start passes the buffer. Bit
      // 0x800000 stays set in flags on every path, so this check returns rather than resetting
      // finished.
      if(finished) {
        if((flags & 0x800000) != 0) {
          return;
        }

        finished = false;
        continue;
      }

      if((flags & 0x40000000) == 0) {
        // Clears bit 0x400000 among others: 0x22F08668 becomes 0x20B08668.
        flags &= 0xedbcceec;
        // ~0x236 & 0x236 is 0, so the first window starts at position 0.
        int start = ~0x236 & 0x236;
        // The walk ends once the next window start exceeds limit - 1, and the scan below reads no
        // further than index limit - 1.
        int limit = RenderTask.getBufferLimit();
        // 0x5450 & ~0x5cd0 is 0, since every bit of 0x5450 is also set in 0x5cd0. baseValue is
        // therefore the first sample, and it stays fixed for all windows.
        double baseValue = TableLookup.values[0x5450 & ~0x5cd0];
        Profiler.mark();

        while(true) {
          double nextValue = 0.0D;
          int index;
          double value;
          int end;
          // Two ways to find the window end: a forward scan from start for any mode other than
          // NONE, or a fixed width from the tolerance for NONE.
          if(SplineInterpolator.mode != Phase.NONE) {
            // Turns 0x20B08668 into 0x20B00660.
            flags &= 0x3ebd4f70;
            // nextValue is the base lowered by a thousandth of the tolerance. For example, base
            // 5.0 and tolerance 200 give 4.8; it feeds the OCEAN_FLOOR and averaging steps.
            nextValue = baseValue - SplineInterpolator.tolerance * 0.001D;

            // Advance while the following sample stays below the base value.
            for(index = start; index < limit - (0x6091 & 0x100d) && TableLookup.values[index + (0x2543 & 0x221)] < baseValue; ++index) {
              ;
            }

            // 0x6091 & 0x100d and 0x2543 & 0x221 are both 1. The scan therefore stops at limit - 1
            // or before the first later sample not below the base. With values 5, 3, 4, 6 from
            // start 0, positions 1 and 2 are below 5, so end is 2. This mask leaves the flags
            // unchanged.
            flags &= 0xb3bdef69;
            // In scan mode the window value starts from the base, not from the window's own
            // samples.
            value = baseValue;
            end = index;
          } else {
            // 0x81 & 0x3a23 is 1, so end is start + toInt(tolerance) - 1, clamped to be no less
            // than start. If toInt gives 3, start 0 yields end 2, and the next window begins at 3.
            index = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x81 & 0x3a23));
            value = TableLookup.values[start];
            end = index;
            // An end at or past limit leaves nextValue at 0.0. The same condition sends the window
            // to state 0 below, which makes no report.
            if(index < limit) {
              nextValue = TableLookup.values[index];
            }
          }

          // Steps are selected from the flag bits until one of them completes.
          stateLoop:
          while(true) {
            int state;
            // The flags are 0x20B00660 in scan mode or 0x20B08668 for NONE. For both values these
            // tests lead to the 0xaffd2e76 branch, where only end, limit and kind choose the
            // state.
            if((flags & 0x4000000) != 0) {
              flags &= 0xc6b40b39;
              state = 8;
            } else if((flags & 0x200000) != 0) {
              if((flags & 0x2000) != 0) {
                flags &= 0x5ac5f979;
                state = 6;
              } else if((flags & 0x40000000) != 0) {
                flags &= 0x74eee632;
                state = 5;
              } else if((flags & 0x100000) == 0) {
                flags &= 0xc42c8304;
                state = 4;
              } else if((flags & 0x20) != 0) {
                if((flags & 0x800000) != 0) {
                  if((flags & 0x800000) != 0) {
                    if((flags & 0x200000) == 0) {
                      flags &= 0x4ca53091;
                      state = 0;
                    } else {
                      // This mask turns both flag values into 0x20B00660. Every mask applied after
                      // it keeps that value, so each state takes the same branch on every window.
                      flags &= 0xaffd2e76;
                      // An end at or past limit picks state 0, which skips the report. Otherwise
                      // non-SURFACE kinds go to state 1 to adjust value, and SURFACE goes straight
                      // to state 3 with value as is.
                      if(end >= limit) {
                        state = 0;
                      } else if(SplineInterpolator.kind != Mode.SURFACE) {
                        state = 1;
                      } else {
                        state = 3;
                      }
                    }
                  } else {
                    state = 1;
                  }
                } else {
                  state = 2;
                }
              } else {
                state = 3;
              }
            } else {
              state = 7;
            }

            int nextStart;

            switchLoop:
            while(true) {
              switch(state) {
              case 0:
                // With flags 0x20B00660, none of the early exits fire. Bits 0x200, 0x800000,
                // 0x20000000 and 0x40 are set, and 2 and 0x8000000 are clear, so control reaches
                // the index reset below.
                if((flags & 2) != 0) {
                  flags &= 0x19c0a8a4;
                  state = 8;
                  continue;
                }
                if((flags & 0x2000) != 0) {
                  flags &= 0x9e23eb4e;
                  state = 7;
                  continue;
                }
                if((flags & 0x4000000) == 0) {
                  if((flags & 0x200) == 0) {
                    flags &= 0x971ad4df;
                    state = 5;
                    continue;
                  }
                  if((flags & 2) == 0) {
                    if((flags & 0x800000) != 0) {
                      if((flags & 0x20000000) == 0) {
                        flags &= 0x4a269c91;
                        state = 2;
                        continue;
                      }
                      if((flags & 0x40) != 0) {
                        if((flags & 0x8000000) != 0) {
                          flags &= 0x5f764f27;
                          continue stateLoop;
                        }
                        flags &= 0xf0bb2ff7;
                        // The expression is 0. Zero here is what lets the step after the switch
                        // hand start + 1 to nextStart.
                        index = ~0x2147 & 0x2145;
                        break;
                      }
                      state = 1;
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
              case 1:
                // With flags 0x20B00660, state 1 passes its tests down to the 0x400 branch. The
                // mask there keeps the flags, and kind alone chooses between averaging in state 2
                // and taking nextValue.
                if((flags & 0x100000) == 0) {
                  flags &= 0x9b70901a;
                  state = 8;
                  continue;
                }
                if((flags & 0x2000) != 0) {
                  flags &= 0xc3e0061b;
                  state = 7;
                  continue;
                }
                if((flags & 0x100000) == 0) {
                  flags &= 0xc1b37df0;
                  state = 6;
                  continue;
                }
                if((flags & 0x7fffffff) == 0) {
                  flags &= 0x1ca9212c;
                  state = 5;
                  continue;
                }
                if((flags & 0x10000) == 0) {
                  if((flags & 0x100000) != 0) {
                    if((flags & 0x200) == 0) {
                      flags &= 0xd758629;
                      state = 2;
                      continue;
                    }
                    if((flags & 0x800000) == 0) {
                      flags &= 0x10efaf68;
                      state = 0;
                      continue;
                    }
                    if((flags & 0x400) != 0) {
                      flags &= 0xa9b17ee6;
                      if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        state = 2;
                        continue;
                      }
                      // OCEAN_FLOOR replaces the window value with nextValue: the lowered base in
                      // scan mode, or the sample at end for NONE.
                      value = nextValue;
                      state = 3;
                      continue;
                    }
                    continue stateLoop;
                  }
                  state = 3;
                  continue;
                }
                state = 4;
                continue;
              case 2:
                // State 2 is reached only for kinds other than SURFACE and OCEAN_FLOOR. With the
                // current flags, its tests fall through to the averaging step.
                if((flags & 1) != 0) {
                  flags &= 0x882bd251;
                  state = 8;
                  continue;
                }
                if((flags & 0x40000000) == 0) {
                  if((flags & 0x7fffffff) == 0) {
                    flags &= 0xfabfd10a;
                    state = 6;
                    continue;
                  }
                  if((flags & 0x400) == 0) {
                    flags &= 0xef3e0f66;
                    state = 5;
                    continue;
                  }
                  if((flags & 0x20000000) == 0) {
                    flags &= 0xf17790e3;
                    state = 4;
                    continue;
                  }
                  if((flags & 0x40) != 0) {
                    if((flags & 0x8000000) != 0) {
                      flags &= 0x4785dcf5;
                      state = 1;
                      continue;
                    }
                    if((flags & 0x7fffffff) == 0) {
                      flags &= 0xcfce1589;
                      state = 0;
                      continue;
                    }
                    if((flags & 0x4000000) != 0) {
                      flags &= 0x34da1cc2;
                      continue stateLoop;
                    }
                    flags &= 0xa8f5dff2;
                    // Mean of value and nextValue: base 5.0 and nextValue 4.8 give 4.9. For NONE,
                    // values[start] 2.0 and values[end] 4.0 give 3.0.
                    value = 0.5D * (nextValue + value);
                    state = 3;
                    continue;
                  }
                  state = 3;
                  continue;
                }
                state = 7;
                continue;
              case 3:
                // State 3 decides whether the window gets a ranged report; its flag tests lead to
                // the 0xf3f7f772 step.
                if((flags & 0x400) != 0) {
                  if((flags & 0x200) != 0) {
                    if((flags & 0x200) == 0) {
                      flags &= 0x7f63c629;
                      state = 6;
                      continue;
                    }
                    if((flags & 0x400) == 0) {
                      flags &= 0x8d40c061;
                      state = 5;
                      continue;
                    }
                    if((flags & 0x8000000) != 0) {
                      flags &= 0xdf951a46;
                      state = 4;
                      continue;
                    }
                    if((flags & 0x10000) == 0) {
                      if((flags & 0x200) == 0) {
                        flags &= 0xc47b1ceb;
                        state = 1;
                        continue;
                      }
                      if((flags & 0x20000000) == 0) {
                        flags &= 0xcaba8560;
                        state = 0;
                        continue;
                      }
                      if((flags & 2) == 0) {
                        flags &= 0xf3f7f772;
                        // Only PARTIAL mode with a first window sample below the base sets index
                        // to 1. Every other case goes to state 4, which sets index to 0. Since
                        // baseValue is values[0], the window starting at 0 never takes the index 1
                        // route.
                        if(SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < baseValue)) {
                          state = 4;
                          continue;
                        }
                        // 0x90 ^ 0x91 is 1. A nonzero index makes state 5 choose the ranged
                        // report, and the step after the switch then starts the next window after
                        // end.
                        index = 0x90 ^ 0x91;
                        state = 5;
                        continue;
                      }
                      continue stateLoop;
                    }
                    state = 2;
                    continue;
                  }
                  state = 7;
                  continue;
                }
                state = 8;
                continue;
              case 4:
                // State 4 passes its flag tests down to the reset below.
                if((flags & 0x200000) == 0) {
                  flags &= 0x2766821c;
                  state = 8;
                  continue;
                }
                if((flags & 0x400) != 0) {
                  if((flags & 0x20) != 0) {
                    if((flags & 2) == 0) {
                      if((flags & 0x20) == 0) {
                        flags &= 0x65f2f88d;
                        state = 3;
                        continue;
                      }
                      if((flags & 0x2000) != 0) {
                        flags &= 0x77ef00b;
                        state = 2;
                        continue;
                      }
                      if((flags & 2) == 0) {
                        if((flags & 0x800000) != 0) {
                          if((flags & 0x20) == 0) {
                            flags &= 0x821b1c13;
                            continue stateLoop;
                          }
                          flags &= 0xa7f7e7e5;
                          // ~0x44ac & 0x44ac is 0. With a zero index, state 5 picks the unranged
                          // report unless mode is NONE.
                          index = ~0x44ac & 0x44ac;
                          state = 5;
                          continue;
                        }
                        state = 0;
                        continue;
                      }
                      state = 1;
                      continue;
                    }
                    state = 5;
                    continue;
                  }
                  state = 6;
                  continue;
                }
                state = 7;
                continue;
              case 5:
                // State 5 passes its flag tests and routes to one of the two reports by mode and
                // index.
                if((flags & 0x100000) != 0) {
                  if((flags & 0x2000) == 0) {
                    if((flags & 0x40) != 0) {
                      if((flags & 0x200) != 0) {
                        if((flags & 2) == 0) {
                          if((flags & 0x20000000) != 0) {
                            if((flags & 0x40) == 0) {
                              flags &= 0x47e47c45;
                              state = 1;
                              continue;
                            }
                            if((flags & 0x20000000) == 0) {
                              flags &= 0x7b37acee;
                              state = 0;
                              continue;
                            }
                            if((flags & 0x8000000) != 0) {
                              flags &= 0x671f2f10;
                              continue stateLoop;
                            }
                            flags &= 0x6af586e8;
                            // NONE, or index 1 from the PARTIAL case, goes to state 6, the report
                            // with task and window bounds. Index 0 in any other mode goes to state
                            // 7.
                            if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                              state = 6;
                              continue;
                            }
                            state = 7;
                            continue;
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
              case 6:
                // State 6 passes its flag tests down to the ranged report.
                if((flags & 0x200) == 0) {
                  flags &= 0x2ee12fba;
                  state = 8;
                  continue;
                }
                if((flags & 0x40) != 0) {
                  if((flags & 0x200) != 0) {
                    if((flags & 0x4000000) != 0) {
                      flags &= 0xf9e3437d;
                      state = 4;
                      continue;
                    }
                    if((flags & 0x200000) != 0) {
                      if((flags & 0x7fffffff) == 0) {
                        flags &= 0x84d043b4;
                        state = 2;
                        continue;
                      }
                      if((flags & 0x800000) == 0) {
                        flags &= 0xafcce569;
                        state = 1;
                        continue;
                      }
                      if((flags & 0x20) != 0) {
                        if((flags & 0x20000000) == 0) {
                          flags &= ~0xa6b91;
                          continue stateLoop;
                        }
                        flags &= 0xbbb05e66;
                        // Passes the window bounds start and end, for example 0 and 2 in the NONE
                        // example above. The value is already adjusted for kind.
                        SplineInterpolator.report(task, value, start, end);
                        break;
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
              case 7:
                // State 7 passes its flag tests down to the unranged report.
                if((flags & 0x200000) != 0) {
                  if((flags & 2) != 0) {
                    flags &= 0xbe736cb6;
                    state = 6;
                    continue;
                  }
                  if((flags & 0x20) == 0) {
                    flags &= 0x32d7f5bd;
                    state = 5;
                    continue;
                  }
                  if((flags & 0x8000000) == 0) {
                    if((flags & 0x4000000) != 0) {
                      flags &= 0xf9a4ec95;
                      state = 3;
                      continue;
                    }
                    if((flags & 0x800000) == 0) {
                      flags &= 0x1fc13d55;
                      state = 2;
                      continue;
                    }
                    if((flags & 0x4000000) != 0) {
                      flags &= 0x6505f4c4;
                      state = 1;
                      continue;
                    }
                    if((flags & 0x2000) != 0) {
                      flags &= 0x812eff37;
                      state = 0;
                      continue;
                    }
                    if((flags & 0x8000000) != 0) {
                      flags &= 0xb550ebd8;
                      continue stateLoop;
                    }
                    flags &= 0x20f8dfec;
                    // The unranged report carries only RenderTask.isEnabled(), the window value
                    // and 0.0, with no positions.
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                    break;
                  }
                  state = 4;
                  continue;
                }
                state = 8;
                continue;
              default:
                // State 8 takes the next window start from the current window's end.
                if((flags & 0x7fffffff) == 0) {
                  flags &= 0x1c96657e;
                  state = 7;
                  continue;
                }
                if((flags & 0x200) != 0) {
                  if((flags & 0x20) != 0) {
                    if((flags & 2) != 0) {
                      flags &= 0x9508aa1e;
                      state = 4;
                      continue;
                    }
                    if((flags & 0x10000) == 0) {
                      if((flags & 0x10000) == 0) {
                        if((flags & 0x10000) != 0) {
                          flags &= 0x10b0fbae;
                          state = 1;
                          continue;
                        }
                        if((flags & 0x40) != 0) {
                          if((flags & 0x8000000) != 0) {
                            flags &= 0x9d7e16b8;
                            continue stateLoop;
                          }
                          flags &= 0xfcbf76fa;
                          // 0x809 & 0x653 is 1, so the next window begins just past end: end 2
                          // gives 3.
                          nextStart = end + (0x809 & 0x653);
                          break switchLoop;
                        }
                        state = 0;
                        continue;
                      }
                      state = 2;
                      continue;
                    }
                    state = 3;
                    continue;
                  }
                  state = 5;
                  continue;
                }
                state = 6;
                continue;
              }

              // For NONE, every window, reported or not, continues from end + 1 through state 8.
              if(SplineInterpolator.mode == Phase.NONE) {
                state = 8;
                continue;
              }

              // With index 0, the next scan starts one position further on.
              nextStart = start + 1;
              // index is 0 after state 0 or the unranged report, and 1 after a PARTIAL ranged
              // report. The 1 case falls to state 8 and skips past the whole scanned window.
              if(index == 0) {
                break;
              }

              state = 8;
            }

            // 0x7fb50fea keeps 0x20B00660 as it is.
            flags &= 0x7fb50fea;
            start = nextStart;
            // 0x804 ^ 0x805 is 1, so another window runs while the new start is at most limit - 1.
            // With limit 4, starts up to 3 are scanned.
            if(nextStart <= limit - (0x804 ^ 0x805)) {
              break;
            }

            // Past the buffer, finished makes the outer loop's check return.
            finished = true;
            continue outer;
          }
        }
      }

      finished = true;
    }
  }
}
