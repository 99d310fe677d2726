/*
 * Turns a BlockGetter and a TextStyle into a SegmentSource whose sort walks TableLookup.values and
 * hands each stretch of entries to SplineInterpolator for a RenderTask. The constructor passes the
 * style to AbstractTextLayout and keeps the BlockGetter, which getSegments returns unchanged. In
 * sort, the static fields SplineInterpolator.scale, mode and filter choose between one emitWhole
 * call and a run-by-run walk bounded by RenderTask.count(). Each run gets a start, an end and a
 * level derived from values[0]. A bit-word state machine then picks emit or emitLevel and where
 * the next run begins, until that start passes count() - 1.
 */
package app.render7;

import common.shared.core.Profiler;
import common.shared.core.option.Mode;
import common.shared.core.option.Phase;
import common.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.BlockGetter;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.render2.AbstractTextLayout;

import app.curve14.SegmentSource;

import app.curve15.RenderTask;

public class SegmentRenderer2 extends AbstractTextLayout implements SegmentSource {
   private static String[] tokens;
   /**
    * Assigned exactly once, in the constructor, and never reassigned; getSegments returns this
    * same reference, not a copy.
    */
   private final BlockGetter target;

   static {
      // Runs once when the class loads. 14 != 0 holds and the guarded block is skipped, so the
      // first statement reached is the final break, and loading the class changes no state.
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               noise:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     noiseInner:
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
                                    continue noiseInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break noise;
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
    * The TextStyle must go to AbstractTextLayout first, as Java requires a super call before any
    * other statement; the BlockGetter is stored afterwards as given, with no null check.
    */
   public SegmentRenderer2(BlockGetter target, TextStyle configuration) {
      super(configuration);

      // The loop body runs once: 14 != 0 holds, the guarded block is skipped, and the return after
      // the assignment ends the constructor, so target is definitely assigned before the object
      // can be used.
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               noise:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     noiseInner:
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
                                    continue noiseInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break noise;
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

            this.target = target;
            return;
         }
      }
   }

   @Override
   public BlockGetter getSegments() {
      // The loop exits on its first pass through the return below, so the call always yields the
      // BlockGetter the constructor received.
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               noise:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     noiseInner:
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
                                    continue noiseInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break noise;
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

            return this.target;
         }
      }
   }

   /**
    * Emits the values table through SplineInterpolator into task; fitter is not read. The work
    * word starts as 0x392d243f & 0xbb1b67bf = 0x3909243f. With that value each bit test below has
    * a fixed outcome. Once the scan runs, the word settles at 0x3800043b and stays there, because
    * every later mask keeps those bits. Retuning any mask or constant changes which emit call is
    * reached.
    */
   @Override
   public void sort(RenderTask task, CurveFitter2 fitter) {
      // Like the constructor, this loop leaves on its first pass; control stays in the restart
      // loop below until one of its returns ends the call.
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               noise:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     noiseInner:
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
                                    continue noiseInner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break noise;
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

            // the bits of this word select the path through the state machine below
            int flags = 0x392d243f & 0xbb1b67bf;
            // finished marks that nothing remains to emit; the restart loop ends the call when it
            // sees this set.
            boolean finished;
            // Only an exact 0.0 scale takes the single emitWhole path and skips the run walk; any
            // other value, negative or NaN included, goes to the walk, because NaN != 0.0 is true
            // in Java.
            if (SplineInterpolator.scale != 0.0D) {
               finished = false;
            } else {
               SplineInterpolator.emitWhole(this, task);
               finished = true;
            }

            // flags is only ever narrowed with &=, so bit 0x40000000, clear in 0x3909243f, can
            // never become set; every pass that finds finished true therefore returns, and the
            // walk below runs at most once per call.
            restart:
            while(true) {
               if (finished) {
                  if ((flags & 0x40000000) == 0) {
                     return;
                  }

                  finished = false;
                  continue;
               }

               // 0x20 is set in the starting word, so the first pass skips this branch and goes on
               // to set up the walk.
               if ((flags & 0x20) == 0) {
                  flags &= 0xa28276db;
                  finished = true;
                  continue;
               }

               // 0x3909243f & 0xb8b3757b = 0x3801243b. start also works out to 0, and so does the
               // index used for first, so the walk begins at entry 0 and first holds values[0] for
               // the whole call.
               flags &= 0xb8b3757b;
               int start = 0x3160 & ~0x737e;
               // k is read once; every later bound uses this value: k - 1 for the scan and for the
               // next-start test, and k for the end check in the dispatch.
               int k = RenderTask.count();
               double first = TableLookup.values[0x5f10 & ~0x5f34];
               Profiler.mark();

               // Each pass measures one run from start, sends it through the state machine, and
               // then either comes back here with a new start or leaves through the restart loop.
               while(true) {
                  // lower keeps 0.0 only on the fixed-length branch when the run's index reaches
                  // k, and such a run goes to state 0, which never reads it.
                  double lower = 0.0D;
                  int index;
                  double last;
                  int end;
                  // Any mode other than NONE scans forward from start; NONE uses a fixed run
                  // length taken from scale instead.
                  if (SplineInterpolator.mode != Phase.NONE) {
                     // 0x3801243b & 0x7a686fff = 0x3800243b. It is taken before the scan, and the
                     // loop below does not touch it.
                     int masked = flags & 0x7a686fff;
                     // lower sits scale * 0.001 below values[0]. Example: first = 10.0 and scale =
                     // 500 give lower = 9.5.
                     lower = first - SplineInterpolator.scale * 0.001D;
                     index = start;

                     while(true) {
                        // Both offsets equal 1, so the run grows while values[index + 1] is still
                        // below first and index < k - 1. Example: values = {5, 3, 4, 7}, k = 4,
                        // start = 0: entries 3 and 4 are below 5, and 7 is not, so end = 2.
                        if (index >= k - (0xffff8080 ^ 0xffff8081)
                              || !(TableLookup.values[index + (0x6381 & 0xc09)] < first)) {
                           // 0x3800243b & 0xbdf9167b = 0x3800043b, the word the state machine
                           // starts from on this branch.
                           flags = masked & 0xbdf9167b;
                           // The level starts from values[0], not from the run's own first entry
                           // as on the fixed-length branch.
                           last = first;
                           end = index;
                           break;
                        }

                        ++index;
                     }
                  } else {
                     // The subtraction is 0xffff8a80 ^ 0xffff8a81 = 1, so a run covers
                     // floor(scale) entries. Worked example: start = 0 and scale = 3.7 give index
                     // = 2, that is entries 0 to 2. A scale below 1 gives index start.
                     index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xffff8a80 ^ 0xffff8a81));
                     // Here the starting level is the run's own first entry. When index is at or
                     // past k, head is the only value read on this branch.
                     double head = TableLookup.values[start];
                     last = head;
                     end = index;
                     // values[index] is read only inside the table. Example: k = 5, scale = 3.7:
                     // the run at start 0 ends at 2, but the run at start 3 gets index 5, so lower
                     // stays 0.0 and end = 5 sends it to state 0, which emits nothing for entries
                     // 3 and 4.
                     if (index < k) {
                        lower = TableLookup.values[index];
                        end = index;
                        last = head;
                     }
                  }

                  // The continue advance jumps in the states come back here and redo the first
                  // dispatch with the current flags; this loop exits by breaking back to the run
                  // loop or by jumping to restart.
                  advance:
                  while(true) {
                     int state;
                     // With 0x3800043b or 0x3801243b, the chain passes 0x10000000, 1, 0x4000
                     // clear, 0x10, 0x8000 clear, 0x80 clear and 0x8000000, so the first state
                     // depends only on end and filter.
                     if ((flags & 0x10000000) != 0) {
                        if ((flags & 1) == 0) {
                           flags &= 0xf538bbb2;
                           state = 7;
                        } else if ((flags & 0x4000) == 0) {
                           if ((flags & 0x10000000) != 0) {
                              if ((flags & 0x10) != 0) {
                                 if ((flags & 0x8000) == 0) {
                                    if ((flags & 0x80) != 0) {
                                       flags &= 0x8a91be7d;
                                       state = 2;
                                    } else if ((flags & 0x80) == 0) {
                                       if ((flags & 0x8000000) != 0) {
                                          // For 0x3801243b this AND clears 0x10000 and 0x2000 and
                                          // gives 0x3800043b; for 0x3800043b it changes nothing,
                                          // so both branches run the states with the same word.
                                          flags &= 0xb81e85bf;
                                          // In scan mode end stays at most k - 1 whenever k >= 1,
                                          // so this case arises there only for an empty table; on
                                          // the fixed-length branch it arises whenever a run would
                                          // pass the last entry.
                                          if (end >= k) {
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
                                       state = 1;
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
                        state = 8;
                     }

                     // Assigned either in state 8 as end + 1 or after the switch as start + 1;
                     // every path that leaves step sets it first.
                     int next;
                     step:
                     while(true) {
                        // With flags at 0x3800043b, every AND on the paths actually taken leaves
                        // the word unchanged, so each case's result depends only on that word and
                        // on end, filter, mode and values[start].
                        switch(state) {
                        // Reached from the dispatch only when end >= k. With the fixed word, the
                        // checks fall through to the AND and index assignment below, and the case
                        // then leaves the switch without emitting anything.
                        case 0:
                           if ((flags & 0x40000000) != 0) {
                              flags &= 0x9bb5560e;
                              state = 8;
                              continue;
                           }

                           if ((flags & 8) == 0) {
                              flags &= 0xd0492a85;
                              state = 7;
                              continue;
                           }

                           if ((flags & 2) != 0) {
                              if ((flags & 0x8000) != 0) {
                                 flags &= 0xe6977f78;
                                 state = 5;
                                 continue;
                              }

                              if ((flags & 0x40000000) != 0) {
                                 flags &= 0xb3dc1fa3;
                                 state = 4;
                                 continue;
                              }

                              if ((flags & 0x10) == 0) {
                                 flags &= 0x6fb749c5;
                                 state = 3;
                                 continue;
                              }

                              if ((flags & 0x20) != 0) {
                                 if ((flags & 8) != 0) {
                                    if ((flags & 0x20) == 0) {
                                       flags &= 0xda157573;
                                       continue advance;
                                    }

                                    flags &= 0xba5e2c3f;
                                    // ~0x151c & 0x141c = 0. After the switch, a scan-mode run then
                                    // moves on to start + 1 and a fixed-length run to end + 1.
                                    index = ~0x151c & 0x141c;
                                    break;
                                 }

                                 state = 1;
                                 continue;
                              }

                              state = 2;
                              continue;
                           }

                           state = 6;
                           continue;
                        // Entered from the dispatch for every filter except SURFACE. With the
                        // fixed word, every nested check passes, and only the filter test at the
                        // bottom decides where to go.
                        case 1:
                           if ((flags & 0x4000000) != 0) {
                              flags &= 0x85248317;
                              state = 8;
                              continue;
                           }

                           if ((flags & 0x400) != 0) {
                              if ((flags & 0x10) == 0) {
                                 flags &= 0x7e38a454;
                                 state = 6;
                                 continue;
                              }

                              if ((flags & 0x400000) == 0) {
                                 if ((flags & 0x4000000) != 0) {
                                    flags &= 0x985181b4;
                                    state = 4;
                                    continue;
                                 }

                                 if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 1) == 0) {
                                       flags &= 0x898cdec3;
                                       state = 2;
                                       continue;
                                    }

                                    if ((flags & 0x80) == 0) {
                                       if ((flags & 1) != 0) {
                                          flags &= 0x3846cc3b;
                                          // Every filter apart from OCEAN_FLOOR goes on to state 2
                                          // for averaging; OCEAN_FLOOR uses lower itself as the
                                          // level.
                                          if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                             state = 2;
                                             continue;
                                          }

                                          // On the scan branch this is values[0] - scale * 0.001;
                                          // on the fixed-length branch it is values[end], the
                                          // run's last entry.
                                          last = lower;
                                          state = 3;
                                          continue;
                                       }

                                       continue advance;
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

                           state = 7;
                           continue;
                        // Reached only from state 1 when the filter is not OCEAN_FLOOR; with the
                        // fixed word, the checks lead straight to the averaging step.
                        case 2:
                           if ((flags & 0x4000000) == 0) {
                              if ((flags & 0x40000000) != 0) {
                                 flags &= 0xb3c54de;
                                 state = 7;
                                 continue;
                              }

                              if ((flags & 0x400000) == 0) {
                                 if ((flags & 1) != 0) {
                                    if ((flags & 2) == 0) {
                                       flags &= 0x12c33d48;
                                       state = 4;
                                       continue;
                                    }

                                    if ((flags & 0x4000) != 0) {
                                       flags &= 0xc2b6ff82;
                                       state = 3;
                                       continue;
                                    }

                                    if ((flags & 0x4000000) == 0) {
                                       if ((flags & 0x400000) != 0) {
                                          flags &= 0x88abe9f9;
                                          state = 0;
                                          continue;
                                       }

                                       if ((flags & 0x8000000) == 0) {
                                          flags &= 0x48e2477d;
                                          continue advance;
                                       }

                                       flags &= 0xbc5256bf;
                                       // Midpoint of the two levels. Scan example: first = 10.0
                                       // and scale = 500 give lower = 9.5, so last = 9.75.
                                       // Fixed-length example: head = 2.0 and values[end] = 4.0
                                       // give 3.0.
                                       last = 0.5D * (lower + last);
                                       state = 3;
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

                           state = 8;
                           continue;
                        // Every nested bit test passes with the fixed word, so the outcome turns
                        // only on mode and on the run's first entry.
                        case 3:
                           if ((flags & 2) != 0) {
                              if ((flags & 2) != 0) {
                                 if ((flags & 0x4000000) == 0) {
                                    if ((flags & 1) != 0) {
                                       if ((flags & 0x8000000) != 0) {
                                          if ((flags & 0x7fffffff) != 0) {
                                             if ((flags & 0x4000) == 0) {
                                                if ((flags & 0x8000000) != 0) {
                                                   if ((flags & 1) != 0) {
                                                      flags &= 0x39720dbf;
                                                      // The bounded emit is chosen here only in PARTIAL
                                                      // mode when the run's first entry is below
                                                      // values[0]; every other case resets index in state
                                                      // 4.
                                                      if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start] < first)) {
                                                         state = 4;
                                                         continue;
                                                      }

                                                      // 0x1089 ^ 0x1088 = 1. A nonzero index later sends
                                                      // this run to emit and advances past its end.
                                                      index = 0x1089 ^ 0x1088;
                                                      state = 5;
                                                      continue;
                                                   }

                                                   continue advance;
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
                              }

                              state = 7;
                              continue;
                           }

                           state = 8;
                           continue;
                        // Reached from state 3 in every case except the PARTIAL one above; with
                        // the fixed word, the checks lead to the index reset below.
                        case 4:
                           if ((flags & 1) != 0) {
                              if ((flags & 0x10) == 0) {
                                 flags &= 0xc5fcb748;
                                 state = 7;
                                 continue;
                              }

                              if ((flags & 0x400000) != 0) {
                                 flags &= 0xf21dbcdf;
                                 state = 6;
                                 continue;
                              }

                              if ((flags & 0x400000) != 0) {
                                 flags &= 0x6476d9c5;
                                 state = 5;
                                 continue;
                              }

                              if ((flags & 0x200) != 0) {
                                 flags &= 0xb57a508e;
                                 state = 3;
                                 continue;
                              }

                              if ((flags & 0x400000) == 0) {
                                 if ((flags & 0x8000) != 0) {
                                    flags &= 0x8d94842e;
                                    state = 1;
                                    continue;
                                 }

                                 if ((flags & 2) != 0) {
                                    if ((flags & 0x80) != 0) {
                                       flags &= 0xac45bb71;
                                       continue advance;
                                    }

                                    flags &= 0x38edcfbf;
                                    // 0x26e2 & ~0x36e2 = 0. This overwrites the index left by the
                                    // scan or the fixed-length step, so states 5 and the step
                                    // after the switch see 0.
                                    index = 0x26e2 & ~0x36e2;
                                    state = 5;
                                    continue;
                                 }

                                 state = 0;
                                 continue;
                              }

                              state = 2;
                              continue;
                           }

                           state = 8;
                           continue;
                        // Chooses where the level goes: state 6 emits the bounded run to task, and
                        // state 7 sends only the level through emitLevel.
                        case 5:
                           if ((flags & 0x4000) != 0) {
                              flags &= 0x6d2a71fb;
                              state = 8;
                              continue;
                           }

                           if ((flags & 0x4000000) == 0) {
                              if ((flags & 0x40000000) != 0) {
                                 flags &= 0xbff021b2;
                                 state = 6;
                                 continue;
                              }

                              if ((flags & 0x40000000) == 0) {
                                 if ((flags & 0x10) == 0) {
                                    flags &= 0xd67bb575;
                                    state = 3;
                                    continue;
                                 }

                                 if ((flags & 0x40000000) == 0) {
                                    if ((flags & 0x40) == 0) {
                                       if ((flags & 0x400) == 0) {
                                          flags &= 0x6d74ba91;
                                          state = 0;
                                          continue;
                                       }

                                       if ((flags & 0x400) == 0) {
                                          flags &= 0xa2acc7ed;
                                          continue advance;
                                       }

                                       flags &= 0xfa199f3f;
                                       // NONE mode goes to state 6 whatever index holds; a PARTIAL
                                       // run with values[start] < values[0] carries index 1 to
                                       // state 6; any other scan run carries index 0 to state 7.
                                       if (SplineInterpolator.mode == Phase.NONE || index != 0) {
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

                              state = 4;
                              continue;
                           }

                           state = 7;
                           continue;
                        // With the fixed word, each redirect test fails until the emit below, so
                        // NONE-mode runs and the PARTIAL case all arrive there.
                        case 6:
                           if ((flags & 0x7fffffff) == 0) {
                              flags &= 0xfd705d77;
                              state = 8;
                              continue;
                           }

                           if ((flags & 8) != 0) {
                              if ((flags & 0x4000000) != 0) {
                                 flags &= 0xf5736b4f;
                                 state = 5;
                                 continue;
                              }

                              if ((flags & 0x200) != 0) {
                                 flags &= 0x38001807;
                                 state = 4;
                                 continue;
                              }

                              if ((flags & 0x4000) != 0) {
                                 flags &= 0x6dd765a9;
                                 state = 3;
                                 continue;
                              }

                              if ((flags & 0x400000) != 0) {
                                 flags &= 0x2937322a;
                                 state = 2;
                                 continue;
                              }

                              if ((flags & 0x20000000) == 0) {
                                 flags &= 0x781c4b95;
                                 state = 1;
                                 continue;
                              }

                              if ((flags & 0x4000000) == 0) {
                                 if ((flags & 0x200) != 0) {
                                    flags &= 0x25e94e6f;
                                    continue advance;
                                 }

                                 flags &= 0x3c0a073b;
                                 // Sends the run from start to end with its chosen level. This is
                                 // the only place a bounded run reaches task.
                                 SplineInterpolator.emit(task, last, start, end);
                                 // Leaves only the switch, so the step after it still decides next
                                 // from mode and index.
                                 break;
                              }

                              state = 0;
                              continue;
                           }

                           state = 7;
                           continue;
                        // Reached only for scan-mode runs that state 3 did not send to the bounded
                        // emit. The level goes to RenderTask.getTarget() with 0.0, not to task,
                        // and the run's start and end are not passed.
                        case 7:
                           if ((flags & 0x400000) == 0) {
                              if ((flags & 1) == 0) {
                                 flags &= 0x549dcb3;
                                 state = 6;
                                 continue;
                              }

                              if ((flags & 0x20000000) == 0) {
                                 flags &= 0xd5f63e5b;
                                 state = 5;
                                 continue;
                              }

                              if ((flags & 0x20000000) != 0) {
                                 if ((flags & 0x400) == 0) {
                                    flags &= 0x72668de5;
                                    state = 3;
                                    continue;
                                 }

                                 if ((flags & 0x4000000) == 0) {
                                    if ((flags & 0x20000000) != 0) {
                                       if ((flags & 0x4000000) != 0) {
                                          flags &= 0x13a451a4;
                                          state = 0;
                                          continue;
                                       }

                                       if ((flags & 2) == 0) {
                                          flags &= 0x20ea889d;
                                          continue advance;
                                       }

                                       flags &= 0xba58663f;
                                       SplineInterpolator.emitLevel(RenderTask.getTarget(), last, 0.0D);
                                       break;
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

                           state = 8;
                           continue;
                        // State 8 closes a run: with the fixed word it passes every redirect test
                        // and sets next just past end.
                        default:
                           if ((flags & 2) == 0) {
                              flags &= 0xc3e9a81b;
                              state = 7;
                              continue;
                           }

                           if ((flags & 0x400000) == 0) {
                              if ((flags & 0x40) != 0) {
                                 flags &= 0x8a119f52;
                                 state = 5;
                                 continue;
                              }

                              if ((flags & 0x200) == 0) {
                                 if ((flags & 0x40000000) == 0) {
                                    if ((flags & 8) == 0) {
                                       flags &= 0xd8c8a5cb;
                                       state = 2;
                                       continue;
                                    }

                                    if ((flags & 0x10000000) != 0) {
                                       if ((flags & 0x10) != 0) {
                                          if ((flags & 0x20000000) != 0) {
                                             flags &= 0x3952b7fb;
                                             // 0x1081 & 0x2005 = 1, so next = end + 1. Example:
                                             // end = 2 gives next = 3, the entry after the run.
                                             next = end + (0x1081 & 0x2005);
                                             break step;
                                          }

                                          continue advance;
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

                           state = 6;
                           continue;
                        }

                        // NONE mode always advances through state 8, so fixed-length runs follow
                        // each other end to end.
                        if (SplineInterpolator.mode == Phase.NONE) {
                           state = 8;
                           continue;
                        }

                        next = start + 1;
                        // With index 0, next is one past start. Otherwise state 8 moves it past end.
                        if (index == 0) {
                           break;
                        }

                        // Example: a PARTIAL run with start = 4, end = 6 and index 1 goes through
                        // state 8 and continues at 7, while an emitLevel run from 4 continues at
                        // 5.
                        state = 8;
                     }

                     // 0x3800043b & 0x7cd3ad3b leaves the word unchanged, so the next run's
                     // dispatch sees the same bits.
                     flags &= 0x7cd3ad3b;
                     start = next;
                     // 0x401 & 0x2a0b = 1, so another run starts only while next <= k - 1, that
                     // is, while next is still a valid index. Example: k = 5 and next = 5 ends the
                     // walk.
                     if (next <= k - (0x401 & 0x2a0b)) {
                        break;
                     }

                     // Ends the walk; restart then returns at once, since bit 0x40000000 is clear.
                     finished = true;
                     continue restart;
                  }
               }
            }
         }
      }
   }
}
