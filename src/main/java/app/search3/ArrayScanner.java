/*
 * Registers handlers on a HandlerRegistry, and walks the shared TableLookup.values table in
 * segments, passing an edge value for each segment to SplineInterpolator. configure builds a
 * Dispatcher over the registry, then makes five dispatcher calls and one setSampler call in a
 * fixed order. search reads the static SplineInterpolator.tolerance, mode and kind. When tolerance
 * is zero it only calls SplineInterpolator.create. Otherwise it steps index from 0 toward
 * RenderTask.getBufferLimit() - 1, and for each segment it calls emit, calls emitEdge or emits
 * nothing, then moves index past the segment. From the resolve step onward the int mask flags
 * holds 0xc04381c0 on every path, so the state switch is steered only by mode, kind, end against
 * limit, and the table entries.
 */
package app.search3;

import shared.core.util.modes.Mode;
import shared.core.util.modes.Phase;
import shared.core.util.math.MathUtil;
import shared.core.util.Profiler;

import app.HandlerRegistry;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.render.Dispatcher;

import cache.loader.sampling.CurveSampler;

import app.curve10.SplineInterpolator;

import app.curve13.CacheKey;

import app.curve15.RenderTask;

import app6.CacheOwner;

import readers.Readers;

public class ArrayScanner{
  private static String[] names;

