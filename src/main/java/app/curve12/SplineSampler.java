/*
 * Adapts an Entity to the LevelSearch contract and adds a routine that walks a shared table.
 * findLevel first asks the shared SamplerBase.INSTANCE, and only when that yields a value does it
 * let the wrapped entity turn it into the final level; isInRange goes straight to the entity.
 * interpolateTo reads the static settings on SplineInterpolator (tolerance, mode, kind) and the
 * shared TableLookup.values array. It splits the array into windows starting at index 0 and
 * bounded by RenderTask.getBufferLimit(), derives one value per window, and passes it to one of
 * two SplineInterpolator.report overloads. Its control runs through an int flags word and a switch
 * on a cursor: flags starts at 0x028014cb and every mask on the path taken keeps that value, so
 * each branch is settled by the static settings, the window bounds and the table contents.
 */
package app.curve12;

import core.engine.shared.Profiler;
import core.engine.shared.modes.Mode;
import core.engine.shared.modes.Phase;
import core.engine.shared.math.MathUtil;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.LevelSearch;

import entity.Entity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

import base.SamplerBase;

import render.FluidState;
import render.SampleContext;

public class SplineSampler implements LevelSearch {
   /**
    * Receives the resolveLevel call in findLevel and the isInRange call; being final, it is fixed
    * by the constructor for the sampler's lifetime.
    */
   private final Entity source;
   private static String[] stringTable;

