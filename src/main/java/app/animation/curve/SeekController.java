package app.animation.curve;

import base.engine.common.Profiler;
import base.engine.common.state.Mode;
import base.engine.common.state.Phase;
import base.engine.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Accumulator;

import app.curve15.RenderTask;

public class SeekController
implements ThrowingAction {

   private static String[] labels;
   public final Accumulator engine;

   static {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               padding:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     paddingLoop:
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
                                    continue paddingLoop;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break padding;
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

   public SeekController(Accumulator accumulator) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               padding:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     paddingLoop:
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
                                    continue paddingLoop;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break padding;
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
            // The given accumulator is kept as-is and is not copied or checked for null.
            this.engine = accumulator;
            return;
         }
      }
   }

   // Truncates negative values of the first channels toward zero.
   @Override
   public void perform(Settings settings) throws Exception {
      // The outer loop is left on the first pass.
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               padding:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     paddingLoop:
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
                                    continue paddingLoop;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break padding;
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
            int flags = 0x60481002 & 0xe0d81ec2;
            // This evaluates to 0, so the pass starts at channel 0.
            int index = 0x39d4 & ~0x39d6;
            while(true) {
               if ((flags & 0x10000000) != 0) {
                  flags &= 0x65dac75d;
               } else {
                  flags &= 0xf6ca7653;
                  // The bound evaluates to 3, so only channels 0, 1 and 2 are visited.
                  if (index < (0xffff900a ^ 0xffff9009)) {
                     // Reads the channel as a float.
                     float value = settings.get(TypeDescriptor.objectType, index).floatValue();
                     // NaN fails this test and is left unchanged. Zero and positive values are not
                     // written back.
                     if (value < 0.0F) {
                        // The cast to int truncates toward zero, so -2.7 becomes -2.0 and -0.4
                        // becomes 0.0. Values below Integer.MIN_VALUE clamp to that int value, so
                        // very large negative magnitudes are not kept.
                        settings.set(TypeDescriptor.objectType, index, (float)((int)value));
                     }
                     flags &= 0x681c40b0;
                     // The index goes up by one per channel whether or not a write happened, so
                     // each channel is visited exactly once.
                     ++index;
                     continue;
                  }
               }
               // Once the index reaches 3, the mask leaves this bit clear and the method returns.
               if ((flags & 0x100000) == 0) {
                  return;
               }
            }
         }
      }
   }

   /**
    * Searches TableLookup.values from a start position for a span, then passes the result to
    * SplineInterpolator. It repeats until the start passes the buffer limit.
    */
   public void seekPosition(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               padding:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     paddingLoop:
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
                                    continue paddingLoop;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break padding;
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
            int flags = 0x1a62ee7a & 0xa37a4a79;
            boolean engineInitialized;
            // A scale of exactly 0.0 means the interpolator has not been set up yet. In that case
            // it is created from this controller and the task before any search.
            if (SplineInterpolator.scale != 0.0D) {
               engineInitialized = false;
            } else {
               SplineInterpolator.create(this, task);
               engineInitialized = true;
            }

            search:
            while(true) {
               if (engineInitialized) {
                  if ((flags & 0x1000000) == 0) {
                     return;
                  }
                  engineInitialized = false;
                  continue;
               }
               if ((flags & 0x800000) != 0) {
                  flags &= 0xf080c53d;
                  engineInitialized = true;
                  continue;
               }
               flags &= 0xee792fb;
               // This evaluates to 0, so the first search begins at the start of the table.
               int start = ~0x4998 & 0x4198;
               // The limit is read once per outer pass. If the buffer grows during the inner loop,
               // the new size is not seen until the next pass.
               int limit = RenderTask.getBufferLimit();
               // The index evaluates to 0, so the reference is the first table entry. Every
               // forward scan is compared against that one value.
               double reference = TableLookup.values[~0x59f0 & 0x59b0];
               // Profiler.start() runs once per outer pass, before the inner search loop.
               Profiler.start();

               while(true) {
                  double candidate = 0.0D;
                  int index;
                  double value;
                  int end;
                  if (SplineInterpolator.mode != Phase.NONE) {
                     int maskedFlags = flags & 0x62f38eba;
                     // The candidate is the reference lowered by a thousandth of the scale. With
                     // reference 10.0 and scale 500.0 the candidate is 9.5.
                     candidate = reference - SplineInterpolator.scale * 0.001D;
                     index = start;
                     while(true) {
                        // The offset subtracted from limit is 1, and the look-ahead is index + 1.
                        // Stopping at limit - 1 keeps values[index + 1] inside the bounds checked
                        // here.
                        if (index >= limit - (0x10a5 & 0x2103)
                              || !(TableLookup.values[index + (0x388 ^ 0x389)] < reference)) {
                           flags = maskedFlags & 0xfb6fbaad;
                           // In this branch the emitted value starts as the reference itself, and
                           // end is set to the stop index.
                           value = reference;
                           end = index;
                           break;
                        }
                        ++index;
                     }
                  } else {
                     // Without a phase, the span length comes from rounding the scale (at least 1), and the
                     // index is that many steps from start minus 1. With scale 4.0 and start 10
                     // this gives index 13, the last of four entries.
                     index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - (0x1901 ^ 0x1900);
                     // This reads values[start] directly, so start must already be a valid index
                     // here.
                     double first = TableLookup.values[start];
                     value = first;
                     end = index;
                     // When the rounded span runs past the limit, the candidate stays 0.0. End
                     // still holds the out-of-range index, and later steps use it to decide
                     // whether to emit.
                     if (index < limit) {
                        candidate = TableLookup.values[index];
                        end = index;
                        value = first;
                     }
                  }

                  dispatch:
                  while(true) {
                     int state;
                     // From here on, the next step depends only on bits in flags and a few checks
                     // against the interpolator's mode, filter and the bounds.
                     if ((flags & 0x2000000) != 0) {
                        if ((flags & 0x7fffffff) != 0) {
                           if ((flags & 8) != 0) {
                              if ((flags & 0x80) == 0) {
                                 if ((flags & 0x2000000) != 0) {
                                    if ((flags & 0x7fffffff) != 0) {
                                       if ((flags & 0x40000) == 0) {
                                          if ((flags & 0x7fffffff) == 0) {
                                             flags &= 0x868bbdf7;
                                             state = 1;
                                          } else if ((flags & 0x200) != 0) {
                                             flags &= 0x136ae26e;
                                             // An end at or past the limit leads to state 0 rather
                                             // than to any emit step.
                                             if (end >= limit) {
                                                state = 0;
                                             } else if (SplineInterpolator.filter != Mode.SURFACE) {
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
                                    } else {
                                       state = 3;
                                    }
                                 } else {
                                    state = 4;
                                 }
                              } else {
                                 state = 5;
                              }
                           } else {
                              state = 6;
                           }
                        } else {
                           state = 7;
                        }
                     } else {
                        state = 8;
                     }

                     int next;
                     step:
                     while(true) {
                        switch(state) {
                        case 0:
                           if ((flags & 0x20000) == 0) {
                              flags &= 0xcd3bc624;
                              state = 8;
                              continue;
                           }
                           if ((flags & 8) != 0) {
                              if ((flags & 0x400000) != 0) {
                                 if ((flags & 0x40000) != 0) {
                                    flags &= 0x537790cc;
                                    state = 5;
                                    continue;
                                 }
                                 if ((flags & 0x1000000) != 0) {
                                    flags &= 0xac3d94f1;
                                    state = 4;
                                    continue;
                                 }
                                 if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x8a170097;
                                    state = 3;
                                    continue;
                                 }
                                 if ((flags & 0x200) != 0) {
                                    if ((flags & 0x7fffffff) == 0) {
                                       flags &= 0x621ba334;
                                       state = 1;
                                       continue;
                                    }
                                    if ((flags & 0x80000) != 0) {
                                       flags &= 0xe6795ad3;
                                       continue dispatch;
                                    }
                                    flags &= 0xa6ff427f;
                                    index = ~0x7837 & 0x7816;
                                    break;
                                 }
                                 state = 2;
                                 continue;
                              }
                              state = 6;
                              continue;
                           }
                           state = 7;
                           continue;
                        case 1:
                           if ((flags & 0x2000000) != 0) {
                              if ((flags & 0x20000000) != 0) {
                                 flags &= 0x189ea658;
                                 state = 7;
                                 continue;
                              }
                              if ((flags & 0x20) == 0) {
                                 flags &= 0xdff90278;
                                 state = 6;
                                 continue;
                              }
                              if ((flags & 0x40000) == 0) {
                                 if ((flags & 0x2000000) != 0) {
                                    if ((flags & 0x40000) != 0) {
                                       flags &= 0xe5770cad;
                                       state = 3;
                                       continue;
                                    }
                                    if ((flags & 0x80) == 0) {
                                       if ((flags & 0x200000) != 0) {
                                          if ((flags & 0x20000) != 0) {
                                             flags &= 0x56ff97ba;
                                             // Under the EDGE filter the value becomes the
                                             // candidate itself. Other filters go on to state 2.
                                             if (SplineInterpolator.filter != Mode.EDGE) {
                                                state = 2;
                                                continue;
                                             }
                                             value = candidate;
                                             state = 3;
                                             continue;
                                          }
                                          continue dispatch;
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
                              state = 5;
                              continue;
                           }
                           state = 8;
                           continue;
                        case 2:
                           if ((flags & 0x20000000) != 0) {
                              flags &= 0xb9597377;
                              state = 8;
                              continue;
                           }
                           if ((flags & 0x200) == 0) {
                              flags &= 0xa1b473ca;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x80000) == 0) {
                              if ((flags & 0x1000) == 0) {
                                 if ((flags & 0x40000) == 0) {
                                    if ((flags & 0x7fffffff) != 0) {
                                       if ((flags & 0x800000) != 0) {
                                          flags &= 0x51375fd1;
                                          state = 1;
                                          continue;
                                       }
                                       if ((flags & 0x10000) != 0) {
                                          flags &= 0x3c191e7b;
                                          state = 0;
                                          continue;
                                       }
                                       if ((flags & 0x20000) != 0) {
                                          flags &= 0xd3e67ab9;
                                          // This takes the midpoint of candidate and value. With
                                          // candidate 9.5 and value 10.0 the result is 9.75.
                                          value = 0.5D * (candidate + value);
                                          state = 3;
                                          continue;
                                       }
                                       continue dispatch;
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
                        case 3:
                           if ((flags & 0x1000) != 0) {
                              flags &= 0x6bd5be0c;
                              state = 8;
                              continue;
                           }
                           if ((flags & 0x7fffffff) == 0) {
                              flags &= 0xa90b68e4;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x10000) == 0) {
                              if ((flags & 0x7fffffff) != 0) {
                                 if ((flags & 0x200) != 0) {
                                    if ((flags & 0x200000) != 0) {
                                       if ((flags & 0x200000) != 0) {
                                          if ((flags & 0x20) != 0) {
                                             if ((flags & 0x800000) == 0) {
                                                flags &= 0xdbf6d7ea;
                                                // The start index is reset to the computed constant
                                                // only under the PARTIAL phase, and only while the
                                                // first entry is below the reference.
                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                      || !(TableLookup.values[start] < reference)) {
                                                   state = 4;
                                                   continue;
                                                }
                                                index = 0x1041 & 0x2a5;
                                                state = 5;
                                                continue;
                                             }
                                             continue dispatch;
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
                                 state = 4;
                                 continue;
                              }
                              state = 5;
                              continue;
                           }
                           state = 6;
                           continue;
                        case 4:
                           if ((flags & 0x400000) != 0) {
                              if ((flags & 0x7fffffff) == 0) {
                                 flags &= 0xf70181f0;
                                 state = 7;
                                 continue;
                              }
                              if ((flags & 0x10000) == 0) {
                                 if ((flags & 0x800000) != 0) {
                                    flags &= 0x9a21c772;
                                    state = 5;
                                    continue;
                                 }
                                 if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x7fffffff) == 0) {
                                       flags &= 0xe66d785c;
                                       state = 2;
                                       continue;
                                    }
                                    if ((flags & 0x20) != 0) {
                                       if ((flags & 0x1000000) != 0) {
                                          flags &= 0xd2984cc2;
                                          state = 0;
                                          continue;
                                       }
                                       if ((flags & 0x1000) == 0) {
                                          flags &= 0xeb6f9ebb;
                                          index = 0xc93 & ~0xc93;
                                          state = 5;
                                          continue;
                                       }
                                       continue dispatch;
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
                        case 5:
                           if ((flags & 0x20000) == 0) {
                              flags &= 0xd4afeb6f;
                              state = 8;
                              continue;
                           }
                           if ((flags & 0x80000) != 0) {
                              flags &= 0xe34b9a0e;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x80) == 0) {
                              if ((flags & 0x20000000) != 0) {
                                 flags &= 0x63b3522e;
                                 state = 4;
                                 continue;
                              }
                              if ((flags & 0x2000000) != 0) {
                                 if ((flags & 0x2000000) == 0) {
                                    flags &= 0xb16dab8;
                                    state = 2;
                                    continue;
                                 }
                                 if ((flags & 0x20) != 0) {
                                    if ((flags & 0x80) != 0) {
                                       flags &= 0xb02e76d7;
                                       state = 0;
                                       continue;
                                    }
                                    if ((flags & 0x20) != 0) {
                                       flags &= 0x3afad229;
                                       // Without a phase, or with a nonzero index, this goes to
                                       // the emit step (state 6). Otherwise it goes to the
                                       // enabled-emit step (state 7).
                                       if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                          state = 6;
                                          continue;
                                       }
                                       state = 7;
                                       continue;
                                    }
                                    continue dispatch;
                                 }
                                 state = 1;
                                 continue;
                              }
                              state = 3;
                              continue;
                           }
                           state = 6;
                           continue;
                        case 6:
                           if ((flags & 0x10000) != 0) {
                              flags &= 0x9e8384b3;
                              state = 8;
                              continue;
                           }
                           if ((flags & 0x80) == 0) {
                              if ((flags & 0x1000000) == 0) {
                                 if ((flags & 0x80) != 0) {
                                    flags &= 0x74b78394;
                                    state = 4;
                                    continue;
                                 }
                                 if ((flags & 0x10000) == 0) {
                                    if ((flags & 0x80000) == 0) {
                                       if ((flags & 0x20000000) != 0) {
                                          flags &= 0xc3fd8900;
                                          state = 1;
                                          continue;
                                       }
                                       if ((flags & 0x800000) == 0) {
                                          if ((flags & 0x20000000) != 0) {
                                             flags &= 0xa94b58dc;
                                             continue dispatch;
                                          }
                                          flags &= 0x4e67437c;
                                          // Emits the chosen value with the span from start to
                                          // end. The arguments are exactly the locals at this
                                          // point, so the steps above must set value and end
                                          // before reaching here.
                                          SplineInterpolator.emit(task, value, start, end);
                                          break;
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
                           state = 7;
                           continue;
                        case 7:
                           if ((flags & 0x20000000) != 0) {
                              flags &= 0xb92f195c;
                              state = 8;
                              continue;
                           }
                           if ((flags & 0x80000) != 0) {
                              flags &= 0x7a0524d3;
                              state = 6;
                              continue;
                           }
                           if ((flags & 0x200) != 0) {
                              if ((flags & 0x80000) != 0) {
                                 flags &= 0x2f419a3d;
                                 state = 4;
                                 continue;
                              }
                              if ((flags & 0x800000) != 0) {
                                 flags &= 0xc80c49ad;
                                 state = 3;
                                 continue;
                              }
                              if ((flags & 0x1000) != 0) {
                                 flags &= 0x1ab45245;
                                 state = 2;
                                 continue;
                              }
                              if ((flags & 0x400000) == 0) {
                                 flags &= 0xf5ef880e;
                                 state = 1;
                                 continue;
                              }
                              if ((flags & 0x10000) == 0) {
                                 if ((flags & 0x7fffffff) != 0) {
                                    flags &= 0x8a6b3b69;
                                    // Emits using the task's enabled state, with 0.0 as the third
                                    // argument, instead of the span.
                                    SplineInterpolator.emitEnabled(RenderTask.isEnabled(), value, 0.0D);
                                    break;
                                 }
                                 continue dispatch;
                              }
                              state = 0;
                              continue;
                           }
                           state = 5;
                           continue;
                        default:
                           if ((flags & 0x40000) == 0) {
                              if ((flags & 0x800000) != 0) {
                                 flags &= 0x7f928930;
                                 state = 6;
                                 continue;
                              }
                              if ((flags & 0x7fffffff) == 0) {
                                 flags &= 0x129e4f48;
                                 state = 5;
                                 continue;
                              }
                              if ((flags & 0x80) == 0) {
                                 if ((flags & 0x10000) != 0) {
                                    flags &= 0x762bb54c;
                                    state = 3;
                                    continue;
                                 }
                                 if ((flags & 0x2000000) == 0) {
                                    flags &= 0x69682b0f;
                                    state = 2;
                                    continue;
                                 }
                                 if ((flags & 0x2000000) != 0) {
                                    if ((flags & 0x10000) == 0) {
                                       if ((flags & 0x7fffffff) == 0) {
                                          flags &= 0x98ab2950;
                                          continue dispatch;
                                       }
                                       flags &= 0x176b6a39;
                                       // The next pass starts one past the current end, so
                                       // consecutive spans do not overlap. With end 13, the next
                                       // start is 14.
                                       next = end + (0x292 ^ 0x293);
                                       break step;
                                    }
                                    state = 0;
                                    continue;
                                 }
                                 state = 1;
                                 continue;
                              }
                              state = 4;
                              continue;
                           }
                           state = 7;
                           continue;
                        }

                        // Without a phase this goes back to the default step, which advances past
                        // end.
                        if (SplineInterpolator.mode == Phase.NONE) {
                           state = 8;
                           continue;
                        }
                        // With a phase and index 0, the next pass starts one entry after start.
                        next = start + 1;
                        if (index == 0) {
                           break;
                        }
                        state = 8;
                     }

                     flags &= 0xe366f67d;
                     start = next;
                     // The threshold is limit - 1, so another inner pass runs only while at least
                     // one entry remains. Otherwise the outer loop sets engineInitialized and
                     // re-checks flags, which can end the method.
                     if (next <= limit - (0x2002 ^ 0x2003)) {
                        break;
                     }
                     engineInitialized = true;
                     continue search;
                  }
               }
            }
         }
      }
   }

}
