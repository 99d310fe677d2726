package app.animation.curve;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import it.unimi.dsi.fastutil.longs.LongLinkedOpenHashSet;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.LevelQueue;

/**
 * A long hash set that keeps insertion order and holds its table at a fixed capacity until a
 * rehash request passes maxSize.
 */
public class LongCacheSet extends LongLinkedOpenHashSet {
  private static String[] labels;

  static {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          skip: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              retry: while (true) {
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
                        continue retry;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break skip;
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
   * Rehash threshold. Requests for a table size at or below this value are dropped, so the table
   * keeps its capacity.
   */
  public final int maxSize;

  /**
   * The queue this set was built for. It is only stored here and never read in this class.
   */
  public final LevelQueue source;

  /**
   * expected and loadFactor go straight to LongLinkedOpenHashSet. maxSize only decides which later
   * rehash requests take effect.
   */
  public LongCacheSet(LevelQueue source, int expected, float loadFactor, int maxSize) {
    super(expected, loadFactor);
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          skip: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              retry: while (true) {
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
                        continue retry;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break skip;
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
        this.source = source;
        this.maxSize = maxSize;
        return;
      }
    }
  }

  // Resizes only when the requested size exceeds maxSize.
  @Override
  public void rehash(int newSize) {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          skip: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              retry: while (true) {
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
                        continue retry;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break skip;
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
        // fastutil calls rehash both to grow on insert and to shrink after removals or trim.
        // Skipping sizes up to maxSize stops those shrinks and any growth below the threshold.
        // Past maxSize, the table changes size normally.
        if (newSize > this.maxSize) {
          super.rehash(newSize);
        }
        return;
      }
    }
  }

