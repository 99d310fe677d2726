/*
 * Walks the shared TableLookup.values array segment by segment and writes one result per segment.
 * Each result is either a SplineInterpolator.fill over a start..end range of the RenderTask or a
 * SplineInterpolator.fillTarget on RenderTask.getTarget(). The static
 * SplineInterpolator.tolerance, mode and kind decide the outcome: a zero tolerance hands the task
 * to SplineInterpolator.create and skips the scan, mode sets how far each segment reaches, and
 * kind sets the value written. The integer mask and the numbered states route control between
 * these steps. On the paths traced below, the mask keeps the bits its tests read, so the route
 * depends only on mode, kind, the limit and the table values.
 */
package app.curve3;

import lib.common.base.types.Mode;
import lib.common.base.types.Phase;
import lib.common.base.math.MathUtil;
import lib.common.base.Profiler;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ScanRunner {
   public ScanRunner() {
      super();
   }

   /**
    * Returns only through the retry loop, either right after SplineInterpolator.create or once the
    * scan has passed the buffer limit. Everything it reads is static (the SplineInterpolator
    * settings, TableLookup.values, RenderTask.getBufferLimit), so that state must be set before
    * the call. The values are read as the scan runs, not copied up front.
    */
   public void execute(RenderTask task, CurveFitter2 fitter) {
      // This loop and the constant test below only wrap the real work. Control leaves through the
      // return in the retry loop and does not come back here.
      while (true) {
         if (14 != 0) {
            // Guard loop on constant conditions; the print branches never run.
            if (2 == 0) {
               spin:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     spinInner:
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
                                    continue spinInner;
                                 }
                                 while (true) {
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
            // The mask starts at 0x4405119d. Bit 0x1000 is set, which lets the retry loop return.
            // Bit 0x1000000 is clear, which lets the scan branch below run on the first pass.
            int mask = 0x64dd119d & 0xd507519f;
            int done;
            // A zero tolerance means no scan at all. SplineInterpolator.create gets this runner
            // and the task, and done = 1 sends the retry loop straight to its return. Any nonzero
            // tolerance, negative included, leads to the scan.
            if (SplineInterpolator.tolerance != 0.0) {
               done = 0;
            } else {
               SplineInterpolator.create(this, task);
               done = 1;
            }
            retry:
            while (true) {
               // done is set after create or after the last segment. Because bit 0x1000 stays set
               // on the traced paths, this test always leads to the return.
               if (done != 0) {
                  if ((mask & 0x1000) != 0) {
                     return;
                  }
                  done = 0;
                  continue;
               }
               // Bit 0x1000000 is clear here, so the scan runs.
               if ((mask & 0x1000000) == 0) {
                  // This step turns 0x4405119d into 0x04051195. The bits tested later (0x1000,
                  // 0x100, 0x80, 0x10, 4, 1, 0x10000, 0x4000000) all survive.
                  mask &= 0x9d1f37d7;
                  // Both constant expressions on this line and on the threshold line work out to
                  // 0, so the scan starts at index 0.
                  int start = 0x5568 & ~0x75e8;
                  // The scan runs while start <= limit - 1. With a limit of 0 or less, the first
                  // segment reaches the end test at once and the method returns without filling
                  // anything.
                  int limit = RenderTask.getBufferLimit();
                  // The threshold is the first table entry, values[0]. Every later entry in
                  // mode-driven scans is compared against it.
                  double threshold = TableLookup.values[~0x773c & 0x3738];
                  // Profiler.mark is called once per scan, before the first segment.
                  Profiler.mark();
                  // Each pass handles one segment beginning at start. The step loop leaves it with
                  // a larger start or ends the scan through continue retry.
                  while (true) {
                     double next = 0.0;
                     int index;
                     double value;
                     int end;
                     // For any mode other than Phase.NONE, the segment extends forward while the
                     // following entries stay below the threshold. value is set to the threshold,
                     // and next is set to the threshold lowered by a thousandth of the tolerance.
                     if (SplineInterpolator.mode != Phase.NONE) {
                        int partialMask = mask & 0xf5cbb995;
                        // Example: threshold 5.0 and tolerance 2.0 give next = 5.0 - 0.002 =
                        // 4.998. Only the Mode.OCEAN_FLOOR and averaging kinds read next later.
                        next = threshold - SplineInterpolator.tolerance * 0.001;
                        index = start;
                        // The loop stops at the first index whose successor values[index + 1] is
                        // not below the threshold, or at limit - 1. The successor read therefore
                        // stays below limit. Example: values = [5, 3, 4, 6, 2], limit 5, start 0.
                        // Index moves to 1 (3 < 5), then to 2 (4 < 5), then stops because
                        // values[3] = 6, giving end = 2.
                        while (true) {
                           // The constants here reduce to 1, so the test reads index >= limit - 1
                           // || !(values[index + 1] < threshold). A NaN entry also ends the
                           // segment, because the negated comparison is true for NaN.
                           if (index >= limit - (0x1089 ^ 0x1088)
                                 || !(TableLookup.values[index + (0x2009 & 0x4d51)] < threshold)) {
                              // The mask becomes 0x04011195. From there, the selection below goes
                              // straight to the end/kind test.
                              mask = partialMask & 0x7b53dbd;
                              value = threshold;
                              end = index;
                              break;
                           }
                           index++;
                        }
                     } else {
                        // With Phase.NONE the segment has a fixed length. Both constants reduce to
                        // 1, so end = max(start, start + toInt(tolerance) - 1). Example: start 10
                        // and toInt(tolerance) = 4 give end 13, a four-entry segment; a tolerance
                        // below 1 keeps end at start. value is values[start].
                        index = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x461d & 0x1101));
                        double first = TableLookup.values[start];
                        value = first;
                        end = index;
                        // next is read only when end is inside the table. Otherwise it stays 0.0,
                        // and the state machine sends such a segment to state 0, which writes
                        // nothing.
                        if (index < limit) {
                           next = TableLookup.values[index];
                           end = index;
                           value = first;
                        }
                     }
                     // The step loop decides the action for the current segment. Every continue
                     // step re-runs the selection with the current mask.
                     step:
                     while (true) {
                        // The mask tests pick the next state of the scan.
                        int state;
                        // With either traced mask (0x04011195, or 0x04051195 for Phase.NONE),
                        // these tests fall through to the mask & 0x200000 branch. The starting
                        // state then comes from end and kind alone.
                        if ((mask & 4) == 0) {
                           mask &= 0xccdbe06f;
                           state = 8;
                        } else if ((mask & 0x1000) == 0) {
                           mask &= 0x25cdb421;
                           state = 7;
                        } else if ((mask & 2) != 0) {
                           mask &= 0x51a424b1;
                           state = 6;
                        } else if ((mask & 0x8000) != 0) {
                           mask &= 0x19ea86b5;
                           state = 5;
                        } else if ((mask & 0x20000) == 0) {
                           if ((mask & 0x10) == 0) {
                              mask &= 0xafbfad84;
                              state = 3;
                           } else if ((mask & 2) == 0) {
                              if ((mask & 0x80) == 0) {
                                 mask &= 0xc4972a19;
                                 state = 1;
                              } else if ((mask & 0x200000) == 0) {
                                 mask &= 0x24f5fff7;
                                 // If end >= limit, go to state 0, which advances without writing.
                                 // Otherwise, a kind other than Mode.DEFAULT goes to state 1 to
                                 // adjust value, and Mode.DEFAULT goes straight to state 3 and
                                 // keeps value unchanged.
                                 if (end >= limit) {
                                    state = 0;
                                 } else if (SplineInterpolator.kind != Mode.DEFAULT) {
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
                        int nextStart;
                        // Each case either sets a new state and continues, or breaks out of the
                        // switch to the advance logic. The default case instead leaves through
                        // break dispatch with nextStart already set.
                        dispatch:
                        while (true) {
                           switch (state) {
                              // On the traced masks, this case reaches the mask & 1 test, sets
                              // index to 0 (the constant expression reduces to 0) and breaks out
                              // of the switch. Segments that end at or past the limit therefore
                              // get no fill.
                              case 0:
                                 if ((mask & 0x1000000) != 0) {
                                    mask &= 0x31d12ad1;
                                    state = 8;
                                    continue;
                                 }
                                 if ((mask & 0x4000000) == 0) {
                                    mask &= 0xbab27937;
                                    state = 7;
                                    continue;
                                 }
                                 if ((mask & 0x200) == 0) {
                                    if ((mask & 0x100) != 0) {
                                       if ((mask & 0x10) == 0) {
                                          mask &= 0xb68f6a3f;
                                          state = 4;
                                          continue;
                                       }
                                       if ((mask & 0x20) == 0) {
                                          if ((mask & 0x20) == 0) {
                                             if ((mask & 0x2000000) != 0) {
                                                mask &= 0xcf892c4;
                                                state = 1;
                                                continue;
                                             }
                                             if ((mask & 1) != 0) {
                                                mask &= 0x50135bd;
                                                index = ~0x6f19 & 0x2f18;
                                                break;
                                             }
                                             continue step;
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
                              // On the traced masks, this case reaches the kind test.
                              // Mode.OCEAN_FLOOR replaces value with next and moves on to state 3.
                              // Any other kind moves to state 2, which averages.
                              case 1:
                                 if ((mask & 0x800) == 0) {
                                    if ((mask & 1) != 0) {
                                       if ((mask & 0x8000) != 0) {
                                          mask &= 0xde66d73d;
                                          state = 6;
                                          continue;
                                       }
                                       if ((mask & 0x200) == 0) {
                                          if ((mask & 0x200000) == 0) {
                                             if ((mask & 0x1000000) != 0) {
                                                mask &= ~0xbe8c12;
                                                state = 3;
                                                continue;
                                             }
                                             if ((mask & 0x800) == 0) {
                                                if ((mask & 0x8000) == 0) {
                                                   if ((mask & 0x1000000) == 0) {
                                                      mask &= 0x15e13597;
                                                      if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                         state = 2;
                                                         continue;
                                                      }
                                                      // Example: threshold 5.0 and tolerance 2.0 make
                                                      // value 4.998 here.
                                                      value = next;
                                                      state = 3;
                                                      continue;
                                                   }
                                                   continue step;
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
                                    state = 7;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              // On the traced masks, this case ends at the averaging step, then
                              // moves to state 3.
                              case 2:
                                 if ((mask & 2) == 0) {
                                    if ((mask & 0x10) == 0) {
                                       mask &= 0x2cd53964;
                                       state = 7;
                                       continue;
                                    }
                                    if ((mask & 0x200000) != 0) {
                                       mask &= 0xae9e22aa;
                                       state = 6;
                                       continue;
                                    }
                                    if ((mask & 0x800) != 0) {
                                       mask &= 0x26d27a1f;
                                       state = 5;
                                       continue;
                                    }
                                    if ((mask & 1) != 0) {
                                       if ((mask & 0x200) != 0) {
                                          mask &= 0x70f25287;
                                          state = 3;
                                          continue;
                                       }
                                       if ((mask & 0x20000) == 0) {
                                          if ((mask & 0x100) == 0) {
                                             mask &= 0xb6e32e03;
                                             state = 0;
                                             continue;
                                          }
                                          if ((mask & 0x80) == 0) {
                                             mask &= 0x8ae5e40d;
                                             continue step;
                                          }
                                          mask &= 0x35a9ddd5;
                                          // Example: value 5.0 and next 4.998 give 0.5 * 9.998 =
                                          // 4.999. In Phase.NONE, value = values[start] and next =
                                          // values[end] are averaged instead.
                                          value = 0.5 * (next + value);
                                          state = 3;
                                          continue;
                                       }
                                       state = 1;
                                       continue;
                                    }
                                    state = 4;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              // On the traced masks, this case reaches the Phase.PARTIAL test
                              // below. It sets index to 1 only when the segment's first entry is
                              // below the threshold.
                              case 3:
                                 if ((mask & 0x200) == 0) {
                                    if ((mask & 0x7fffffff) == 0) {
                                       mask &= 0x8a5430fb;
                                       state = 7;
                                       continue;
                                    }
                                    if ((mask & 0x10) != 0) {
                                       if ((mask & 0x200) != 0) {
                                          mask &= 0x74757961;
                                          state = 5;
                                          continue;
                                       }
                                       if ((mask & 0x10) != 0) {
                                          if ((mask & 0x8000) == 0) {
                                             if ((mask & 0x2000000) == 0) {
                                                if ((mask & 1) == 0) {
                                                   mask &= 0x4920efe5;
                                                   state = 0;
                                                   continue;
                                                }
                                                if ((mask & 0x8000) == 0) {
                                                   mask &= 0xacd3999d;
                                                   // Only Phase.PARTIAL can set index to 1 here.
                                                   // values[0] equals the threshold, so a segment
                                                   // starting at 0 never does. Every other mode goes to
                                                   // state 4, which sets index to 0.
                                                   if (SplineInterpolator.mode != Phase.PARTIAL
                                                         || !(TableLookup.values[start] < threshold)) {
                                                      state = 4;
                                                      continue;
                                                   }
                                                   // The constant expression is 1. A nonzero index
                                                   // leads state 5 to state 6, which fills the range
                                                   // from start to end.
                                                   index = 0x1051 & 0x27a5;
                                                   state = 5;
                                                   continue;
                                                }
                                                continue step;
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
                                 state = 8;
                                 continue;
                              // On the traced masks, this case sets index to 0 (~x & x is always
                              // 0) and moves to state 5.
                              case 4:
                                 if ((mask & 0x10000) != 0) {
                                    if ((mask & 0x200) != 0) {
                                       mask &= 0x696687a7;
                                       state = 7;
                                       continue;
                                    }
                                    if ((mask & 0x1000) != 0) {
                                       if ((mask & 0x20000) == 0) {
                                          if ((mask & 1) == 0) {
                                             mask &= 0xb4f268d3;
                                             state = 3;
                                             continue;
                                          }
                                          if ((mask & 1) != 0) {
                                             if ((mask & 0x20000) != 0) {
                                                mask &= 0x1c78fd24;
                                                state = 1;
                                                continue;
                                             }
                                             if ((mask & 0x7fffffff) == 0) {
                                                mask &= 0x5d5fdb97;
                                                state = 0;
                                                continue;
                                             }
                                             if ((mask & 0x1000000) == 0) {
                                                mask &= 0x8f4dd5fd;
                                                index = ~0x5065 & 0x5065;
                                                state = 5;
                                                continue;
                                             }
                                             continue step;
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
                              // On the traced masks, this case reaches the test below and chooses
                              // between the range fill (state 6) and the target fill (state 7).
                              case 5:
                                 if ((mask & 0x80) != 0) {
                                    if ((mask & 0x8000) == 0) {
                                       if ((mask & 0x100) == 0) {
                                          mask &= 0x3e1c1ea3;
                                          state = 6;
                                          continue;
                                       }
                                       if ((mask & 1) != 0) {
                                          if ((mask & 1) == 0) {
                                             mask &= 0xddf655c8;
                                             state = 3;
                                             continue;
                                          }
                                          if ((mask & 2) != 0) {
                                             mask &= 0xa4093bf;
                                             state = 2;
                                             continue;
                                          }
                                          if ((mask & 0x800) != 0) {
                                             mask &= 0x17ad32d2;
                                             state = 1;
                                             continue;
                                          }
                                          if ((mask & 0x1000) == 0) {
                                             mask &= 0x49ab0f78;
                                             state = 0;
                                             continue;
                                          }
                                          if ((mask & 0x100) != 0) {
                                             mask &= 0xfee91f97;
                                             // Phase.NONE always takes the range fill. Other modes
                                             // take it only when index is 1, which happens for
                                             // Phase.PARTIAL with values[start] below the
                                             // threshold. Otherwise they take the target fill.
                                             if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                state = 6;
                                                continue;
                                             }
                                             state = 7;
                                             continue;
                                          }
                                          continue step;
                                       }
                                       state = 4;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              // On the traced masks, this case reaches the SplineInterpolator.fill
                              // call and then breaks out of the switch.
                              case 6:
                                 if ((mask & 0x200000) != 0) {
                                    mask &= 0x9454e062;
                                    state = 8;
                                    continue;
                                 }
                                 if ((mask & 0x1000000) != 0) {
                                    mask &= 0xc7a5da9f;
                                    state = 7;
                                    continue;
                                 }
                                 if ((mask & 0x100) != 0) {
                                    if ((mask & 0x7fffffff) != 0) {
                                       if ((mask & 0x800) != 0) {
                                          mask &= 0xcb2709c3;
                                          state = 3;
                                          continue;
                                       }
                                       if ((mask & 4) != 0) {
                                          if ((mask & 0x1000) != 0) {
                                             if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x100) == 0) {
                                                   mask &= 0xbfd97e0a;
                                                   continue step;
                                                }
                                                mask &= 0xcdfd59bd;
                                                // Writes value over the range from start to end of
                                                // the task. In the example table with Phase.PARTIAL,
                                                // the segment starting at 1 (values[1] = 3 < 5) ends
                                                // at 2, so fill gets start 1 and end 2.
                                                SplineInterpolator.fill(task, value, start, end);
                                                break;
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
                              // On the traced masks, this case reaches the fillTarget call and
                              // breaks out of the switch.
                              case 7:
                                 if ((mask & 2) == 0) {
                                    if ((mask & 0x200000) != 0) {
                                       mask &= 0xcc2a92da;
                                       state = 6;
                                       continue;
                                    }
                                    if ((mask & 1) != 0) {
                                       if ((mask & 0x8000) != 0) {
                                          mask &= 0x8068ff73;
                                          state = 4;
                                          continue;
                                       }
                                       if ((mask & 0x2000000) == 0) {
                                          if ((mask & 4) == 0) {
                                             mask &= 0xae8406e9;
                                             state = 2;
                                             continue;
                                          }
                                          if ((mask & 4) != 0) {
                                             if ((mask & 1) == 0) {
                                                mask &= 0xac13ea88;
                                                state = 0;
                                                continue;
                                             }
                                             if ((mask & 0x8000) == 0) {
                                                mask &= 0x3e8d51fd;
                                                // The range bounds are not passed; only value and
                                                // 0.0 go to RenderTask.getTarget(). A mode other
                                                // than Phase.NONE and Phase.PARTIAL takes this path
                                                // for every start, one entry at a time.
                                                SplineInterpolator.fillTarget(RenderTask.getTarget(), value, 0.0);
                                                break;
                                             }
                                             continue step;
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
                              // On the traced masks, this case reaches the mask & 0x20 test. It
                              // sets nextStart to end + 1 (the constant reduces to 1), so the next
                              // segment begins just past the filled range.
                              default:
                                 if ((mask & 0x10000) == 0) {
                                    mask &= 0x33fcdb2a;
                                    state = 7;
                                    continue;
                                 }
                                 if ((mask & 1) == 0) {
                                    mask &= 0xac159e6b;
                                    state = 6;
                                    continue;
                                 }
                                 if ((mask & 0x10000) != 0) {
                                    if ((mask & 0x8000) != 0) {
                                       mask &= 0xc8792463;
                                       state = 4;
                                       continue;
                                    }
                                    if ((mask & 0x100) == 0) {
                                       mask &= 0x19c03079;
                                       state = 3;
                                       continue;
                                    }
                                    if ((mask & 0x10000) == 0) {
                                       mask &= 0x64079b31;
                                       state = 2;
                                       continue;
                                    }
                                    if ((mask & 0x800) != 0) {
                                       mask &= 0xc7402e7;
                                       state = 1;
                                       continue;
                                    }
                                    if ((mask & 0x200000) != 0) {
                                       mask &= 0x5829ea52;
                                       state = 0;
                                       continue;
                                    }
                                    if ((mask & 0x20) == 0) {
                                       mask &= 0xc669939d;
                                       // Because end >= start, nextStart is always at least start
                                       // + 1. This keeps the scan moving forward.
                                       nextStart = end + (0x889 & 0x313);
                                       break dispatch;
                                    }
                                    continue step;
                                 }
                                 state = 5;
                                 continue;
                           }
                           // Reached after a switch break. Phase.NONE always goes to state 8 and
                           // skips past the whole segment.
                           if (SplineInterpolator.mode == Phase.NONE) {
                              state = 8;
                              continue;
                           }
                           // Other modes advance by one entry, unless index is 1 (after a PARTIAL
                           // range fill). In that case state 8 overrides this with end + 1.
                           nextStart = start + 1;
                           // A zero index moves start on by one entry.
                           if (index == 0) {
                              break;
                           }
                           state = 8;
                        }
                        // On the traced masks this AND leaves every tested bit set. The next
                        // segment starts from the same mask.
                        mask &= 0xa6e5f99f;
                        start = nextStart;
                        // The constant is 1. The next segment runs only when nextStart <= limit -
                        // 1. In the example (limit 5), starts 0, 1, 3 and 4 are handled, then
                        // nextStart 5 ends the scan.
                        if (nextStart <= limit - (0x1184 ^ 0x1185)) {
                           break;
                        }
                        // Once done is set, the retry loop returns because bit 0x1000 is still
                        // set.
                        done = 1;
                        continue retry;
                     }
                  }
               }
               done = 1;
            }
         }
      }
   }

   static {
      // Runs once when the class loads. The break below ends the loop on its first pass, and the
      // block does nothing else.
      while (true) {
         if (14 != 0) {
            // Guard loop on constant conditions; the print branches never run.
            if (2 == 0) {
               spin:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     spinInner:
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
                                    continue spinInner;
                                 }
                                 while (true) {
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
   }
}
