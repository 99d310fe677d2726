/*
 * Hands vertex batches to a render system and scans a shared table of doubles in runs, reporting a
 * value for each run to SplineInterpolator. The public drawBuffer takes the next Pair of Span and
 * ByteBuffer from a BufferSource, either at once when RenderSystem is ready or inside a task given
 * to RenderSystem.execute. It passes the pair to the private drawBuffer, which points the
 * ModelData at the buffer's memory, draws through ChunkMesh or Decoder2 depending on Flags, then
 * releases the data. renderQuads reads SplineInterpolator's static tolerance, mode and kind with
 * TableLookup.values and walks runs from index 0 up to RenderTask.getBufferLimit(). Each method
 * steers its steps with a local int named flow that is only ever narrowed by &=, so a bit clear at
 * the start stays clear and the route is fixed by the starting value.
 */
package app.search.sorted;

import engine.core.common.mode.Mode;
import engine.core.common.mode.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import com.mojang.datafixers.util.Pair;

import java.nio.ByteBuffer;

import org.lwjgl.system.MemoryUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.Flags;
import app.curve10.SplineInterpolator;
import app.curve10.ChunkMesh;
import app.curve10.ModelData;

import app.render2.RenderSystem;

import app.render4.Span;

import app.curve14.Decoder2;

import app.curve15.RenderTask;

import app.animation.curve.BufferSource;

/**
 * The draw methods are static; renderQuads is the one instance method, and it passes this instance
 * to SplineInterpolator.create when the tolerance is zero.
 */
public class PageCacheUtil {
   private static String[] stringTable;

