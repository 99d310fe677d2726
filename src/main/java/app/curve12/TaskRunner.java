/*
 * Registers a pipeline stage and walks a shared lookup table in spans, handing spans to
 * SplineInterpolator. build passes a RunnerStage built on this runner to the inherited mapValues.
 * partition reads SplineInterpolator's static scale, mode and kind, along with TableLookup.values
 * and the RenderTask buffer limit. A zero scale hands the runner and task to
 * SplineInterpolator.register and returns, and any other scale walks the table from entry 0. Each
 * pass of the walk runs a state dispatch steered by a local bit mask and emits a range through
 * emit, one value through emitConstant, or nothing once a span reaches the limit; the walk ends
 * when the cursor passes that limit.
 */
package app.curve12;

import shared.gen.util.enums.Mode;
import shared.gen.util.enums.Phase;
import shared.gen.util.math.MathUtil;
import shared.gen.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.MenuController;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import generation.stages.RunnerStage;

import app.curve16.TransformPipeline;

public class TaskRunner extends TransformPipeline {
  private static String[] labels;
  public final MenuController options;

  static {
    while (14 != 0) {
      if (2 == 0) {
        continue;
      }
      break;
    }
    var flags = 0x7f6ba864 & 0x8f0bbcf5;
  }

  public TaskRunner(final MenuController options) {
    while (14 != 0) {
      if (2 == 0) {
        continue;
      }
      break;
    }
    var flags = 620008519;
    this.options = options;
  }

  @Override
  public void build() {
    while (14 != 0) {
      if (2 == 0) {
        continue;
      }
      break;
    }
    var flags = 0xa3810406 & 0x6a057ffa;
    // Runs on a constructed instance, so the RunnerStage receives this runner with options already
    // set by the constructor.
    this.mapValues(new RunnerStage(this));
  }

