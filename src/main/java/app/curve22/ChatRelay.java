package app.curve22;

import shared.base.core.Profiler;
import shared.base.core.sampling.Mode;
import shared.base.core.sampling.Phase;
import shared.base.core.math.MathUtil;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.MessageSink;

import app.curve15.RenderTask;

public final class ChatRelay implements MessageSink {
   private static String[] stringTable;

   static {
      // The guard on 14 is always true and the one on 2 is always false, so the labelled loops
      // never run and nothing is printed. Control reaches the key assignment at once and the loop
      // exits on its first pass.
      while (true) {
         if (14 != 0) {
            // The blocks guarded this way appear in every method and never execute; removing one
            // would leave each method's behaviour unchanged.
            if (2 == 0) {
               outer: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle: while (true) {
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
                                    continue middle;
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
   }

   /**
    * The constructor has no observable effect: its only live step stores a local key and breaks
    * out.
    */
   public ChatRelay() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle: while (true) {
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
                                    continue middle;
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
   }

   @Override
   public void sendMessage(ITextComponent component, UUID uuid) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle: while (true) {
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
                                    continue middle;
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
   }

   @Override
   public boolean isClosed() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle: while (true) {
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
                                    continue middle;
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

            return (~0x6058 & 0x6058) != 0;
         }
      }
   }

   @Override
   public boolean isReady() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle: while (true) {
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
                                    continue middle;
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

            return (~0x6979 & 0x2969) != 0;
         }
      }
   }