   static {
      while(14 != 0) {
         // Constant guard: the block below never runs.
         if(2 == 0) {
            deadOuter:
            while(true) {
               System.out.println("#0");
               if(2 != 0) {
                  deadInner:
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
                                 continue deadInner;
                              }

                              while(true) {
                                 System.out.println("#4");
                                 if(2 != 0) {
                                    System.out.println("#5");
                                    if(2 != 0) {
                                       break deadOuter;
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
    * Sets no state and returns at once.
    */
   public PageCacheUtil() {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               deadOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     deadInner:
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
                                    continue deadInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break deadOuter;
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
    * Takes exactly one batch from the source per call and draws it, on this thread when
    * RenderSystem.isReady() is true and otherwise from a task queued with RenderSystem.execute.
    */
   public static void drawBuffer(BufferSource source) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               deadOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     deadInner:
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
                                    continue deadInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break deadOuter;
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

            int guard = 0x53e27a4c & 0xedc398fb;
            // Draws right away when the render system is ready, otherwise hands the work to it.
            if(RenderSystem.isReady()) {
               guard &= 0xd3e73bcb;
               // The Pair is used raw, so its first element must be a Span and its second a
               // ByteBuffer, or the casts below throw ClassCastException.
               Pair pair = source.nextBatch();
               Span span = (Span)pair.getFirst();
               // The span's end goes in as the mode argument, its source as the ModelData and its
               // start as the count, so a span whose start is zero or less leads to no draw and no
               // release downstream.
               drawBuffer((ByteBuffer)pair.getSecond(), span.getEnd(), span.getSource(), span.getStart());
            } else {
               // The queued task repeats the same steps, and because the batch is taken inside it,
               // nextBatch runs only when RenderSystem runs the task, not at the time of this
               // call.
               RenderSystem.execute(() -> {
                  while(true) {
                     if(14 != 0) {
                        if(2 == 0) {
                           deadOuter:
                           while(true) {
                              System.out.println("#0");
                              if(2 != 0) {
                                 deadInner:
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
                                                continue deadInner;
                                             }

                                             while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                   System.out.println("#5");
                                                   if(2 != 0) {
                                                      break deadOuter;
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

                        Pair batch = source.nextBatch();
                        Span batchSpan = (Span)batch.getFirst();
                        drawBuffer((ByteBuffer)batch.getSecond(), batchSpan.getEnd(), batchSpan.getSource(), batchSpan.getStart());
                        // Ending the task here means one queued task draws exactly one batch.
                        return;
                     }
                  }
               });
            }

            return;
         }
      }
   }

   /**
    * Draws count elements from buffer through data, then releases data; when count is zero or
    * negative it only waits, clears the buffer and returns, leaving data untouched.
    */
   private static void drawBuffer(ByteBuffer buffer, int mode, ModelData data, int count) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               deadOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     deadInner:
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
                                    continue deadInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break deadOuter;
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

            // Opaque flow key steering the dispatch below.
            int flow = 0x317a3a44 & 0x3b685b8a;
            // Blocks until the render system reports ready, so this method can be reached from the
            // deferred task or the direct path alike before any drawing starts.
            RenderSystem.waitUntil(RenderSystem::isReady);
            // clear() sets position to 0 and limit to capacity, so the address taken next, which
            // MemoryUtil.memAddress computes from the current position, is the start of the
            // buffer.
            buffer.clear();
            int step;
            // step picks the first branch of the loop below: 0 returns, 1 decodes and 2 releases.
            if(count <= 0) {
               step = 0;
            } else {
               // The ModelData gets the native address of the buffer before either draw path runs,
               // since both hand data on with that address in place.
               data.setAddress(MemoryUtil.memAddress(buffer));
               // When Flags is clear the draw is left to Decoder2 in case 1; when set, ChunkMesh
               // draws here and the loop only has to release.
               if(!Flags.isSet()) {
                  step = 1;
               } else {
                  // The second argument, ~0x7410 & 0x7410, is always 0, because any value ANDed
                  // with its own complement is 0.
                  ChunkMesh.drawAttribs(mode, ~0x7410 & 0x7410, count, data, buffer);
                  step = 2;
               }
            }

            // flow starts as 0x317a3a44 & 0x3b685b8a, which is 0x31681a00, and every update is &=,
            // so the bit tests below give the same answer on every call.
            while(true) {
               switch(step) {
               case 0:
                  // Bit 0x4000 is clear in 0x31681a00 and stays clear, so reaching case 0 always
                  // returns; for count > 0 that happens only after case 2 has released data.
                  if((flow & 0x4000) == 0) {
                     return;
                  }

                  step = 1;
                  continue;
               case 1:
                  // Bit 0 of 0x31681a00 is clear, so case 1 always falls through to the decode and
                  // then moves on to release.
                  if((flow & 1) != 0) {
                     flow &= 0x245e8cca;
                     step = 0;
                     continue;
                  }

                  flow &= 0x93e29eeb;
                  // ~0x1e95 & 0xe94 is 0 because every bit of 0xe94 is also set in 0x1e95, so
                  // Decoder2.decode gets the mode, 0 and the count.
                  Decoder2.decode(mode, ~0x1e95 & 0xe94, count);
                  step = 2;
                  continue;
               default:
                  flow &= 0x10d20d96;
                  // The release runs once per draw on both paths, after ChunkMesh.drawAttribs or
                  // after Decoder2.decode, and then step 0 ends the method.
                  data.release();
                  step = 0;
                  continue;
               }
            }
         }
      }
   }

   /**
    * Splits TableLookup.values into runs starting at index 0, derives a value for each run from
    * the run's first entry, a target and SplineInterpolator.kind, and reports it, stopping once
    * the next start passes RenderTask.getBufferLimit() - 1.
    */
   public void renderQuads(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               deadOuter:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     deadInner:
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
                                    continue deadInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break deadOuter;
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

            // Opaque flow key steering the dispatch below.
            int flow = 0xe806925d & 0xafadb2b3;
            // flow is 0xe806925d & 0xafadb2b3, which is 0xa8049211; setting finished to 1 sends
            // the scan loop to its exit test, and since bit 0x400 is clear that test always
            // returns.
            int finished;
            // With a zero tolerance the interpolator is created from this task instead, and the
            // scan is skipped.
            if(SplineInterpolator.tolerance != 0.0D) {
               finished = 0;
            } else {
               SplineInterpolator.create(this, task);
               finished = 1;
            }

            scan:
            while(true) {
               // Reached with finished set either right after SplineInterpolator.create or after
               // the last run, and in both cases the method returns.
               if(finished != 0) {
                  if((flow & 0x400) == 0) {
                     return;
                  }

                  finished = 0;
                  continue;
               }

               // Bit 0x80 is clear in 0xa8049211, so the scan always goes on to set up the walk
               // below.
               if((flow & 0x80) != 0) {
                  flow &= 0x5ad3bc51;
                  finished = 1;
                  continue;
               }

               // flow becomes 0xa8049010 here; every later mask in the walk keeps the bits
               // 0x20000000, 0x40000, 0x8000, 0x1000 and 0x10 and leaves 0x20, 0x80, 0x400 and
               // 0x800 clear, which fixes each bit test below.
               flow &= 0xeb74b8b6;
               // ~0x496f & 0x484b is 0, since every bit of 0x484b is also set in 0x496f, so the
               // walk starts at index 0.
               int start = ~0x496f & 0x484b;
               // The walk continues only while the next start is at most limit - 1, so limit acts
               // as the length of the part of the table in use.
               int limit = RenderTask.getBufferLimit();
               // The index expression is also 0, so current is the first table entry and serves as
               // the fixed reference every run is compared against.
               double current = TableLookup.values[~0x7e3c & 0x5a38];
               Profiler.push();

               // Walks the value table in runs beginning at start and reports each run.
               while(true) {
                  // target stays 0.0 only on the path where the run end lies outside the table,
                  // and that case never reads target.
                  double target = 0.0D;
                  int index;
                  double value;
                  int end;
                  // Any phase other than NONE grows the run from start by comparing entries with
                  // current; phase NONE instead uses a fixed stride taken from the tolerance.
                  if(SplineInterpolator.mode != Phase.NONE) {
                     int masked = flow & 0xafdcf938;
                     // The tolerance is scaled by 0.001, so with current 5.0 and tolerance 500 the
                     // target is 5.0 - 0.5 = 4.5.
                     target = current - SplineInterpolator.tolerance * 0.001D;
                     index = start;

                     while(true) {
                        // Both constants here are 1, so the run grows while index < limit - 1 and
                        // the next entry is below current; with values [5, 3, 4, 6], limit 4 and
                        // start 0, index moves to 1 and then 2 and stops because 6 is not below 5,
                        // giving end 2.
                        if(index >= limit - (0x443 & 0x2221)
                              || !(TableLookup.values[index + (0xffff8002 ^ 0xffff8003)] < current)) {
                           // This gives 0xa0049010 on the first run and the same value on every
                           // later one, so the route taken does not depend on which path ran
                           // before.
                           flow = masked & 0xf5d5bf32;
                           value = current;
                           end = index;
                           break;
                        }

                        index++;
                     }
                  } else {
                     // 0x6149 & 0xa01 is 1, so index is start + floor(tolerance) - 1 but never
                     // below start; tolerance 3.7 at start 4 gives 6, while tolerance 0.5 gives 3,
                     // which is raised to 4.
                     index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x6149 & 0xa01));
                     double startValue = TableLookup.values[start];
                     value = startValue;
                     end = index;
                     // values[index] is read only when index is inside the limit; otherwise end is
                     // at least limit, and the dispatch below sends that run to case 0 without a
                     // report.
                     if(index < limit) {
                        target = TableLookup.values[index];
                        end = index;
                        value = startValue;
                     }
                  }

                  dispatch:
                  while(true) {
                     int state;
                     // With the flow bits fixed above, the tests take the branch where 0x40000 is
                     // set, 0x400 clear, 0x10 and 0x8000 set and 0x800 clear, which ends in the
                     // three-way choice below.
                     if((flow & 0x20) != 0) {
                        flow &= 0xcb88ce12;
                        state = 8;
                     } else if((flow & 0x40000) == 0) {
                        flow &= 0x25683a68;
                        state = 7;
                     } else if((flow & 0x40000) != 0) {
                        if((flow & 0x400) != 0) {
                           flow &= 0x3a2c8038;
                           state = 5;
                        } else if((flow & 0x400) == 0) {
                           if((flow & 0x10) == 0) {
                              flow &= 0xfd720e08;
                              state = 3;
                           } else if((flow & 0x8000) == 0) {
                              flow &= 0xc0b2ce0f;
                              state = 2;
                           } else if((flow & 0x800) == 0) {
                              if((flow & 0x10) == 0) {
                                 flow &= 0xdf30b7e;
                                 state = 0;
                              } else {
                                 flow &= 0xe454be78;
                                 // A run ending past the table goes to case 0, any kind other than
                                 // CURRENT goes to case 1 to adjust value, and CURRENT goes
                                 // straight to case 3 with value unchanged.
                                 if(end >= limit) {
                                    state = 0;
                                 } else if(SplineInterpolator.kind != Mode.CURRENT) {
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
                        state = 6;
                     }

                     int nextStart;
                     states:
                     while(true) {
                        // Each case tests flow bits that never change here, so each case has one
                        // fixed exit, noted at its label, apart from the choices that depend on
                        // the table, the phase or the kind.
                        switch(state) {
                        // With the fixed flow, this case ends at the assignment of index below and
                        // leaves the switch without reporting.
                        case 0:
                           if((flow & 0x20000000) != 0) {
                              if((flow & 0x200000) != 0) {
                                 flow &= 0xe735fcde;
                                 state = 7;
                                 continue;
                              }

                              if((flow & 0x10) != 0) {
                                 if((flow & 0x20) != 0) {
                                    flow &= 0xc8e34d1a;
                                    state = 5;
                                    continue;
                                 }

                                 if((flow & 0x400) == 0) {
                                    if((flow & 0x7fffffff) != 0) {
                                       if((flow & 0x20) == 0) {
                                          if((flow & 0x8000) != 0) {
                                             if((flow & 0x1000) != 0) {
                                                flow &= 0xb39cf7dd;
                                                // ~0x147 & 0x147 is 0, so the code after the switch
                                                // moves on to start + 1, or to end + 1 under phase
                                                // NONE.
                                                index = ~0x147 & 0x147;
                                                break;
                                             }

                                             continue dispatch;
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

                           state = 8;
                           continue;
                        // With the fixed flow, this case reaches the kind test below.
                        case 1:
                           if((flow & 0x80) == 0) {
                              if((flow & 0x200000) == 0) {
                                 if((flow & 0x20000000) == 0) {
                                    flow &= 0xbef75372;
                                    state = 6;
                                    continue;
                                 }

                                 if((flow & 0x20000000) != 0) {
                                    if((flow & 0x800000) == 0) {
                                       if((flow & 0x200000) == 0) {
                                          if((flow & 0x4000) != 0) {
                                             flow &= 0xb3530d91;
                                             state = 2;
                                             continue;
                                          }

                                          if((flow & 0x8000) != 0) {
                                             if((flow & 0x80) != 0) {
                                                flow &= 0xa2984bbc;
                                                continue dispatch;
                                             }

                                             flow &= 0xbdfcf0b8;
                                             // Kind NEXT replaces value with target and skips the
                                             // averaging in case 2; any other kind reaching here
                                             // averages in case 2.
                                             if(SplineInterpolator.kind != Mode.NEXT) {
                                                state = 2;
                                                continue;
                                             }

                                             value = target;
                                             state = 3;
                                             continue;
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

                              state = 7;
                              continue;
                           }

                           state = 8;
                           continue;
                        // With the fixed flow, this case always averages and moves on to case 3.
                        case 2:
                           if((flow & 0x8000) != 0) {
                              if((flow & 0x4000000) != 0) {
                                 flow &= 0xdb21633c;
                                 state = 7;
                                 continue;
                              }

                              if((flow & 0x20) == 0) {
                                 if((flow & 0x800) == 0) {
                                    if((flow & 0x1000) != 0) {
                                       if((flow & 0x80) == 0) {
                                          if((flow & 0x400) == 0) {
                                             if((flow & 0x4000000) == 0) {
                                                if((flow & 0x8000) != 0) {
                                                   flow &= 0xa8d5bb5c;
                                                   // value becomes the midpoint of target and value:
                                                   // under a non-NONE phase, current 5.0 and target 4.5
                                                   // give 4.75, while under NONE it averages
                                                   // values[start] and values[index].
                                                   value = 0.5D * (target + value);
                                                   state = 3;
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

                           state = 8;
                           continue;
                        // With the fixed flow, this case reaches the phase test below.
                        case 3:
                           if((flow & 0x1000) == 0) {
                              flow &= 0x64aa13aa;
                              state = 8;
                              continue;
                           }

                           if((flow & 0x40000) == 0) {
                              flow &= 0xd2417648;
                              state = 7;
                              continue;
                           }

                           if((flow & 0x10) != 0) {
                              if((flow & 0x10) == 0) {
                                 flow &= 0x8a5d3eae;
                                 state = 5;
                                 continue;
                              }

                              if((flow & 0x800) == 0) {
                                 if((flow & 0x8000) == 0) {
                                    flow &= 0xae861040;
                                    state = 2;
                                    continue;
                                 }

                                 if((flow & 0x20) != 0) {
                                    flow &= 0xa0d96a04;
                                    state = 1;
                                    continue;
                                 }

                                 if((flow & 0x1000) == 0) {
                                    flow &= 0x161066f6;
                                    state = 0;
                                    continue;
                                 }

                                 if((flow & 0x7fffffff) == 0) {
                                    flow &= 0x80e08745;
                                    continue dispatch;
                                 }

                                 flow &= 0xa17dd151;
                                 // Only phase PARTIAL, with an entry at start below current, takes
                                 // the four-argument report and skips past the run; on the first
                                 // run start is 0, and values[0] is current, so this test fails
                                 // there.
                                 if(SplineInterpolator.mode != Phase.PARTIAL
                                       || !(TableLookup.values[start] < current)) {
                                    state = 4;
                                    continue;
                                 }

                                 // 0x2405 & 0x4a21 is 1; a non-zero index makes case 5 pick the
                                 // four-argument report and makes the code after the switch step
                                 // to end + 1.
                                 index = 0x2405 & 0x4a21;
                                 state = 5;
                                 continue;
                              }

                              state = 4;
                              continue;
                           }

                           state = 6;
                           continue;
                        // With the fixed flow, this case always sets index to 0 and moves to case
                        // 5.
                        case 4:
                           if((flow & 0x8000) != 0) {
                              if((flow & 0x200000) != 0) {
                                 flow &= 0x5ec06acc;
                                 state = 7;
                                 continue;
                              }

                              if((flow & 0x2000000) == 0) {
                                 if((flow & 0x200000) == 0) {
                                    if((flow & 0x4000) == 0) {
                                       if((flow & 0x80) == 0) {
                                          if((flow & 0x800000) == 0) {
                                             if((flow & 0x10) == 0) {
                                                flow &= 0x7823030e;
                                                state = 0;
                                                continue;
                                             }

                                             if((flow & 0x20000000) != 0) {
                                                flow &= 0xeaa4f2f8;
                                                // 0x133 & ~0x133 is 0, which under a phase other
                                                // than NONE leads case 5 to the three-argument
                                                // report in case 7.
                                                index = 0x133 & ~0x133;
                                                state = 5;
                                                continue;
                                             }

                                             continue dispatch;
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

                              state = 6;
                              continue;
                           }

                           state = 8;
                           continue;
                        // With the fixed flow, every test before the last mask fails, so this case
                        // always reaches the choice below.
                        case 5:
                           if((flow & 0x4000000) != 0) {
                              flow &= 0x303dec78;
                              state = 8;
                              continue;
                           }

                           if((flow & 0x20) != 0) {
                              flow &= 0xfd8a5661;
                              state = 7;
                              continue;
                           }

                           if((flow & 0x800) != 0) {
                              flow &= 0xcd421a3b;
                              state = 6;
                              continue;
                           }

                           if((flow & 0x40000) == 0) {
                              flow &= 0xb7635e0c;
                              state = 4;
                              continue;
                           }

                           if((flow & 0x8000) == 0) {
                              flow &= 0xf7c91ab9;
                              state = 3;
                              continue;
                           }

                           if((flow & 0x20000000) == 0) {
                              flow &= 0xa85f75dc;
                              state = 2;
                              continue;
                           }

                           if((flow & 0x10) == 0) {
                              flow &= 0xbac4d5e1;
                              state = 1;
                              continue;
                           }

                           if((flow & 0x10) == 0) {
                              flow &= 0xf583cade;
                              state = 0;
                              continue;
                           }

                           if((flow & 0x10) == 0) {
                              flow &= 0xd9ec57f0;
                              continue dispatch;
                           }

                           flow &= 0xaa47d5bc;
                           // Phase NONE always reports the run by its bounds in case 6, as does a
                           // non-zero index from the PARTIAL test; otherwise case 7 reports with
                           // the RenderTask flag.
                           if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                              state = 6;
                              continue;
                           }

                           state = 7;
                           continue;
                        // With the fixed flow, this case goes straight to the report below.
                        case 6:
                           if((flow & 0x10) == 0) {
                              flow &= 0xfa0de86;
                              state = 8;
                              continue;
                           }

                           if((flow & 0x20) == 0) {
                              if((flow & 0x10) != 0) {
                                 if((flow & 0x200000) == 0) {
                                    if((flow & 0x400) != 0) {
                                       flow &= 0x9d0a5861;
                                       state = 3;
                                       continue;
                                    }

                                    if((flow & 0x1000) != 0) {
                                       if((flow & 0x8000) == 0) {
                                          flow &= 0x1aa2dee;
                                          state = 1;
                                          continue;
                                       }

                                       if((flow & 0x8000) == 0) {
                                          flow &= 0x5a38a5be;
                                          state = 0;
                                          continue;
                                       }

                                       if((flow & 0x800000) == 0) {
                                          flow &= 0xbcff9ab8;
                                          // The task, value and the run's inclusive bounds start
                                          // and end are reported; with values [5, 3, 4, 6] under
                                          // PARTIAL, tolerance 500 and kind NEXT, the run starting
                                          // at 1 is reported as value 4.5, start 1, end 2.
                                          SplineInterpolator.report(task, value, start, end);
                                          break;
                                       }

                                       continue dispatch;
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

                           state = 7;
                           continue;
                        // With the fixed flow, this case goes straight to the report below.
                        case 7:
                           if((flow & 0x20) != 0) {
                              flow &= 0x5b3ca97c;
                              state = 8;
                              continue;
                           }

                           if((flow & 0x8000) != 0) {
                              if((flow & 0x20) != 0) {
                                 flow &= 0xa6c68fe9;
                                 state = 5;
                                 continue;
                              }

                              if((flow & 0x4000000) == 0) {
                                 if((flow & 0x20000000) == 0) {
                                    flow &= 0xd8de692b;
                                    state = 3;
                                    continue;
                                 }

                                 if((flow & 0x80) != 0) {
                                    flow &= 0xfd4f02ab;
                                    state = 2;
                                    continue;
                                 }

                                 if((flow & 0x10) == 0) {
                                    flow &= 0x6ce753b2;
                                    state = 1;
                                    continue;
                                 }

                                 if((flow & 0x80) == 0) {
                                    if((flow & 0x10) == 0) {
                                       flow &= 0xa01d2b93;
                                       continue dispatch;
                                    }

                                    flow &= 0xa8fdfe11;
                                    // This form carries the RenderTask.isEnabled() result and
                                    // value with a 0.0 third argument, and no run bounds.
                                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                                    break;
                                 }

                                 state = 0;
                                 continue;
                              }

                              state = 4;
                              continue;
                           }

                           state = 6;
                           continue;
                        // With the fixed flow, this case always ends by choosing the next start
                        // below.
                        default:
                           if((flow & 0x400) == 0) {
                              if((flow & 0x80) != 0) {
                                 flow &= 0xe7108374;
                                 state = 6;
                                 continue;
                              }

                              if((flow & 0x8000) != 0) {
                                 if((flow & 0x80) == 0) {
                                    if((flow & 0x400) == 0) {
                                       if((flow & 0x4000000) != 0) {
                                          flow &= 0x37b4bed3;
                                          state = 2;
                                          continue;
                                       }

                                       if((flow & 0x1000) == 0) {
                                          flow &= 0xf237f2a;
                                          state = 1;
                                          continue;
                                       }

                                       if((flow & 0x2000000) != 0) {
                                          flow &= 0x3b89d644;
                                          state = 0;
                                          continue;
                                       }

                                       if((flow & 0x7fffffff) != 0) {
                                          flow &= 0xf7a5dd5f;
                                          // 0x4041 & 0x1a29 is 1, so the next run begins just
                                          // after this run's inclusive end.
                                          nextStart = end + (0x4041 & 0x1a29);
                                          break states;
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

                           state = 7;
                           continue;
                        }

                        // Phase NONE always moves on by stride. The other phases move on by one entry
                        // when the index is zero.
                        if(SplineInterpolator.mode == Phase.NONE) {
                           state = 8;
                           continue;
                        }

                        // For a phase other than NONE, index 0 means the next run starts one entry
                        // later and may overlap this one; in the [5, 3, 4, 6] example, start 0
                        // ends at 2 but the next run starts at 1.
                        nextStart = start + 1;
                        if(index == 0) {
                           break;
                        }

                        state = 8;
                     }

                     // This mask keeps the bits the tests depend on, so the next run follows the
                     // same route.
                     flow &= 0xe745fb50;
                     start = nextStart;
                     // 0x6120 ^ 0x6121 is 1, so the walk continues while the next start is at most
                     // limit - 1; in the example a next start of 4 with limit 4 ends the walk.
                     if(nextStart <= limit - (0x6120 ^ 0x6121)) {
                        break;
                     }

                     // Past the limit, the scan loop's exit test runs next and returns, so each
                     // call walks the table once.
                     finished = 1;
                     continue scan;
                  }
               }
            }
         }
      }
   }
}