  /**
   * Walks the sorted sample table TableLookup.values from index 0 and hands each matched range and
   * value to SplineInterpolator. It stops once the next start passes the buffer limit.
   */
  public void processEntries(RenderTask task, CurveFitter2 fitter) {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          skip: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              retry: while (true) {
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
                        continue retry;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break skip;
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
        int key = 0xa7687f99 & 0x8db03d98;
        int done;
        // A step of exactly 0.0 builds the interpolator from this set and the task first. Any
        // other step goes straight to the scan.
        if (SplineInterpolator.step != 0.0) {
          done = 0;
        } else {
          SplineInterpolator.create(this, task);
          done = 1;
        }
        run: while (true) {
          if (done != 0) {
            if ((key & 0x100000) != 0) {
              key &= 0xf056f301;
              done = 0;
              continue;
            }
            return;
          }
          if ((key & 0x7fffffff) != 0) {
            key &= 0xa33d3d9e;
            // Evaluates to 0, so the scan always begins at the first table entry.
            int start = 0x7882 & ~0x7892;
            int limit = RenderTask.getBufferLimit();
            // The index evaluates to 0, so the target is the first table value,
            // TableLookup.values[0].
            double target = TableLookup.values[~0x6cef & 0x648e];
            // Profiler.start() runs once before the scan loop begins.
            Profiler.start();
            while (true) {
              double upper = 0.0;
              int index;
              double value;
              int end;
              // Phase.NONE picks a fixed-stride window. Any other phase searches forward for the
              // first entry that is not below the target.
              if (SplineInterpolator.mode != Phase.NONE) {
                int saved = key & 0xdfad3dbb;
                // The step is scaled by 0.001 here. For example, a step of 250.0 puts upper 0.25
                // below the target.
                upper = target - SplineInterpolator.step * 0.001;
                index = start;
                while (true) {
                  // The bound is limit - 1, and the probe reads index + 1, so values[limit] is
                  // never read. The search ends when index reaches limit - 1, or when values[index
                  // + 1] is no longer below the target.
                  if (index >= limit - (0x80b ^ 0x80a)
                      || !(TableLookup.values[index + (0x2311 & 0x4089)] < target)) {
                    key = saved & 0x9b38bf9d;
                    value = target;
                    end = index;
                    break;
                  }
                  index++;
                }
              } else {
                // The stride is floor(step) + start - 1. With start 0 and step 4.7, index becomes
                // 3.
                index = Math.max(start, MathUtil.floor(SplineInterpolator.step) + start
                    - (0xffff8020 ^ 0xffff8021));
                double first = TableLookup.values[start];
                value = first;
                end = index;
                // upper is filled in only when index < limit. Otherwise it stays 0.0, and the
                // range end still points past the buffer.
                if (index < limit) {
                  upper = TableLookup.values[index];
                  end = index;
                  value = first;
                }
              }
              // The bits of key select the next state.
              states: while (true) {
                int state;
                if ((key & 0x10000000) == 0) {
                  if ((key & 0x8000) != 0) {
                    key &= 0x2c184eae;
                    state = 7;
                  } else if ((key & 0x40) != 0) {
                    key &= 0x7986b543;
                    state = 6;
                  } else if ((key & 0x1000) != 0) {
                    if ((key & 0x1000) == 0) {
                      key &= 0x8f47c9cf;
                      state = 4;
                    } else if ((key & 0x100) != 0) {
                      if ((key & 0x80) != 0) {
                        if ((key & 0x10) == 0) {
                          key &= 0x22097903;
                          state = 1;
                        } else if ((key & 0x40) != 0) {
                          key &= 0xd17ba2ce;
                          state = 0;
                        } else {
                          key &= 0xc3f77fbf;
                          // A range end at or past limit sends control to state 0, whatever the
                          // sample mode is.
                          if (end >= limit) {
                            state = 0;
                          } else if (SplineInterpolator.sampleMode != Mode.LOWER) {
                            state = 1;
                          } else {
                            state = 3;
                          }
                        }
                      } else {
                        state = 2;
                      }
                    } else {
                      state = 3;
                    }
                  } else {
                    state = 5;
                  }
                } else {
                  state = 8;
                }
                int next;
                transitions: while (true) {
                  switch (state) {
                    case 0:
                      if ((key & 0x400) == 0) {
                        key &= 0x6a1dfb60;
                        state = 8;
                        continue;
                      }
                      if ((key & 0x20) == 0) {
                        if ((key & 0x1000) == 0) {
                          key &= 0x2bea8656;
                          state = 6;
                          continue;
                        }
                        if ((key & 0x800000) != 0) {
                          key &= 0x6c08be71;
                          state = 5;
                          continue;
                        }
                        if ((key & 0x20) == 0) {
                          if ((key & 0x40) != 0) {
                            key &= 0x4132270;
                            state = 3;
                            continue;
                          }
                          if ((key & 0x8000) == 0) {
                            if ((key & 0x20) != 0) {
                              key &= 0xbe673ca3;
                              state = 1;
                              continue;
                            }
                            if ((key & 0x200000) == 0) {
                              key &= 0x203061d0;
                              continue states;
                            }
                            key &= 0xa5be3dd1;
                            // Evaluates to 0. A zero index later marks the point where the
                            // transition loop may hand control back.
                            index = 0x5f02 & ~0x5f1a;
                            break;
                          }
                          state = 2;
                          continue;
                        }
                        state = 4;
                        continue;
                      }
                      state = 7;
                      continue;
                    case 1:
                      if ((key & 0x1000) == 0) {
                        key &= 0x758a1d4e;
                        state = 8;
                        continue;
                      }
                      if ((key & 2) == 0) {
                        if ((key & 0x80) == 0) {
                          key &= 0x43266245;
                          state = 6;
                          continue;
                        }
                        if ((key & 0x1000) != 0) {
                          if ((key & 0x200000) == 0) {
                            key &= 0xd1b07046;
                            state = 4;
                            continue;
                          }
                          if ((key & 0x8000) != 0) {
                            key &= 0x8ae86895;
                            state = 3;
                            continue;
                          }
                          if ((key & 0x1000000) == 0) {
                            key &= 0xe68ae07;
                            state = 2;
                            continue;
                          }
                          if ((key & 0x8000) == 0) {
                            if ((key & 0x10) != 0) {
                              key &= 0x8becfd9f;
                              // Only Mode.UPPER replaces the value with the upper bound. Other
                              // modes move on to state 2.
                              if (SplineInterpolator.sampleMode != Mode.UPPER) {
                                state = 2;
                                continue;
                              }
                              value = upper;
                              state = 3;
                              continue;
                            }
                            continue states;
                          }
                          state = 0;
                          continue;
                        }
                        state = 5;
                        continue;
                      }
                      state = 7;
                      continue;
                    case 2:
                      if ((key & 0x80) != 0) {
                        if ((key & 2) != 0) {
                          key &= 0x91cc3140;
                          state = 7;
                          continue;
                        }
                        if ((key & 0x400) != 0) {
                          if ((key & 0x8000) != 0) {
                            key &= 0xb43e16be;
                            state = 5;
                            continue;
                          }
                          if ((key & 0x8000) != 0) {
                            key &= 0x77031d6b;
                            state = 4;
                            continue;
                          }
                          if ((key & 0x1000000) != 0) {
                            if ((key & 0x7fffffff) != 0) {
                              if ((key & 0x800000) == 0) {
                                if ((key & 0x8000) != 0) {
                                  key &= 0x458bb5cc;
                                  continue states;
                                }
                                key &= 0x812b7d91;
                                // Midpoint of the two bounds. With value 2.0 and upper 3.0, this
                                // emits 2.5.
                                value = 0.5 * (upper + value);
                                state = 3;
                                continue;
                              }
                              state = 0;
                              continue;
                            }
                            state = 1;
                            continue;
                          }
                          state = 3;
                          continue;
                        }
                        state = 6;
                        continue;
                      }
                      state = 8;
                      continue;
                    case 3:
                      if ((key & 0x7fffffff) == 0) {
                        key &= 0x91441590;
                        state = 8;
                        continue;
                      }
                      if ((key & 0x40) != 0) {
                        key &= 0x287fd4a3;
                        state = 7;
                        continue;
                      }
                      if ((key & 0x20) == 0) {
                        if ((key & 0x8000) != 0) {
                          key &= 0x181714b5;
                          state = 5;
                          continue;
                        }
                        if ((key & 0x1000000) == 0) {
                          key &= 0x5ca4a58a;
                          state = 4;
                          continue;
                        }
                        if ((key & 0x800000) == 0) {
                          if ((key & 0x800000) != 0) {
                            key &= 0x894ddd38;
                            state = 1;
                            continue;
                          }
                          if ((key & 0x8000) != 0) {
                            key &= 0x8b1d164;
                            state = 0;
                            continue;
                          }
                          if ((key & 0x400) != 0) {
                            key &= 0xcd3fbf9c;
                            // In Phase.PARTIAL, with a first entry below the target, index is set
                            // to 1. Otherwise control moves to state 4 and index stays as it was.
                            if (SplineInterpolator.mode != Phase.PARTIAL
                                || !(TableLookup.values[start] < target)) {
                              state = 4;
                              continue;
                            }
                            index = 0x2e0 ^ 0x2e1;
                            state = 5;
                            continue;
                          }
                          continue states;
                        }
                        state = 2;
                        continue;
                      }
                      state = 6;
                      continue;
                    case 4:
                      if ((key & 2) == 0) {
                        if ((key & 0x400) == 0) {
                          key &= 0x15872dcc;
                          state = 7;
                          continue;
                        }
                        if ((key & 0x100000) != 0) {
                          key &= 0x6dfae0aa;
                          state = 6;
                          continue;
                        }
                        if ((key & 0x100000) != 0) {
                          key &= 0x1d776d05;
                          state = 5;
                          continue;
                        }
                        if ((key & 0x100000) == 0) {
                          if ((key & 0x7fffffff) != 0) {
                            if ((key & 0x8000) != 0) {
                              key &= 0xa0b009ed;
                              state = 1;
                              continue;
                            }
                            if ((key & 0x10) == 0) {
                              key &= 0x1b14a9a4;
                              state = 0;
                              continue;
                            }
                            if ((key & 0x1000) != 0) {
                              key &= 0xf72e7fd4;
                              index = ~0x6ca7 & 0x68a7;
                              state = 5;
                              continue;
                            }
                            continue states;
                          }
                          state = 2;
                          continue;
                        }
                        state = 3;
                        continue;
                      }
                      state = 8;
                      continue;
                    case 5:
                      if ((key & 0x1000) == 0) {
                        key &= 0xe831a2fb;
                        state = 8;
                        continue;
                      }
                      if ((key & 0x800000) == 0) {
                        if ((key & 0x100000) == 0) {
                          if ((key & 0x8000) == 0) {
                            if ((key & 0x800) != 0) {
                              if ((key & 0x7fffffff) != 0) {
                                if ((key & 0x800) != 0) {
                                  if ((key & 0x7fffffff) != 0) {
                                    if ((key & 0x800) != 0) {
                                      key &= 0x91b87f98;
                                      // A non-zero index, or Phase.NONE, leads to the range emit
                                      // in state 6. Otherwise control goes to the value-only emit
                                      // in state 7.
                                      if (SplineInterpolator.mode == Phase.NONE
                                          || index != 0) {
                                        state = 6;
                                        continue;
                                      }
                                      state = 7;
                                      continue;
                                    }
                                    continue states;
                                  }
                                  state = 0;
                                  continue;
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
                        state = 6;
                        continue;
                      }
                      state = 7;
                      continue;
                    case 6:
                      if ((key & 0x80) != 0) {
                        if ((key & 0x800000) != 0) {
                          key &= 0xe0dde90b;
                          state = 7;
                          continue;
                        }
                        if ((key & 0x200000) != 0) {
                          if ((key & 0x400) == 0) {
                            key &= 0x64eb3e25;
                            state = 4;
                            continue;
                          }
                          if ((key & 0x1000000) != 0) {
                            if ((key & 2) != 0) {
                              key &= 0x668ef066;
                              state = 2;
                              continue;
                            }
                            if ((key & 0x10) != 0) {
                              if ((key & 0x400) != 0) {
                                if ((key & 0x1000000) == 0) {
                                  key &= 0xd99a54ea;
                                  continue states;
                                }
                                key &= 0x8fac3f93;
                                // Emits the chosen value together with its table range [start,
                                // end] to the task.
                                SplineInterpolator.create(task, value, start, end);
                                break;
                              }
                              state = 0;
                              continue;
                            }
                            state = 1;
                            continue;
                          }
                          state = 3;
                          continue;
                        }
                        state = 5;
                        continue;
                      }
                      state = 8;
                      continue;
                    case 7:
                      if ((key & 0x800) != 0) {
                        if ((key & 0x800000) != 0) {
                          key &= 0xbff18f4c;
                          state = 6;
                          continue;
                        }
                        if ((key & 0x800) != 0) {
                          if ((key & 2) == 0) {
                            if ((key & 0x100) == 0) {
                              key &= 0xc6d601cb;
                              state = 3;
                              continue;
                            }
                            if ((key & 0x800) == 0) {
                              key &= 0x2f5ecb2f;
                              state = 2;
                              continue;
                            }
                            if ((key & 0x100) != 0) {
                              if ((key & 0x400) == 0) {
                                key &= 0x8844e998;
                                state = 0;
                                continue;
                              }
                              if ((key & 0x10) == 0) {
                                key &= 0x99d2620c;
                                continue states;
                              }
                              key &= 0xd7a67dd2;
                              // Emits the value alone, with 0.0 as the third argument. The first
                              // argument comes from RenderTask.isEnabled() instead of the task.
                              SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                              break;
                            }
                            state = 1;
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
                    default:
                      if ((key & 0x800) != 0) {
                        if ((key & 0x100000) == 0) {
                          if ((key & 0x7fffffff) == 0) {
                            key &= 0x14454bd4;
                            state = 5;
                            continue;
                          }
                          if ((key & 0x100) != 0) {
                            if ((key & 0x100) == 0) {
                              key &= 0xe7f90923;
                              state = 3;
                              continue;
                            }
                            if ((key & 0x800) != 0) {
                              if ((key & 0x400) == 0) {
                                key &= 0xfc5ab826;
                                state = 1;
                                continue;
                              }
                              if ((key & 0x2000) != 0) {
                                if ((key & 0x1000) != 0) {
                                  key &= 0xbfa9fd91;
                                  // The constant is 1, so the next scan starts one past the
                                  // current range end.
                                  next = end + (0x1895 & 0x4003);
                                  break transitions;
                                }
                                continue states;
                              }
                              state = 0;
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
                      }
                      state = 7;
                      continue;
                  }
                  // In Phase.NONE, control always returns to the default state instead of taking
                  // start + 1 as the next position.
                  if (SplineInterpolator.mode == Phase.NONE) {
                    state = 8;
                    continue;
                  }
                  next = start + 1;
                  // The hand-back with next = start + 1 happens only when index is 0. Any other
                  // index goes round the transition loop again.
                  if (index == 0) {
                    break;
                  }
                  state = 8;
                }
                key &= 0xa732fffb;
                start = next;
                // The bound is limit - 1. Any next value up to it starts another window, and a
                // larger one ends the run.
                if (next <= limit - (0x1150 ^ 0x1151)) {
                  break;
                }
                // Setting done makes the run loop return on its next pass, after the key check at
                // the top.
                done = 1;
                continue run;
              }
            }
          }
          done = 1;
        }
      }
    }
  }
}
