package app.curve7;

import core.engine.common.Profiler;
import core.engine.common.flags.Kind;
import core.engine.common.flags.Phase;
import core.engine.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app5.InputHandler;

import app6.curve20.Mode;

/**
 * Runs one fixed action against the settings it is given; the handler passed at construction is
 * kept in a public final field.
 */
public class PageLoader2 implements ThrowingAction {
  public final InputHandler delegate;

  static {
    // The test 14 != 0 is always true and every 2 == 0 test is always false, so the print branches
    // never run and the loop exits on its first pass.
    for (int state = 0;;) {
      if (14 != 0) {
        if (2 == 0) {
          System.out.println("#0");
          if (2 != 0) {
            System.out.println("#1");
            if (2 == 0) {
              continue;
            }
            System.out.println("#2");
            if (2 != 0) {
              System.out.println("#3");
              if (2 == 0) {
                continue;
              }
              System.out.println("#4");
              if (2 != 0) {
                System.out.println("#5");
                if (2 != 0) {
                  break;
                }
              }
            }
          }
        }
        // The result is stored in a local that nothing reads, so this line has no effect beyond
        // the initializer running.
        state = 0x15a64064 & 0xa33fd2f7;
        break;
      }
    }
  }

  /**
   * This follows the same single-pass loop shape as the static block; only the assignment of the
   * delegate has an effect.
   */
  public PageLoader2(InputHandler handler) {
    for (int state = 0;;) {
      if (14 != 0) {
        if (2 == 0) {
          System.out.println("#0");
          if (2 != 0) {
            System.out.println("#1");
            if (2 == 0) {
              continue;
            }
            System.out.println("#2");
            if (2 != 0) {
              System.out.println("#3");
              if (2 == 0) {
                continue;
              }
              System.out.println("#4");
              if (2 != 0) {
                System.out.println("#5");
                if (2 != 0) {
                  break;
                }
              }
            }
          }
        }
        state = 1929384822;
        // The final field is assigned on the one path that reaches break, which keeps the
        // definite-assignment rule satisfied.
        this.delegate = handler;
        break;
      }
    }
  }

  @Override
  public void perform(Settings settings) throws Exception {
    for (int state = 0;;) {
      if (14 != 0) {
        if (2 == 0) {
          System.out.println("#0");
          if (2 != 0) {
            System.out.println("#1");
            if (2 == 0) {
              continue;
            }
            System.out.println("#2");
            if (2 != 0) {
              System.out.println("#3");
              if (2 == 0) {
                continue;
              }
              System.out.println("#4");
              if (2 != 0) {
                System.out.println("#5");
                if (2 != 0) {
                  break;
                }
              }
            }
          }
        }
        state = 0xe5bc4b82 & 0x6bf49e97;
        final int slot = settings.readValue(TypeDescriptor.Buffers,
            0xccb & ~0xecb);
        final Component component = settings.pipeline().get(
            Component.class);
        // The mode has to be set before apply, so that apply acts on the default mode rather than
        // on whatever mode the slot had before.
        component.setMode(slot, Mode.DEFAULT);
        component.apply(slot);
        break;
      }
    }
  }

  private static String[] keys;