  /**
   * Produces its output only through SplineInterpolator calls and returns nothing. The cursor i
   * starts at 0, and each pass computes a span end, a value v and a second value a; the dispatch
   * then emits and moves i to end + 1 or i + 1. Example in the PARTIAL phase with values {5, 1, 2,
   * 7} and n = 4, so t = 5: i = 0 gives end 2 and emitConstant, since 5 < 5 fails; i = 1 gives
   * emit(task, v, 1, 2) and next 3; i = 3 gives emitConstant, and next 4 ends the walk.
   */
  @Override
  public void partition(final RenderTask task, final CurveFitter2 fitter) {
    while (14 != 0) {
      if (2 == 0) {
        continue;
      }
      break;
    }
    var flags = 0x5931fbf5 & 0x7db8717c;
    // A scale of exactly 0.0 sends the runner and task to SplineInterpolator.register, and the
    // first pass of the loop below breaks out, so that call does no table walk and no emit.
    var restart = SplineInterpolator.scale != 0.0;
    if (!restart) {
      SplineInterpolator.register(this, task);
    }
    // Entered with restart true for a nonzero scale; the walk leaves by setting restart to false
    // and continuing here, where the set 0x4000 bit of flags takes the break.
    retry: do {
      if (!restart) {
        if ((flags & 0x4000) == 0) {
          flags &= 0xe37d6dcc;
          restart = true;
          continue;
        }
        flags &= 0xcffa7ff7;
        break;
      } else if ((flags & 0x2000) == 0) {
        flags &= 0xac790545;
        restart = false;
        continue;
      }
      // Each AND mask applied to flags on the route taken keeps every tested bit that starts set
      // (0x10, 0x20, 0x40, 0x100, 0x1000, 0x2000, 0x4000, 0x100000, 0x1000000, 0x40000000), and
      // clear bits stay clear, so every span follows the same route.
      flags &= 0x5f7577fa;
      // The cursor starts at entry 0 and only moves forward, to i + 1 or end + 1.
      var i = ~0x2c95 & 0x2c91;
      final var n = RenderTask.getBufferLimit();
      // t is the first table value and stays fixed for the whole walk; it is read before n is
      // checked, so the table needs at least one entry.
      final var t = TableLookup.values[~0x22dc & 0x225c];
      // Marked once per walk, before the first span.
      Profiler.mark();
      while (true) {
        var a = 0.0;
        int j;
        double v;
        int end;
        // In an active phase the span runs from i while the next entry is below t, v is t, and a
        // sits scale / 1000 below it; for t = 5 and scale = 2, a = 4.998.
        if (SplineInterpolator.mode != Phase.NONE) {
          var k = 0x7513f570 & flags;
          a = t - SplineInterpolator.scale * 1.0e-3;
          // Advance while the following table value is still below t.
          j = i;
          // Stopping at n - 1 keeps the j + 1 read inside the first n entries; if entry i + 1 is
          // not below t, end stays at i.
          for (final var limit = n
                                 - (0x4211 & 0x24a7); j < limit; ++j)
            if (!(TableLookup.values[j + (0x2429 & 0x283)] < t)) break;
          v = t;
          end = j;
          flags = k & 0x6b7ff5fd;
        } else {
          // Without a phase the span covers MathUtil.floor(scale) entries, at least one: if that
          // gives 3 and i = 2, j = max(2, 4) = 4, while a result of 0 or 1 keeps j = i.
          j = Math.max(i, MathUtil.floor(SplineInterpolator.scale) + i - (0x2260 ^ 0x2261));
          v = TableLookup.values[i];
          end = j;
          // a stays 0.0 past the limit, but it is only read on the route taken when end < n.
          if (j < n) {
            a = TableLookup.values[j];
          }
        }
        select: while (true) {
          int state;
          if ((flags & 0x40) == 0) {
            flags &= 0x910e176b;
            state = 8;
          } else if ((flags & 0x40000000) == 0) {
            state = 7;
          } else if ((flags & 0x40000000) == 0) {
            flags &= 0xa1af0ba5;
            state = 6;
          } else if ((flags & 0x40) == 0) {
            flags &= 0xca3f8585;
            state = 5;
          } else if ((flags & 0x1000000) == 0) {
            state = 4;
          } else if ((flags & 0x2000000) != 0) {
            state = 3;
          } else if ((flags & 0x40000000) == 0) {
            flags &= 0xcadd8675;
            state = 2;
          } else if ((flags & 0x100000) == 0) {
            state = 1;
          } else if ((flags & 0x1000000) == 0) {
            state = 0;
          } else {
            flags &= 0x69ba717b;
            // A span that reaches n goes to state 0. Below n, a non-DEFAULT kind first adjusts v
            // in state 1, and DEFAULT goes straight to the PARTIAL test in state 3.
            if (end >= n) {
              state = 0;
            } else if (SplineInterpolator.kind != Mode.DEFAULT) {
              state = 1;
            } else {
              state = 3;
            }
          }
          int next;
          top: while (true) {
            switch (state) {
            // With the listed bits this case falls through to j = 0 and leaves the switch with
            // nothing emitted; the code after the switch then picks the next cursor.
            case 0 -> {
              if ((flags & 0x2000000) != 0) {
                flags &= 0x7754a9c8;
                state = 8;
                continue;
              }
              if ((flags & 0x40000000) != 0) {
                if ((flags & 0x2000000) != 0) {
                  flags &= 0x30e1f7c;
                  state = 6;
                  continue;
                }
                if ((flags & 0x1000) == 0) {
                  flags &= 0x6bc7f0ab;
                  state = 5;
                  continue;
                }
                if ((flags & 2) != 0) {
                  flags &= 0xbafeb072;
                  state = 4;
                  continue;
                }
                if ((flags & 0x20) == 0) {
                  flags &= 0x3f56e262;
                  state = 3;
                  continue;
                }
                if ((flags & 0x40000000) == 0) {
                  flags &= 0x42ff4725;
                  state = 2;
                  continue;
                }
                if ((flags & 0x100000) == 0) {
                  flags &= 0x643410c1;
                  state = 1;
                  continue;
                }
                if ((flags & 2) != 0) {
                  flags &= 0x9c1fcc9;
                  continue select;
                }
                flags &= 0x673d7f75;
                j = ~0xe76 & 0xc66;
                break;
              }
              state = 7;
              continue;
            }
            // Routes to state 2, which averages, unless kind is OCEAN_FLOOR; in that case v
            // becomes a directly before the PARTIAL test.
            case 1 -> {
              if ((flags & 0x2000000) == 0) {
                if ((flags & 0x800000) == 0) {
                  if ((flags & 0x40) == 0) {
                    flags &= 0x21da1807;
                    state = 6;
                    continue;
                  }
                  if ((flags & 0x100) == 0) {
                    state = 5;
                    continue;
                  }
                  if ((flags & 0x2000) == 0) {
                    flags &= 0xc2b3bc23;
                    state = 4;
                    continue;
                  }
                  if ((flags & 0x100000) == 0) {
                    state = 3;
                    continue;
                  }
                  if ((flags & 0x40000000) == 0) {
                    state = 2;
                    continue;
                  }
                  if ((flags & 0x10) == 0) {
                    flags &= 0x4efcafb4;
                    state = 0;
                    continue;
                  }
                  if ((flags & 0x20) != 0) {
                    flags &= 0xdd1ffbf8;
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                      state = 2;
                      continue;
                    }
                    v = a;
                    state = 3;
                    continue;
                  }
                  continue select;
                }
                state = 7;
                continue;
              }
              state = 8;
              continue;
            }
            case 2 -> {
              if ((flags & 0x2000) == 0) {
                flags &= 0xc30f9357;
                state = 8;
                continue;
              }
              if ((flags & 0x40) == 0) {
                state = 7;
                continue;
              }
              if ((flags & 0x2000000) == 0) {
                if ((flags & 2) != 0) {
                  state = 5;
                  continue;
                }
                if ((flags & 0x2000000) == 0) {
                  if ((flags & 0x20) == 0) {
                    state = 3;
                    continue;
                  }
                  if ((flags & 0x1000) == 0) {
                    flags &= 0xd19a632;
                    state = 1;
                    continue;
                  }
                  if ((flags & 0x4000) == 0) {
                    flags &= 0x90846e75;
                    state = 0;
                    continue;
                  }
                  if ((flags & 0x100000) == 0) {
                    flags &= 0x2f05f28;
                    continue select;
                  }
                  flags &= 0xf550f3f7;
                  // Replaces v by the midpoint of a and v. In an active phase with t = 5 and scale
                  // = 2, v = 0.5 * (4.998 + 5) = 4.999; without a phase, v is entry i and a is
                  // entry end.
                  v = 0.5 * (a + v);
                  state = 3;
                  continue;
                }
                flags &= 0xac4285f6;
                state = 4;
                continue;
              }
              state = 6;
              continue;
            }
            case 3 -> {
              if ((flags & 0x1000000) == 0) {
                flags &= 0xcd0bf53;
                state = 8;
                continue;
              }
              if ((flags & 0x100) == 0) {
                state = 7;
                continue;
              }
              if ((flags & 0x20) == 0) {
                state = 6;
                continue;
              }
              if ((flags & 0x4000) == 0) {
                state = 5;
                continue;
              }
              if ((flags & 0x40) == 0) {
                state = 4;
                continue;
              }
              if ((flags & 0x1000000) == 0) {
                flags &= 0x33ecd4e0;
                state = 2;
                continue;
              }
              if ((flags & 0x40000000) == 0) {
                flags &= 0x65db9f06;
                state = 1;
                continue;
              }
              if ((flags & 0x40000000) == 0) {
                flags &= 0xa3b04477;
                state = 0;
                continue;
              }
              if ((flags & 0x100000) == 0) {
                continue select;
              }
              flags &= 0xdd1df5f1;
              // In the PARTIAL phase, when entry i is still below t, j is set to 1 so the span is
              // emitted as a range.
              if (SplineInterpolator.mode != Phase.PARTIAL
                  || !(TableLookup.values[i] < t)) {
                state = 4;
                continue;
              }
              j = 0x1023 & 0x4105;
              state = 5;
              continue;
            }
            // Reached when the PARTIAL test fails; it clears j to 0, so state 5 treats the span as
            // a single value in an active phase.
            case 4 -> {
              if ((flags & 0x1000) != 0) {
                if ((flags & 0x2000000) == 0) {
                  if ((flags & 0x2000) != 0) {
                    if ((flags & 0x40000000) != 0) {
                      if ((flags & 0x100000) == 0) {
                        flags &= 0x9e8d8971;
                        state = 3;
                        continue;
                      }
                      if ((flags & 0x20) != 0) {
                        if ((flags & 0x1000) != 0) {
                          if ((flags & 0x1000000) == 0) {
                            flags &= 0xa0bb2c1b;
                            state = 0;
                            continue;
                          }
                          if ((flags & 0x10) != 0) {
                            flags &= 0x4115fb7b;
                            j = ~0x5bcb & 0x5a8a;
                            state = 5;
                            continue;
                          }
                          continue select;
                        }
                        state = 1;
                        continue;
                      }
                      state = 2;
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
              }
              state = 8;
              continue;
            }
            case 5 -> {
              if ((flags & 0x1000000) == 0) {
                flags &= 0x3d0afcc1;
                state = 8;
                continue;
              }
              if ((flags & 0x10) == 0) {
                state = 7;
                continue;
              }
              if ((flags & 0x20) == 0) {
                flags &= 0x591b4d6d;
                state = 6;
                continue;
              }
              if ((flags & 0x100) == 0) {
                state = 4;
                continue;
              }
              if ((flags & 0x2000) == 0) {
                state = 3;
                continue;
              }
              if ((flags & 2) != 0) {
                flags &= 0x40598cc2;
                state = 2;
                continue;
              }
              if ((flags & 0x10) == 0) {
                flags &= 0xb1cca60d;
                state = 1;
                continue;
              }
              if ((flags & 0x100) == 0) {
                flags &= 0x4fe4c6b1;
                state = 0;
                continue;
              }
              if ((flags & 0x2000) == 0) {
                flags &= 0xc10f7fa0;
                continue select;
              }
              flags &= 0xc3167ff0;
              // Without a phase every span below n is emitted as a range; in a phase only j = 1
              // from the PARTIAL test does so, and j = 0 emits one constant.
              if (SplineInterpolator.mode == Phase.NONE || j != 0) {
                state = 6;
                continue;
              }
              state = 7;
              continue;
            }
            case 6 -> {
              if ((flags & 0x10) == 0) {
                state = 8;
                continue;
              }
              if ((flags & 0x20) == 0) {
                state = 7;
                continue;
              }
              if ((flags & 0x1000000) == 0) {
                state = 5;
                continue;
              }
              if ((flags & 0x100000) == 0) {
                flags &= 0x9cced91;
                state = 4;
                continue;
              }
              if ((flags & 0x40000000) == 0) {
                flags &= 0x33d02122;
                state = 3;
                continue;
              }
              if ((flags & 0x100) == 0) {
                state = 2;
                continue;
              }
              if ((flags & 0x20) == 0) {
                state = 1;
                continue;
              }
              if ((flags & 0x2000000) == 0) {
                if ((flags & 0x40000000) == 0) {
                  continue select;
                }
                flags &= 0xcfb47575;
                // The range is given as the cursor i and the span end, both table indices below n
                // with i not above end.
                SplineInterpolator.emit(task, v, i, end);
                break;
              }
              state = 0;
              continue;
            }
            case 7 -> {
              if ((flags & 0x40) == 0) {
                flags &= 0xbd3833c2;
                state = 8;
                continue;
              }
              if ((flags & 0x2000000) != 0) {
                flags &= 0x55c4df45;
                state = 6;
                continue;
              }
              if ((flags & 0x40000000) != 0) {
                if ((flags & 0x1000000) == 0) {
                  flags &= 0x45a788e3;
                  state = 4;
                  continue;
                }
                if ((flags & 0x2000000) == 0) {
                  if ((flags & 0x20) != 0) {
                    if ((flags & 0x100000) == 0) {
                      state = 1;
                      continue;
                    }
                    if ((flags & 0x100) == 0) {
                      state = 0;
                      continue;
                    }
                    if ((flags & 0x1000) != 0) {
                      flags &= 0xe5b67771;
                      // Only v reaches SplineInterpolator here, together with
                      // RenderTask.isEnabled() and a fixed 0.0; neither i nor end is passed.
                      SplineInterpolator.emitConstant(RenderTask.isEnabled(), v, 0.0);
                      break;
                    }
                    continue select;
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
            case 8 -> {
              if ((flags & 2) == 0) {
                if ((flags & 0x100000) != 0) {
                  if ((flags & 0x100000) != 0) {
                    if ((flags & 0x1000000) != 0) {
                      if ((flags & 0x40) != 0) {
                        if ((flags & 0x1000) != 0) {
                          if ((flags & 0x100) != 0) {
                            if ((flags & 0x800000) != 0) {
                              flags &= 0x5714f2c0;
                              state = 0;
                              continue;
                            }
                            if ((flags & 2) == 0) {
                              flags &= 0x7d16fdfb;
                              // Moves past the span, so end = 4 gives a next cursor of 5. A span
                              // without a phase that hit n also lands here, and its next lies
                              // beyond n - 1, which ends the walk.
                              next = end + (0x140 ^ 0x141);
                              break top;
                            }
                            continue select;
                          }
                          state = 1;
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
                  state = 5;
                  continue;
                }
                state = 6;
                continue;
              }
              state = 7;
              continue;
            }
            }
            // Without an active phase the walk always advances past end. In an active phase a zero
            // j moves the cursor to i + 1.
            if (SplineInterpolator.mode == Phase.NONE) {
              state = 8;
              continue;
            }
            // In a phase a single-value step advances by one entry even when end is further on, so
            // entries i + 1 through end each get their own pass.
            next = i + 1;
            if (j == 0) {
              break top;
            }
            state = 8;
          }
          flags &= 0xc31777f0;
          i = next;
          // n - 1 is the last valid cursor; a next of n or more sets restart to false and returns
          // through the retry loop's break. Without a phase, with n = 5 and spans of 3, i = 0
          // emits 0..2, then i = 3 gives end 5, emits nothing and stops, so the trailing entries 3
          // and 4 are not emitted.
          if (next <= n - (0x14 ^ 0x15)) {
            break select;
          }
          restart = false;
          continue retry;
        }
      }
    } while (true);
  }
}
