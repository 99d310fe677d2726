/*
 * Walks the shared TableLookup.values table in spans from index 0 and hands spans to
 * SplineInterpolator, unless SplineInterpolator.scale is exactly zero, in which case it only calls
 * SplineInterpolator.create(this, renderTask) and returns. computeCurve keeps a start index. Each
 * round finds a span end from SplineInterpolator.mode and scale, picks a span value from the table
 * according to SplineInterpolator.kind, may call one of two SplineInterpolator.create overloads,
 * and then moves start forward. The walk stops once start passes the buffer limit from RenderTask.
 * SplineInterpolator's static mode, kind and scale are read afresh in every round, so their
 * current values steer each step. hasEntry accepts a cursor only when its target is a LayoutCache.
 */
package app.aim;

import shared.base.core.Profiler;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;

import app.CanvasHost;

import app.layout.LayoutCache;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

import app6.Cursor;

public class SpanSearcher extends ChunkCursor {
   /**
    * Set once by the constructor from its canvas argument.
    */
   public final CanvasHost host;

   @Override
   public boolean hasEntry(Cursor cursor) {
      return (cursor.getTarget() instanceof LayoutCache);
   }

   @Override
   public void computeCurve(RenderTask renderTask, CurveFitter2 fitter) {
      // Evaluates to 0xE008206A. Together with the masks applied below, this value fixes which way
      // every bit test in the walk resolves.
      int flags = 0xE198206B & 0xE66CBE6E;
      // True means the walk is finished or must not run. The pass loop then exits, because bit
      // 0x00040000 is clear in flags.
      boolean pending;
      // A scale of exactly zero means no search: the interpolator is set up from this searcher and
      // the task, and the first pass check returns at once.
      if (SplineInterpolator.scale != 0.0) {
         pending = false;
      } else {
         SplineInterpolator.create(this,renderTask);
         pending = true;
      }

 pass:
      while (true) {
         if (pending) {
            if ((flags & 0x00040000) == 0) {
               break pass;
            }

            pending = false;
            continue;
         }

         // Bit 0x00020000 is clear in the starting flags, so this branch is skipped and the walk
         // begins.
         if ((flags & 0x00020000) != 0) {
            flags = flags & 0x031AE8AC;
            pending = true;
            continue;
         }

         // Clears 0x00080000, leaving 0xE000206A. Every later mask on the path the walk takes
         // keeps exactly this value, so the dispatch tests resolve the same way in every round and
         // only mode, kind, scale and the table values pick the route.
         flags = flags & 0xF8D46FEA;
         // The masked constant is 0, so the walk starts at the first table entry.
         int start = 0x44C9             & ~0x64E9;
         // Exclusive end of the usable table. Both the span scan and the stop test work against
         // limit - 1.
         int limit = RenderTask.getBufferLimit();
         // The masked index is 0, so baseValue is values[0]. The scan, the bound and the PARTIAL
         // check all compare against this first entry.
         double baseValue = TableLookup.values[~0x7B99              & 0x3911];

         Profiler.begin();
         // each round locates the span end from the current start, then runs the flag-driven dispatch
         while (true) {
            double bound = 0.0;
            int pos;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
               flags = flags & 0xE8E1BCEB;
               // bound sits below baseValue by a thousandth of scale. For baseValue 10.0 and scale
               // 50.0 it is 9.95.
               bound = baseValue - SplineInterpolator.scale * 0.001;

               pos = start;
               while (true) {
                  // Both masked constants are 1. The scan stops at limit - 1, or at the first pos
                  // whose next entry values[pos + 1] is not below baseValue, and the limit test
                  // keeps that read in range. For values {5, 3, 4, 6} from start 0, values[1] and
                  // values[2] are below 5 and values[3] is not, so end is 2.
                  if (pos >= (limit-(0x685&0x2049)) || !(TableLookup.values[  pos  +   (0x24A3&0x5841)   ] < baseValue)) {
                     flags = flags & 0xE8EBF87F;
                     value = baseValue;
                     end = pos;
                     break;
                  }

                  ++pos;
               }
            } else {
               // With no mode, the span has a fixed width of at least one. The masked constant is 1, so scale 4.0
               // from start 10 gives end 13, an inclusive span of four entries.
               pos = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - (0x011B&0x1045);
               // With no mode, the span value starts as the entry at start rather than baseValue.
               value = TableLookup.values[start];
               end = pos;
               if (pos < limit) {
                  // bound stays 0.0 when the fixed-width end reaches past the table. That last
                  // span is then dropped without an interpolator call, and the walk ends.
                  bound = TableLookup.values[pos];
               }
            }

select:
            while(true) {
               // Picks the entry state from the flags. With the flags the walk carries, control
               // reaches the end-versus-limit check. An end at or past limit enters state 0, a
               // kind other than SURFACE enters state 1, and SURFACE enters state 3.
               int state;
               if ((flags & 0x00000200) != 0) {
                  flags = flags & 0xD853DA3A;
                  state = 8;
               } else if ((flags & 0x00000002) != 0) {
                  if ((flags & 0x7FFFFFFF) != 0) {
                     if ((flags & 0x00020000) != 0) {
                        flags = flags & 0x1F13B1B2;
                        state = 5;
                     } else if ((flags & 0x00200000) == 0) {
                        if ((flags & 0x00000020) == 0) {
                           flags = flags & 0x557C1758;
                           state = 3;
                        } else if ((flags & 0x40000000) != 0) {
                           if ((flags & 0x00020000) != 0) {
                              flags = flags & 0xB204F59E;
                              state = 1;
                           } else if ((flags & 0x00008000) == 0) {
                              flags = flags & 0xE925BFFF;
                              if (end >= limit) {
                                 state = 0;
                              } else if (SplineInterpolator.kind != Mode.SURFACE) {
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
                        state = 4;
                     }
                  } else {
                     state = 6;
                  }
               } else {
                  state = 7;
               }

               // Holds the following start. It is set on every exit from the dispatch loop: end +
               // 1 from state 8, or start + 1 from the post-call check.
               int next;
dispatch:
               while(true) {
                  // Each case tests flags and then does one of three things: jumps to another
                  // state, restarts the selection, or breaks out of the switch so the post-call
                  // check below runs.
                  switch(state) {
                  // Reached when the span end lies at or past limit. With the walk's flags it
                  // falls through to the 0x2000 branch, which zeroes pos and skips the
                  // interpolator call.
                  case 0:
                     if ((flags & 0x40000000) == 0) {
                        flags = flags & 0x90939544;
                        state = 8;
                        continue;
                     }

                     if ((flags & 0x00000200) == 0) {
                        if ((flags & 0x00020000) != 0) {
                           flags = flags & 0x1868259A;
                           state = 6;
                           continue;
                        }

                        if ((flags & 0x00000040) != 0) {
                           if ((flags & 0x00000200) != 0) {
                              flags = flags & 0x660DAE54;
                              state = 4;
                              continue;
                           }

                           if ((flags & 0x10000000) != 0) {
                              flags = flags & 0x683137FA;
                              state = 3;
                              continue;
                           }

                           if ((flags & 0x00040000) != 0) {
                              flags = flags & 0x5F3C816F;
                              state = 2;
                              continue;
                           }

                           if ((flags & 0x00002000) != 0) {
                              if ((flags & 0x10000000) != 0) {
                                 flags = flags & 0xD63C9AAE;
                                 continue select;
                              }

                              flags = flags & 0xFD17FBEE;
                              // The masked constant is 0. With a mode set, pos 0 makes the
                              // post-call check end the round with next = start + 1. With no mode,
                              // state 8 sets next = end + 1 instead.
                              pos = 0x03E0 & ~0x03E0;
                              break;
                           }

                           state = 1;
                           continue;
                        }

                        state = 5;
                        continue;
                     }

                     state = 7;
                     continue;
                  // Reached for a kind other than SURFACE. With the walk's flags the path ends at
                  // the kind test: OCEAN_FLOOR takes bound and goes to state 3, and any other kind
                  // goes to state 2 to be averaged.
                  case 1:
                     if ((flags & 0x40000000) == 0) {
                        flags = flags & 0x74E481C1;
                        state = 8;
                        continue;
                     }

                     if ((flags & 0x00000400) == 0) {
                        if ((flags & 0x20000000) != 0) {
                           if ((flags & 0x00000004) == 0) {
                              if ((flags & 0x00040000) != 0) {
                                 flags = flags & 0x0BB1CB90;
                                 state = 4;
                                 continue;
                              }

                              if ((flags & 0x00000400) != 0) {
                                 flags = flags & 0x9AFA5D80;
                                 state = 3;
                                 continue;
                              }

                              if ((flags & 0x00000004) == 0) {
                                 if ((flags & 0x00200000) != 0) {
                                    flags = flags & 0xAE788926;
                                    state = 0;
                                    continue;
                                 }

                                 if ((flags & 0x00000400) == 0) {
                                    flags = flags & 0xE4ECAAEB;
                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                       state = 2;
                                       continue;
                                    }

                                    // For OCEAN_FLOOR the span value becomes bound. That is
                                    // baseValue less scale / 1000 with a mode set, or values[end]
                                    // with no mode.
                                    value = bound;
                                    state = 3;
                                    continue;
                                 }

                                 continue select;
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
                  case 2:
                     if ((flags & 0x00200000) == 0) {
                        if ((flags & 0x00020000) == 0) {
                           if ((flags & 0x00002000) != 0) {
                              if ((flags & 0x00000040) != 0) {
                                 if ((flags & 0x00000008) == 0) {
                                    flags = flags & 0x443CB24C;
                                    state = 4;
                                    continue;
                                 }

                                 if ((flags & 0x40000000) == 0) {
                                    flags = flags & 0x6605B165;
                                    state = 3;
                                    continue;
                                 }

                                 if ((flags & 0x00040000) == 0) {
                                    if ((flags & 0x00000008) != 0) {
                                       if ((flags & 0x00002000) != 0) {
                                          flags = flags & 0xEFF662FF;
                                          // Midpoint of the span value and bound. With value 10.0
                                          // and bound 9.95 the result is 9.975, and state 3
                                          // follows.
                                          value = (bound + value) * 0.5;
                                          state = 3;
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
                  // Chooses which interpolator call the span gets. A PARTIAL mode whose start
                  // entry is below baseValue sets pos to 1 and heads for the four-argument call.
                  // Every other case goes to state 4.
                  case 3:
                     if ((flags & 0x40000000) == 0) {
                        flags = flags & 0x3212F4B9;
                        state = 8;
                        continue;
                     }

                     if ((flags & 0x00000002) != 0) {
                        if ((flags & 0x00000002) != 0) {
                           if ((flags & 0x00000020) == 0) {
                              flags = flags & 0xE6A6761B;
                              state = 5;
                              continue;
                           }

                           if ((flags & 0x00008000) != 0) {
                              flags = flags & 0x85F89F31;
                              state = 4;
                              continue;
                           }

                           if ((flags & 0x20000000) != 0) {
                              if ((flags & 0x00000002) == 0) {
                                 flags = flags & 0x5DEA9D3A;
                                 state = 1;
                                 continue;
                              }

                              if ((flags & 0x00040000) == 0) {
                                 if ((flags & 0x7FFFFFFF) != 0) {
                                    flags = flags & 0xECE6257E;
                                    // At start 0 the test values[start] < baseValue is false,
                                    // because baseValue is values[0]. The PARTIAL path can
                                    // therefore only apply to later spans.
                                    if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < baseValue)) {
                                       state = 4;
                                       continue;
                                    }

                                    // The XOR gives 1. A nonzero pos makes state 5 pick state 6,
                                    // and it also routes the post-call check through state 8, so
                                    // next becomes end + 1.
                                    pos = 0x2070 ^ 0x2071;
                                    state = 5;
                                    continue;
                                 }

                                 continue select;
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

                     state = 7;
                     continue;
                  case 4:
                     if ((flags & 0x00040000) != 0) {
                        flags = flags & 0x9FB400FA;
                        state = 8;
                        continue;
                     }

                     if ((flags & 0x00400000) == 0) {
                        if ((flags & 0x00040000) == 0) {
                           if ((flags & 0x7FFFFFFF) == 0) {
                              flags = flags & 0x93FBA3;
                              state = 5;
                              continue;
                           }

                           if ((flags & 0x00000400) == 0) {
                              if ((flags & 0x00200000) == 0) {
                                 if ((flags & 0x00020000) != 0) {
                                    flags = flags & 0xD428CF3F;
                                    state = 1;
                                    continue;
                                 }

                                 if ((flags & 0x00000020) != 0) {
                                    if ((flags & 0x00000020) != 0) {
                                       flags = flags & 0xF586B47F;
                                       // The masked constant is 0. When a mode is set, pos 0 tells
                                       // state 5 to use the three-argument call.
                                       pos = ~0x2923&0x2823;
                                       state = 5;
                                       continue;
                                    }

                                    continue select;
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

                        state = 6;
                        continue;
                     }

                     state = 7;
                     continue;
                  case 5:
                     if ((flags & 0x00000004) == 0) {
                        if ((flags & 0x00000200) != 0) {
                           flags = flags & 0xE24076A4;
                           state = 7;
                           continue;
                        }

                        if ((flags & 0x00000008) != 0) {
                           if ((flags & 0x00000020) == 0) {
                              flags = flags & 0x651A7BB5;
                              state = 4;
                              continue;
                           }

                           if ((flags & 0x00020000) != 0) {
                              flags = flags & 0xC5FA8819;
                              state = 3;
                              continue;
                           }

                           if ((flags & 0x00000200) == 0) {
                              if ((flags & 0x00008000) == 0) {
                                 if ((flags & 0x00000400) == 0) {
                                    if ((flags & 0x7FFFFFFF) == 0) {
                                       flags = flags & 0xE7292133;
                                       continue select;
                                    }

                                    flags = flags & 0xFEC83C7E;
                                    // With a mode set and pos 0, the span goes to state 7 for the
                                    // three-argument call. Otherwise, including every span with no
                                    // mode, it goes to state 6 for the four-argument call.
                                    if (SplineInterpolator.mode != Phase.NONE && pos == 0) {
                                       state = 7;
                                       continue;
                                    }

                                    state = 6;
                                    continue;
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

                        state = 6;
                        continue;
                     }

                     state = 8;
                     continue;
                  case 6:
                     if ((flags & 0x00000200) != 0) {
                        flags = flags & 0xEC2DE2FA;
                        state = 8;
                        continue;
                     }

                     if ((flags & 0x00000400) != 0) {
                        flags = flags & 0x3113548A;
                        state = 7;
                        continue;
                     }

                     if ((flags & 0x20000000) != 0) {
                        if ((flags & 0x00200000) != 0) {
                           flags = flags & 0xD5AC8C39;
                           state = 4;
                           continue;
                        }

                        if ((flags & 0x00000020) != 0) {
                           if ((flags & 0x00000040) == 0) {
                              flags = flags & 0x453E9A6D;
                              state = 2;
                              continue;
                           }

                           if ((flags & 0x10000000) != 0) {
                              flags = flags & 0x3DABB38E;
                              state = 1;
                              continue;
                           }

                           if ((flags & 0x00020000) != 0) {
                              flags = flags & 0x45B00077;
                              state = 0;
                              continue;
                           }

                           if ((flags & 0x00000400) != 0) {
                              flags = flags & 0xF452D615;
                              continue select;
                           }

                           flags = flags & 0xE44233EB;
                           // Passes the task, the chosen value and the inclusive span start..end.
                           // The break leaves only the switch, so the post-call check below still
                           // runs.
                           SplineInterpolator.create(renderTask, value, start, end);
                           break;
                        }

                        state = 3;
                        continue;
                     }

                     state = 5;
                     continue;
                  case 7:
                     if ((flags & 0x00020000) == 0) {
                        if ((flags & 0x10000000) == 0) {
                           if ((flags & 0x10000000) == 0) {
                              if ((flags & 0x00000002) == 0) {
                                 flags = flags & 0xA8EC5FAC;
                                 state = 4;
                                 continue;
                              }

                              if ((flags & 0x20000000) == 0) {
                                 flags = flags & 0xC5515DA8;
                                 state = 3;
                                 continue;
                              }

                              if ((flags & 0x00000200) == 0) {
                                 if ((flags & 0x00000200) == 0) {
                                    if ((flags & 0x40000000) != 0) {
                                       if ((flags & 0x00000020) != 0) {
                                          flags = flags & 0xEDFCA8FA;
                                          // Passes RenderTask.isEnabled(), the chosen value and
                                          // 0.0, without the span indices. Because pos is 0 on
                                          // this path, the post-call check then sets next = start
                                          // + 1.
                                          SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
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

                              state = 2;
                              continue;
                           }

                           state = 5;
                           continue;
                        }

                        state = 6;
                        continue;
                     }

                     state = 8;
                     continue;
                  default:
                     // State 8 ends the round. With the walk's flags it reaches the branch that
                     // sets next = end + 1 and leaves the dispatch.
                     if ((flags & 0x00040000) != 0) {
                        flags = flags & 0x47570A89;
                        state = 7;
                        continue;
                     }

                     if ((flags & 0x00000040) == 0) {
                        flags = flags & 0x756262C3;
                        state = 6;
                        continue;
                     }

                     if ((flags & 0x00002000) == 0) {
                        flags = flags & 0xC190D761;
                        state = 5;
                        continue;
                     }

                     if ((flags & 0x7FFFFFFF) != 0) {
                        if ((flags & 0x00000400) == 0) {
                           if ((flags & 0x00000400) == 0) {
                              if ((flags & 0x00040000) == 0) {
                                 if ((flags & 0x00000040) != 0) {
                                    if ((flags & 0x00000002) == 0) {
                                       flags = flags & 0x49E17F5B;
                                       continue select;
                                    }

                                    flags = flags & ~0x83DB10;
                                    // The masked constant is 1, and the mask just above keeps
                                    // every bit the walk carries. The next span starts just after
                                    // this span's inclusive end, so for end 2 the next start is 3.
                                    next = end + (0x0605&0x6009);
                                    break dispatch;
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

                  // After an interpolator call with a mode set, next moves on by one from start. A
                  // nonzero pos sends control back through state 8 first. With no mode, control
                  // always returns to state 8.
                  if (SplineInterpolator.mode != Phase.NONE) {
                     next = start + 1;
                     if (pos != 0) {
                        state = 8;
                        continue;
                     }
                  } else {
                     state = 8;
                     continue;
                  }
                  break;
               }

               flags = flags & 0xFC60746A;
               // When a mode is set and the three-argument call ran, next is only start + 1, so
               // consecutive spans can overlap. A span from 0 to 2 is followed by one starting at
               // 1.
               start = next;
               // The constant is 1. Once start would pass limit - 1, pending is set and the pass
               // loop returns. With limit 4, next 4 ends the walk and next 3 runs one more round.
               if (next > (limit-(0x4225 ^ 0x4224))) {
                  pending = true;
                  continue pass;
               }
               // Leaves only the select loop, so the round loop runs again from the new start and
               // recomputes the span.
               break;
            }
         }
      }
   }



   /**
    * Passes the store and the three coordinates to the ChunkCursor constructor, then keeps the
    * canvas in host.
    */
   public SpanSearcher(CanvasHost canvas, ItemStore itemStore, int x, int y, int z) {
      super(itemStore,x,y,z);
      host = canvas;
   }
   private static String[] tags;
   static {
      int mask = 0x8D4D471C & 0x9756EFBF;
   }
}