   @Override
   public boolean isMuted() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle: while (true) {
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
                                    continue middle;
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

            return (~0x73f4 & 0x62e4) != 0;
         }
      }
   }

   // Control flow below is selected by the bits of key.
   public void updateSamples(RenderTask task, CurveFitter2 fitter) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle: while (true) {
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
                                    continue middle;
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

            int key = 0xbe84f476 & 0xfe88d417;
            int finished;
            // A zero tolerance creates an interpolator and marks the pass finished before any
            // scan; any other tolerance, including a negative one, goes straight to scanning.
            if (SplineInterpolator.tolerance != 0.0) {
               finished = 0;
            } else {
               SplineInterpolator.create(this, task);
               finished = 1;
            }

            scan: while (true) {
               if (finished != 0) {
                  // Once finished, bit 0x400000 of key decides between returning and clearing
                  // finished to scan again; each pass ANDs more bits out of key, so the choices
                  // made here depend on every earlier mask.
                  if ((key & 0x400000) == 0) {
                     return;
                  }

                  finished = 0;
                  continue;
               }

               // Without bit 0x4000 no window is scanned, and the pass is marked finished
               // immediately.
               if ((key & 0x4000) == 0) {
                  key &= 0x19d5c43d;
                  finished = 1;
                  continue;
               }

               key &= 0xbabaff23;
               int start = 0x3f04 & ~0x3f04;
               // The scan window spans from start up to this limit, and each outer iteration moves
               // start forward.
               int limit = RenderTask.getBufferLimit();
               // The reference is always buffer[0], because a constant ANDed with its own
               // complement is zero. The buffer must therefore hold at least one entry, or this
               // read throws.
               double reference = TableLookup.buffer[~0x4418 & 0x4418];
               Profiler.mark();

               while (true) {
                  double endValue = 0.0;
                  int index;
                  double value;
                  int end;
                  // With a kind other than NONE, the window grows while the next sample stays
                  // below the reference. With NONE, the window length comes from the tolerance
                  // instead.
                  if (SplineInterpolator.kind != Phase.NONE) {
                     int scanKey = key & 0xf9eef59f;
                     // This is the threshold end value: the reference minus one thousandth of the
                     // tolerance. For example, a reference of 5.0 with a tolerance of 200 gives
                     // 4.8.
                     endValue = reference - SplineInterpolator.tolerance * 0.001;
                     index = start;

                     while (true) {
                        // The bound is limit - 1 and the read is buffer[index + 1], so the
                        // look-ahead never reaches limit. An index at or past limit - 1 ends the
                        // scan without reading.
                        if (index >= limit - (0x9c0 ^ 0x9c1)
                              || !(TableLookup.buffer[index + (0x5021 & 0x2205)] < reference)) {
                           key = scanKey & 0xbfb2d607;
                           value = reference;
                           end = index;
                           break;
                        }

                        index++;
                     }
                  } else {
                     // The subtracted term evaluates to 1, so index = floor(tolerance) + start -
                     // 1. For example, a tolerance of 4.7 with start 10 gives index 13, the last
                     // slot of a window of four.
                     index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0xffff8c10 ^ 0xffff8c11));
                     double startValue = TableLookup.buffer[start];
                     value = startValue;
                     end = index;
                     // The end sample is read only when index lies below limit; otherwise endValue
                     // stays 0.0 and end may point past the buffer.
                     if (index < limit) {
                        endValue = TableLookup.buffer[index];
                        end = index;
                        value = startValue;
                     }
                  }

                  // Each state below rechecks key bits and ANDs masks into key. Because bits can
                  // only be cleared, never set, repeated visits narrow the possible paths.
                  dispatch: while (true) {
                     int state;
                     if ((key & 0x1000000) != 0) {
                        key &= 0xc5573f83;
                        state = 8;
                     } else if ((key & 0x7fffffff) != 0) {
                        if ((key & 0x4000) == 0) {
                           key &= 0x7a40cf5f;
                           state = 6;
                        } else if ((key & 0x8000000) == 0) {
                           key &= 0x7c7d78ee;
                           state = 5;
                        } else if ((key & 0x20000000) == 0) {
                           key &= 0x95f1afee;
                           state = 4;
                        } else if ((key & 8) == 0) {
                           if ((key & 0x1000) == 0) {
                              key &= 0xe76744bb;
                              state = 2;
                           } else if ((key & 0x10000) != 0) {
                              key &= 0x99741497;
                              state = 1;
                           } else if ((key & 0x10000) == 0) {
                              key &= 0xbac3f0b2;
                              // An end at or beyond limit, or a mode other than FIRST, selects a
                              // different follow-up state from the FIRST case that lies inside the
                              // buffer.
                              if (end >= limit) {
                                 state = 0;
                              } else if (SplineInterpolator.mode != Mode.FIRST) {
                                 state = 1;
                              } else {
                                 state = 3;
                              }
                           } else {
                              state = 0;
                           }
                        } else {
                           state = 3;
                        }
                     } else {
                        state = 7;
                     }

                     int next;
                     step: while (true) {
                        switch (state) {
                           case 0:
                              if ((key & 0x80) != 0) {
                                 key &= 0x97697e73;
                                 state = 8;
                                 continue;
                              }

                              if ((key & 0x4000) == 0) {
                                 key &= 0x3fb899e8;
                                 state = 7;
                                 continue;
                              }

                              if ((key & 0x8000) == 0) {
                                 key &= 0x1ba40bea;
                                 state = 6;
                                 continue;
                              }

                              if ((key & 0x100) != 0) {
                                 key &= 0x45fd1212;
                                 state = 5;
                                 continue;
                              }

                              if ((key & 8) != 0) {
                                 key &= 0xd5afaa49;
                                 state = 4;
                                 continue;
                              }

                              if ((key & 0x1000) == 0) {
                                 key &= 0xa0070751;
                                 state = 3;
                                 continue;
                              }

                              if ((key & 0x20000000) != 0) {
                                 if ((key & 0x800000) == 0) {
                                    key &= 0xbf16c6c1;
                                    state = 1;
                                    continue;
                                 }

                                 if ((key & 0x80) != 0) {
                                    key &= 0xa96b0e2f;
                                    continue dispatch;
                                 }

                                 key &= 0xbadff672;
                                 index = ~0x7b53 & 0x7b50;
                                 break;
                              }

                              state = 2;
                              continue;
                           case 1:
                              if ((key & 0x100) != 0) {
                                 key &= 0xca6ee1e7;
                                 state = 8;
                                 continue;
                              }

                              if ((key & 0x100) != 0) {
                                 key &= 0xcb74dc59;
                                 state = 7;
                                 continue;
                              }

                              if ((key & 0x8000) != 0) {
                                 if ((key & 0x80) == 0) {
                                    if ((key & 0x10000) != 0) {
                                       key &= 0xa32fadf7;
                                       state = 4;
                                       continue;
                                    }

                                    if ((key & 0x800000) != 0) {
                                       if ((key & 0x800000) == 0) {
                                          key &= 0xc0a0a288;
                                          state = 2;
                                          continue;
                                       }

                                       if ((key & 0x7fffffff) != 0) {
                                          if ((key & 0x8000) != 0) {
                                             key &= 0xbacaf4fa;
                                             // Only OCEAN_FLOOR mode takes the end value of the
                                             // window as the result; other modes move on without
                                             // changing value.
                                             if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                                                state = 2;
                                                continue;
                                             }

                                             value = endValue;
                                             state = 3;
                                             continue;
                                          }

                                          continue dispatch;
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

                              state = 6;
                              continue;
                           case 2:
                              if ((key & 0x10000) != 0) {
                                 key &= 0xd30a3e1c;
                                 state = 8;
                                 continue;
                              }

                              if ((key & 0x10000) != 0) {
                                 key &= 0xeac63962;
                                 state = 7;
                                 continue;
                              }

                              if ((key & 0x10000) == 0) {
                                 if ((key & 8) != 0) {
                                    key &= 0x2befdc33;
                                    state = 5;
                                    continue;
                                 }

                                 if ((key & 0x1000) == 0) {
                                    key &= 0xd51505de;
                                    state = 4;
                                    continue;
                                 }

                                 if ((key & 2) != 0) {
                                    if ((key & 2) != 0) {
                                       if ((key & 0x8000) == 0) {
                                          key &= 0xd8f0353b;
                                          state = 0;
                                          continue;
                                       }

                                       if ((key & 0x20000000) != 0) {
                                          key &= 0xbc96fe4b;
                                          // Averages the start value and the end value. For
                                          // example, 2.0 and 6.0 give 4.0.
                                          value = 0.5 * (endValue + value);
                                          state = 3;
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
                           case 3:
                              if ((key & 8) == 0) {
                                 if ((key & 0x20000000) == 0) {
                                    key &= 0x1e6f76a2;
                                    state = 7;
                                    continue;
                                 }

                                 if ((key & 0x100) != 0) {
                                    key &= 0x918914d6;
                                    state = 6;
                                    continue;
                                 }

                                 if ((key & 0x80) != 0) {
                                    key &= 0x5593fd45;
                                    state = 5;
                                    continue;
                                 }

                                 if ((key & 0x1000000) != 0) {
                                    key &= 0x299d8237;
                                    state = 4;
                                    continue;
                                 }

                                 if ((key & 0x80000) != 0) {
                                    key &= 0x2a987c5f;
                                    state = 2;
                                    continue;
                                 }

                                 if ((key & 0x80) == 0) {
                                    if ((key & 0x7fffffff) == 0) {
                                       key &= 0x45519b60;
                                       state = 0;
                                       continue;
                                    }

                                    if ((key & 0x4000) == 0) {
                                       key &= 0x6d3cb564;
                                       continue dispatch;
                                    }

                                    key &= 0xb9d7fe1e;
                                    // For PARTIAL kind, when the window's first sample lies below
                                    // the reference, index is set to a constant from a bitwise
                                    // AND, and state 5 is entered next.
                                    if (SplineInterpolator.kind != Phase.PARTIAL
                                          || !(TableLookup.buffer[start] < reference)) {
                                       state = 4;
                                       continue;
                                    }

                                    index = 0xc25 & 0x219;
                                    state = 5;
                                    continue;
                                 }

                                 state = 1;
                                 continue;
                              }

                              state = 8;
                              continue;
                           case 4:
                              if ((key & 0x8000000) == 0) {
                                 key &= 0x74e3b0a8;
                                 state = 8;
                                 continue;
                              }

                              if ((key & 0x20000000) != 0) {
                                 if ((key & 0x1000) != 0) {
                                    if ((key & 0x20000000) != 0) {
                                       if ((key & 0x8000000) == 0) {
                                          key &= 0x4fc5054f;
                                          state = 3;
                                          continue;
                                       }

                                       if ((key & 0x400000) != 0) {
                                          key &= 0xcf2c7d5b;
                                          state = 2;
                                          continue;
                                       }

                                       if ((key & 0x100) == 0) {
                                          if ((key & 0x10000000) == 0) {
                                             key &= 0xaabe01af;
                                             state = 0;
                                             continue;
                                          }

                                          if ((key & 0x1000000) == 0) {
                                             key &= 0xbd9ef51e;
                                             index = 0x42c8 & ~0x52ea;
                                             state = 5;
                                             continue;
                                          }

                                          continue dispatch;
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
                              if ((key & 0x400000) != 0) {
                                 key &= 0xb276327b;
                                 state = 8;
                                 continue;
                              }

                              if ((key & 0x100) != 0) {
                                 key &= 0x7d29cb90;
                                 state = 7;
                                 continue;
                              }

                              if ((key & 0x1000) != 0) {
                                 if ((key & 0x80) != 0) {
                                    key &= 0x1229087;
                                    state = 4;
                                    continue;
                                 }

                                 if ((key & 0x100) != 0) {
                                    key &= 0x2491a25e;
                                    state = 3;
                                    continue;
                                 }

                                 if ((key & 0x1000) == 0) {
                                    key &= 0xde7bf7ab;
                                    state = 2;
                                    continue;
                                 }

                                 if ((key & 0x1000000) != 0) {
                                    key &= 0xd5804a0f;
                                    state = 1;
                                    continue;
                                 }

                                 if ((key & 0x10000) == 0) {
                                    if ((key & 0x80000) != 0) {
                                       key &= 0xdab63be;
                                       continue dispatch;
                                    }

                                    key &= 0xbeeed6de;
                                    // Reaching state 6 from here requires NONE kind or a nonzero
                                    // index; otherwise the path goes to state 7, which reports the
                                    // value without a range.
                                    if (SplineInterpolator.kind == Phase.NONE || index != 0) {
                                       state = 6;
                                       continue;
                                    }

                                    state = 7;
                                    continue;
                                 }

                                 state = 0;
                                 continue;
                              }

                              state = 6;
                              continue;
                           case 6:
                              if ((key & 0x80) != 0) {
                                 key &= 0x1d6ac1d;
                                 state = 8;
                                 continue;
                              }

                              if ((key & 0x8000000) != 0) {
                                 if ((key & 2) == 0) {
                                    key &= 0xa982aa2c;
                                    state = 5;
                                    continue;
                                 }

                                 if ((key & 0x10000000) == 0) {
                                    key &= 0x8f6b36c5;
                                    state = 4;
                                    continue;
                                 }

                                 if ((key & 0x1000) == 0) {
                                    key &= 0x6244ddcf;
                                    state = 3;
                                    continue;
                                 }

                                 if ((key & 0x800000) == 0) {
                                    key &= 0x93279036;
                                    state = 2;
                                    continue;
                                 }

                                 if ((key & 0x1000000) == 0) {
                                    if ((key & 0x400000) == 0) {
                                       if ((key & 0x80) != 0) {
                                          key &= 0xcd352132;
                                          continue dispatch;
                                       }

                                       key &= 0xfaf5d52f;
                                       // Reports the chosen value together with the window bounds
                                       // start and end.
                                       SplineInterpolator.report(task, value, start, end);
                                       break;
                                    }

                                    state = 0;
                                    continue;
                                 }

                                 state = 1;
                                 continue;
                              }

                              state = 7;
                              continue;
                           case 7:
                              if ((key & 0x1000000) != 0) {
                                 key &= 0x92e5a485;
                                 state = 8;
                                 continue;
                              }

                              if ((key & 0x10000) != 0) {
                                 key &= 0xee2d986;
                                 state = 6;
                                 continue;
                              }

                              if ((key & 0x7fffffff) != 0) {
                                 if ((key & 8) == 0) {
                                    if ((key & 0x7fffffff) != 0) {
                                       if ((key & 2) != 0) {
                                          if ((key & 0x400000) == 0) {
                                             if ((key & 0x80000) == 0) {
                                                if ((key & 0x1000) != 0) {
                                                   key &= 0xfdb9f5ea;
                                                   // Reports only the value with a zero second
                                                   // argument, gated by whether the render task is
                                                   // enabled.
                                                   SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                                                   break;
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

                                    state = 3;
                                    continue;
                                 }

                                 state = 4;
                                 continue;
                              }

                              state = 5;
                              continue;
                           default:
                              if ((key & 0x100) == 0) {
                                 if ((key & 0x100) == 0) {
                                    if ((key & 0x1000000) != 0) {
                                       key &= 0x34d43a5c;
                                       state = 5;
                                       continue;
                                    }

                                    if ((key & 0x400000) != 0) {
                                       key &= 0xf8de74ca;
                                       state = 4;
                                       continue;
                                    }

                                    if ((key & 0x100) != 0) {
                                       key &= 0xfd82085f;
                                       state = 3;
                                       continue;
                                    }

                                    if ((key & 0x4000) == 0) {
                                       key &= 0x48ef012e;
                                       state = 2;
                                       continue;
                                    }

                                    if ((key & 0x4000) != 0) {
                                       if ((key & 0x1000) == 0) {
                                          key &= 0x701fcfae;
                                          state = 0;
                                          continue;
                                       }

                                       if ((key & 0x20000000) != 0) {
                                          key &= 0xbff5ff4b;
                                          // The next window starts one past the end of the current
                                          // window, so consecutive windows never overlap.
                                          next = end + (0x6101 ^ 0x6100);
                                          break step;
                                       }

                                       continue dispatch;
                                    }

                                    state = 1;
                                    continue;
                                 }

                                 state = 6;
                                 continue;
                              }

                              state = 7;
                              continue;
                        }

                        // After a report, NONE kind falls back into the state machine instead of
                        // advancing; other kinds move start on by one, and a zero index leaves
                        // the step loop.
                        if (SplineInterpolator.kind == Phase.NONE) {
                           state = 8;
                           continue;
                        }

                        next = start + 1;
                        if (index == 0) {
                           break;
                        }

                        state = 8;
                     }

                     key &= 0xf898d07e;
                     start = next;
                     // Scanning continues while start is at most limit - 1; past that point the
                     // pass is marked finished and control returns to the outer check.
                     if (next <= limit - (0x1200 ^ 0x1201)) {
                        break;
                     }

                     finished = 1;
                     continue scan;
                  }
               }
            }
         }
      }
   }
}
