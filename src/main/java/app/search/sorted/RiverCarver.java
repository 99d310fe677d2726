/*
 * Carves by walking the shared TableLookup.values array in runs and handing each run, with a value
 * taken from its ends, to SplineInterpolator.create; only carve does this work. The constructor
 * passes its codec to CarverBase, place forwards every argument to generate after casting its
 * RangeProvider to Blocks, and generate returns on its first pass without using its arguments.
 * carve reads the static SplineInterpolator.tolerance, mode and valueMode fields and
 * RenderTask.getBufferLimit(), so those must hold the wanted values before it is called. Inside
 * carve, an int key whose bits are tested and masked steers a switch-based state machine, and the
 * states it visits decide which create overload runs for each run and where the next run starts.
 */
package app.search.sorted;

import common.base.util.Profiler;
import common.base.util.math.MathUtil;
import common.base.util.options.Mode;
import common.base.util.options.Phase;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.render4.RangeProvider;

import app.curve15.RenderTask;

import app7.Blocks;
import app.render6.ChunkAccess;

/**
 * Extends CarverBase and overrides place and carve; it declares no fields, so all the state carve
 * depends on lives in static fields of SplineInterpolator, TableLookup and RenderTask.
 */
public class RiverCarver extends CarverBase {
   /**
    * Hands the codec to CarverBase and adds no setup of its own.
    */
   public RiverCarver(Codec codec) {
      super(codec);
      // The body of this loop runs once: 14 != 0 holds and 2 == 0 does not, so the nested block is
      // passed over and control reaches the return.
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outerLoop:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     innerLoop:
                     while (true) {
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
                                    continue innerLoop;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break outerLoop;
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
            // The constructor's only exit.
            return;
         }
      }
   }

   /**
    * Takes the same inputs as place, with a Blocks in place of the RangeProvider; because 2 == 0
    * is false, the guarded block is skipped and the method returns on its first pass without
    * reading chunk, panel or any other argument.
    */
   public void generate(
      Random random,
      ChunkAccess chunk,
      BasePanel panel,
      int x,
      int y,
      int z,
      double factor,
      BlockState primaryState,
      BlockState secondaryState,
      int offset,
      long seed,
      Blocks blocks
   ) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outerLoop:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     innerLoop:
                     while (true) {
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
                                    continue innerLoop;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break outerLoop;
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
            // generate finishes here on its first pass.
            return;
         }
      }
   }

   /**
    * Runs the same one-pass preamble as generate and then delegates to generate, so placement does
    * exactly what generate does.
    */
   @Override
   public void place(
      Random random,
      ChunkAccess chunk,
      BasePanel panel,
      int x,
      int y,
      int z,
      double factor,
      BlockState primaryState,
      BlockState secondaryState,
      int offset,
      long seed,
      RangeProvider provider
   ) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outerLoop:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     innerLoop:
                     while (true) {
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
                                    continue innerLoop;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break outerLoop;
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
            // The cast needs provider to be a Blocks at run time; a non-null provider of any other
            // type makes this line throw ClassCastException before generate runs.
            this.generate(random, chunk, panel, x, y, z, factor, primaryState, secondaryState, offset, seed, (Blocks) provider);
            return;
         }
      }
   }

   /**
    * With a zero SplineInterpolator.tolerance, calls the two-argument create with this carver and
    * task once and returns; otherwise splits TableLookup.values from index 0 up to
    * RenderTask.getBufferLimit() into runs and hands each run to a create overload.
    */
   @Override
   public void carve(RenderTask task, CurveFitter2 fitter) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outerLoop:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     innerLoop:
                     while (true) {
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
                                    continue innerLoop;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break outerLoop;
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
            // key evaluates to 0x6270aa03; its set bits, not its size, steer every branch below,
            // and since key is only ever combined with & it can lose bits but never gain them.
            int key = 0x6b7cbb03 & 0xf2f3eebf;
            int done;
            // A zero tolerance takes the short path: create runs with this carver and task, and
            // done is set, so the run loop returns on its first turn because bit 0x8000 of key is
            // set; any other tolerance, negative ones included, goes on to the scan.
            if (SplineInterpolator.tolerance != 0.0) {
               done = 0;
            } else {
               SplineInterpolator.create(this, task);
               done = 1;
            }
            // done is a one-shot flag: when it is set, the next turn of run checks bit 0x8000 of
            // key and returns if that bit is set; otherwise the flag is cleared and the turn
            // repeats.
            run:
            while (true) {
               // Bit 0x8000 is set in every key value this method produces on the paths followed
               // here, so a set done ends carve.
               if (done != 0) {
                  if ((key & 0x8000) != 0) {
                     return;
                  }
                  done = 0;
                  continue;
               }
               // With key at 0x6270aa03 this test passes, so the scan setup below runs once per
               // call.
               if ((key & 0x7fffffff) != 0) {
                  // Leaves key at 0x6270a803; only bit 0x200 is cleared.
                  key &= 0xfa76e88f;
                  // 0xba & ~0x2fe is 0, so the first run starts at index 0.
                  int start = 0xba & ~0x2fe;
                  // limit bounds the indexes read below; passes stop once start exceeds limit - 1.
                  int limit = RenderTask.getBufferLimit();
                  // The index 0x6503 & ~0x6503 is 0, so base is the first table entry, the level
                  // that later entries are compared against.
                  double base = TableLookup.values[0x6503 & ~0x6503];
                  // Started once per scan, before the first pass, not once per run.
                  Profiler.start();
                  // Each turn handles one run beginning at start: it fixes end, value and next,
                  // then the state machine picks the create call and the start of the next run.
                  while (true) {
                     // In NONE mode next stays 0.0 when the window end reaches limit; that case
                     // ends the scan without using next.
                     double next = 0.0;
                     int cursor;
                     double value;
                     int end;
                     // Two ways to find end: any mode but NONE scans forward from start while
                     // entries stay below base, and NONE takes a fixed-width window whose width is
                     // the truncated tolerance.
                     if (SplineInterpolator.mode != Phase.NONE) {
                        // pendingKey comes out as 0x2270a802 on every pass in these modes, because
                        // masking that value again changes nothing; key takes it once the scan
                        // stops.
                        int pendingKey = key & 0xaafebc7a;
                        // next sits a thousandth of the tolerance below base, e.g. base 4.0 with
                        // tolerance 50.0 gives 3.95; valueMode later decides whether next replaces
                        // value or is averaged with it.
                        next = base - SplineInterpolator.tolerance * 0.001;
                        cursor = start;
                        while (true) {
                           // The constants reduce to limit - 1 and cursor + 1, so the scan stops
                           // at index limit - 1 or at the first cursor whose successor is not
                           // below base; a NaN successor also stops it, since the < test is then
                           // false. Example: entries 5, 3, 2, 6 with base 5 and start 0 stop at
                           // cursor 2.
                           if (cursor >= limit - (0x11 ^ 0x10)
                                 || !(TableLookup.values[cursor + (0x681 & 0x6927)] < base)) {
                              // value is base itself here, so in START mode the created value is
                              // base whatever entries the run holds.
                              key = pendingKey & 0xb67afe52;
                              value = base;
                              end = cursor;
                              break;
                           }
                           cursor++;
                        }
                     } else {
                        // The subtracted constant is 1, so end = start + toInt(tolerance) - 1 but
                        // never below start; with toInt giving 4 and start 10, end is 13, and a
                        // result of 0 or less gives a one-entry run ending at start.
                        cursor = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x1f39 & 0x81));
                        // value starts from the first entry of the window; next, read below, holds
                        // its last entry.
                        double first = TableLookup.values[start];
                        value = first;
                        end = cursor;
                        // Only an end inside the buffer reads the last entry; otherwise the state
                        // machine sees end >= limit and ends the scan.
                        if (cursor < limit) {
                           next = TableLookup.values[cursor];
                           end = cursor;
                           value = first;
                        }
                     }
                     // the bits of key select the order in which the states below run
                     dispatch:
                     while (true) {
                        int state;
                        // On every pass followed here key is 0x2270a802 (0x6270a803 on the first
                        // NONE pass): bits 0x100000, 0x2000000, 0x400000, 0x200000 and 0x8000 are
                        // set and 8 and 0x10 are clear, so these tests fall through to the
                        // 0x6671fccf branch, where end and valueMode alone choose the state.
                        if ((key & 0x100000) != 0) {
                           if ((key & 0x2000000) != 0) {
                              if ((key & 0x400000) == 0) {
                                 key &= 0xcbd5f078;
                                 state = 6;
                              } else if ((key & 0x200000) != 0) {
                                 if ((key & 8) != 0) {
                                    key &= 0xeec2713b;
                                    state = 4;
                                 } else if ((key & 0x8000) == 0) {
                                    key &= 0x1e60753d;
                                    state = 3;
                                 } else if ((key & 0x10) != 0) {
                                    key &= 0xf734c04d;
                                    state = 2;
                                 } else if ((key & 0x200000) == 0) {
                                    key &= 0xe1bcd82a;
                                    state = 1;
                                 } else if ((key & 0x100000) != 0) {
                                    // This mask leaves both of those key values unchanged.
                                    key &= 0x6671fccf;
                                    // An end at or past limit goes to state 0, which starts no
                                    // run; otherwise START goes straight to state 3 with value as
                                    // it is, and any other valueMode goes through state 1.
                                    if (end >= limit) {
                                       state = 0;
                                    } else if (SplineInterpolator.valueMode != Mode.START) {
                                       state = 1;
                                    } else {
                                       state = 3;
                                    }
                                 } else {
                                    state = 0;
                                 }
                              } else {
                                 state = 5;
                              }
                           } else {
                              state = 7;
                           }
                        } else {
                           state = 8;
                        }
                        // nextStart is where the next pass begins: end + 1 after a range create or
                        // an empty NONE window, start + 1 after the three-argument create or an
                        // empty run in the other modes.
                        int nextStart;
                        // Each case tests key bits and either moves to another state, leaves the
                        // switch to choose the next start, or restarts dispatch; with key at
                        // 0x2270a802, every mask on the path taken leaves it unchanged.
                        machine:
                        while (true) {
                           switch (state) {
                              // Reached when end >= limit: with bits 8, 0x20 and 0x10 clear and
                              // 0x2000 and 0x2000000 set, control reaches the last branch, which
                              // zeroes cursor and leaves the switch without creating anything.
                              case 0:
                                 if ((key & 8) == 0) {
                                    if ((key & 0x20) != 0) {
                                       key &= 0xdcc5df28;
                                       state = 7;
                                       continue;
                                    }
                                    if ((key & 0x7fffffff) != 0) {
                                       if ((key & 0x2000) == 0) {
                                          key &= 0xbf43d8e9;
                                          state = 5;
                                          continue;
                                       }
                                       if ((key & 0x10) == 0) {
                                          if ((key & 0x7fffffff) == 0) {
                                             key &= 0xc576f484;
                                             state = 3;
                                             continue;
                                          }
                                          if ((key & 0x10) != 0) {
                                             key &= 0x62836edf;
                                             state = 2;
                                             continue;
                                          }
                                          if ((key & 0x2000000) == 0) {
                                             key &= 0xa1291d52;
                                             state = 1;
                                             continue;
                                          }
                                          if ((key & 8) != 0) {
                                             key &= 0xd2e14950;
                                             continue dispatch;
                                          }
                                          key &= 0x3ffbbbc3;
                                          // ~0x4615 & 0x4415 is 0, as every bit of 0x4415 is also
                                          // in 0x4615; a zero cursor ends the pass with start + 1
                                          // in the scan modes, while NONE goes on to the default
                                          // state for end + 1.
                                          cursor = ~0x4615 & 0x4415;
                                          break;
                                       }
                                       state = 4;
                                       continue;
                                    }
                                    state = 6;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              // Entered from dispatch when valueMode is not START and end lies
                              // inside the buffer; the key bits lead to the valueMode test near
                              // the end, which sends END to state 3 with value replaced and any
                              // other mode to state 2.
                              case 1:
                                 if ((key & 0x100000) == 0) {
                                    key &= 0xf56d0f8e;
                                    state = 8;
                                    continue;
                                 }
                                 if ((key & 0x20) == 0) {
                                    if ((key & 0x7fffffff) != 0) {
                                       if ((key & 0x200000) != 0) {
                                          if ((key & 8) == 0) {
                                             if ((key & 0x2000) == 0) {
                                                key &= 0xafceb0f3;
                                                state = 3;
                                                continue;
                                             }
                                             if ((key & 0x100000) != 0) {
                                                if ((key & 0x4000) != 0) {
                                                   key &= 0x6070ac06;
                                                   state = 0;
                                                   continue;
                                                }
                                                if ((key & 0x7fffffff) == 0) {
                                                   key &= 0x1fc058ce;
                                                   continue dispatch;
                                                }
                                                key &= 0xf2fae9cb;
                                                if (SplineInterpolator.valueMode != Mode.END) {
                                                   state = 2;
                                                   continue;
                                                }
                                                // END mode: the created value is next, that is base
                                                // - tolerance / 1000 in the scan modes or the
                                                // window's last entry in NONE mode.
                                                value = next;
                                                state = 3;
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
                                 }
                                 state = 7;
                                 continue;
                              // Reached for valueModes other than START and END; with the key
                              // above, every test passes down to the 0x2000 check, so value
                              // becomes the mean of next and value before state 3.
                              case 2:
                                 if ((key & 8) == 0) {
                                    if ((key & 0x10) != 0) {
                                       key &= 0x743e76a;
                                       state = 7;
                                       continue;
                                    }
                                    if ((key & 0x100000) == 0) {
                                       key &= 0xbcbb181c;
                                       state = 6;
                                       continue;
                                    }
                                    if ((key & 0x400000) != 0) {
                                       if ((key & 0x800) != 0) {
                                          if ((key & 0x20000) != 0) {
                                             key &= 0x68c4e5e5;
                                             state = 3;
                                             continue;
                                          }
                                          if ((key & 0x2000) != 0) {
                                             if ((key & 8) == 0) {
                                                if ((key & 0x2000) != 0) {
                                                   key &= 0xaaf5bbee;
                                                   // Example: base 4.0 and tolerance 50.0 give next
                                                   // 3.95 and value (3.95 + 4.0) / 2 = 3.975; in NONE
                                                   // mode, window ends 2.0 and 6.0 give 4.0.
                                                   value = 0.5 * (next + value);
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
                                       state = 4;
                                       continue;
                                    }
                                    state = 5;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              // Every valueMode arrives here with value settled; the key leads to
                              // the BELOW test, which picks the create overload through cursor and
                              // state 5.
                              case 3:
                                 if ((key & 0x20000) != 0) {
                                    key &= 0x78517184;
                                    state = 8;
                                    continue;
                                 }
                                 if ((key & 0x20) != 0) {
                                    key &= 0x614bf649;
                                    state = 7;
                                    continue;
                                 }
                                 if ((key & 0x800) == 0) {
                                    key &= 0x72faf2d0;
                                    state = 6;
                                    continue;
                                 }
                                 if ((key & 0x2000) != 0) {
                                    if ((key & 0x4000) != 0) {
                                       key &= 0x7f5d94ac;
                                       state = 4;
                                       continue;
                                    }
                                    if ((key & 0x8000) == 0) {
                                       key &= 0x25962936;
                                       state = 2;
                                       continue;
                                    }
                                    if ((key & 0x7fffffff) == 0) {
                                       key &= 0xd5615e07;
                                       state = 1;
                                       continue;
                                    }
                                    if ((key & 0x8000) != 0) {
                                       if ((key & 0x400000) != 0) {
                                          key &= 0x63f8ebc3;
                                          // In BELOW mode, an entry at start below base sets
                                          // cursor to 1 and goes to state 5 so the run is created
                                          // by range; otherwise state 4 zeroes cursor. On the
                                          // first pass start is 0 and values[0] is base itself, so
                                          // this test fails then.
                                          if (SplineInterpolator.mode != Phase.BELOW
                                                || !(TableLookup.values[start] < base)) {
                                             state = 4;
                                             continue;
                                          }
                                          // 0 ^ 1 is 1; a nonzero cursor makes state 5 choose
                                          // state 6 and, after that create, sends control through
                                          // the default state so the next start is end + 1.
                                          cursor = 0 ^ 1;
                                          state = 5;
                                          continue;
                                       }
                                       continue dispatch;
                                    }
                                    state = 0;
                                    continue;
                                 }
                                 state = 5;
                                 continue;
                              // With key at 0x2270a802 the nested tests pass down to bit 2, 0x2000
                              // and 0x20000, ending with cursor zeroed and state 5.
                              case 4:
                                 if ((key & 0x2000000) == 0) {
                                    key &= 0xa82b7461;
                                    state = 8;
                                    continue;
                                 }
                                 if ((key & 0x200000) != 0) {
                                    if ((key & 0x2000000) != 0) {
                                       if ((key & 0x8000) != 0) {
                                          if ((key & 0x400000) != 0) {
                                             if ((key & 0x200000) != 0) {
                                                if ((key & 2) == 0) {
                                                   key &= 0x2e51378e;
                                                   state = 1;
                                                   continue;
                                                }
                                                if ((key & 0x2000) != 0) {
                                                   if ((key & 0x20000) != 0) {
                                                      key &= 0xe15059eb;
                                                      continue dispatch;
                                                   }
                                                   key &= 0x73f9ac56;
                                                   // 0x59c2 & ~0x59c3 is 0, since 0x59c2 has no bit
                                                   // that 0x59c3 lacks.
                                                   cursor = 0x59c2 & ~0x59c3;
                                                   state = 5;
                                                   continue;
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
                                    state = 6;
                                    continue;
                                 }
                                 state = 7;
                                 continue;
                              // Picks the create overload: in NONE mode, or with a nonzero cursor,
                              // state 6 creates by index range; a scan mode with cursor 0 goes to
                              // state 7.
                              case 5:
                                 if ((key & 0x20) == 0) {
                                    if ((key & 0x8000) != 0) {
                                       if ((key & 0x7fffffff) != 0) {
                                          if ((key & 0x7fffffff) != 0) {
                                             if ((key & 0x800) == 0) {
                                                key &= 0x996b4236;
                                                state = 3;
                                                continue;
                                             }
                                             if ((key & 0x20) == 0) {
                                                if ((key & 0x800) != 0) {
                                                   if ((key & 0x2000) != 0) {
                                                      if ((key & 0x10) == 0) {
                                                         key &= 0xa771e9ee;
                                                         if (SplineInterpolator.mode == Phase.NONE
                                                               || cursor != 0) {
                                                            state = 6;
                                                            continue;
                                                         }
                                                         state = 7;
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
                                       state = 6;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              // With key at 0x2270a802, bits 0x800, 0x20000000, 0x400000, 0x200000
                              // and 0x2000 are set and 0x4000 is clear, so control reaches the
                              // range create.
                              case 6:
                                 if ((key & 0x800) != 0) {
                                    if ((key & 0x4000) != 0) {
                                       key &= 0x4f789032;
                                       state = 7;
                                       continue;
                                    }
                                    if ((key & 0x20000000) != 0) {
                                       if ((key & 0x20000000) != 0) {
                                          if ((key & 0x800) == 0) {
                                             key &= 0xa602480d;
                                             state = 3;
                                             continue;
                                          }
                                          if ((key & 0x4000) != 0) {
                                             key &= 0x4872eb6c;
                                             state = 2;
                                             continue;
                                          }
                                          if ((key & 0x400000) != 0) {
                                             if ((key & 0x200000) != 0) {
                                                if ((key & 0x2000) != 0) {
                                                   key &= 0xbaf4fe4f;
                                                   // Hands task, the run's value and its bounds start
                                                   // and end to create; after the switch, NONE mode or
                                                   // the nonzero cursor from state 3 sends control to
                                                   // the default state, which puts the next start at
                                                   // end + 1.
                                                   SplineInterpolator.create(task, value, start, end);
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
                                       state = 4;
                                       continue;
                                    }
                                    state = 5;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              // With key at 0x2270a802, bits 8, 0x4000 and 0x20 are clear and
                              // 0x400000, 0x800 and 0x2000 set, so control reaches the
                              // three-argument create.
                              case 7:
                                 if ((key & 0x7fffffff) == 0) {
                                    key &= 0xd5b5a7e5;
                                    state = 8;
                                    continue;
                                 }
                                 if ((key & 0x400000) == 0) {
                                    key &= 0xe35115ca;
                                    state = 6;
                                    continue;
                                 }
                                 if ((key & 8) != 0) {
                                    key &= 0x87bf9afa;
                                    state = 5;
                                    continue;
                                 }
                                 if ((key & 0x4000) != 0) {
                                    key &= 0x4f40d09;
                                    state = 4;
                                    continue;
                                 }
                                 if ((key & 8) != 0) {
                                    key &= 0x2d080cb;
                                    state = 3;
                                    continue;
                                 }
                                 if ((key & 0x4000) == 0) {
                                    if ((key & 0x800) == 0) {
                                       key &= 0x693cce97;
                                       state = 1;
                                       continue;
                                    }
                                    if ((key & 0x2000) == 0) {
                                       key &= 0x5677ab96;
                                       state = 0;
                                       continue;
                                    }
                                    if ((key & 0x20) == 0) {
                                       key &= 0x33f6eb63;
                                       // Creates from RenderTask.isEnabled(), value and 0.0,
                                       // without start or end; cursor is 0 here, so in the scan
                                       // modes the pass ends with the next start at start + 1 and
                                       // each index that opens no BELOW run gets its own call.
                                       SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                                       break;
                                    }
                                    continue dispatch;
                                 }
                                 state = 2;
                                 continue;
                              // Reached from NONE-mode exits and after a range create; with the
                              // key above, control reaches the 0x8000 branch and puts the next
                              // start one past end.
                              default:
                                 if ((key & 0x100000) == 0) {
                                    key &= 0x74933d73;
                                    state = 7;
                                    continue;
                                 }
                                 if ((key & 0x10) != 0) {
                                    key &= 0xdbca8a65;
                                    state = 6;
                                    continue;
                                 }
                                 if ((key & 0x10) == 0) {
                                    if ((key & 0x20) == 0) {
                                       if ((key & 0x20) != 0) {
                                          key &= 0xfb4f8c51;
                                          state = 3;
                                          continue;
                                       }
                                       if ((key & 0x20) == 0) {
                                          if ((key & 0x800) != 0) {
                                             if ((key & 0x8000) != 0) {
                                                if ((key & 0x8000) != 0) {
                                                   key &= 0x27f1f9c2;
                                                   // 0x1013 & 0x2601 is 1, so the next run begins right
                                                   // after this one; a run over 10 to 13 makes the next
                                                   // pass start at 14.
                                                   nextStart = end + (0x1013 & 0x2601);
                                                   break machine;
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
                           // Only breaks out of the switch arrive here; NONE mode hands over to
                           // the default state, which moves start past end.
                           if (SplineInterpolator.mode == Phase.NONE) {
                              state = 8;
                              continue;
                           }
                           // When cursor is 0, the next pass starts one entry further on; otherwise
                           // control goes back to the default state.
                           nextStart = start + 1;
                           if (cursor == 0) {
                              break;
                           }
                           state = 8;
                        }
                        // Leaves 0x2270a802 unchanged, so each pass begins with the same key.
                        key &= 0x7379b89e;
                        start = nextStart;
                        // 0x2043 & 0x1681 is 1, so passes continue while start <= limit - 1; with
                        // limit 0 or 1 the first pass is also the last.
                        if (nextStart <= limit - (0x2043 & 0x1681)) {
                           break;
                        }
                        // Marks the scan finished; run then sees done and returns, because bit
                        // 0x8000 is still set in key.
                        done = 1;
                        continue run;
                     }
                  }
               }
               // Follows a turn whose key has no bits below the sign bit; setting done sends the
               // next turn to the exit test at the top of run.
               done = 1;
            }
         }
      }
   }
}
