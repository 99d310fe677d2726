/*
 * Orders SeekPosition values by how far each one's track lies from a reference entity, and walks a
 * shared table of values in windows, reporting a value for each window. compare takes Slot.seek's
 * track as the reference when there is one, and otherwise the defaults entity of the Container
 * given to the constructor; the Object overload casts its arguments and delegates to it. arrange
 * reads the static tolerance, phase and mode of SplineInterpolator and the TableLookup.values
 * array. With zero tolerance it hands the work to SplineInterpolator.create and returns. Otherwise
 * it scans from index 0 up to the buffer limit, picks a window, shapes a value by mode and calls
 * report or reportValue before moving on. A flags word drives a state dispatch inside arrange;
 * with the bits it starts with, the route depends only on phase, mode, limit and the table
 * contents.
 */
package app.render5;

import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve7.SeekPosition;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.text.layout.Container;
import app.curve15.RenderTask;

import app.render.curve.Slot;

public class PageComparator implements Comparator {
  private static String[] labels;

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
  }// end of static initializer

  /**
   * Set once by the constructor. compare reads theme.defaults.entity as its reference entity
   * whenever Slot.seek or its track is null.
   */
  public final Container theme;

  public PageComparator(Container container) {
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
        // The container is stored without a null check; a null theme only shows up later, as a
        // NullPointerException in compare, and only when the fallback reference is needed.
        theme = container;
        return;
      }
    }
  }

  // Orders positions by their track's distance from the current track, nearest first.
  public int compare(SeekPosition seekPosition, SeekPosition seekPosition1) {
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
        // Each argument is reduced to its track, and both tracks are measured from the same
        // reference entity, so the two keys can be compared directly.
        Entity firstView = seekPosition.getTrack();
        Entity otherView = seekPosition1.getTrack();
        Entity chosen;
        // The reference is the current seek's track. If Slot.seek is null or has no track, the
        // container's defaults entity is used instead, so ordering still works before any seek
        // exists.
        if (Slot.seek == null
            || Slot.seek.getTrack() == null) {
          chosen = theme.defaults.entity;
        } else {
          chosen = Slot.seek.getTrack();
        }
        // The keys are float distances from the reference, so a smaller distance sorts first.
        float firstKey = chosen.distanceTo(firstView);
        float secondKey = chosen.distanceTo(otherView);
        // The result follows the sign of firstKey - secondKey. For 2.5 against 4.0 the difference
        // is -1.5, so the result is -1. For 5.0 against 3.0 the difference is 2.0, which is
        // neither below zero nor zero, so the result is 0x26d1 & 0x4809, which is 1.
        if (!(firstKey - secondKey < 0.0F)) {
          // Equal keys return ~0x29a4 & 0x2924, which is 0 because every bit of 0x2924 is also in
          // 0x29a4. A NaN difference, from a NaN distance or from two infinite distances, fails
          // both tests and returns 1.
          if (firstKey - secondKey != 0.0F) {
            return 0x26d1 & 0x4809;
          }
          return ~0x29a4 & 0x2924;
        }
        return -1;
      }
    }
  }

  /**
   * This is the raw Comparator entry point. Both arguments are cast to SeekPosition, so an
   * argument of any other type throws ClassCastException before the typed overload decides the
   * order.
   */
  @Override
  public int compare(Object object, Object object1) {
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
        SeekPosition seekPosition = (SeekPosition) object;
        SeekPosition seekPosition1 = (SeekPosition) object1;
        return compare(seekPosition, seekPosition1);
      }
    }
  }

  public void arrange(RenderTask task, Bounds2 bounds) {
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
        // flags starts as 0x853443BC. Its bits steer the branches below, and every mask applied
        // later keeps the bits those branches test, so the route through arrange depends only on
        // tolerance, phase, mode, limit and the table values.
        int flags = 0x853D47BD & 0x8ff45bfe;
        boolean branch;
        // A nonzero tolerance leads to the table walk. Zero tolerance delegates to
        // SplineInterpolator.create with this comparator and the task, and the poll loop then
        // returns at once.
        if (SplineInterpolator.tolerance != 0.0) {
          branch = false;
        } else {
          SplineInterpolator.create(this, task);
          branch = true;
        }
        poll: while (true) {
          // branch is true here either after create or after the walk has passed the limit. Bit
          // 0x8 is set in flags, so this path returns.
          if (branch) {
            if ((flags & 0x8) == 0) {
              flags &= 0x6cf3a862;
              branch = false;
              continue;
            }
            return;
          }
          // Bit 0x2000 is clear, so the walk begins. The mask leaves flags at 0x853041BC.
          if ((flags & 0x2000) == 0) {
            flags &= 0xef7b6dbe;
            // index starts at 0, since ~0x4042 & 0x4042 is 0, and it moves forward only through
            // nextIndex at the end of each pass.
            int index = ~0x4042 & 0x4042;
            int limit = RenderTask.getBufferLimit();
            // The reference is TableLookup.values[0], because 0x3c17 & ~0x3c97 is 0. It is read
            // once and stays fixed for the whole walk, so the table must hold at least one value
            // and every non-NONE window is measured against this first value.
            double reference = TableLookup.values[0x3c17 & ~0x3c97];
            // Profiler.start is called once per walk, after the reference is read and before the
            // first window is chosen.
            Profiler.start();
            while (true) {
              double candidate = 0.0;
              int nextSearch;
              double chosenValue;
              int endIndex;
              // In any phase other than NONE, the window grows forward from index, candidate sits
              // tolerance/1000 below the reference, and chosenValue starts at the reference
              // itself.
              if (SplineInterpolator.phase != Phase.NONE) {
                int masked = flags & 0xef7fad1a;
                // For example, tolerance 20 with reference 5.0 gives candidate 4.98.
                candidate = reference - SplineInterpolator.tolerance * 0.001;
                // The bound is limit - 1, since 0x41 & 0x2101 is 1, which keeps nextSearch + 1
                // inside the buffer. With limit 5, values {5, 3, 4, 6, 2} and index 0, the values
                // 3 and 4 are below 5 but 6 is not, so endIndex becomes 2.
                nextSearch = index;
                // advance while the following value is still below the reference
                for (; nextSearch < limit - (0x41 & 0x2101) && TableLookup.values[nextSearch + (0x3001 & 0x235)] < reference; nextSearch++) {
                  ;
                }
                flags = masked & 0x97342979;
                chosenValue = reference;
                endIndex = nextSearch;
              } else {
                // In phase NONE the window has a fixed length: nextSearch = max(index,
                // roundIndex(tolerance) + index - 1), since 0x4101 & 0x881 is 1. If roundIndex
                // returns 3 and index is 0, the window is 0..2. A result of 1 or less shrinks the
                // window to index alone.
                nextSearch = Math.max(index, MathUtil.roundIndex(SplineInterpolator.tolerance) + index
                    - (0x4101 & 0x881));
                double startValue = TableLookup.values[index];
                chosenValue = startValue;
                endIndex = nextSearch;
                // candidate is the table value at the window's end, read only when that index is
                // inside the buffer. Otherwise candidate stays 0.0, and the state-0 route below
                // skips reporting.
                if (nextSearch < limit) {
                  candidate = TableLookup.values[nextSearch];
                  endIndex = nextSearch;
                  chosenValue = startValue;
                }
              }
              step: while (true) {
                int state;
                if ((flags & 0x10) != 0) {
                  if ((flags & 0x20000) != 0) {
                    flags &= 0xf3d7e77f;
                    state = 7;
                  } else if ((flags & 0x40000000) != 0) {
                    flags &= 0xdb568bf5;
                    state = 6;
                  } else if ((flags & 0x800) != 0) {
                    flags &= 0x5c6061a6;
                    state = 5;
                  } else if ((flags & 0x100000) != 0) {
                    if ((flags & 0x40) != 0) {
                      flags &= 0x8f13b59c;
                      state = 3;
                    } else if ((flags & 0x400000) != 0) {
                      flags &= 0xcd2e76b9;
                      state = 2;
                    } else if ((flags & 0x800) == 0) {
                      if ((flags & 0x8) == 0) {
                        flags &= 0x1891027;
                        state = 0;
                      } else {
                        flags &= 0x9d3e59df;
                        // With the current flags, this selection gives state 0 when the window has
                        // reached limit, state 1 when mode is not SURFACE, and state 3 for
                        // SURFACE, which keeps chosenValue as it is.
                        if (endIndex >= limit) {
                          state = 0;
                        } else if (SplineInterpolator.mode != Mode.SURFACE) {
                          state = 1;
                        } else {
                          state = 3;
                        }
                      }
                    } else {
                      state = 1;
                    }
                  } else {
                    state = 4;
                  }
                } else {
                  state = 8;
                }
                int nextIndex;
                // Each case either chooses the next state and continues, or breaks out of the
                // switch to the post-switch code, or leaves dispatch with nextIndex already set.
                dispatch: while (true) {
                  switch (state) {
                  // State 0 handles a window that runs to or past limit. With these flags it sets
                  // nextSearch to 0 (0x3ec4 & ~0x3ed4) and breaks without reporting, so the index
                  // simply moves on.
                  case 0:
                    if ((flags & 0x1000) != 0) {
                      flags &= 0xac07ebb0;
                      state = 8;
                      continue;
                    }
                    if ((flags & 0x8) == 0) {
                      flags &= 0x909e403f;
                      state = 7;
                      continue;
                    }
                    if ((flags & 0x200000) == 0) {
                      flags &= 0x4f611961;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x800) == 0) {
                      if ((flags & 0x8000000) == 0) {
                        if ((flags & 0x8000000) != 0) {
                          flags &= 0x603b0c1a;
                          state = 3;
                          continue;
                        }
                        if ((flags & 0x1000) != 0) {
                          flags &= 0x59c36f84;
                          state = 2;
                          continue;
                        }
                        if ((flags & 0x100000) != 0) {
                          if ((flags & 0x800) == 0) {
                            flags &= 0xd5f32f5d;
                            nextSearch = 0x3ec4 & ~0x3ed4;
                            break;
                          }
                          continue step;
                        }
                        state = 1;
                        continue;
                      }
                      state = 4;
                      continue;
                    }
                    state = 5;
                    continue;
                  // State 1 serves every mode except SURFACE. OCEAN_FLOOR takes candidate as the
                  // value and goes to state 3; every other mode goes to state 2 to take an
                  // average.
                  case 1:
                    if ((flags & 0x7fffffff) != 0) {
                      if ((flags & 0x400000) != 0) {
                        flags &= 0x194c0e31;
                        state = 7;
                        continue;
                      }
                      if ((flags & 0x800000) != 0) {
                        flags &= 0xf6cd1dcb;
                        state = 6;
                        continue;
                      }
                      if ((flags & 0x7fffffff) != 0) {
                        if ((flags & 0x8) != 0) {
                          if ((flags & 0x200000) != 0) {
                            if ((flags & 0x1000000) == 0) {
                              flags &= 0xc926683e;
                              state = 2;
                              continue;
                            }
                            if ((flags & 0x10) != 0) {
                              if ((flags & 0x800) == 0) {
                                flags &= 0x8db8c9be;
                                if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                                  state = 2;
                                  continue;
                                }
                                // For example, reference 5.0 and tolerance 20 in a non-NONE phase
                                // give chosenValue 4.98.
                                chosenValue = candidate;
                                state = 3;
                                continue;
                              }
                              continue step;
                            }
                            state = 0;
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
                    state = 8;
                    continue;
                  // State 2 replaces chosenValue with the midpoint of candidate and chosenValue,
                  // then continues to state 3.
                  case 2:
                    if ((flags & 0x200000) == 0) {
                      flags &= 0xd12a0549;
                      state = 8;
                      continue;
                    }
                    if ((flags & 0x8000000) != 0) {
                      flags &= 0xad240c13;
                      state = 7;
                      continue;
                    }
                    if ((flags & 0x4000000) == 0) {
                      flags &= 0x52c66ec8;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x40000000) == 0) {
                      if ((flags & 0x2000) != 0) {
                        flags &= 0xc6a073f5;
                        state = 4;
                        continue;
                      }
                      if ((flags & 0x4000000) == 0) {
                        flags &= 0x6f3c2f12;
                        state = 3;
                        continue;
                      }
                      if ((flags & 0x100) != 0) {
                        if ((flags & 0x100000) == 0) {
                          flags &= 0x6647ffad;
                          state = 0;
                          continue;
                        }
                        if ((flags & 0x40) != 0) {
                          flags &= 0x22661379;
                          continue step;
                        }
                        flags &= 0xe7f7fdb9;
                        // In a non-NONE phase, reference 5.0 and candidate 4.98 give 4.99. In
                        // phase NONE, a start value of 2.0 and an end value of 6.0 give 4.0.
                        chosenValue = 0.5 * (candidate + chosenValue);
                        state = 3;
                        continue;
                      }
                      state = 1;
                      continue;
                    }
                    state = 5;
                    continue;
                  // State 3 chooses how the value is reported. Only in phase PARTIAL, and only
                  // when the value at index is below the reference, does it set nextSearch to 1
                  // (0x802 ^ 0x803) and go to state 5 for a window report. Phase NONE always goes
                  // on to state 4.
                  case 3:
                    if ((flags & 8) == 0) {
                      flags &= 0x1845cac8;
                      state = 8;
                      continue;
                    }
                    if ((flags & 0x800) != 0) {
                      flags &= 0x21f89938;
                      state = 7;
                      continue;
                    }
                    if ((flags & 0x100) != 0) {
                      if ((flags & 0x1000) != 0) {
                        flags &= 0x7852edc0;
                        state = 5;
                        continue;
                      }
                      if ((flags & 2) == 0) {
                        if ((flags & 0x1000000) != 0) {
                          if ((flags & 0x40) == 0) {
                            if ((flags & 0x40000000) != 0) {
                              flags &= 0x672d2ab;
                              state = 0;
                              continue;
                            }
                            if ((flags & 0x1000) == 0) {
                              flags &= 0xb57663bd;
                              if (SplineInterpolator.phase != Phase.PARTIAL
                                  || !(TableLookup.values[index] < reference)) {
                                state = 4;
                                continue;
                              }
                              nextSearch = 0x802 ^ 0x803;
                              state = 5;
                              continue;
                            }
                            continue step;
                          }
                          state = 1;
                          continue;
                        }
                        state = 2;
                        continue;
                      }
                      state = 4;
                      continue;
                    }
                    state = 6;
                    continue;
                  // State 4 sets nextSearch to 0, since ~0x1db4 & 0x19a4 is 0, before going to
                  // state 5. In a non-NONE phase this later means the index advances by a single
                  // step.
                  case 4:
                    if ((flags & 0x200000) != 0) {
                      if ((flags & 0x20000) != 0) {
                        flags &= 0xf5925e09;
                        state = 7;
                        continue;
                      }
                      if ((flags & 0x8) != 0) {
                        if ((flags & 0x7fffffff) == 0) {
                          flags &= 0x571338e1;
                          state = 5;
                          continue;
                        }
                        if ((flags & 0x4000000) == 0) {
                          flags &= 0x9fd29953;
                          state = 3;
                          continue;
                        }
                        if ((flags & 0x1000000) != 0) {
                          if ((flags & 2) != 0) {
                            flags &= 0xbef8bb49;
                            state = 1;
                            continue;
                          }
                          if ((flags & 0x800000) == 0) {
                            if ((flags & 0x800000) == 0) {
                              flags &= 0xe77ba11f;
                              nextSearch = ~0x1db4 & 0x19a4;
                              state = 5;
                              continue;
                            }
                            continue step;
                          }
                          state = 0;
                          continue;
                        }
                        state = 2;
                        continue;
                      }
                      state = 6;
                      continue;
                    }
                    state = 8;
                    continue;
                  // State 5 sends phase NONE, or any nonzero nextSearch, to state 6, which reports
                  // with the window bounds. Everything else goes to state 7, which reports the
                  // value alone.
                  case 5:
                    if ((flags & 0x40) != 0) {
                      flags &= 0x3fbe029b;
                      state = 8;
                      continue;
                    }
                    if ((flags & 0x10) != 0) {
                      if ((flags & 0x8000000) != 0) {
                        flags &= 0x49e13e40;
                        state = 6;
                        continue;
                      }
                      if ((flags & 0x100000) == 0) {
                        flags &= 0x7504ae19;
                        state = 4;
                        continue;
                      }
                      if ((flags & 2) == 0) {
                        if ((flags & 0x4000000) != 0) {
                          if ((flags & 0x800) != 0) {
                            flags &= 0xa009628;
                            state = 1;
                            continue;
                          }
                          if ((flags & 0x200000) != 0) {
                            if ((flags & 0x1000000) != 0) {
                              flags &= 0xb772dfdd;
                              if (SplineInterpolator.phase == Phase.NONE || nextSearch != 0) {
                                state = 6;
                                continue;
                              }
                              state = 7;
                              continue;
                            }
                            continue step;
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
                    state = 7;
                    continue;
                  // State 6 is reached with the value already shaped. After report, the
                  // post-switch code decides how far index moves.
                  case 6:
                    if ((flags & 0x100) != 0) {
                      if ((flags & 0x20000) != 0) {
                        flags &= 0xa0df7f96;
                        state = 7;
                        continue;
                      }
                      if ((flags & 2) != 0) {
                        flags &= 0xaf2458f2;
                        state = 5;
                        continue;
                      }
                      if ((flags & 0x800) != 0) {
                        flags &= 0x282a1889;
                        state = 4;
                        continue;
                      }
                      if ((flags & 0x400000) != 0) {
                        flags &= 0x9a243120;
                        state = 3;
                        continue;
                      }
                      if ((flags & 0x100) == 0) {
                        flags &= 0x1b991bf0;
                        state = 2;
                        continue;
                      }
                      if ((flags & 0x4000000) == 0) {
                        flags &= 0x667e9e15;
                        state = 1;
                        continue;
                      }
                      if ((flags & 0x100000) == 0) {
                        flags &= 0x2bdb9961;
                        state = 0;
                        continue;
                      }
                      if ((flags & 0x4000000) == 0) {
                        flags &= 0xd29409c0;
                        continue step;
                      }
                      flags &= 0xb57f43dc;
                      // report receives the task, the shaped value, and the first and last indices
                      // of the window.
                      SplineInterpolator.report(task, chosenValue, index, endIndex);
                      break;
                    }
                    state = 8;
                    continue;
                  // State 7 is only reached outside phase NONE with nextSearch at 0. It reports
                  // with RenderTask.isEnabled() and 0.0; the post-switch code then advances index
                  // by exactly one.
                  case 7:
                    if ((flags & 0x40000000) == 0) {
                      if ((flags & 2) != 0) {
                        flags &= 0x644aae47;
                        state = 6;
                        continue;
                      }
                      if ((flags & 0x2000) == 0) {
                        if ((flags & 0x8000000) != 0) {
                          flags &= 0x2b293b07;
                          state = 4;
                          continue;
                        }
                        if ((flags & 0x100000) == 0) {
                          flags &= 0xa6fd39de;
                          state = 3;
                          continue;
                        }
                        if ((flags & 0x1000) == 0) {
                          if ((flags & 0x800000) == 0) {
                            if ((flags & 2) != 0) {
                              flags &= 0x1c6ca9b8;
                              state = 0;
                              continue;
                            }
                            if ((flags & 0x40) != 0) {
                              flags &= 0x38fe3031;
                              continue step;
                            }
                            flags &= 0xd7bfd51b;
                            SplineInterpolator.reportValue(RenderTask.isEnabled(), chosenValue, 0.0);
                            break;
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
                    state = 8;
                    continue;
                  // The default state sets nextIndex just past the window's end, since 0x191 ^
                  // 0x190 is 1. For example, window 0..2 gives next index 3, so windows reported
                  // this way never overlap.
                  default:
                    if ((flags & 0x1000000) == 0) {
                      flags &= 0x3932a5ce;
                      state = 7;
                      continue;
                    }
                    if ((flags & 0x1000000) != 0) {
                      if ((flags & 0x20000) == 0) {
                        if ((flags & 0x100000) == 0) {
                          flags &= 0xd75b9c29;
                          state = 4;
                          continue;
                        }
                        if ((flags & 0x40) != 0) {
                          flags &= 0xfca11ffc;
                          state = 3;
                          continue;
                        }
                        if ((flags & 0x20000) == 0) {
                          if ((flags & 0x800) != 0) {
                            flags &= 0xb6df8dd;
                            state = 1;
                            continue;
                          }
                          if ((flags & 8) == 0) {
                            flags &= 0x2124d3f4;
                            state = 0;
                            continue;
                          }
                          if ((flags & 8) == 0) {
                            flags &= 0x7494c8d9;
                            continue step;
                          }
                          flags &= 0xd5b5835a;
                          // After a state-0 pass in phase NONE, endIndex is already at least
                          // limit, so this nextIndex ends the walk.
                          nextIndex = endIndex + (0x191 ^ 0x190);
                          break dispatch;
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
                  // After a report, a NONE phase always routes through the default state, which is
                  // where the index advances past the window. Other phases move the index on by one,
                  // and they only leave here once nextSearch is 0.
                  if (SplineInterpolator.phase == Phase.NONE) {
                    state = 8;
                    continue;
                  }
                  nextIndex = index + 1;
                  if (nextSearch == 0) {
                    break;
                  }
                  state = 8;
                }
                // This mask leaves flags at 0x85300118. Every pass ends with the same value, so
                // later iterations follow the same routing rules as the first.
                flags &= 0xddbddd59;
                index = nextIndex;
                // limit - 1 is the last index the walk starts a window from; with limit 5 the walk
                // continues while index is 4 or less. A limit of 0 or less ends the walk after one
                // pass without any report.
                if (nextIndex <= limit - (0x4a08 ^ 0x4a09)) {
                  break;
                }
                // Past the limit, branch is set and the poll loop returns, because bit 0x8 is
                // still set in flags.
                branch = true;
                continue poll;
              }
            }
          }
          branch = true;
        }
      }
    }
  }

}
