/*
 * Reports page bounds for the text source interface and runs a layout scan over the shared
 * TableLookup.values table. The object holds only its owner environment. getBounds applies a
 * render hint to that owner and then resolves the owner's root page. computeLayout calls
 * SplineInterpolator.create when the interpolator's tolerance is zero. Otherwise it walks the
 * table from index 0 to one below the buffer limit, using the first entry as a baseline. Each pass
 * picks a window end and a target value from the interpolator's kind and mode, reports them
 * through SplineInterpolator, and moves the window start forward until it passes the limit.
 */
package app.layout;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.Interval;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import hints.render.RenderHint;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.TextSource;

import app6.Environment;

import app.render7.SegmentInterpolator;

public class PageLayout implements TextSource {
  private static String[] strings;
  /**
   * Environment this layout belongs to. The private constructor sets it once, and getBounds reads
   * it to build the hint and to reach the page it resolves.
   */
  public final Environment owner;

  static {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 != 0) break;
          while (true) {
            System.out.println("#1");
            if (2 == 0) break;
            while (true) {
              System.out.println("#2");
              if (2 != 0) break;
              while (true) {
                System.out.println("#3");
                if (2 == 0) break;
                while (true) {
                  System.out.println("#4");
                  if (2 != 0) break;
                  System.out.println("#5");
                  if (2 != 0)
                    break;
                  
                }
              }
            }
          }
        }
      }
      // The initializer leaves the loop here on its first pass, so loading the class assigns no
      // fields.
      break;
    }
  }
  
  /**
   * Every construction reaches this constructor through this(env). owner is final, so this is the
   * one place it can be assigned.
   */
  private PageLayout(Environment env) {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 != 0) break;
          while (true) {
            System.out.println("#1");
            if (2 == 0) break;
            while (true) {
              System.out.println("#2");
              if (2 != 0) break;
              while (true) {
                System.out.println("#3");
                if (2 == 0) break;
                while (true) {
                  System.out.println("#4");
                  if (2 != 0) break;
                  System.out.println("#5");
                  if (2 != 0)
                    break;
                  
                }
              }
            }
          }
        }
      }
      this.owner = env;
      // This return is the only way out of the enclosing loop, so owner is assigned whenever the
      // constructor completes normally.
      return;
    }
  }
  
  /**
   * this(env) must be the first statement, so owner is already set when the rest of this body
   * runs, and the body then returns on its first pass.
   */
  public PageLayout(Environment env, SegmentInterpolator si) {
    this(env);
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 != 0) break;
          while (true) {
            System.out.println("#1");
            if (2 == 0) break;
            while (true) {
              System.out.println("#2");
              if (2 != 0) break;
              while (true) {
                System.out.println("#3");
                if (2 == 0) break;
                while (true) {
                  System.out.println("#4");
                  if (2 != 0) break;
                  System.out.println("#5");
                  if (2 != 0)
                    break;
                  
                }
              }
            }
          }
        }
      }
      return;
    }
  }
  
  /**
   * Each call builds a new RenderHint and applies it to the owner before resolve is called, in
   * that order.
   */
  @Override
  public Interval getBounds() {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 != 0) break;
          while (true) {
            System.out.println("#1");
            if (2 == 0) break;
            while (true) {
              System.out.println("#2");
              if (2 != 0) break;
              while (true) {
                System.out.println("#3");
                if (2 == 0) break;
                while (true) {
                  System.out.println("#4");
                  if (2 != 0) break;
                  System.out.println("#5");
                  if (2 != 0)
                    break;
                  
                }
              }
            }
          }
        }
      }
      // The second RenderHint argument, (~0x761c & 0x761c) != 0, is false: a value ANDed with its
      // own complement has no bits set.
      Environment.applyHint(this.owner, new RenderHint(this.owner, (~0x761c & 0x761c) != 0));
      // If the owner's settings or root is null, this line throws NullPointerException before
      // resolve is reached.
      return Environment.resolve(this.owner, this.owner.settings.getRoot().getPage());
    }
  }
  
  /**
   * Works only through SplineInterpolator's static fields and the shared table, and keeps no state
   * on this object between calls. Each pass moves min strictly forward, to min + 1 or to index2 +
   * 1 with index2 at least min. The scan therefore ends after at most max(limit, 1) passes.
   */
  public void computeLayout(RenderTask task, CurveFitter2 fitter) {
    while (14 != 0) {
      if (2 == 0) {
        while (true) {
          System.out.println("#0");
          if (2 != 0) break;
          while (true) {
            System.out.println("#1");
            if (2 == 0) break;
            while (true) {
              System.out.println("#2");
              if (2 != 0) break;
              while (true) {
                System.out.println("#3");
                if (2 == 0) break;
                while (true) {
                  System.out.println("#4");
                  if (2 != 0) break;
                  System.out.println("#5");
                  if (2 != 0)
                    break;
                  
                }
              }
            }
          }
        }
      }
      // flags starts as 0x61445610. Its 0x800 and 0x4000000 bits are clear, which is what the two
      // checks at the top of the restart loop read.
      int flags = 0x63c65713 & 0x695cf670;
      boolean flag;
      // A zero tolerance leads to SplineInterpolator.create with this object as the text source,
      // and flag then sends control straight to the return below. Any other tolerance, NaN
      // included since NaN != 0.0, runs the table scan instead.
      if (SplineInterpolator.tolerance != 0.0) {
        flag = false;
      } else {
        SplineInterpolator.create(this, task);
        flag = true;
      }
      
      restart:
      while (true) {
        if (flag) {
          // Bit 0x800 is clear, so a set flag returns here. That happens right after create, or
          // once a pass has moved min past limit - 1.
          if ((flags & 0x800) == 0) {
            flags &= 0x72e87698;
            return;
          }
          flag = false;
          continue;
        }
        // Bit 0x4000000 is clear in the starting flags, so control goes on to the scan setup
        // below.
        if ((flags & 0x4000000) != 0) {
          flags &= 0x6a3770b4;
          flag = true;
          continue;
        }
        flags &= 0x7b6ed436;
        // min is the start of the current window and begins at 0, since 0x7723 & ~0x7723 is 0.
        int min = 0x7723 & ~0x7723;
        int limit = RenderTask.getBufferLimit();
        // 0x3046 & ~0x3247 is 0, so the baseline is the first table entry. An empty table throws
        // ArrayIndexOutOfBoundsException here.
        double baseline = TableLookup.values[0x3046 & ~0x3247];
        // Runs once per call, because later arrivals at the restart loop come with flag set and
        // return before this line.
        Profiler.mark();
        
        while (true) {
          double target = 0.0;
          int index;
          double target2;
          int index2;
          
          if (SplineInterpolator.kind != Phase.NONE) {
            flags &= 0x27ddd6b4;
            // target sits a thousandth of the tolerance below the baseline. For baseline 10.0 and
            // tolerance 2.0 it is 9.998.
            target = baseline - SplineInterpolator.tolerance * 0.001;
            index = min;
            // advance while the next table entry is still below the baseline
            while (true) {
              // 0xffffe020 ^ 0xffffe021 is 1 and 0x200b & 0x1201 is 1, so the stop bound is limit
              // - 1 and the entry tested is index + 1. Stopping there keeps that read at or below
              // limit - 1, which needs the table to hold at least limit entries.
              if (index >= limit - (0xffffe020 ^ 0xffffe021)
                  || !(TableLookup.values[index + (0x200b & 0x1201)] < baseline)) {
                flags &= 0x285d7450;
                // With values {5, 3, 4, 6}, limit 4 and min 0, the scan stops at index 2 because
                // entry 3 (6) is not below 5. target2 starts as the baseline.
                target2 = baseline;
                index2 = index;
                break;
              }
              index++;
            }
          } else {
            // (0x170 ^ 0x171) is 1, so the window end lies ceilIndex(tolerance) - 1 entries past
            // min but never before min. For example, if ceilIndex returned 3 with min 5, index
            // would be 7.
            index = Math.max(min, MathUtil.ceilIndex(SplineInterpolator.tolerance) + min - (0x170 ^ 0x171));
            double val = TableLookup.values[min];
            target2 = val;
            index2 = index;
            // target is read only when index is inside the limit. Otherwise it stays 0.0, and
            // index2 >= limit routes the pass to state 0, which ends the scan without a report.
            if (index < limit) {
              target = TableLookup.values[index];
              index2 = index;
              target2 = val;
            }
          }
          
          // state machine driven by the flag bits; states 6 and 7 report the result
          select:
          while (true) {
            // With the bits flags carries in this method, the first checks fall through to the
            // branch on index2 and mode below, and that branch picks the starting state.
            int state;
            if ((flags & 0x800) != 0) {
              flags &= 0xa4414611;
              state = 8;
            } else if ((flags & 0x7fffffff) == 0) {
              flags &= 0x437c12a7;
              state = 7;
            } else if ((flags & 0x100000) != 0) {
              flags &= 0xd3b51847;
              state = 6;
            } else if ((flags & 0x20000000) == 0) {
              flags &= 0x78d4e43b;
              state = 5;
            } else if ((flags & 0x1000) == 0) {
              flags &= 0xc68afaa3;
              state = 4;
            } else if ((flags & 0x10000) != 0) {
              flags &= 0x2c77f620;
              state = 3;
            } else if ((flags & 0x10000) == 0) {
              if ((flags & 0x200000) != 0) {
                flags &= 0xcd090722;
                state = 1;
              } else if ((flags & 0x7fffffff) != 0) {
                flags &= 0x23ecdf9f;
                // An index2 at or past the limit goes to state 0. Otherwise SURFACE mode goes
                // straight to state 3 with target2 unchanged, and every other mode goes to state
                // 1.
                if (index2 >= limit) {
                  state = 0;
                } else if (SplineInterpolator.mode != Mode.SURFACE) {
                  state = 1;
                } else {
                  state = 3;
                }
              } else {
                state = 0;
              }
            } else {
              state = 2;
            }
            int next;
            dispatch:
            while (true) {
              switch (state) {
                // State 0 leaves the switch without reporting. Kind NONE then goes through state 8
                // to next = index2 + 1, which lies beyond limit - 1 and ends the scan; other kinds
                // move min forward by one.
                case 0:
                  if ((flags & 0x100000) != 0) {
                    flags &= 0x220bc782;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x80) == 0) {
                    if ((flags & 0x40) != 0) {
                      flags &= 0x9c10ac2d;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x80) == 0) {
                      if ((flags & 0x40) == 0) {
                        if ((flags & 0x400000) == 0) {
                          flags &= 0x6c6cb28;
                          state = 3;
                          continue;
                        }
                        if ((flags & 0x7fffffff) == 0) {
                          flags &= 0x92c2a430;
                          state = 2;
                          continue;
                        }
                        if ((flags & 0x20) != 0) {
                          flags &= 0x5cc42010;
                          state = 1;
                          continue;
                        }
                        if ((flags & 0x400) == 0) {
                          flags &= 0x72066b47;
                          continue select;
                        }
                        flags &= 0x21647ed2;
                        // ~0x63e7 & 0x60a5 is 0 because every bit of 0x60a5 is set in 0x63e7.
                        // After this break, index is 0, so the check below takes next = min + 1.
                        index = ~0x63e7 & 0x60a5;
                        break;
                      }
                      state = 4;
                      continue;
                    }
                    state = 5;
                    continue;
                  }
                  state = 7;
                  continue;
                // Under the current bits, state 1 splits OFFSET mode from the remaining
                // non-SURFACE modes. OFFSET takes target itself as target2 and goes to state 3;
                // the others go to state 2 for averaging.
                case 1:
                  if ((flags & 0x400000) != 0) {
                    if ((flags & 0x80000) == 0) {
                      if ((flags & 0x1000) != 0) {
                        if ((flags & 0x10) == 0) {
                          flags &= 0x96f4c308;
                          state = 5;
                          continue;
                        }
                        if ((flags & 0x1000) == 0) {
                          flags &= 0x5947ab9f;
                          state = 4;
                          continue;
                        }
                        if ((flags & 0x100000) == 0) {
                          if ((flags & 0x10000) == 0) {
                            if ((flags & 0x80) != 0) {
                              flags &= 0xe412672b;
                              state = 0;
                              continue;
                            }
                            if ((flags & 0x20000000) != 0) {
                              flags &= 0x7065f614;
                              if (SplineInterpolator.mode != Mode.OFFSET) {
                                state = 2;
                                continue;
                              }
                              target2 = target;
                              state = 3;
                              continue;
                            }
                            continue select;
                          }
                          state = 2;
                          continue;
                        }
                        state = 3;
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
                case 2:
                  if ((flags & 0x100000) == 0) {
                    if ((flags & 0x4000000) != 0) {
                      flags &= 0xdde7f5e7;
                      state = 7;
                      continue;
                    }
                    if ((flags & 0x400000) == 0) {
                      flags &= 0x97095130;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x10) == 0) {
                      flags &= 0x1f180434;
                      state = 5;
                      continue;
                    }
                    if ((flags & 0x1000) == 0) {
                      flags &= 0x5b1a9a8e;
                      state = 4;
                      continue;
                    }
                    if ((flags & 0x400000) != 0) {
                      if ((flags & 0x20) != 0) {
                        flags &= 0x23b57c08;
                        state = 1;
                        continue;
                      }
                      if ((flags & 0x7fffffff) == 0) {
                        flags &= 0xbc690ced;
                        state = 0;
                        continue;
                      }
                      if ((flags & 0x10) == 0) {
                        flags &= 0x7dcfce92;
                        continue select;
                      }
                      flags &= 0xf76b56b1;
                      // target2 becomes the midpoint of target and the window value. With baseline
                      // 10.0 and tolerance 2.0 and a kind other than NONE, 0.5 * (9.998 + 10.0)
                      // gives 9.999.
                      target2 = 0.5 * (target + target2);
                      state = 3;
                      continue;
                    }
                    state = 3;
                    continue;
                  }
                  state = 8;
                  continue;
                // All mode paths meet in state 3. A PARTIAL kind whose window start entry is below
                // the baseline goes to state 5 with index set to 1; every other case goes to state
                // 4.
                case 3:
                  if ((flags & 0x80000) != 0) {
                    flags &= 0x805c9e6e;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x80000) == 0) {
                    if ((flags & 0x20) != 0) {
                      flags &= 0x4b2bbace;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x20000000) == 0) {
                      flags &= 0xf9c0a4f1;
                      state = 5;
                      continue;
                    }
                    if ((flags & 0x10) == 0) {
                      flags &= 0x35dd9674;
                      state = 4;
                      continue;
                    }
                    if ((flags & 0x400) != 0) {
                      if ((flags & 0x10) != 0) {
                        if ((flags & 0x20000000) != 0) {
                          if ((flags & 0x20) == 0) {
                            flags &= 0x76d1fe3c;
                            // On the first pass min is 0, so values[min] < baseline compares the
                            // baseline with itself. That is false, so even a PARTIAL kind goes to
                            // state 4 there.
                            if (SplineInterpolator.kind != Phase.PARTIAL
                                || !(TableLookup.values[min] < baseline)) {
                              state = 4;
                              continue;
                            }
                            // 0x102b & 0x111 is 1. A nonzero index makes state 5 pick report in
                            // state 6, and after the switch it makes the window start jump to
                            // index2 + 1.
                            index = 0x102b & 0x111;
                            state = 5;
                            continue;
                          }
                          continue select;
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
                  state = 7;
                  continue;
                case 4:
                  if ((flags & 0x4000000) != 0) {
                    flags &= 0x45fb6d4c;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x400000) != 0) {
                    if ((flags & 0x10) == 0) {
                      flags &= 0xd2478f8c;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x1000) == 0) {
                      flags &= 0x295b6c11;
                      state = 5;
                      continue;
                    }
                    if ((flags & 0x80000) == 0) {
                      if ((flags & 0x20000000) == 0) {
                        flags &= 0x849b5518;
                        state = 2;
                        continue;
                      }
                      if ((flags & 0x4000) != 0) {
                        if ((flags & 0x80000) == 0) {
                          if ((flags & 0x80) == 0) {
                            flags &= 0x73cefc35;
                            // 0x6642 & ~0x6643 is 0. With index 0, state 5 sends kinds other than
                            // NONE to reportValue in state 7 and sends kind NONE to report in
                            // state 6.
                            index = 0x6642 & ~0x6643;
                            state = 5;
                            continue;
                          }
                          continue select;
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
                  state = 7;
                  continue;
                case 5:
                  if ((flags & 0x10000) != 0) {
                    flags &= 0x6deb5771;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x80000) != 0) {
                    flags &= 0xfb715515;
                    state = 7;
                    continue;
                  }
                  if ((flags & 0x7fffffff) != 0) {
                    if ((flags & 0x10) != 0) {
                      if ((flags & 0x200000) == 0) {
                        if ((flags & 0x7fffffff) != 0) {
                          if ((flags & 0x400) != 0) {
                            if ((flags & 0x4000000) != 0) {
                              flags &= 0xbdd9bf06;
                              state = 0;
                              continue;
                            }
                            if ((flags & 0x4000000) == 0) {
                              flags &= 0x25fbdcff;
                              // Kind NONE, or a PARTIAL hit carrying index 1, reports the whole
                              // window in state 6. Other kinds with index 0 report only the target
                              // value in state 7.
                              if (SplineInterpolator.kind == Phase.NONE || index != 0) {
                                state = 6;
                                continue;
                              }
                              state = 7;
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
                      state = 3;
                      continue;
                    }
                    state = 4;
                    continue;
                  }
                  state = 6;
                  continue;
                case 6:
                  if ((flags & 0x200000) != 0) {
                    flags &= 0xba0d1114;
                    state = 8;
                    continue;
                  }
                  if ((flags & 4) == 0) {
                    if ((flags & 0x100000) != 0) {
                      flags &= 0x2af74e2e;
                      state = 5;
                      continue;
                    }
                    if ((flags & 0x4000000) != 0) {
                      flags &= 0x4456b144;
                      state = 4;
                      continue;
                    }
                    if ((flags & 0x400) == 0) {
                      flags &= 0x79f5d7a5;
                      state = 3;
                      continue;
                    }
                    if ((flags & 0x800) != 0) {
                      flags &= 0x1a192401;
                      state = 2;
                      continue;
                    }
                    if ((flags & 0x100000) == 0) {
                      if ((flags & 0x20000000) == 0) {
                        flags &= 0xe86c15a;
                        state = 0;
                        continue;
                      }
                      if ((flags & 0x4000000) != 0) {
                        flags &= 0xf16dfd23;
                        continue select;
                      }
                      flags &= 0xa5f7fe35;
                      // report gets the task, the target value and the window from min to index2.
                      // This break leaves only the switch, so the next-start rule after it still
                      // runs.
                      SplineInterpolator.report(task, target2, min, index2);
                      break;
                    }
                    state = 1;
                    continue;
                  }
                  state = 7;
                  continue;
                case 7:
                  if ((flags & 0x1000) != 0) {
                    if ((flags & 0x10000) != 0) {
                      flags &= 0xd2e216b7;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x4000000) == 0) {
                      if ((flags & 0x40) != 0) {
                        flags &= 0xe98ee2a1;
                        state = 4;
                        continue;
                      }
                      if ((flags & 4) == 0) {
                        if ((flags & 0x4000000) != 0) {
                          flags &= 0x14c07d70;
                          state = 2;
                          continue;
                        }
                        if ((flags & 0x10000) == 0) {
                          if ((flags & 0x7fffffff) != 0) {
                            if ((flags & 4) == 0) {
                              flags &= 0x755c757b;
                              // reportValue gets whether rendering is enabled, the target value
                              // and 0.0, with no window bounds. Since index is 0 here, the pass
                              // then moves min forward by one.
                              SplineInterpolator.reportValue(RenderTask.isEnabled(), target2, 0.0);
                              break;
                            }
                            continue select;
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
                default:
                  if ((flags & 0x800) != 0) {
                    flags &= 0x67cfc5cb;
                    state = 7;
                    continue;
                  }
                  if ((flags & 0x400) == 0) {
                    flags &= 0xc7c3de55;
                    state = 6;
                    continue;
                  }
                  if ((flags & 0x400) != 0) {
                    if ((flags & 0x200000) != 0) {
                      flags &= 0x52ce5f07;
                      state = 4;
                      continue;
                    }
                    if ((flags & 0x400000) != 0) {
                      if ((flags & 0x10) != 0) {
                        if ((flags & 0x400) != 0) {
                          if ((flags & 0x4000) == 0) {
                            flags &= 0x12973168;
                            state = 0;
                            continue;
                          }
                          if ((flags & 0x7fffffff) != 0) {
                            flags &= 0x38f2765c;
                            // 0x254 ^ 0x255 is 1, so the next window starts just after this
                            // window's end. break dispatch skips the checks that follow the
                            // switch.
                            next = index2 + (0x254 ^ 0x255);
                            break dispatch;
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
                  state = 5;
                  continue;
              }
              // After leaving the switch, kind NONE always finishes through state 8, so its next
              // window starts after index2.
              if (SplineInterpolator.kind == Phase.NONE) {
                state = 8;
                continue;
              }
              next = min + 1;
              // A zero index sets next = min + 1, so the window moves on by one this pass.
              if (index == 0) {
                break;
              }
              // A nonzero index, set only by the PARTIAL branch of state 3, routes through state
              // 8, so min jumps past index2 instead of moving by one.
              state = 8;
            }
            flags &= 0x35fede95;
            // next is always greater than the old min, so the scan keeps moving forward and cannot
            // revisit a window start.
            min = next;
            // 0x1200 ^ 0x1201 is 1. A start at or below limit - 1 runs another pass of the inner
            // loop; a start past it sets flag and returns through the restart check.
            if (next <= limit - (0x1200 ^ 0x1201)) {
              break;
            }
            flag = true;
            continue restart;
          }
        }
      }
    }
  }
  
}
