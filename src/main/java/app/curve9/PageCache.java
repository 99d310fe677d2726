/*
 * Owns one BufferSource and uses it in two ways: flush hands any pending bits to BitTracker,
 * closes the batch and gives the buffer to VertexUploader to draw, while render walks
 * TableLookup.values in consecutive ranges and calls one of the SplineInterpolator.create
 * overloads for each range. A shared instance with the default capacity is built once in the
 * static initializer and returned by getInstance, which also registers RenderSystem::init each
 * time it is called. The render walk reads the static SplineInterpolator fields tolerance, mode
 * and kind and the static table, so those must hold their intended values before it runs. pop,
 * getBuffer, buf and draw forward to getInstance, getBufferSource and flush.
 */
package app.curve9;

import lib.core.engine.Profiler;
import lib.core.engine.state.Mode;
import lib.core.engine.state.Phase;
import lib.core.engine.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.BitTracker;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.curve15.RenderTask;
import app.search.sorted.VertexUploader;

import app.animation.curve.BufferSource;

/**
 * Each instance keeps the BufferSource made in its constructor for its whole life, and every
 * buffer method works on that one object.
 */
public class PageCache {

   private static String[] stringPool;
   /**
    * Final, so flush and the getters see the buffer created in the constructor and no other.
    */
   private final BufferSource bufferSource;
   /**
    * Assigned in the static initializer below, so it is set before any static method of the class
    * can run.
    */
   private static final PageCache INSTANCE;

   public static PageCache getInstance() {
      if(2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }

      // The registration runs on every call, not only the first, and it happens before the shared
      // instance is returned.
      RenderSystem.register(RenderSystem::init);
      return INSTANCE;
   }

   /**
    * The capacity goes straight to the BufferSource with no range check here, so any limit on it
    * is the BufferSource's own.
    */
   public PageCache(int capacity) {
      if(2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }

      this.bufferSource = new BufferSource(capacity);
   }

   public PageCache() {
      // 2097152 is 2 to the power 21; the shared instance is built through this constructor, so it
      // gets this capacity.
      this(2097152);

      if(2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }

   }

   /**
    * Order matters here: pending bits are read before endBatch runs, and the draw comes last,
    * after the batch is closed.
    */
   public void flush() {
      if(2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }

      // A null pendingBits means there is nothing to record, so the BitTracker step is skipped
      // rather than handed a null.
      if(this.bufferSource.pendingBits != null) {
         BitTracker.addAll(this.bufferSource.pendingBits);
      }

      this.bufferSource.endBatch();
      // The whole BufferSource is passed, not only the batch that was just ended.
      VertexUploader.drawBuffer(this.bufferSource);
   }

   /**
    * Returns the live buffer object itself, so callers write into the same batch that flush later
    * closes and draws.
    */
   public BufferSource getBufferSource() {
      if(2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }

      return this.bufferSource;
   }

