/*
 * Draws a segment layer. accepts returns true only for LayerKind.SEGMENT. paint either hands the
 * whole task to SplineInterpolator.renderAll, when the static offset is exactly 0.0, or walks
 * TableLookup.values in passes. Each pass picks a run of entries starting at start and a value
 * built from the reference entry values[0], a pass target and the run's first entry. It then sends
 * that value to renderRange or renderPoint. Which way a pass goes depends on
 * SplineInterpolator.phase and SplineInterpolator.mode, read at call time, and on an int state
 * whose bit tests drive a nine-step machine; the comments below trace its values.
 */
package app3;

import shared.engine.core.Profiler;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.LayerKind;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Subclass of AnchorLabel that forwards its constructor arguments unchanged; its two overrides
 * decide which layer kind it takes and how it draws.
 */
public final class SegmentRenderer extends AnchorLabel {
   private static String[] strings;

   static {
      // Loading the class does no work: the guard 14 != 0 holds, the printing block is skipped,
      // and the break at the end of the guard leaves the loop on its first pass, so nothing is
      // printed.
      while(true) {
         if(14 != 0) {
            // constant-false branch, never taken
            if(2 == 0) {
               spinOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     spinInner:
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break;
                        }
                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    continue spinInner;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break spinOuter;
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
    * Hands name and the two Bounds straight to AnchorLabel.
    */
   public SegmentRenderer(String name, Bounds from, Bounds to) {
      super(name, from, to);
      // The loop returns on its first pass, so building the object runs only the superclass
      // constructor.
      while(true) {
         if(14 != 0) {
            // constant-false branch, never taken
            if(2 == 0) {
               spinOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     spinInner:
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break;
                        }
                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    continue spinInner;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break spinOuter;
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
            return;
         }
      }
   }

   /**
    * Answers whether this renderer handles a layer kind, comparing the kind by reference against
    * LayerKind.SEGMENT.
    */
   @Override
   public boolean accepts(LayerKind kind) {
      while(true) {
         if(14 != 0) {
            // constant-false branch, never taken
            if(2 == 0) {
               spinOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     spinInner:
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break;
                        }
                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    continue spinInner;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break spinOuter;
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
            int state = 0x674a6b3d & 0xe7ca7b4c;
            int accepted;
            // Only SEGMENT gives true. Any other kind computes 0x9b3 & ~0x1db3, and every bit of
            // 0x9b3 is also set in 0x1db3, so accepted is 0. SEGMENT computes 0x2041 & 0xc11, and
            // those share only bit 0, so accepted is 1. A null kind is not SEGMENT and so gives
            // false.
            if(LayerKind.SEGMENT != kind) {
               state &= 0xbfec6fad;
               accepted = 0x9b3 & ~0x1db3;
            } else {
               accepted = 0x2041 & 0xc11;
            }
            return accepted != 0;
         }
      }
   }

   /**
    * Renders the task either in one renderAll call or by walking TableLookup.values in passes
    * until start passes limit - 1. Each pass ends in renderRange, renderPoint or nothing. The
    * fitter argument is not read in this method.
    */
   @Override
   public void paint(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         if(14 != 0) {
            // constant-false branch, never taken
            if(2 == 0) {
               spinOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     spinInner:
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break;
                        }
                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    continue spinInner;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break spinOuter;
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
            // the bits of state steer the flattened control flow below
            int state = 0x6b3fef84 & 0x7f7dfcfe;
            // With state starting at 0x6b3fef84 & 0x7f7dfcfe = 0x6b3dec84, bit 0x1000 is clear and
            // bit 0x80000 is set. A done of 1 sends the next passes iteration to its exit test; 0
            // starts a walk over the table.
            int done;
            // The test is an exact comparison. Only 0.0 (or -0.0) takes renderAll, and then the
            // clear bit 0x1000 makes the first exit test return, so no table walk follows. Any
            // other offset, including a negative one or NaN (NaN != 0.0 is true), skips renderAll
            // and walks the table.
            if(SplineInterpolator.offset != 0.0) {
               done = 0;
            } else {
               SplineInterpolator.renderAll(this, task);
               done = 1;
            }
            // Each iteration either returns, when done is set and bit 0x1000 of state is clear, or
            // runs one whole walk. On the paths traced here, with phase and mode unchanged during
            // the call, every state value keeps bit 0x1000 clear, so the first completed walk ends
            // the method.
            passes:
            while(true) {
               if(done != 0) {
                  if((state & 0x1000) == 0) {
                     return;
                  }
                  done = 0;
                  continue;
               }
               if((state & 0x80000) != 0) {
                  // Bit 0x80000 is set in the starting state, so the walk runs. This mask turns
                  // 0x6b3dec84 into 0x6b3d6c84, clearing bit 0x8000.
                  state &= 0x7b7f6dd6;
                  // 0x7d72 holds every bit of 0x2572, so start begins at 0. The reference index
                  // below, 0x189f & ~0x18df, is 0 for the same reason, so reference is values[0].
                  int start = 0x2572 & ~0x7d72;
                  // limit bounds the walk. Scans stop at limit - 1, and a pass whose next start
                  // would exceed limit - 1 ends the walk.
                  int limit = RenderTask.getBufferLimit();
                  double reference = TableLookup.values[0x189f & ~0x18df];
                  // Called once per walk, before the first pass.
                  Profiler.begin();
                  // One iteration per pass. It fixes start..end, value and target, and the step
                  // machine then renders the run (or not) and moves start on.
                  while(true) {
                     double target = 0.0;
                     int index;
                     double value;
                     int end;
                     // A phase other than NONE scans for a run whose following entries lie below
                     // reference. NONE takes a fixed-width run sized by offset.
                     if(SplineInterpolator.phase != Phase.NONE) {
                        // From 0x6b3d6c84 the two masks give 0x2b396c84 and then 0x2b396484. From
                        // 0x2b396484 or 0x0b396484, the values a finished pass leaves, they change
                        // nothing, so every scanning pass enters the step machine with the same
                        // bits.
                        int pendingState = state & 0xaf7b6f8d;
                        // target is reference less one thousandth of offset. For example,
                        // reference 5.0 and offset 200 give 4.8. It is used only when mode is not
                        // SURFACE.
                        target = reference - SplineInterpolator.offset * 0.001;
                        index = start;
                        while(true) {
                           // 0x12c ^ 0x12d and 0x81 & 0x2005 are both 1. The scan moves index on
                           // while index < limit - 1 and values[index + 1] < reference. Example:
                           // values {5, 3, 2, 7}, limit 4 and start 0 stop at index 2 because
                           // values[3] is 7, so end is 2. A NaN entry stops the scan, since NaN <
                           // reference is false.
                           if(index >= limit - (0x12c ^ 0x12d)
                                 || !(TableLookup.values[index + (0x81 & 0x2005)] < reference)) {
                              state = pendingState & 0xab7d65b6;
                              // A scanning pass starts from the reference value; the step machine
                              // may replace it with target or with the mean of target and
                              // reference.
                              value = reference;
                              end = index;
                              break;
                           }
                           index++;
                        }
                     } else {
                        // 0x35 ^ 0x34 is 1, so index is start + floor(offset) - 1, but never below
                        // start. If MathUtil.floor gives 3 and start is 0, index is 2 and the run
                        // covers entries 0 to 2. A floor of 1 or less gives a one-entry run at
                        // start.
                        index = Math.max(start, MathUtil.floor(SplineInterpolator.offset) + start - (0x35 ^ 0x34));
                        // value begins as the run's first entry; SURFACE keeps it, and other modes
                        // may replace it in steps 1 and 2.
                        double first = TableLookup.values[start];
                        value = first;
                        end = index;
                        // The target is read only if the computed index is below the limit.
                        // Otherwise it keeps its 0.0 default.
                        if(index < limit) {
                           target = TableLookup.values[index];
                           end = index;
                           value = first;
                        }
                     }
                     // Maps state to a first step. For every state traced here, the tests on bits
                     // 0x1, 0x10000, 0x200000, 0x4000, 0x2, 0x80, 0x400 and 0x20 reach the branch
                     // that checks end and mode. Its mask clears bit 0x40000 on the first NONE
                     // pass and leaves the scanning states as they are.
                     selection:
                     while(true) {
                        // The step number picks the case of the switch below; case 8 is handled by
                        // default.
                        int step;
                        if((state & 1) != 0) {
                           state &= 0x35cd4de1;
                           step = 8;
                        } else if((state & 0x10000) == 0) {
                           state &= 0x16d10ef1;
                           step = 7;
                        } else if((state & 0x200000) == 0) {
                           state &= 0xfb2e7c03;
                           step = 6;
                        } else if((state & 0x4000) != 0) {
                           if((state & 0x200000) == 0) {
                              state &= 0x88f347ff;
                              step = 4;
                           } else if((state & 2) != 0) {
                              state &= 0x88903c7d;
                              step = 3;
                           } else if((state & 0x80) == 0) {
                              state &= 0xd8806ca1;
                              step = 2;
                           } else if((state & 0x400) == 0) {
                              state &= 0x1c5facfe;
                              step = 1;
                           } else if((state & 0x20) == 0) {
                              state &= 0x7ff97dd5;
                              // end >= limit means the run lies past the table, and step 0 then
                              // renders nothing. Otherwise SURFACE goes straight to step 3 with
                              // value unchanged, and every other mode passes through step 1, which
                              // picks target or an average.
                              if(end >= limit) {
                                 step = 0;
                              } else if(SplineInterpolator.mode != Mode.SURFACE) {
                                 step = 1;
                              } else {
                                 step = 3;
                              }
                           } else {
                              step = 0;
                           }
                        } else {
                           step = 5;
                        }
                        // Set either by the default step, to end + 1 after a run, or after the
                        // switch, to start + 1. The assignment after the loop copies it into
                        // start.
                        int nextStart;
                        // Each case tests state bits and then jumps to another step with continue,
                        // restarts the selection, breaks out of the switch to reach the checks
                        // after it, or, in the default case only, sets nextStart and leaves the
                        // loop.
                        transitions:
                        while(true) {
                           switch(step) {
                           case 0:
                              // Reached from the selection when end >= limit. On every traced
                              // state the tests lead down to the branch that sets index to 0 and
                              // breaks, so this pass draws nothing.
                              if((state & 8) == 0) {
                                 if((state & 0x7fffffff) == 0) {
                                    state &= 0x323b42ef;
                                    step = 7;
                                    continue;
                                 }
                                 if((state & 0x400) == 0) {
                                    state &= 0x1aa29e2a;
                                    step = 6;
                                    continue;
                                 }
                                 if((state & 0x100000) == 0) {
                                    state &= 0x5ce68558;
                                    step = 5;
                                    continue;
                                 }
                                 if((state & 0x4000000) != 0) {
                                    state &= 0xcedce395;
                                    step = 4;
                                    continue;
                                 }
                                 if((state & 0x10000000) == 0) {
                                    if((state & 0x2000000) == 0) {
                                       state &= 0xa5171884;
                                       step = 2;
                                       continue;
                                    }
                                    if((state & 0x2000) == 0) {
                                       state &= 0x23bd7cf;
                                       step = 1;
                                       continue;
                                    }
                                    if((state & 0x200000) == 0) {
                                       state &= 0xaea9fd82;
                                       continue selection;
                                    }
                                    state &= 0xebf96c9f;
                                    // 0x5a87 & ~0x7a97 is 0, so this path ends the transition loop
                                    // with index cleared. The check after the switch then either
                                    // moves start on by one for the next pass or sends control to
                                    // step 8.
                                    index = 0x5a87 & ~0x7a97;
                                    break;
                                 }
                                 step = 3;
                                 continue;
                              }
                              step = 8;
                              continue;
                           case 1:
                              // Reached when mode is not SURFACE. The traced states pass each test
                              // down to the OCEAN_FLOOR check, and that branch's mask clears bit
                              // 0x20000000 (for example 0x6b396c84 becomes 0x4b396c84).
                              if((state & 0x200000) == 0) {
                                 state &= 0x68202e8f;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x80000) == 0) {
                                 state &= 0xed44515e;
                                 step = 7;
                                 continue;
                              }
                              if((state & 0x7fffffff) != 0) {
                                 if((state & 0x2000) != 0) {
                                    if((state & 0x400) == 0) {
                                       state &= 0x127a5bb2;
                                       step = 4;
                                       continue;
                                    }
                                    if((state & 0x400) == 0) {
                                       state &= 0x8d15de04;
                                       step = 3;
                                       continue;
                                    }
                                    if((state & 0x4000) != 0) {
                                       if((state & 0x20) != 0) {
                                          state &= 0xb04e96de;
                                          step = 0;
                                          continue;
                                       }
                                       if((state & 0x4000) != 0) {
                                          state &= 0x5fbf7fac;
                                          // OCEAN_FLOOR takes target as the value and goes to step
                                          // 3. Any other mode goes to step 2, which averages
                                          // target with the current value.
                                          if(SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                                             step = 2;
                                             continue;
                                          }
                                          // For a scanning phase target is reference - offset *
                                          // 0.001. Under NONE it is values[end] when end < limit.
                                          value = target;
                                          step = 3;
                                          continue;
                                       }
                                       continue selection;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 5;
                                 continue;
                              }
                              step = 6;
                              continue;
                           case 2:
                              if((state & 0x200000) == 0) {
                                 state &= 0xad42879b;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x2000000) == 0) {
                                 state &= 0xb89bad51;
                                 step = 7;
                                 continue;
                              }
                              if((state & 0x400000) != 0) {
                                 state &= 0x687445bb;
                                 step = 6;
                                 continue;
                              }
                              if((state & 0x7fffffff) == 0) {
                                 state &= 0x3d57ffee;
                                 step = 5;
                                 continue;
                              }
                              if((state & 0x8000000) != 0) {
                                 if((state & 0x400) != 0) {
                                    if((state & 0x80) == 0) {
                                       state &= 0xc107842b;
                                       step = 1;
                                       continue;
                                    }
                                    if((state & 0x200000) != 0) {
                                       if((state & 4) == 0) {
                                          state &= 0x3bc73e1;
                                          continue selection;
                                       }
                                       state &= 0xbf976fd;
                                       // Mean of target and the current value. In a scanning pass
                                       // with reference 5.0 and target 4.8 this gives 4.9; in a
                                       // NONE pass with values[start] 2.0 and values[end] 6.0 it
                                       // gives 4.0.
                                       value = 0.5 * (target + value);
                                       step = 3;
                                       continue;
                                    }
                                    step = 0;
                                    continue;
                                 }
                                 step = 3;
                                 continue;
                              }
                              step = 4;
                              continue;
                           case 3:
                              if((state & 0x200000) == 0) {
                                 state &= 0x75a78d9d;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x20) != 0) {
                                 state &= 0xcf0a20eb;
                                 step = 7;
                                 continue;
                              }
                              if((state & 4) == 0) {
                                 state &= 0xe1152899;
                                 step = 6;
                                 continue;
                              }
                              if((state & 4) == 0) {
                                 state &= 0x5d167674;
                                 step = 5;
                                 continue;
                              }
                              if((state & 0x20) != 0) {
                                 state &= 0x357463f8;
                                 step = 4;
                                 continue;
                              }
                              if((state & 0x10000000) != 0) {
                                 state &= 0x75238416;
                                 step = 2;
                                 continue;
                              }
                              if((state & 0x400) != 0) {
                                 if((state & 0x10000000) == 0) {
                                    if((state & 0x10000000) == 0) {
                                       state &= 0xcffffe94;
                                       // Only phase PARTIAL with values[start] below reference
                                       // renders a run here: index becomes 0x33e5 & 0x801 = 1, and
                                       // step 5 then sends it to step 6. Every other case goes to
                                       // step 4, which clears index. That leads to a single point
                                       // for a scanning phase and still to a run for NONE.
                                       if(SplineInterpolator.phase != Phase.PARTIAL
                                             || !(TableLookup.values[start] < reference)) {
                                          step = 4;
                                          continue;
                                       }
                                       index = 0x33e5 & 0x801;
                                       step = 5;
                                       continue;
                                    }
                                    continue selection;
                                 }
                                 step = 0;
                                 continue;
                              }
                              step = 1;
                              continue;
                           case 4:
                              if((state & 0x1000) == 0) {
                                 if((state & 0x400000) == 0) {
                                    if((state & 0x80000) == 0) {
                                       state &= 0xc5bb9939;
                                       step = 6;
                                       continue;
                                    }
                                    if((state & 0x8000000) == 0) {
                                       state &= 0xc0fa84f6;
                                       step = 5;
                                       continue;
                                    }
                                    if((state & 8) != 0) {
                                       state &= 0x1ad33b08;
                                       step = 3;
                                       continue;
                                    }
                                    if((state & 0x1000000) != 0) {
                                       if((state & 0x400) == 0) {
                                          state &= 0x23e43990;
                                          step = 1;
                                          continue;
                                       }
                                       if((state & 0x1000) == 0) {
                                          if((state & 0x7fffffff) != 0) {
                                             state &= 0x4b79ffdc;
                                             // 0x5663 holds every bit of 0x4663, so index becomes
                                             // 0. Step 5 reads this zero to choose step 7 when the
                                             // phase is not NONE.
                                             index = 0x4663 & ~0x5663;
                                             step = 5;
                                             continue;
                                          }
                                          continue selection;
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
                           case 5:
                              if((state & 0x100000) == 0) {
                                 state &= 0x52485c06;
                                 step = 8;
                                 continue;
                              }
                              if((state & 2) == 0) {
                                 if((state & 0x400000) != 0) {
                                    state &= 0xe3d41c;
                                    step = 6;
                                    continue;
                                 }
                                 if((state & 0x1000000) != 0) {
                                    if((state & 0x100000) != 0) {
                                       if((state & 8) != 0) {
                                          state &= 0xe9c16344;
                                          step = 2;
                                          continue;
                                       }
                                       if((state & 0x2000000) == 0) {
                                          state &= 0x5e7354e0;
                                          step = 1;
                                          continue;
                                       }
                                       if((state & 0x80) == 0) {
                                          state &= 0xafeaad5a;
                                          step = 0;
                                          continue;
                                       }
                                       if((state & 2) != 0) {
                                          state &= 0xd9667121;
                                          continue selection;
                                       }
                                       state &= 0x6f3b65e7;
                                       // Phase NONE, or the nonzero index set by the PARTIAL
                                       // branch of step 3, leads to the run renderer at step 6. A
                                       // scanning phase with index 0 leads to a single point at
                                       // step 7.
                                       if(SplineInterpolator.phase == Phase.NONE || index != 0) {
                                          step = 6;
                                          continue;
                                       }
                                       step = 7;
                                       continue;
                                    }
                                    step = 3;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 7;
                              continue;
                           case 6:
                              if((state & 0x4000) != 0) {
                                 if((state & 0x10000000) == 0) {
                                    if((state & 8) != 0) {
                                       state &= 0x8a0f0bf3;
                                       step = 5;
                                       continue;
                                    }
                                    if((state & 0x400000) != 0) {
                                       state &= 0xa356b5b1;
                                       step = 4;
                                       continue;
                                    }
                                    if((state & 0x4000) != 0) {
                                       if((state & 0x200000) == 0) {
                                          state &= 0xb25a752;
                                          step = 2;
                                          continue;
                                       }
                                       if((state & 0x7fffffff) != 0) {
                                          if((state & 0x10000) == 0) {
                                             state &= 0x444a969;
                                             step = 0;
                                             continue;
                                          }
                                          if((state & 0x4000) == 0) {
                                             state &= 0xb08006d7;
                                             continue selection;
                                          }
                                          state &= 0x2b7b64bd;
                                          // Renders the entries start through end picked for this
                                          // pass with the chosen value. The break leaves only the
                                          // switch; the checks after it then send control to step
                                          // 8, which moves start past end.
                                          SplineInterpolator.renderRange(task, value, start, end);
                                          break;
                                       }
                                       step = 1;
                                       continue;
                                    }
                                    step = 3;
                                    continue;
                                 }
                                 step = 7;
                                 continue;
                              }
                              step = 8;
                              continue;
                           case 7:
                              if((state & 0x8000000) == 0) {
                                 state &= 0xb9ca8047;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x100000) != 0) {
                                 if((state & 2) != 0) {
                                    state &= 0x7025caa9;
                                    step = 5;
                                    continue;
                                 }
                                 if((state & 0x20) == 0) {
                                    if((state & 0x8000000) != 0) {
                                       if((state & 1) != 0) {
                                          state &= 0x8e7cee0e;
                                          step = 2;
                                          continue;
                                       }
                                       if((state & 0x1000) != 0) {
                                          state &= 0x9e931867;
                                          step = 1;
                                          continue;
                                       }
                                       if((state & 0x1000000) == 0) {
                                          state &= 0x838894a;
                                          step = 0;
                                          continue;
                                       }
                                       if((state & 0x100000) == 0) {
                                          state &= 0x365d2856;
                                          continue selection;
                                       }
                                       state &= 0x7fbb7fa6;
                                       // Uses the task from RenderTask.current(), not the task
                                       // argument, and passes value with 0.0. After the break, a
                                       // scanning pass with index 0 moves start on by one entry.
                                       SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                                       break;
                                    }
                                    step = 3;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 6;
                              continue;
                           default:
                              if((state & 8) == 0) {
                                 if((state & 0x1000000) != 0) {
                                    if((state & 0x1000) == 0) {
                                       if((state & 0x1000000) == 0) {
                                          state &= 0x4666c44;
                                          step = 4;
                                          continue;
                                       }
                                       if((state & 0x200000) == 0) {
                                          state &= 0xa541356f;
                                          step = 3;
                                          continue;
                                       }
                                       if((state & 4) == 0) {
                                          state &= 0x6a12ba5;
                                          step = 2;
                                          continue;
                                       }
                                       if((state & 0x80) != 0) {
                                          if((state & 1) != 0) {
                                             state &= 0x2513c69e;
                                             step = 0;
                                             continue;
                                          }
                                          if((state & 0x400000) == 0) {
                                             state &= 0xaffb67ee;
                                             // 0x285 & 0x4c11 is 1, so the next pass starts just
                                             // after end. A run of entries 0 to 2 makes the next
                                             // start 3.
                                             nextStart = end + (0x285 & 0x4c11);
                                             break transitions;
                                          }
                                          continue selection;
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
                              step = 7;
                              continue;
                           }
                           // Phase NONE goes on to step 8, so its next start is end + 1 whether or
                           // not the run was drawn. A scanning phase continues below.
                           if(SplineInterpolator.phase == Phase.NONE) {
                              step = 8;
                              continue;
                           }
                           // Moving start on by one entry means the next pass scans from the
                           // following place.
                           nextStart = start + 1;
                           // Index 0 (nothing drawn, or a single point) keeps start + 1. A nonzero
                           // index (a run drawn under PARTIAL) goes to step 8, which replaces it
                           // with end + 1.
                           if(index == 0) {
                              break;
                           }
                           step = 8;
                        }
                        // On the traced paths this mask leaves state as it is (0x2b396484 and
                        // 0x0b396484 both pass through it unchanged), so later passes see the same
                        // bits.
                        state &= 0xbb7f6cad;
                        start = nextStart;
                        // 0x1510 ^ 0x1511 is 1, so another pass runs while the new start is at
                        // most limit - 1. With limit 4, end 2 gives start 3 and one more pass; end
                        // 3 gives start 4, which ends the walk.
                        if(nextStart <= limit - (0x1510 ^ 0x1511)) {
                           break;
                        }
                        // Setting done and continuing passes reaches the exit test, which returns
                        // because bit 0x1000 of state is clear.
                        done = 1;
                        continue passes;
                     }
                  }
               }
               done = 1;
            }
         }
      }
   }
}