  /**
   * This walks the table values from index 0, chooses a value and a position for each index
   * through the state machine below, and hands them to the interpolator. It stops once the index
   * passes limit - 1.
   */
  public void seekPosition(RenderTask task, CurveFitter2 fitter) {
    for (int state = 0;;) {
      if (14 != 0) {
        if (2 == 0) {
          System.out.println("#0");
          if (2 != 0) {
            System.out.println("#1");
            if (2 == 0) {
              continue;
            }
            System.out.println("#2");
            if (2 != 0) {
              System.out.println("#3");
              if (2 == 0) {
                continue;
              }
              System.out.println("#4");
              if (2 != 0) {
                System.out.println("#5");
                if (2 != 0) {
                  break;
                }
              }
            }
          }
        }
        // The starting state works out to 0xd1580d01. Every later update is an AND, so bits can
        // only be cleared and never set again.
        state = 0xd1580f21 & 0xdd7dbddf;

        boolean finished;
        // A zero tolerance makes the interpolator create its own state for this path and marks the
        // scan as finished before any table walk.
        if (SplineInterpolator.tolerance != 0.0) {
          finished = false;
        } else {
          SplineInterpolator.create(this, task);
          finished = true;
        }

        scan: for (;;) {
          if (finished) {
            // The method only returns from here when bit 0x20000000 is clear. Otherwise the
            // finished flag is reset and the scan runs again.
            if ((state & 0x20000000) == 0) {
              return;
            }
            finished = false;
            continue;
          }

          // With bit 0x80000 clear, the scan is marked finished at once. Because that bit can
          // never come back, the next pass ends at the finished check.
          if ((state & 0x80000) == 0) {
            state = state & 0x98570d4e;
            finished = true;
            continue;
          }

          state = state & 0xf55b8403;

          // This evaluates to 0 because 0x5224 is a subset of 0x5624, so the walk starts at the
          // first table entry.
          int index = ~0x5624 & 0x5224;
          int limit = RenderTask.getBufferLimit();
          // The index expression is 0, so the target is always the first table value.
          final double target = TableLookup.values[0x526a & ~0x526a];

          // The profiler is started on every pass of the scan, and nothing in this method ends it.
          Profiler.begin();
          for (;;) {
            double adjacent = 0.0;
            int cursor;
            double value;
            int position;
            if (SplineInterpolator.mode != Phase.NONE) {
              int masked = state & ~0xa4a379;
              // The adjacent value is the target lowered by one thousandth of the tolerance. For
              // example, a tolerance of 2.0 and a target of 10.0 give 9.998.
              adjacent = target - SplineInterpolator.tolerance * 0.001;
              cursor = index;
              // Advance while the next table entry is still below the target.
              for (;;) {
                // The offset evaluates to 1 and the XOR evaluates to 1. The loop therefore stops
                // at limit - 1 or at the first cursor whose following entry is not below the
                // target, which keeps cursor + 1 inside the limit.
                if (cursor >= limit - (0x471 & 0x2009)
                    || !(TableLookup.values[cursor + (0xffff8442 ^ 0xffff8443)] < target)) {
                  state = masked & 0xf1fc179b;
                  value = target;
                  position = cursor;
                  break;
                }
                cursor++;
              }
            } else {
              // The subtracted mask is 1, so the cursor lands at floor(tolerance) + index - 1. For
              // example, a tolerance of 3.7 at index 0 gives 2.
              cursor = Math.max(index, MathUtil.floor(SplineInterpolator.tolerance) + index
                  - (0x811 & 0x45a5));
              double first = TableLookup.values[index];
              value = first;
              position = cursor;
              // The adjacent entry is only read when the cursor is below the limit; otherwise
              // adjacent stays at 0.0.
              if (cursor < limit) {
                adjacent = TableLookup.values[cursor];
                position = cursor;
                value = first;
              }
            }

            dispatch: for (;;) {
              // The state bits select the first step of the flattened sequence below.
              int step;
              // Once a bit is cleared it stays cleared, so each pass through the dispatch can only
              // reach the same step or steps that need fewer bits.
              if ((state & 0x400) == 0) {
                step = 8;
              } else if ((state & 0x200000) != 0) {
                state = state & 0x2c630281;

                step = 7;
              } else if ((state & 0x10000000) == 0) {
                state = state & 0x7db98e14;

                step = 6;
              } else if ((state & 0x400000) == 0) {
                state = state & 0xb4dccee1;

                step = 5;
              } else if ((state & 0x400000) != 0) {
                if ((state & 0x20000000) == 0) {
                  if ((state & 0x40) == 0) {
                    if (!((state & 0x20000000) != 0)) {
                      if ((state & 0x200000) == 0) {
                        state = state & 0xf1fefe62;
                        // A position at or past the limit goes to step 0 and never to steps 1 or
                        // 3, which read or emit using that position.
                        if (position < limit) {
                          if (SplineInterpolator.kind != Kind.SURFACE) {
                            step = 1;
                          } else {
                            step = 3;
                          }
                        } else {
                          step = 0;
                        }
                      } else {
                        state = state & 0xa1e5a400;
                        step = 0;
                      }
                    } else {
                      step = 1;
                    }
                  } else {
                    state = state & 0x1c3d6758;

                    step = 2;
                  }
                } else {
                  step = 3;
                }
              } else {
                step = 4;
              }

              int next;
              states: for (;;) {
                switch (step) {
                case 0:
                  if ((state & 0x80000) == 0) {
                    state = state & 0xd43bf6d9;
                    step = 8;
                    continue;
                  }
                  if ((state & 0x400) == 0) {
                    state = state & 0x1acce50;
                    step = 7;
                    continue;
                  }
                  if ((state & 0x400) != 0) {
                    if ((state & 0x2000) != 0) {
                      state = state & 0x9478edb9;
                      step = 5;
                      continue;
                    }
                    if ((state & 0x100000) != 0) {
                      if ((state & 0x2000) == 0) {
                        if ((state & 0x4000) == 0) {
                          if ((state & 0x10000) != 0) {
                            state = state & 0x867c4cc8;
                            step = 1;
                            continue;
                          }
                          if ((state & 0x7fffffff) == 0) {
                            state = state & 0xe2d506ad;
                            continue dispatch;
                          }
                          state = state & 0xfc7e661f;
                          // The expression evaluates to 0, and a cursor of 0 is what allows the
                          // step after the switch to leave with next set to index + 1.
                          cursor = ~0x3f69 & 0x1f61;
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
                  step = 6;
                  continue;
                case 1:
                  if ((state & 0x400000) != 0) {
                    if ((state & 0x10000000) == 0) {
                      state = state & 0x3f268d3c;
                      step = 7;
                      continue;
                    }
                    if ((state & 0x2000) == 0) {
                      if ((state & 0x40000000) == 0) {
                        state = state & 0xbe8c76b4;
                        step = 5;
                        continue;
                      }
                      if ((state & 0x80000) != 0) {
                        if ((state & 0x400) != 0) {
                          if ((state & 0x400000) != 0) {
                            if ((state & 0x40000000) == 0) {
                              state = state & 0xc0d44577;
                              step = 0;
                              continue;
                            }
                            if ((state & 0x4000) == 0) {
                              state = state & 0xd1de9fcb;
                              if (SplineInterpolator.kind != Kind.OCEAN_FLOOR) {
                                step = 2;
                                continue;
                              }
                              // Only for the ocean floor kind is the adjacent value used directly,
                              // instead of being averaged in step 2.
                              value = adjacent;
                              step = 3;
                              continue;
                            }
                            continue dispatch;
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
                case 2:
                  if ((state & 0x200000) == 0) {
                    if ((state & 0x40000) != 0) {
                      state = state & 0xa77c16e0;
                      step = 7;
                      continue;
                    }
                    if ((state & 0x400000) != 0) {
                      if ((state & 0x400) != 0) {
                        if ((state & 0x400) != 0) {
                          if ((state & 0x40000) == 0) {
                            if ((state & 0x20000) != 0) {
                              state = state & 0x2c5e12e6;
                              step = 1;
                              continue;
                            }
                            if ((state & 0x7fffffff) == 0) {
                              state = state & 0xfdccee4a;
                              step = 0;
                              continue;
                            }
                            if ((state & 0x40000) != 0) {
                              state = state & 0xcdb5fdaf;
                              continue dispatch;
                            }
                            state = state & 0xf2dd95ae;
                            // This is the midpoint of the adjacent value and the current value.
                            // For example, 9.998 and 10.0 give 9.999.
                            value = 0.5 * (adjacent + value);
                            step = 3;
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
                    step = 6;
                    continue;
                  }
                  step = 8;
                  continue;
                case 3:
                  if ((state & 0x7fffffff) != 0) {
                    if ((state & 0x4000) != 0) {
                      state = state & 0x113f7b03;
                      step = 7;
                      continue;
                    }
                    if ((state & 0x2000) == 0) {
                      if ((state & 0x2000) != 0) {
                        state = state & 0x571b0cc3;
                        step = 5;
                        continue;
                      }
                      if ((state & 0x10000000) != 0) {
                        if ((state & 0x10000000) != 0) {
                          if ((state & 0x200000) != 0) {
                            state = state & 0x25aefe2a;
                            step = 1;
                            continue;
                          }
                          if ((state & 0x20000000) == 0) {
                            if ((state & 0x7fffffff) == 0) {
                              state = state & 0x361cc1c6;
                              continue dispatch;
                            }
                            state = state & 0xd55aac51;
                            // With the partial phase and the current entry below the target, the
                            // cursor is set to 1 (0x1a9 & 0x2005). Any other combination moves on
                            // to step 4.
                            if (SplineInterpolator.mode != Phase.PARTIAL
                                || !(TableLookup.values[index] < target)) {
                              step = 4;
                              continue;
                            }
                            cursor = 0x1a9 & 0x2005;
                            step = 5;
                            continue;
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
                    step = 6;
                    continue;
                  }
                  step = 8;
                  continue;
                case 4:
                  if ((state & 0x40000) != 0) {
                    state = state & 0x9a099402;
                    step = 8;
                    continue;
                  }
                  if ((state & 0x10000) != 0) {
                    state = state & 0x39c649a1;
                    step = 7;
                    continue;
                  }
                  if ((state & 0x100000) != 0) {
                    if ((state & 0x10000000) == 0) {
                      state = state & 0xb9e0cb90;
                      step = 5;
                      continue;
                    }
                    if ((state & 0x400) != 0) {
                      if ((state & 0x400) == 0) {
                        state = state & 0x5fda0c32;
                        step = 2;
                        continue;
                      }
                      if ((state & 0x200000) != 0) {
                        state = state & 0xa2a29fe2;
                        step = 1;
                        continue;
                      }
                      if ((state & 0x400) == 0) {
                        state = state & 0x16cfa346;
                        step = 0;
                        continue;
                      }
                      if ((state & 0x40000) == 0) {
                        state = state & 0xd67f8ede;
                        // The expression evaluates to 0, because 0x56b4 is a subset of 0x5ef4.
                        cursor = 0x56b4 & ~0x5ef4;
                        step = 5;
                        continue;
                      }
                      continue dispatch;
                    }
                    step = 3;
                    continue;
                  }
                  step = 6;
                  continue;
                case 5:
                  if ((state & 0x10000) == 0) {
                    if ((state & 0x40000000) == 0) {
                      state = state & 0xa59e6dcf;
                      step = 7;
                      continue;
                    }
                    if ((state & 0x4000) == 0) {
                      if ((state & 0x80000) == 0) {
                        state = state & 0x11e691ab;
                        step = 4;
                        continue;
                      }
                      if ((state & 0x100000) == 0) {
                        state = state & 0xbe375b41;
                        step = 3;
                        continue;
                      }
                      if ((state & 0x4000) != 0) {
                        state = state & 0xa96cf458;
                        step = 2;
                        continue;
                      }
                      if ((state & 0x400) == 0) {
                        state = state & 0xb11c1cbd;
                        step = 1;
                        continue;
                      }
                      if ((state & 0x7fffffff) != 0) {
                        if ((state & 0x400) == 0) {
                          state = state & 0x103d37a4;
                          continue dispatch;
                        }
                        state = state & 0xf2d9ae87;
                        // When the phase is none or the cursor is nonzero, the flow goes to the
                        // emitting step 6; otherwise it goes to the reporting step 7.
                        if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                          step = 6;
                          continue;
                        }
                        step = 7;
                        continue;
                      }
                      step = 0;
                      continue;
                    }
                    step = 6;
                    continue;
                  }
                  step = 8;
                  continue;
                case 6:
                  if ((state & 0x200000) == 0) {
                    if ((state & 0x100000) != 0) {
                      if ((state & 0x40000) != 0) {
                        state = state & 0xd4f35db4;
                        step = 5;
                        continue;
                      }
                      if ((state & 0x400) == 0) {
                        state = state & 0x94ebc94b;
                        step = 4;
                        continue;
                      }
                      if ((state & 0x40000000) == 0) {
                        state = state & 0x900b64f;
                        step = 3;
                        continue;
                      }
                      if ((state & 0x200000) == 0) {
                        if ((state & 0x40) != 0) {
                          state = state & 0x73b4a925;
                          step = 1;
                          continue;
                        }
                        if ((state & 0x400) != 0) {
                          if ((state & 0x4000) == 0) {
                            state = state & 0xd5d8dc10;

                            // The interpolator receives the chosen value together with the current
                            // index and position in a single call, made on the path that ends the
                            // switch.
                            SplineInterpolator.emit(task, value, index,
                                position);

                            break;
                          }
                          continue dispatch;
                        }
                        step = 0;
                        continue;
                      }
                      step = 2;
                      continue;
                    }
                    step = 7;
                    continue;
                  }
                  step = 8;
                  continue;
                case 7:
                  if ((state & 0x10000000) == 0) {
                    state = state & 0x32add281;
                    step = 8;
                    continue;
                  }
                  if ((state & 0x20000000) != 0) {
                    state = state & 0x8d34ff98;
                    step = 6;
                    continue;
                  }
                  if ((state & 0x80000) == 0) {
                    state = state & 0x16a27f6e;
                    step = 5;
                    continue;
                  }
                  if ((state & 0x80000) != 0) {
                    if ((state & 0x100000) == 0) {
                      state = state & 0x5a9454c5;
                      step = 3;
                      continue;
                    }
                    if ((state & 0x10000000) != 0) {
                      if ((state & 0x20000000) != 0) {
                        state = state & 0xc6f6bb56;
                        step = 1;
                        continue;
                      }
                      if ((state & 0x4000) == 0) {
                        if ((state & 0x4000) == 0) {
                          state = state & 0xd8f8dc81;
                          // The report passes 0.0 as its last argument on every call made from
                          // here.
                          SplineInterpolator.report(RenderTask.isEnabled(), value,
                              0.0);
                          break;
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
                default:
                  if ((state & 0x10000) != 0) {
                    state = state & 0xc731e815;
                    step = 7;
                    continue;
                  }
                  if ((state & 0x7fffffff) != 0) {
                    if ((state & 0x80000) != 0) {
                      if ((state & 0x200000) != 0) {
                        state = state & 0x2aef90f5;
                        step = 4;
                        continue;
                      }
                      if ((state & 0x20000000) != 0) {
                        state = state & ~0xadf39b;
                        step = 3;
                        continue;
                      }
                      if ((state & 0x80000) == 0) {
                        state = state & 0x850e853a;
                        step = 2;
                        continue;
                      }
                      if ((state & 0x80000) != 0) {
                        if ((state & 0x10000) != 0) {
                          state = state & 0xccebb381;
                          step = 0;
                          continue;
                        }
                        if ((state & 0x2000) == 0) {
                          state = state & 0xf0f84549;

                          // The mask evaluates to 1, so the walk moves to the entry right after
                          // the chosen position.
                          next = position + (0x110d & 0xa23);
                          break states;
                        }
                        continue dispatch;
                      }
                      step = 1;
                      continue;
                    }
                    step = 5;
                    continue;
                  }
                  step = 6;
                  continue;
                }

                // The phase is checked again after an emit or a report, because with phase none
                // the flow returns to the default step rather than leaving.
                if (SplineInterpolator.mode == Phase.NONE) {
                  step = 8;
                  continue;
                }
                next = index + 1;
                // Only a zero cursor lets next fall back to index + 1. The scan still
                // moves forward afterwards, because the limit check below uses next.
                if (cursor == 0) {
                  break;
                }
                step = 8;
              }

              state = state & 0xfedbd7ba;
              index = next;
              // The mask evaluates to 1. While next is at most limit - 1 the walk continues from
              // next; past that point the scan is marked finished.
              if (next <= limit - (0xc1 & 0x1207)) {
                break;
              }
              finished = true;
              continue scan;
            }
          }
        }
      }
    }
  }
}