   // Splits the lookup table into ranges and passes each range to the interpolator.
   public void render(RenderTask task, CurveFitter2 fitter) {
      if(2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }

      // flags starts as 0x19064305; among its set bits are 0x10000000, 0x8000000, 0x1000000,
      // 0x40000, 0x20000 and 4, while 0x2000000, 0x800000, 0x200000, 0x80, 0x40 and 2 are clear.
      // Each later mask on the path that runs keeps those tested bits as they are, so every
      // single-bit test below goes the same way on each pass and the route depends only on end,
      // limit, kind, mode and the table values.
      int flags = 0x1d07473d & 0x9b66c387;
      int finished;
      // A tolerance of exactly zero means no range walk: create(this, task) is called once and the
      // first pass of the outer loop returns.
      if(SplineInterpolator.tolerance != 0.0D) {
         finished = 0;
      } else {
         SplineInterpolator.create(this, task);
         finished = 1;
      }

      // finished is the exit signal: once set, the next pass returns because bit 4 stays set in
      // flags. It is set after the zero-tolerance call or when the next range would start past
      // limit - 1.
      outer:
      while(true) {
         if(finished != 0) {
            if((flags & 4) != 0) {
               return;
            }

            finished = 0;
            continue;
         }

         if((flags & 0x8000000) == 0) {
            flags &= 0xe35ab589;
            finished = 1;
            continue;
         }

         // This mask leaves flags at 0x19064004, clearing only bits 0x100, 0x200 and 1, so none of
         // the single-bit tests below change.
         flags &= 0xdf077886;
         // A value ANDed with its own complement is 0, so the walk begins at the first table
         // entry.
         int start = ~0x890 & 0x890;
         int limit = RenderTask.getBufferLimit();
         // The index ~0xdfb & 0x8fb is 0, because every bit of 0x8fb is also set in 0xdfb, so
         // threshold is values[0]; it is read once here and stays fixed while start moves on.
         double threshold = TableLookup.values[~0xdfb & 0x8fb];
         Profiler.push();

         // Each pass of this loop handles one range beginning at start: it finds end, value and
         // nextValue, takes the state route to pick a create call, then moves start to nextStart.
         while(true) {
            double nextValue = 0.0D;
            int index;
            double value;
            int end;
            // There are two ways to find end: with any mode other than NONE it scans forward
            // against threshold, and with mode NONE it takes a fixed-width step derived from
            // tolerance.
            if(SplineInterpolator.mode != Phase.NONE) {
               int masked = flags & 0x3f0e72fc;
               // nextValue sits just under threshold, lowered by one thousandth of tolerance;
               // threshold 5.0 with tolerance 200 gives 4.8.
               nextValue = threshold - SplineInterpolator.tolerance * 0.001D;
               index = start;
               while(true) {
                  // 0x1839 & 0x4705 and 0x419 & 0x2045 are both 1, so the scan stops at limit - 1
                  // or at the first index whose following entry is not below threshold, and it
                  // never reads beyond values[limit - 1]. With values 5, 3, 4, 7 and start 0,
                  // entries 3 and 4 are below 5 and 7 is not, so end is 2.
                  if(index >= limit - (0x1839 & 0x4705)
                        || !(TableLookup.values[index + (0x419 & 0x2045)] < threshold)) {
                     // flags becomes 0x19060004 here, value takes threshold, and end keeps the
                     // index where the scan stopped.
                     flags = masked & 0x79ceadcc;
                     value = threshold;
                     end = index;
                     break;
                  }

                  index++;
               }
            } else {
               // 0x1015 & 0x2c9 is 1, so end is start + floorInt(tolerance) - 1 but never less
               // than start; a floorInt result of 4 from start 0 gives end 3, and a result of 0 or
               // below gives end equal to start.
               index = Math.max(start, MathUtil.floorInt(SplineInterpolator.tolerance) + start - (0x1015 & 0x2c9));
               double first = TableLookup.values[start];
               value = first;
               end = index;
               // When end already reaches limit, nextValue stays 0.0 and values[end] is not read;
               // the dispatch then takes state 0 and this range gets no create call.
               if(index < limit) {
                  nextValue = TableLookup.values[index];
                  end = index;
                  value = first;
               }
            }

            dispatch:
            while(true) {
               int state;
               // With the flags this walk carries, every test before the innermost one falls
               // through, so the first state is 0 when end >= limit, 3 when kind is SURFACE, and 1
               // otherwise.
               if((flags & 0x2000000) == 0) {
                  if((flags & 0x8000000) != 0) {
                     if((flags & 0x7fffffff) != 0) {
                        if((flags & 0x40) != 0) {
                           flags &= 0x194af5b;
                           state = 5;
                        } else if((flags & 0x200000) != 0) {
                           flags &= 0x9a3c5f49;
                           state = 4;
                        } else if((flags & 0x7fffffff) != 0) {
                           if((flags & 0x800000) != 0) {
                              flags &= 0x71b75386;
                              state = 2;
                           } else if((flags & 0x2000000) != 0) {
                              flags &= 0x6a6db51c;
                              state = 1;
                           } else if((flags & 0x200000) == 0) {
                              flags &= 0xdb97437d;
                              if(end >= limit) {
                                 state = 0;
                              } else if(SplineInterpolator.kind != Mode.SURFACE) {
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
                        state = 6;
                     }
                  } else {
                     state = 7;
                  }
               } else {
                  state = 8;
               }

               // nextStart is set in one of two places: end + 1 in the default state, which skips
               // the whole range, or start + 1 after the switch, which moves on by one entry.
               int nextStart;
               stateLoop:
               while(true) {
                  // The states chain like this: 1 reaches 3 either through 2, which averages, or
                  // directly for OCEAN_FLOOR; 3 reaches 5 directly or through 4; 5 goes to 6 or 7;
                  // states 0, 6 and 7 leave the switch; and the default state sets nextStart to
                  // end + 1.
                  switch(state) {
                     case 0:
                        if((flags & 0x10000000) != 0) {
                           if((flags & 0x20000) == 0) {
                              flags &= 0x1d6c14b7;
                              state = 7;
                              continue;
                           }

                           if((flags & 0x80) != 0) {
                              flags &= 0xc3949149;
                              state = 6;
                              continue;
                           }

                           if((flags & 0x40) != 0) {
                              flags &= 0xef5c63eb;
                              state = 5;
                              continue;
                           }

                           if((flags & 0x800000) != 0) {
                              flags &= 0x80ec16b4;
                              state = 4;
                              continue;
                           }

                           if((flags & 0x40000) == 0) {
                              flags &= 0xbc3c6570;
                              state = 3;
                              continue;
                           }

                           if((flags & 0x2000000) == 0) {
                              if((flags & 0x200000) != 0) {
                                 flags &= 0xb93c144e;
                                 state = 1;
                                 continue;
                              }

                              if((flags & 0x20000) == 0) {
                                 flags &= 0xcdcf2a58;
                                 continue dispatch;
                              }

                              // Reached when end >= limit: no create call is made and index is set
                              // to 0 (~0x53a6 & 0x53a6). The code after the switch then either
                              // moves start on by one when mode is not NONE, or goes to the
                              // default state for end + 1 when mode is NONE.
                              flags &= 0xbd16fbbe;
                              index = ~0x53a6 & 0x53a6;
                              break;
                           }

                           state = 2;
                           continue;
                        }

                        state = 8;
                        continue;
                     case 1:
                        if((flags & 2) == 0) {
                           if((flags & 0x40) != 0) {
                              flags &= 0xfae9f225;
                              state = 7;
                              continue;
                           }

                           if((flags & 0x10000000) != 0) {
                              if((flags & 0x200000) == 0) {
                                 if((flags & 2) != 0) {
                                    flags &= 0xfce030f8;
                                    state = 4;
                                    continue;
                                 }

                                 if((flags & 2) != 0) {
                                    flags &= 0x6431adb2;
                                    state = 3;
                                    continue;
                                 }

                                 if((flags & 0x2000000) == 0) {
                                    if((flags & 0x80) != 0) {
                                       flags &= 0x3408c0e7;
                                       state = 0;
                                       continue;
                                    }

                                    if((flags & 0x40000) != 0) {
                                       flags &= 0x3dd6533e;
                                       // With kind OCEAN_FLOOR, nextValue is used as the value
                                       // outright; any other kind that is not SURFACE goes to
                                       // state 2 to be averaged.
                                       if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                          state = 2;
                                          continue;
                                       }

                                       // In scan mode nextValue is threshold minus a thousandth of
                                       // tolerance, and in mode NONE it is values[end].
                                       value = nextValue;
                                       state = 3;
                                       continue;
                                    }

                                    continue dispatch;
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
                     case 2:
                        if((flags & 0x7fffffff) != 0) {
                           if((flags & 0x10000000) == 0) {
                              flags &= 0xce674283;
                              state = 7;
                              continue;
                           }

                           if((flags & 0x40000) == 0) {
                              flags &= 0xa02128f8;
                              state = 6;
                              continue;
                           }

                           if((flags & 0x2000000) != 0) {
                              flags &= 0x4d4bf2d8;
                              state = 5;
                              continue;
                           }

                           if((flags & 0x40) != 0) {
                              flags &= 0x38a95d09;
                              state = 4;
                              continue;
                           }

                           if((flags & 0x1000000) != 0) {
                              if((flags & 0x20000) == 0) {
                                 flags &= 0x475c4def;
                                 state = 1;
                                 continue;
                              }

                              if((flags & 0x80) != 0) {
                                 flags &= 0xaa6ea087;
                                 state = 0;
                                 continue;
                              }

                              if((flags & 0x20000) != 0) {
                                 flags &= 0x7bd6cc8f;
                                 // value becomes the midpoint of nextValue and value: in mode
                                 // NONE, values[start] 2.0 and values[end] 6.0 give 4.0, and in
                                 // scan mode, threshold 5.0 and nextValue 4.8 give 4.9.
                                 value = 0.5D * (nextValue + value);
                                 state = 3;
                                 continue;
                              }

                              continue dispatch;
                           }

                           state = 3;
                           continue;
                        }

                        state = 8;
                        continue;
                     case 3:
                        if((flags & 0x1000000) == 0) {
                           flags &= 0x88a6dce8;
                           state = 8;
                           continue;
                        }

                        if((flags & 0x80) != 0) {
                           flags &= 0x23b8e42f;
                           state = 7;
                           continue;
                        }

                        if((flags & 4) == 0) {
                           flags &= 0xbe0c29b5;
                           state = 6;
                           continue;
                        }

                        if((flags & 0x10000000) == 0) {
                           flags &= 0xe19e241e;
                           state = 5;
                           continue;
                        }

                        if((flags & 0x1000000) != 0) {
                           if((flags & 0x40) != 0) {
                              flags &= 0x4e676000;
                              state = 2;
                              continue;
                           }

                           if((flags & 0x1000000) != 0) {
                              if((flags & 2) != 0) {
                                 flags &= 0x53f8f4f1;
                                 state = 0;
                                 continue;
                              }

                              if((flags & 0x800000) == 0) {
                                 flags &= 0x9dfecf5d;
                                 // index records the choice for state 5: it is 1 (0x50c7 & 0x331)
                                 // when mode is PARTIAL and values[start] is below threshold;
                                 // otherwise state 4 sets it to 0. On the first pass start is 0
                                 // and values[0] is threshold itself, so even PARTIAL goes through
                                 // state 4.
                                 if(SplineInterpolator.mode != Phase.PARTIAL
                                       || !(TableLookup.values[start] < threshold)) {
                                    state = 4;
                                    continue;
                                 }

                                 index = 0x50c7 & 0x331;
                                 state = 5;
                                 continue;
                              }

                              continue dispatch;
                           }

                           state = 1;
                           continue;
                        }

                        state = 4;
                        continue;
                     case 4:
                        if((flags & 0x40000) == 0) {
                           flags &= 0x8e49c36;
                           state = 8;
                           continue;
                        }

                        if((flags & 0x8000000) == 0) {
                           flags &= 0x7b533149;
                           state = 7;
                           continue;
                        }

                        if((flags & 0x80) == 0) {
                           if((flags & 0x40000) != 0) {
                              if((flags & 0x2000000) != 0) {
                                 flags &= 0x2571bba2;
                                 state = 3;
                                 continue;
                              }

                              if((flags & 0x7fffffff) == 0) {
                                 flags &= 0x7630fc5b;
                                 state = 2;
                                 continue;
                              }

                              if((flags & 0x200000) != 0) {
                                 flags &= 0x54c512d6;
                                 state = 1;
                                 continue;
                              }

                              if((flags & 0x2000000) != 0) {
                                 flags &= 0x2bd9f49b;
                                 state = 0;
                                 continue;
                              }

                              if((flags & 0x2000000) == 0) {
                                 flags &= 0xbdbf3816;
                                 // 0x87 & ~0x87 is 0, which sends a range with a mode other than
                                 // NONE to the three-argument create in state 7.
                                 index = 0x87 & ~0x87;
                                 state = 5;
                                 continue;
                              }

                              continue dispatch;
                           }

                           state = 5;
                           continue;
                        }

                        state = 6;
                        continue;
                     case 5:
                        if((flags & 0x40) != 0) {
                           flags &= 0x318b8dd7;
                           state = 8;
                           continue;
                        }

                        if((flags & 0x20000) != 0) {
                           if((flags & 0x8000000) != 0) {
                              if((flags & 0x2000000) != 0) {
                                 flags &= 0x63465fa1;
                                 state = 4;
                                 continue;
                              }

                              if((flags & 0x10000000) != 0) {
                                 if((flags & 0x7fffffff) != 0) {
                                    if((flags & 0x200000) == 0) {
                                       if((flags & 0x200000) != 0) {
                                          flags &= 0xd76a2745;
                                          state = 0;
                                          continue;
                                       }

                                       if((flags & 0x20000) == 0) {
                                          flags &= 0xce3805d6;
                                          continue dispatch;
                                       }

                                       flags &= 0x7b17b2d5;
                                       // Mode NONE, or index 1 from state 3, sends the range to
                                       // state 6 with its bounds; only a mode other than NONE with
                                       // index 0 goes on to state 7.
                                       if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                                          state = 6;
                                          continue;
                                       }

                                       state = 7;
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

                           state = 6;
                           continue;
                        }

                        state = 7;
                        continue;
                     case 6:
                        if((flags & 0x200000) == 0) {
                           if((flags & 0x200000) != 0) {
                              flags &= 0x399eb97e;
                              state = 7;
                              continue;
                           }

                           if((flags & 4) == 0) {
                              flags &= 0x926d5512;
                              state = 5;
                              continue;
                           }

                           if((flags & 4) == 0) {
                              flags &= 0x7d6e9839;
                              state = 4;
                              continue;
                           }

                           if((flags & 0x1000000) != 0) {
                              if((flags & 0x200000) == 0) {
                                 if((flags & 0x1000000) == 0) {
                                    flags &= 0xf11c6733;
                                    state = 1;
                                    continue;
                                 }

                                 if((flags & 0x10000000) == 0) {
                                    flags &= 0xc81b0b48;
                                    state = 0;
                                    continue;
                                 }

                                 if((flags & 0x40000) == 0) {
                                    flags &= 0x703d3f14;
                                    continue dispatch;
                                 }

                                 flags &= 0x79b6c287;
                                 // This is the only call that passes range bounds; end is never
                                 // below start, and since the next range then starts at end + 1,
                                 // the call covers start through end.
                                 SplineInterpolator.create(task, value, start, end);
                                 break;
                              }

                              state = 2;
                              continue;
                           }

                           state = 3;
                           continue;
                        }

                        state = 8;
                        continue;
                     case 7:
                        if((flags & 0x2000000) == 0) {
                           if((flags & 0x7fffffff) == 0) {
                              flags &= 0xf4b0757e;
                              state = 6;
                              continue;
                           }

                           if((flags & 0x80) != 0) {
                              flags &= ~0x5b78a2;
                              state = 5;
                              continue;
                           }

                           if((flags & 4) == 0) {
                              flags &= 0xe95df31f;
                              state = 4;
                              continue;
                           }

                           if((flags & 0x20000) != 0) {
                              if((flags & 0x40) != 0) {
                                 flags &= 0xebfa55e3;
                                 state = 2;
                                 continue;
                              }

                              if((flags & 0x1000000) != 0) {
                                 if((flags & 0x800000) == 0) {
                                    if((flags & 2) == 0) {
                                       flags &= 0x7d861d9d;
                                       // No bounds are passed, and start afterwards moves on by a
                                       // single entry, so in scan mode with a mode other than
                                       // PARTIAL each start from 0 up to limit - 1 gets one such
                                       // call.
                                       SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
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

                           state = 3;
                           continue;
                        }

                        state = 8;
                        continue;
                     default:
                        if((flags & 2) != 0) {
                           flags &= 0x71499b8e;
                           state = 7;
                           continue;
                        }

                        if((flags & 0x7fffffff) == 0) {
                           flags &= 0x190ac86e;
                           state = 6;
                           continue;
                        }

                        if((flags & 0x80) != 0) {
                           flags &= 0x8e44c131;
                           state = 5;
                           continue;
                        }

                        if((flags & 0x40) != 0) {
                           flags &= 0xe1961c72;
                           state = 4;
                           continue;
                        }

                        if((flags & 0x20000) != 0) {
                           if((flags & 0x40) != 0) {
                              flags &= 0x711556cc;
                              state = 2;
                              continue;
                           }

                           if((flags & 0x10000000) == 0) {
                              flags &= 0xdb5bdb3b;
                              state = 1;
                              continue;
                           }

                           if((flags & 2) == 0) {
                              if((flags & 0x20000) == 0) {
                                 flags &= 0x726eec89;
                                 continue dispatch;
                              }

                              flags &= 0x791e803c;
                              // 0x23 & 0x805 is 1, so the next range starts just after end; from
                              // start 0 with end 3, the next start is 4.
                              nextStart = end + (0x23 & 0x805);
                              break stateLoop;
                           }

                           state = 0;
                           continue;
                        }

                        state = 3;
                        continue;
                  }

                  // Reached after state 0, 6 or 7 leaves the switch; with mode NONE it goes on to
                  // the default state, so the next range starts at end + 1.
                  if(SplineInterpolator.mode == Phase.NONE) {
                     state = 8;
                     continue;
                  }

                  nextStart = start + 1;
                  // nextStart one past start moves the walk on by one entry; this
                  // exit is taken only when index is 0.
                  if(index == 0) {
                     break;
                  }

                  // index 1 (PARTIAL with values[start] below threshold) lands here, so the
                  // default state replaces start + 1 with end + 1 and the range just sent is not
                  // visited again.
                  state = 8;
               }

               // This mask leaves flags at 0x19060004 on each path that reaches it, so the next
               // range goes through the same tests.
               flags &= 0xd9df9d7c;
               start = nextStart;
               // 0x600 ^ 0x601 is 1, so the walk goes on while the new start is at most limit - 1.
               // In mode NONE with limit 10 and width 4, starts 0 and 4 are sent, start 8 gives
               // end 11 >= 10 so that range is dropped, and start 12 ends the walk.
               if(nextStart <= limit - (0x600 ^ 0x601)) {
                  break;
               }

               finished = 1;
               continue outer;
            }
         }
      }
   }

   static {
      if(2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }

      // Runs once at class initialisation; getInstance and pop return this object and never build
      // another.
      INSTANCE = new PageCache();
   }

   /**
    * Behaves exactly like getInstance, including the RenderSystem registration made on each call.
    */
   public static PageCache pop() {
      return getInstance();
   }

   /**
    * Returns the same buffer object as getBufferSource.
    */
   public BufferSource getBuffer() {
      return getBufferSource();
   }

   /**
    * Also returns the same buffer object as getBufferSource.
    */
   public BufferSource buf() {
      return getBufferSource();
   }

   /**
    * Runs the full flush sequence: pending bits are recorded, then endBatch, then the draw.
    */
   public void draw() {
      flush();
   }
}