  static{
    while(14 != 0 ){
      if(2==0){
        outer: {
          System.out.println("#0");
          if(2!=0){
            middle: {
              System.out.println("#1");
              if(2==0){
                break middle;
              }
              while(true ){
                System.out.println("#2");
                if(2!=0){
                  while(true ){
                    System.out.println("#3");
                    if(2==0){
                      break;
                    }
                    while(true ){
                      System.out.println("#4");
                      if(2!=0){
                        System.out.println("#5");
                        if(2!=0){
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

  public ArrayScanner(){
    while(14 != 0 ){
      if(2==0){
        outer: {
          System.out.println("#0");
          if(2!=0){
            middle: {
              System.out.println("#1");
              if(2==0){
                break middle;
              }
              while(true ){
                System.out.println("#2");
                if(2!=0){
                  while(true ){
                    System.out.println("#3");
                    if(2==0){
                      break;
                    }
                    while(true ){
                      System.out.println("#4");
                      if(2!=0){
                        System.out.println("#5");
                        if(2!=0){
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

  /**
   * Wires the registry in one pass. The Dispatcher reads through Readers::readLow and
   * Readers::readHigh, and each later call pairs a CacheOwner or CacheKey with a TypeDescriptor.
   */
  public static void configure(HandlerRegistry context){
    while(14 != 0 ){
      if(2==0){
        outer: {
          System.out.println("#0");
          if(2!=0){
            middle: {
              System.out.println("#1");
              if(2==0){
                break middle;
              }
              while(true ){
                System.out.println("#2");
                if(2!=0){
                  while(true ){
                    System.out.println("#3");
                    if(2==0){
                      break;
                    }
                    while(true ){
                      System.out.println("#4");
                      if(2!=0){
                        System.out.println("#5");
                        if(2!=0){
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
    // One Dispatcher serves all five registrations that follow, so they all share the same
    // registry and the same pair of reader functions.
    Dispatcher dispatcher = new Dispatcher(context,Readers::readLow,Readers::readHigh);
    dispatcher.spline(CacheOwner.BOUND_OWNER, TypeDescriptor.defaultType);
    dispatcher.flatten(CacheOwner.ARRAY_OWNER, TypeDescriptor.arrayType);
    dispatcher.solve(CacheOwner.ATTACHED_OWNER, TypeDescriptor.defaultType);
    // The sampler goes to the registry directly rather than through the dispatcher, and it is set
    // before the two scheduling calls.
    context.setSampler(CacheOwner.SAMPLER_OWNER, new CurveSampler());
    // Update and check scheduling come last, after every owner above has been registered.
    dispatcher.scheduleUpdate(CacheKey.UPDATE_KEY, TypeDescriptor.defaultType);
    dispatcher.scheduleCheck(CacheKey.CHECK_KEY, TypeDescriptor.defaultType);
  }

  /**
   * Walks the table in one call and returns when index passes limit - 1 or when create has run.
   * Each pass takes a segment starting at index, chooses a state for it, emits at most one value,
   * and then advances index.
   */
  public void search(RenderTask task,CurveFitter fitter){
    boolean needsInit;
    // The AND gives 0xc4e381c0. Bit 256 is set, so the needsInit check below returns at once. Bit
    // 0x20000000 is clear, so the reinit branch at the loop head is never taken.
    int flags = 0Xd4ff99c8 & 0Xe4e3e5f5;
    // A zero tolerance means create runs and needsInit is set. Because bit 256 is set, the method
    // then returns without scanning.
    if(SplineInterpolator.tolerance != 0.0D){
      needsInit = false & true;
    }else{
      SplineInterpolator.create(this, task);
      needsInit = true;
    }
    // The scan loop is entered at most twice. The first pass runs the walk. The next pass sees
    // needsInit set and leaves through the break below.
    scan: while (true){
      if(needsInit){
        // Bit 256 survives every mask applied in this method, so this test always ends the method.
        if((flags & 256)!=0){
          break;
        }
        needsInit = false;
        continue;
      }
      if((flags & 0X20000000)!=0){
        needsInit = true;
        flags = flags & 0Xebc336ae;
        continue;
      }
      // flags becomes 0xc46381c0.
      flags = flags & 0Xdf639dea;
      // The expression evaluates to 0, so the walk starts at the first table entry.
      int index = ~ 0X1f50 & 0X1f50;
      int limit = RenderTask.getBufferLimit();
      // The index expression evaluates to 0, so pivot is values[0]. It is read once and stays
      // fixed for the whole walk.
      double pivot = TableLookup.values[~ 0X78b3 & 0X7083];
      // Runs once per call that gets past the zero-tolerance check.
      Profiler.start();
      // Each pass handles one segment that starts at index. index only grows, so this loop ends.
      while (true){
        double lower = 0.0D;
        int cursor;
        double edge;
        int end;
        // In any mode other than NONE, the segment runs from index up to the last entry before the
        // table rises to pivot or above.
        if(SplineInterpolator.mode != Phase.NONE){
          int masked = flags & 0Xcbd3e5ef;
          // lower sits a thousandth of the tolerance below pivot. For example, a tolerance of 5
          // and a pivot of 2.0 give lower = 1.995.
          lower = pivot - SplineInterpolator.tolerance * 0.001D;
          // advance to the first entry that is no longer below the pivot
          for(cursor = index; cursor < limit - (0X4001 & 0X213) && TableLookup.values[cursor + (0X381 & 0X2c0b)] < pivot; cursor++){
          }
          // Both masks leave flags at 0xc04381c0, the same value the NONE branch reaches later in
          // resolve.
          flags = masked & 0Xfde3b7f9;
          edge = pivot;
          // The scan above stops when cursor reaches limit - 1 or when values[cursor + 1] >=
          // pivot. For example, with values {2.0, 1.0, 3.0}, limit 3 and index 0, it steps to 1
          // and stops, so end = 1.
          end = cursor;
        }else{
          // In NONE mode the segment length comes from the tolerance, and it never starts before
          // index. For example, with index 2, toIndex returning 3 gives cursor 4, and toIndex
          // returning 0 gives cursor 2.
          cursor = Math.max(index, MathUtil.toIndex(SplineInterpolator.tolerance) + index - (0X2340 ^ 0X2341));
          edge = TableLookup.values[index];
          end = cursor;
          // The guard keeps the read inside the buffer. Past limit, lower stays 0.0, but that
          // segment goes to state 0 and emits nothing.
          if(cursor < limit){
            lower = TableLookup.values[cursor];
          }
        }
        // Picks the first state. On both branches above, flags is 0xc04381c0 here, and the nested
        // bit tests lead to the final else at the bottom.
        resolve: while (true){
          int state;
          if((flags & 0X10000)!=0){
            if((flags & 0X40000000)!=0){
              if((flags & 64)!=0){
                if((flags & 0X7fffffff)!=0){
                  if((flags & 0X200)!=0){
                    flags = flags & 0Xdb37c8b4;
                    state = 4;
                  }else if((flags & 0X20000000)!=0){
                    flags = flags & 0X9f9130bf;
                    state = 3;
                  }else if((flags & 0X40000000)!=0){
                    if((flags & 0X400000)==0){
                      flags = flags & 0X4a6a6c3f;
                      state = 1;
                    }else if((flags & 0X20000)==0){
                      flags = flags & 0X18e36331;
                      state = 0;
                    }else{
                      flags = flags & 0Xc94fd3f2;
                      // A segment that starts at or past limit goes to state 0 and emits nothing.
                      // In NONE mode this happens when the tolerance-based cursor runs off the
                      // end.
                      if(end >= limit){
                        state = 0;
                      }else if(SplineInterpolator.kind != Mode.SURFACE){
                        state = 1;
                      }else{
                        state = 3;
                      }
                    }
                  }else{
                    state = 2;
                  }
                }else{
                  state = 5;
                }
              }else{
                state = 6;
              }
            }else{
              state = 7;
            }
          }else{
            state = 8;
          }
          int next;
          dispatch: while (true){
            switch (state){
              // With flags at 0xc04381c0, this case passes every test down to the cursor reset.
              // After the switch, NONE mode then goes through state 8 and sets next = end + 1.
              case 0:
                if((flags & 0X8000)==0){
                  flags = flags & 0Xac14bba5;
                  state = 8;
                  continue dispatch;
                }
                if((flags & 1)!=0){
                  flags = flags & 0Xe6edb65f;
                  state = 7;
                  continue dispatch;
                }
                if((flags & 0X40000000)!=0){
                  if((flags & 1)==0){
                    if((flags & 0X20000000)!=0){
                      flags = flags & 0X8018ec7c;
                      state = 4;
                      continue dispatch;
                    }
                    if((flags & 0X1000000)!=0){
                      flags = flags & 0Xebe73117;
                      state = 3;
                      continue dispatch;
                    }
                    if((flags & 0X4000)!=0){
                      flags = flags & 0Xfbae120c;
                      state = 2;
                      continue dispatch;
                    }
                    if((flags & 0X400000)!=0){
                      if((flags & 0X400)==0){
                        flags = flags & 0Xd6e3a9d3;
                        // The expression evaluates to 0. With cursor at 0, the code after the
                        // switch sets next one past index and leaves dispatch.
                        cursor = ~ 0X7c29 & 0X7809;
                        break;
                      }
                      continue resolve;
                    }
                    state = 1;
                    continue dispatch;
                  }
                  state = 5;
                  continue dispatch;
                }
                state = 6;
                continue dispatch;
              // With the fixed flags, this case falls through to the OCEAN_FLOOR test, where edge
              // may be replaced before state 3.
              case 1:
                if((flags & 0X40000000)==0){
                  flags = flags & 0Xf6b54780;
                  state = 8;
                  continue dispatch;
                }
                if((flags & 0X20000000)==0){
                  if((flags & 0X7fffffff)==0){
                    flags = flags & 0Xf6953d77;
                    state = 6;
                    continue dispatch;
                  }
                  if((flags & 0X20000000)==0){
                    if((flags & 0X40000000)!=0){
                      if((flags & 0X7fffffff)!=0){
                        if((flags & 128)==0){
                          flags = flags & 0X4d575dbe;
                          state = 2;
                          continue dispatch;
                        }
                        if((flags & 0X20000)==0){
                          flags = flags & 0X22f081cb;
                          state = 0;
                          continue dispatch;
                        }
                        if((flags & 64)==0){
                          flags = flags & 0X41abff32;
                          continue resolve;
                        }
                        flags = flags & 0Xd3fbdff9;
                        // OCEAN_FLOOR takes lower as the edge. Any other kind moves on to state 2,
                        // which takes the midpoint instead.
                        if(SplineInterpolator.kind != Mode.OCEAN_FLOOR){
                          state = 2;
                          continue dispatch;
                        }
                        edge = lower;
                        state = 3;
                        continue dispatch;
                      }
                      state = 3;
                      continue dispatch;
                    }
                    state = 4;
                    continue dispatch;
                  }
                  state = 5;
                  continue dispatch;
                }
                state = 7;
                continue dispatch;
              // With the fixed flags, this case reaches the midpoint step.
              case 2:
                if((flags & 0X1000000)!=0){
                  flags = flags & 0X26eec4e5;
                  state = 8;
                  continue dispatch;
                }
                if((flags & 1)!=0){
                  flags = flags & 0X105c6194;
                  state = 7;
                  continue dispatch;
                }
                if((flags & 0X20)==0){
                  if((flags & 0X400)!=0){
                    flags = flags & 0X962eaf1a;
                    state = 5;
                    continue dispatch;
                  }
                  if((flags & 0X40000000)==0){
                    flags = flags & 0Xa7e98869;
                    state = 4;
                    continue dispatch;
                  }
                  if((flags & 0X7fffffff)==0){
                    flags = flags & 0Xbf3bad80;
                    state = 3;
                    continue dispatch;
                  }
                  if((flags & 1)!=0){
                    flags = flags & 0X6161329;
                    state = 1;
                    continue dispatch;
                  }
                  if((flags & 0X1000000)==0){
                    if((flags & 0X20000)==0){
                      flags = flags & 0X9f44dc13;
                      continue resolve;
                    }
                    flags = flags & 0Xddeba3c1;
                    // The edge moves halfway toward lower. For example, with pivot 2.0 and lower
                    // 1.995, edge becomes 1.9975. In NONE mode it is the mean of values[index] and
                    // values[end].
                    edge = 0.5D * (lower + edge);
                    state = 3;
                    continue dispatch;
                  }
                  state = 0;
                  continue dispatch;
                }
                state = 6;
                continue dispatch;
              // With the fixed flags, this case reaches the PARTIAL test.
              case 3:
                if((flags & 64)!=0){
                  if((flags & 0X200)!=0){
                    flags = flags & 0Xb7266fc5;
                    state = 7;
                    continue dispatch;
                  }
                  if((flags & 0X20000)==0){
                    flags = flags & 0X6ce0455a;
                    state = 6;
                    continue dispatch;
                  }
                  if((flags & 1)==0){
                    if((flags & 0X20000)==0){
                      flags = flags & 0X26fb049f;
                      state = 4;
                      continue dispatch;
                    }
                    if((flags & 0X8000)!=0){
                      if((flags & 0X1000000)!=0){
                        flags = flags & 0Xd100d7d9;
                        state = 1;
                        continue dispatch;
                      }
                      if((flags & 0X1000000)!=0){
                        flags = flags & 0X196262fa;
                        state = 0;
                        continue dispatch;
                      }
                      if((flags & 32)==0){
                        flags = flags & 0Xd6cb9ff5;
                        // PARTIAL mode with values[index] below pivot goes to the emit path with a
                        // nonzero cursor. Every other case goes to state 4. A NaN entry also goes
                        // to state 4, because the comparison is false.
                        if(SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[index] < pivot)){
                          state = 4;
                          continue dispatch;
                        }
                        // A cursor of 1 sends state 5 to state 6. After emit, the code after the
                        // switch then sends it to state 8, so next becomes end + 1.
                        cursor = 0x4a08 ^0x4a09;
                        state = 5;
                        continue dispatch;
                      }
                      continue resolve;
                    }
                    state = 2;
                    continue dispatch;
                  }
                  state = 5;
                  continue dispatch;
                }
                state = 8;
                continue dispatch;
              // With the fixed flags, this case reaches the cursor reset and then state 5.
              case 4:
                if((flags & 1024)==0){
                  if((flags & 1)!=0){
                    flags = flags & 0Xbb366ea;
                    state = 7;
                    continue dispatch;
                  }
                  if((flags & 64)==0){
                    flags = flags & 0X549637ab;
                    state = 6;
                    continue dispatch;
                  }
                  if((flags & 128)==0){
                    flags = flags & 0Xe91a4340;
                    state = 5;
                    continue dispatch;
                  }
                  if((flags & 1024)==0){
                    if((flags & 0X20000000)!=0){
                      flags = flags & 0Xe17b4369;
                      state = 2;
                      continue dispatch;
                    }
                    if((flags & 0X20000)!=0){
                      if((flags & 256)!=0){
                        if((flags & 16384)!=0){
                          flags = flags & 0X93534c30;
                          continue resolve;
                        }
                        flags = flags & 0Xe45bcfcf;
                        // -7107 is the bitwise NOT of 7106, so the AND is 0. This zero cursor lets
                        // state 5 choose state 7 outside NONE mode.
                        cursor=- 7107 & 7106;
                        state = 5;
                        continue dispatch;
                      }
                      state = 0;
                      continue dispatch;
                    }
                    state = 1;
                    continue dispatch;
                  }
                  state = 3;
                  continue dispatch;
                }
                state = 8;
                continue dispatch;
              // With the fixed flags, this case reaches the choice between states 6 and 7.
              case 5:
                if((flags & 1024)==0){
                  if((flags & 32768)!=0){
                    if((flags & 1024)==0){
                      if((flags & 128)==0){
                        flags = flags & 0Xf12e396e;
                        state = 4;
                        continue dispatch;
                      }
                      if((flags & 1024)==0){
                        if((flags & 0X40000000)!=0){
                          if((flags & 1024)==0){
                            if((flags & 512)==0){
                              if((flags & 0X20000000)!=0){
                                flags = flags & 0X41591b0d;
                                continue resolve;
                              }
                              flags = flags & 0Xf6e7a1d3;
                              // NONE mode, or a nonzero cursor from state 3, leads to emit in
                              // state 6. Any other mode with a zero cursor leads to emitEdge in
                              // state 7.
                              if(SplineInterpolator.mode == Phase.NONE || cursor != 0){
                                state = 6;
                                continue dispatch;
                              }
                              state = 7;
                              continue dispatch;
                            }
                            state = 0;
                            continue dispatch;
                          }
                          state = 1;
                          continue dispatch;
                        }
                        state = 2;
                        continue dispatch;
                      }
                      state = 3;
                      continue dispatch;
                    }
                    state = 6;
                    continue dispatch;
                  }
                  state = 7;
                  continue dispatch;
                }
                state = 8;
                continue dispatch;
              // With the fixed flags, this case reaches the emit call.
              case 6:
                if((flags & 0X40000000)==0){
                  flags = flags & 0Xcf87ca35;
                  state = 8;
                  continue dispatch;
                }
                if((flags & 64)!=0){
                  if((flags & 512)!=0){
                    flags = flags & 0X47b2155b;
                    state = 5;
                    continue dispatch;
                  }
                  if((flags & 1)==0){
                    if((flags & 512)!=0){
                      flags = flags & 0X670f5502;
                      state = 3;
                      continue dispatch;
                    }
                    if((flags & 0X20000000)==0){
                      if((flags & 128)!=0){
                        if((flags & 64)!=0){
                          if((flags & 1)!=0){
                            flags = flags & 0X9fb1df13;
                            continue resolve;
                          }
                          flags = flags & 0Xe2c7d7d8;
                          // Passes the whole segment from index to end, with the edge chosen in
                          // states 1 to 3.
                          SplineInterpolator.emit(task, edge, index, end);
                          // After the switch, both paths into this case end at state 8, so the
                          // next segment starts at end + 1.
                          break;
                        }
                        state = 0;
                        continue dispatch;
                      }
                      state = 1;
                      continue dispatch;
                    }
                    state = 2;
                    continue dispatch;
                  }
                  state = 4;
                  continue dispatch;
                }
                state = 7;
                continue dispatch;
              // With the fixed flags, this case reaches the emitEdge call, and only with a zero
              // cursor outside NONE mode.
              case 7:
                if((flags & 65536)!=0){
                  if((flags & 16384)==0){
                    if((flags & 1024)==0){
                      if((flags & 65536)!=0){
                        if((flags & 512)!=0){
                          flags = flags & 0Xa03b5262;
                          state = 3;
                          continue dispatch;
                        }
                        if((flags & 0X40000000)==0){
                          flags = flags & 0X85976161;
                          state = 2;
                          continue dispatch;
                        }
                        if((flags & 0X20000)!=0){
                          if((flags & 0X20000)==0){
                            flags = flags & 0Xfcbd31d4;
                            state = 0;
                            continue dispatch;
                          }
                          if((flags & 128)!=0){
                            flags = flags & 0Xfdffa9e6;
                            // Emits only the edge, with 0.0 as the third argument. next then
                            // becomes index + 1, so the following segment starts one entry later.
                            SplineInterpolator.emitEdge(RenderTask.isEnabled(), edge, 0.0D);
                            break;
                          }
                          continue resolve;
                        }
                        state = 1;
                        continue dispatch;
                      }
                      state = 4;
                      continue dispatch;
                    }
                    state = 5;
                    continue dispatch;
                  }
                  state = 6;
                  continue dispatch;
                }
                state = 8;
                continue dispatch;
              // State 8 skips the whole segment.
              default:
                if((flags & 0X400000)!=0){
                  if((flags & 0X400000)!=0){
                    if((flags & 32)!=0){
                      flags = flags & 0X282c095e;
                      state = 5;
                      continue dispatch;
                    }
                    if((flags & 0X20000000)==0){
                      if((flags & 0X1000000)==0){
                        if((flags & 0X1000000)==0){
                          if((flags & 1)==0){
                            if((flags & 0X4000)!=0){
                              flags = flags & 0X37c0429f;
                              state = 0;
                              continue dispatch;
                            }
                            if((flags & 1)!=0){
                              flags = flags & 0Xa45b9324;
                              continue resolve;
                            }
                            flags = flags & 0Xc4e3b3cd;
                            // The expression is 1, so next = end + 1. Because end >= index, the
                            // walk always moves forward by at least one entry.
                            next = end + (0X5c0 ^ 0X5c1);
                            break dispatch;
                          }
                          state = 1;
                          continue dispatch;
                        }
                        state = 2;
                        continue dispatch;
                      }
                      state = 3;
                      continue dispatch;
                    }
                    state = 4;
                    continue dispatch;
                  }
                  state = 6;
                  continue dispatch;
                }
                state = 7;
                continue dispatch;
            }
            // NONE mode always ends a segment through state 8, so index jumps past end.
            if(SplineInterpolator.mode == Phase.NONE){
              state = 8;
              continue dispatch;
            }
            // When cursor is nonzero this value is overwritten by state 8.
            next = index + 1;
            // next is set one past index, so a zero cursor moves on by one entry. A nonzero
            // cursor goes back to state 8.
            if(cursor == 0){
              break dispatch;
            }
            state = 8;
          }
          // The mask leaves 0xc04381c0 unchanged, so the next pass takes the same branches.
          flags = flags & 0Xc67fffc6;
          // next is always greater than the old index, either index + 1 or end + 1 with end >=
          // index, so the walk ends.
          index = next;
          // The expression is 1, so the walk continues while next <= limit - 1. For example, with
          // limit 5, next = 4 starts another segment and next = 5 stops.
          if(next <= limit - (0X809 & 0X3e3)){
            break resolve;
          }
          // Returns through the scan loop's bit-256 check, not through the reinit branch.
          needsInit = true;
          continue scan;
        }
      }
    }
  }
}