   static {
      while(14 != 0) {
         if (2 == 0) {
            spin:
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  spinInner:
                  while(true) {
                     System.out.println("#1");
                     if (2 == 0) {
                        break;
                     }

                     while(true) {
                        System.out.println("#2");
                        if (2 != 0) {
                           while(true) {
                              System.out.println("#3");
                              if (2 == 0) {
                                 continue spinInner;
                              }

                              while(true) {
                                 System.out.println("#4");
                                 if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                       break spin;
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

   /**
    * Stores the entity without checking it. A null source only shows up when isInRange runs, or
    * when findLevel's base lookup returns a value and the mapping calls resolveLevel on it.
    */
   public SplineSampler(Entity source) {
      while(14 != 0) {
         if (2 == 0) {
            spin:
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  spinInner:
                  while(true) {
                     System.out.println("#1");
                     if (2 == 0) {
                        break;
                     }

                     while(true) {
                        System.out.println("#2");
                        if (2 != 0) {
                           while(true) {
                              System.out.println("#3");
                              if (2 == 0) {
                                 continue spinInner;
                              }

                              while(true) {
                                 System.out.println("#4");
                                 if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                       break spin;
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

         // The return right after this assignment leaves the enclosing loop on its first pass, so
         // the final field is assigned exactly once.
         this.source = source;
         return;
      }
   }

   /**
    * Two-stage lookup: the shared base sampler decides whether a level exists at all, and the
    * wrapped entity only refines a level that exists. If the base returns an empty Optional, the
    * entity is never consulted and the result stays empty.
    */
   @Override
   public Optional<Float> findLevel(SampleContext context, SegmentSolver direction, Vector3 pos, BlockState state, FluidState fluid) {
      while(14 != 0) {
         if (2 == 0) {
            spin:
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  spinInner:
                  while(true) {
                     System.out.println("#1");
                     if (2 == 0) {
                        break;
                     }

                     while(true) {
                        System.out.println("#2");
                        if (2 != 0) {
                           while(true) {
                              System.out.println("#3");
                              if (2 == 0) {
                                 continue spinInner;
                              }

                              while(true) {
                                 System.out.println("#4");
                                 if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                       break spin;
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

         // Optional.map runs the lambda only for a present value; if resolveLevel returned null,
         // the mapped result would be an empty Optional rather than one holding null.
         return SamplerBase.INSTANCE.findLevel(context, direction, pos, state, fluid).map(level -> {
            while(14 != 0) {
               if (2 == 0) {
                  spin:
                  while(true) {
                     System.out.println("#0");
                     if (2 != 0) {
                        spinInner:
                        while(true) {
                           System.out.println("#1");
                           if (2 == 0) {
                              break;
                           }

                           while(true) {
                              System.out.println("#2");
                              if (2 != 0) {
                                 while(true) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                       continue spinInner;
                                    }

                                    while(true) {
                                       System.out.println("#4");
                                       if (2 != 0) {
                                          System.out.println("#5");
                                          if (2 != 0) {
                                             break spin;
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

               // All five lookup arguments are passed through unchanged together with the base's
               // level, so the entity sees the same context the base saw, and whatever it returns
               // becomes the method's result.
               return this.source.resolveLevel(context, direction, pos, state, fluid, level);
            }
         });
      }
   }

   /**
    * Pure delegation: no base-sampler step is involved here, unlike findLevel, so the answer rests
    * entirely on the wrapped entity.
    */
   @Override
   public boolean isInRange(SampleContext context, SegmentSolver direction, Vector3 pos, BlockState state, float height) {
      while(14 != 0) {
         if (2 == 0) {
            spin:
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  spinInner:
                  while(true) {
                     System.out.println("#1");
                     if (2 == 0) {
                        break;
                     }

                     while(true) {
                        System.out.println("#2");
                        if (2 != 0) {
                           while(true) {
                              System.out.println("#3");
                              if (2 == 0) {
                                 continue spinInner;
                              }

                              while(true) {
                                 System.out.println("#4");
                                 if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                       break spin;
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

         return this.source.isInRange(context, direction, pos, state, height);
      }
   }

   /**
    * Walks TableLookup.values window by window and reports one value per window through
    * SplineInterpolator.report; with a zero tolerance it instead calls SplineInterpolator.create
    * once with this sampler and the task, then returns.
    */
   public void interpolateTo(RenderTask task, CurveFitter2 fitter) {
      while(14 != 0) {
         if (2 == 0) {
            spin:
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  spinInner:
                  while(true) {
                     System.out.println("#1");
                     if (2 == 0) {
                        break;
                     }

                     while(true) {
                        System.out.println("#2");
                        if (2 != 0) {
                           while(true) {
                              System.out.println("#3");
                              if (2 == 0) {
                                 continue spinInner;
                              }

                              while(true) {
                                 System.out.println("#4");
                                 if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                       break spin;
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

         // 0x8282f4cb & 0x0f8917fb evaluates to 0x028014cb, that is bits 0x02000000, 0x00800000,
         // 0x1000, 0x400, 0x80, 0x40, 0x8, 0x2 and 0x1. Every later test on flags reads these
         // bits, and every mask applied on the path taken leaves the word at this value.
         int flags = 0x8282f4cb & 0xf8917fb;
         int done;
         // A tolerance of exactly 0.0 selects the hand-off path: create receives this sampler and
         // the task, and done = 1 makes the first pass of the outer loop return because bit 8 is
         // set. Any non-zero tolerance, negative included, starts the window walk with done = 0.
         if (SplineInterpolator.tolerance != 0.0D) {
            done = 0;
         } else {
            SplineInterpolator.create(this, task);
            done = 1;
         }

         outer:
         while(true) {
            // Reached with done set either on the zero-tolerance path or once a window pushes
            // index past limit - 1; bit 8 is set in 0x028014cb, so both cases return here.
            if (done != 0) {
               if ((flags & 8) != 0) {
                  return;
               }

               done = 0;
               continue;
            }

            // Bit 0x400 is set in the starting flags, so the walk starts; the mask 0x26e7beef
            // keeps flags at 0x028014cb.
            if ((flags & 0x400) != 0) {
               flags &= 0x26e7beef;
               // ~0x5f98 & 0x5b88 is 0, so the first window starts at the table's first slot.
               int index = ~0x5f98 & 0x5b88;
               // Later windows are started only while index is at most limit - 1; the first window
               // at index 0 is entered regardless, so values[0] is read even when limit is 0.
               int limit = RenderTask.getBufferLimit();
               // ~0x6790 & 0x6790 is 0, so the target is fixed at values[0] for the whole walk;
               // later windows compare against the table's first entry, not their own start.
               double target = TableLookup.values[~0x6790 & 0x6790];
               // Called once before the first window, not once per window.
               Profiler.start();

               // One pass per window: compute end, current and candidate for the window at index,
               // then let the state machine report it and pick the next index.
               while(true) {
                  double candidate = 0.0D;
                  int position;
                  double current;
                  int end;
                  // Outside Phase.NONE the window is grown by scanning the table; in Phase.NONE
                  // its length comes from the tolerance.
                  if (SplineInterpolator.mode != Phase.NONE) {
                     int savedFlags = flags & 0x4f9676db;
                     // candidate sits below target by one thousandth of the tolerance. Example:
                     // target 5.0 and tolerance 2.0 give 5.0 - 0.002 = 4.998.
                     candidate = target - SplineInterpolator.tolerance * 0.001D;
                     position = index;

                     while(true) {
                        // 5 & 0x861 and 0x1242 ^ 0x1243 are both 1, so the scan stops at limit - 1
                        // or at the first position whose next entry is not below target, and never
                        // reads past values[limit - 1]. Example: values {5, 3, 4, 6, 2}, limit 5,
                        // index 0: values[1] = 3 and values[2] = 4 are below 5, values[3] = 6 is
                        // not, so end = 2.
                        if (position >= limit - (5 & 0x861) || !(TableLookup.values[position + (0x1242 ^ 0x1243)] < target)) {
                           // 0x5fba37df keeps flags at 0x028014cb. current starts as target and
                           // may be replaced by the kind-dependent steps in states 1 and 2.
                           flags = savedFlags & 0x5fba37df;
                           current = target;
                           end = position;
                           break;
                        }

                        ++position;
                     }
                  } else {
                     // 0x4818 ^ 0x4819 is 1, so a window spans round(tolerance) entries starting
                     // at index, and never fewer than one. Example: index 4 and a rounded
                     // tolerance of 3 give end = 6; a rounded tolerance of 0 or less gives end =
                     // index.
                     position = Math.max(index, MathUtil.round(SplineInterpolator.tolerance) + index - (0x4818 ^ 0x4819));
                     double first = TableLookup.values[index];
                     current = first;
                     end = position;
                     // When end reaches or passes limit, candidate keeps 0.0 and the state machine
                     // sends the window to state 0, which makes no report.
                     if (position < limit) {
                        candidate = TableLookup.values[position];
                        end = position;
                        current = first;
                     }
                  }

                  // Flag-driven state machine; cursor selects the next step.
                  dispatch:
                  while(true) {
                     int cursor;
                     // With flags at 0x028014cb the tests run as follows: 0x40000 clear, 0x400
                     // set, 0x40 set, 4 clear, 0x400000 clear, 0x40000000 clear, 0x400 set, 8 set,
                     // 0x40000 clear. That sequence reaches the branch that applies the mask
                     // 0x8ff47eeb.
                     if ((flags & 0x40000) != 0) {
                        flags &= 0xa7c1b378;
                        cursor = 8;
                     } else if ((flags & 0x400) == 0) {
                        flags &= 0xd62a6fb2;
                        cursor = 7;
                     } else if ((flags & 0x40) != 0) {
                        if ((flags & 4) != 0) {
                           flags &= 0xf7e5063b;
                           cursor = 5;
                        } else if ((flags & 0x400000) == 0) {
                           if ((flags & 0x40000000) != 0) {
                              flags &= 0xadc26239;
                              cursor = 3;
                           } else if ((flags & 0x400) == 0) {
                              flags &= 0x4daa2f85;
                              cursor = 2;
                           } else if ((flags & 8) == 0) {
                              flags &= 0xe58408a;
                              cursor = 1;
                           } else if ((flags & 0x40000) == 0) {
                              flags &= 0x8ff47eeb;
                              // The first decision that depends on data. A window whose end is at
                              // or past limit goes to state 0, a kind other than SURFACE goes to
                              // state 1 to adjust current, and SURFACE goes straight to state 3
                              // with current unchanged.
                              if (end >= limit) {
                                 cursor = 0;
                              } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                 cursor = 1;
                              } else {
                                 cursor = 3;
                              }
                           } else {
                              cursor = 0;
                           }
                        } else {
                           cursor = 4;
                        }
                     } else {
                        cursor = 6;
                     }

                     // next receives the start of the following window; it is written either just
                     // after the switch (index + 1) or in state 8 (end + 1).
                     int next;
                     states:
                     while(true) {
                        // A plain break inside a case leaves only the switch and lands on the
                        // Phase.NONE check after it, whereas break states in state 8 skips that
                        // check with next already set.
                        switch(cursor) {
                        // State 0 handles a window with end >= limit: with flags 0x028014cb the
                        // tests pass through to setting position to 0 and leaving the switch
                        // without any report.
                        case 0:
                           if ((flags & 0x40) == 0) {
                              flags &= 0xcc0899af;
                              cursor = 8;
                              continue;
                           }

                           if ((flags & 0x40) == 0) {
                              flags &= 0xbc2e9846;
                              cursor = 7;
                              continue;
                           }

                           if ((flags & 4) == 0) {
                              if ((flags & 0x1000) == 0) {
                                 flags &= 0x3dbcae20;
                                 cursor = 5;
                                 continue;
                              }

                              if ((flags & 0x10000) != 0) {
                                 flags &= 0x81f2541b;
                                 cursor = 4;
                                 continue;
                              }

                              if ((flags & 0x2000000) != 0) {
                                 if ((flags & 1) != 0) {
                                    if ((flags & 0x7fffffff) != 0) {
                                       if ((flags & 0x1000000) == 0) {
                                          flags &= 0x83d49ccf;
                                          // ~0x7a09 & 0x6809 is 0. With position 0, the step after
                                          // the switch moves index on by one outside Phase.NONE,
                                          // while Phase.NONE goes to state 8 and jumps to end + 1.
                                          position = ~0x7a09 & 0x6809;
                                          break;
                                       }

                                       continue dispatch;
                                    }

                                    cursor = 1;
                                    continue;
                                 }

                                 cursor = 2;
                                 continue;
                              }

                              cursor = 3;
                              continue;
                           }

                           cursor = 6;
                           continue;
                        // State 1: the tests on 0x028014cb (0x2000000 set; 0x4000000, 0x80000,
                        // 0x40000, 0x1000000, 4 and 0x200 clear) lead to the kind check.
                        case 1:
                           if ((flags & 0x2000000) == 0) {
                              flags &= 0xebd8a30c;
                              cursor = 8;
                              continue;
                           }

                           if ((flags & 0x4000000) != 0) {
                              flags &= 0x1aa82a20;
                              cursor = 7;
                              continue;
                           }

                           if ((flags & 0x80000) == 0) {
                              if ((flags & 0x40000) != 0) {
                                 flags &= 0x50a83a80;
                                 cursor = 5;
                                 continue;
                              }

                              if ((flags & 0x1000000) == 0) {
                                 if ((flags & 0x80000) != 0) {
                                    flags &= 0xc102208b;
                                    cursor = 3;
                                    continue;
                                 }

                                 if ((flags & 4) == 0) {
                                    if ((flags & 4) == 0) {
                                       if ((flags & 0x200) == 0) {
                                          flags &= 0x5ba4f4df;
                                          // OCEAN_FLOOR replaces current with candidate and skips
                                          // averaging; every other kind besides SURFACE goes to
                                          // state 2 to average.
                                          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                             cursor = 2;
                                             continue;
                                          }

                                          // State 1 is only reached with end < limit, so in
                                          // Phase.NONE candidate here is values[end]; in the other
                                          // modes it is target - tolerance * 0.001.
                                          current = candidate;
                                          cursor = 3;
                                          continue;
                                       }

                                       continue dispatch;
                                    }

                                    cursor = 0;
                                    continue;
                                 }

                                 cursor = 2;
                                 continue;
                              }

                              cursor = 4;
                              continue;
                           }

                           cursor = 6;
                           continue;
                        // State 2 averages current and candidate; the bit tests on 0x028014cb
                        // (0x80000, 0x4000000, 0x40000 and 0x100 clear; 8 and 0x2000000 set) lead
                        // straight to that step.
                        case 2:
                           if ((flags & 0x80000) == 0) {
                              if ((flags & 0x4000000) != 0) {
                                 flags &= 0xf27c6c5d;
                                 cursor = 7;
                                 continue;
                              }

                              if ((flags & 8) == 0) {
                                 flags &= 0x30b253b9;
                                 cursor = 6;
                                 continue;
                              }

                              if ((flags & 8) != 0) {
                                 if ((flags & 0x40000) != 0) {
                                    flags &= 0x4583d7e8;
                                    cursor = 4;
                                    continue;
                                 }

                                 if ((flags & 8) != 0) {
                                    if ((flags & 0x100) != 0) {
                                       flags &= 0xcd42b573;
                                       cursor = 1;
                                       continue;
                                    }

                                    if ((flags & 0x4000000) != 0) {
                                       flags &= 0xf2d83a37;
                                       cursor = 0;
                                       continue;
                                    }

                                    if ((flags & 0x2000000) == 0) {
                                       flags &= 0xf3c04ca1;
                                       continue dispatch;
                                    }

                                    flags &= 0x2e8c7cdb;
                                    // Midpoint of the two values. Example outside Phase.NONE:
                                    // target 5.0 and tolerance 2.0 give (4.998 + 5.0) / 2 = 4.999.
                                    // Example in Phase.NONE: values[index] = 2.0 and values[end] =
                                    // 6.0 give 4.0.
                                    current = 0.5D * (candidate + current);
                                    cursor = 3;
                                    continue;
                                 }

                                 cursor = 3;
                                 continue;
                              }

                              cursor = 5;
                              continue;
                           }

                           cursor = 8;
                           continue;
                        // State 3, where all kinds converge, decides whether this window is
                        // reported with its index and end (through state 6) or through the
                        // three-argument report (through state 7).
                        case 3:
                           if ((flags & 0x10) != 0) {
                              flags &= 0x9ce655b;
                              cursor = 8;
                              continue;
                           }

                           if ((flags & 0x20000000) == 0) {
                              if ((flags & 0x80000) == 0) {
                                 if ((flags & 0x200) == 0) {
                                    if ((flags & 0x80) != 0) {
                                       if ((flags & 0x40000000) == 0) {
                                          if ((flags & 1) != 0) {
                                             if ((flags & 0x800000) == 0) {
                                                flags &= 0x90cbe277;
                                                cursor = 0;
                                                continue;
                                             }

                                             if ((flags & 0x400) != 0) {
                                                flags &= 0x939257db;
                                                // Only Phase.PARTIAL with a first table entry below
                                                // target takes the position = 1 route; any other
                                                // mode, a values[index] at or above target, or a NaN
                                                // entry goes to state 4.
                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[index] < target)) {
                                                   cursor = 4;
                                                   continue;
                                                }

                                                // 0x4092 ^ 0x4093 is 1. A non-zero position sends
                                                // state 5 to the four-argument report and, after the
                                                // switch, makes the walk jump to end + 1 instead of
                                                // index + 1. Example: values {5, 3, 4, 6, 2}, index
                                                // 1, end 2 reports (task, current, 1, 2) and
                                                // continues at index 3.
                                                position = 0x4092 ^ 0x4093;
                                                cursor = 5;
                                                continue;
                                             }

                                             continue dispatch;
                                          }

                                          cursor = 1;
                                          continue;
                                       }

                                       cursor = 2;
                                       continue;
                                    }

                                    cursor = 4;
                                    continue;
                                 }

                                 cursor = 5;
                                 continue;
                              }

                              cursor = 6;
                              continue;
                           }

                           cursor = 7;
                           continue;
                        // State 4: with flags 0x028014cb the tests (0x400000, 0x1000000,
                        // 0x40000000 and 0x100 clear; 0x1000, 0x40 and 0x2000000 set) reach the
                        // reset of position.
                        case 4:
                           if ((flags & 0x400000) == 0) {
                              if ((flags & 0x1000000) != 0) {
                                 flags &= 0x2fb6ee61;
                                 cursor = 7;
                                 continue;
                              }

                              if ((flags & 0x1000) != 0) {
                                 if ((flags & 0x40000000) != 0) {
                                    flags &= 0x55307006;
                                    cursor = 5;
                                    continue;
                                 }

                                 if ((flags & 0x40) == 0) {
                                    flags &= 0xc167454d;
                                    cursor = 3;
                                    continue;
                                 }

                                 if ((flags & 0x2000000) == 0) {
                                    flags &= 0xaef81122;
                                    cursor = 2;
                                    continue;
                                 }

                                 if ((flags & 0x100) == 0) {
                                    if ((flags & 0x100) == 0) {
                                       if ((flags & 0x7fffffff) == 0) {
                                          flags &= 0x1dfa17fc;
                                          continue dispatch;
                                       }

                                       flags &= 0x839f75db;
                                       // ~0x15e2 & 0x15c2 is 0, so state 5 chooses by mode alone:
                                       // Phase.NONE reports through state 6, and any other mode
                                       // through state 7.
                                       position = ~0x15e2 & 0x15c2;
                                       cursor = 5;
                                       continue;
                                    }

                                    cursor = 0;
                                    continue;
                                 }

                                 cursor = 1;
                                 continue;
                              }

                              cursor = 6;
                              continue;
                           }

                           cursor = 8;
                           continue;
                        // State 5 routes between the two report forms. Bits 0x80, 1 and 0x1000 are
                        // set and 0x4000000, 0x200, 0x40000000 and 0x40000 are clear in
                        // 0x028014cb, so only the mode and position test below decides.
                        case 5:
                           if ((flags & 0x80) == 0) {
                              flags &= 0x61e8a40a;
                              cursor = 8;
                              continue;
                           }

                           if ((flags & 1) == 0) {
                              flags &= 0xd3539d4f;
                              cursor = 7;
                              continue;
                           }

                           if ((flags & 0x4000000) == 0) {
                              if ((flags & 0x1000) != 0) {
                                 if ((flags & 0x200) == 0) {
                                    if ((flags & 0x80) != 0) {
                                       if ((flags & 0x40000000) == 0) {
                                          if ((flags & 0x40000) != 0) {
                                             flags &= 0x26b28760;
                                             cursor = 0;
                                             continue;
                                          }

                                          if ((flags & 0x80) != 0) {
                                             flags &= 0x5b9ebfcf;
                                             // State 6 is taken for Phase.NONE or a non-zero
                                             // position; state 7 is taken only when the mode is
                                             // not NONE and position is 0.
                                             if (SplineInterpolator.mode == Phase.NONE || position != 0) {
                                                cursor = 6;
                                                continue;
                                             }

                                             cursor = 7;
                                             continue;
                                          }

                                          continue dispatch;
                                       }

                                       cursor = 1;
                                       continue;
                                    }

                                    cursor = 2;
                                    continue;
                                 }

                                 cursor = 3;
                                 continue;
                              }

                              cursor = 4;
                              continue;
                           }

                           cursor = 6;
                           continue;
                        // State 6 reports the window together with its bounds; the flag tests on
                        // 0x028014cb fall through to the report.
                        case 6:
                           if ((flags & 0x80000) != 0) {
                              flags &= 0xf5727650;
                              cursor = 8;
                              continue;
                           }

                           if ((flags & 0x100) != 0) {
                              flags &= 0x94887b45;
                              cursor = 7;
                              continue;
                           }

                           if ((flags & 4) != 0) {
                              flags &= 0x8bd30738;
                              cursor = 5;
                              continue;
                           }

                           if ((flags & 0x40000000) != 0) {
                              flags &= 0xa338c870;
                              cursor = 4;
                              continue;
                           }

                           if ((flags & 0x1000) != 0) {
                              if ((flags & 0x200) == 0) {
                                 if ((flags & 1) != 0) {
                                    if ((flags & 0x40) == 0) {
                                       flags &= 0xbb0275fb;
                                       cursor = 0;
                                       continue;
                                    }

                                    if ((flags & 0x40000000) == 0) {
                                       flags &= 0x6dd5dff;
                                       // Receives the start index and end of the window, then
                                       // leaves the switch. Example in Phase.NONE with a rounded
                                       // tolerance of 3, limit 4 and values {2, 7, 6, 1}: index 0,
                                       // end 2, and current (2 + 6) / 2 = 4 for a kind other than
                                       // SURFACE and OCEAN_FLOOR; afterwards index moves to 3.
                                       SplineInterpolator.report(task, current, index, end);
                                       break;
                                    }

                                    continue dispatch;
                                 }

                                 cursor = 1;
                                 continue;
                              }

                              cursor = 2;
                              continue;
                           }

                           cursor = 3;
                           continue;
                        // State 7 reports without window bounds, passing RenderTask.isEnabled()
                        // and a literal 0.0 in place of the task and indices.
                        case 7:
                           if ((flags & 0x20000000) != 0) {
                              flags &= 0x26f2ba36;
                              cursor = 8;
                              continue;
                           }

                           if ((flags & 0x400) != 0) {
                              if ((flags & 0x10000) == 0) {
                                 if ((flags & 0x1000) != 0) {
                                    if ((flags & 0x20000000) == 0) {
                                       if ((flags & 0x4000000) == 0) {
                                          if ((flags & 0x1000000) == 0) {
                                             if ((flags & 0x400000) == 0) {
                                                if ((flags & 0x2000000) == 0) {
                                                   flags &= 0xdac0ef6f;
                                                   continue dispatch;
                                                }

                                                flags &= 0x17babceb;
                                                // Only reached outside Phase.NONE with position 0,
                                                // so after the switch next = index + 1. The
                                                // following window therefore starts one slot later
                                                // and overlaps this one whenever end > index.
                                                SplineInterpolator.report(RenderTask.isEnabled(), current, 0.0D);
                                                break;
                                             }

                                             cursor = 0;
                                             continue;
                                          }

                                          cursor = 1;
                                          continue;
                                       }

                                       cursor = 2;
                                       continue;
                                    }

                                    cursor = 3;
                                    continue;
                                 }

                                 cursor = 4;
                                 continue;
                              }

                              cursor = 5;
                              continue;
                           }

                           cursor = 6;
                           continue;
                        // State 8, the default case, moves the walk past the whole window; the
                        // tests on 0x028014cb (0x20000000, 0x4000000 and 0x200 clear; 8, 0x400 and
                        // 0x800000 set) reach that step.
                        default:
                           if ((flags & 0x20000000) != 0) {
                              flags &= 0xc23c8fb6;
                              cursor = 7;
                              continue;
                           }

                           if ((flags & 0x4000000) == 0) {
                              if ((flags & 0x200) == 0) {
                                 if ((flags & 8) != 0) {
                                    if ((flags & 0x7fffffff) != 0) {
                                       if ((flags & 8) == 0) {
                                          flags &= 0x9369f20d;
                                          cursor = 2;
                                          continue;
                                       }

                                       if ((flags & 0x7fffffff) != 0) {
                                          if ((flags & 0x400) == 0) {
                                             flags &= 0xcf3d2de;
                                             cursor = 0;
                                             continue;
                                          }

                                          if ((flags & 0x800000) == 0) {
                                             flags &= 0x7c79bc6f;
                                             continue dispatch;
                                          }

                                          flags &= 0xeb8176cb;
                                          // 0x803 & 0x4029 is 1, so next = end + 1 and no entry of
                                          // this window is started from again. Example: end 2
                                          // gives next 3.
                                          next = end + (0x803 & 0x4029);
                                          break states;
                                       }

                                       cursor = 1;
                                       continue;
                                    }

                                    cursor = 3;
                                    continue;
                                 }

                                 cursor = 4;
                                 continue;
                              }

                              cursor = 5;
                              continue;
                           }

                           cursor = 6;
                           continue;
                        }

                        // Phase.NONE advances by whole windows: it is sent to state 8 whatever
                        // position holds.
                        if (SplineInterpolator.mode == Phase.NONE) {
                           cursor = 8;
                           continue;
                        }

                        // Moving index on by one is taken only while position is 0. Any other
                        // position goes back to state 8.
                        next = index + 1;
                        if (position == 0) {
                           break;
                        }

                        cursor = 8;
                     }

                     // 0x169a3efb keeps flags at 0x028014cb, so every window starts the dispatch
                     // with the same bits and only the data decides the path.
                     flags &= 0x169a3efb;
                     index = next;
                     // 0x1101 & 0x2867 is 1, so another window starts while next <= limit - 1. The
                     // break leaves the dispatch loop and returns to the per-window loop, which
                     // recomputes end, current and candidate for the new index.
                     if (next <= limit - (0x1101 & 0x2867)) {
                        break;
                     }

                     // Past the last slot, the outer loop sees done = 1 and, with bit 8 set,
                     // returns; this is the only way the window walk ends.
                     done = 1;
                     continue outer;
                  }
               }
            }

            done = 1;
         }
      }
   }
}
