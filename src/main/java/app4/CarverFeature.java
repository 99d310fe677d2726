/*
 * Places a carver only at the position it is given, and when carving walks the shared static table
 * TableLookup.values from its first entry, cuts it into runs and reports each run to
 * SplineInterpolator. Both getPositions overloads give a one-element stream; the FeatureConfig7
 * form casts its config and hands off to the FeatureConfig6 form. carve reads only static
 * settings: SplineInterpolator.tolerance, mode and kind decide how a run is found and which level
 * it reports, and RenderTask.getBufferLimit() bounds the walk. A zero tolerance makes carve
 * register with the task and return without walking the table.
 */
package app4;

import base.engine.core.Profiler;
import base.engine.core.world.Mode;
import base.engine.core.world.Phase;
import base.engine.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.FeatureConfig6;

import app.search.FeatureConfig7;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve23.ConfiguredPlacement;

/**
 * Holds no fields of its own, so everything carve depends on is static state in
 * SplineInterpolator, TableLookup and RenderTask, and all instances share it.
 */
public class CarverFeature extends ConfiguredPlacement {
   /**
    * Hands the codec to ConfiguredPlacement and sets up nothing else.
    */
   public CarverFeature(Codec codec) {
      super(codec);
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle:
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

            return;
         }
      }
   }

   /**
    * Yields a stream holding only pos, whatever the random source or config, so a caller that
    * iterates it places the carver once at the original position.
    */
   public Stream<Vector3> getPositions(Random random, FeatureConfig6 carverConfig, Vector3 pos) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle:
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

            return Stream.of(pos);
         }
      }
   }

   /**
    * Meets the parent's FeatureConfig7 signature by casting to FeatureConfig6 and calling the
    * overload above; a config that is not a FeatureConfig6 throws ClassCastException at the cast,
    * and the raw Stream holds Vector3 elements.
    */
   @Override
   public Stream getPositions(Random random, FeatureConfig7 featureConfig, Vector3 pos) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle:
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

            return this.getPositions(random, (FeatureConfig6)featureConfig, pos);
         }
      }
   }

   /**
    * Emits one report per start index while walking the value table from entry 0 up to the buffer
    * limit; each report goes either to SplineInterpolator.create with the task and the run's span,
    * or to SplineInterpolator.createAt with just a level. The key-driven dispatch fixes which of
    * the two is used from mode, kind and the run's first entry.
    */
   @Override
   public void carve(RenderTask task, CurveFitter2 fitter) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     middle:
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

            // key steers the state machine below
            int key = ~0x4b6b8f & 0xeefde9db;
            // A set done flag means leave: the retry loop returns when it sees it, because the
            // key's 0x8000000 bit is set both at the start and after the walk's masks.
            int done;
            // A nonzero tolerance skips registration here, so the setup below runs first; a zero
            // tolerance registers this carver with the task straight away and marks the pass as
            // done.
            if (SplineInterpolator.tolerance != 0.0) {
               done = 0;
            } else {
               SplineInterpolator.register(this, task);
               done = 1;
            }

            // Loop entered with done clear only from the nonzero-tolerance path; with done set it
            // returns at once.
            retry:
            while (true) {
               if (done != 0) {
                  if ((key & 0x8000000) != 0) {
                     return;
                  }
                  done = 0;
                  continue;
               }

               // The starting key 0xeeb48050 carries 0x40000, so the walk starts here; after this
               // mask and the next two the key settles at 0x2cb48010 and stays there.
               if ((key & 0x40000) != 0) {
                  key &= 0xbcbd9614;
                  // Evaluates to 0, so the first run starts at the first table entry.
                  int index = ~0x499e & 0x419e;
                  // Start indices must stay at or below limit - 1 for the walk to go on; a limit
                  // of 0 or less still reads entry 0 once before stopping.
                  int limit = RenderTask.getBufferLimit();
                  // The index expression evaluates to 0, so baseValue is the first entry and stays
                  // the reference level for every run of the walk.
                  double baseValue = TableLookup.values[~0x1320 & 0x1320];
                  Profiler.begin();
                  // One pass per start index: find the run, pick its level, report it, then move
                  // index on; only the bound check at the bottom of dispatch ends this loop.
                  while (true) {
                     double nextValue = 0.0;
                     int cursor;
                     double value;
                     int end;
                     // With any mode other than NONE, a run is the stretch after index whose
                     // entries stay below baseValue, and its lowered level is baseValue minus
                     // tolerance/1000, e.g. baseValue 64 and tolerance 2 give nextValue 63.998.
                     if (SplineInterpolator.mode != Phase.NONE) {
                        int keyMask = key & 0xacbfa8fd;
                        nextValue = baseValue - SplineInterpolator.tolerance * 0.001;
                        cursor = index;
                        // Both offset expressions here evaluate to 1, so the scan never reads past
                        // limit - 1; e.g. values 64, 60, 61, 70 from index 0 stop with cursor 2,
                        // since entries 1 and 2 are below 64 and entry 3 is not.
                        while (true) {
                           if (cursor >= limit - (0x2091 ^ 0x2090)
                                 || !(TableLookup.values[cursor + (0x1c89 & 0x6005)] < baseValue)) {
                              // This mask keeps every bit the dispatcher tests later, so the key
                              // comes out as 0x2cb48010 on every pass.
                              key = keyMask & 0x3ff4e4f4;
                              // The first level is baseValue itself; case 1 or 2 may replace it
                              // with the lowered level or a midpoint.
                              value = baseValue;
                              end = cursor;
                              break;
                           }
                           cursor++;
                        }
                     } else {
                        // In mode NONE a run is a fixed window of floor(tolerance) entries, at
                        // least one (the subtracted expression is 1): tolerance 3.7 at index 0
                        // gives cursor max(0, 3 + 0 - 1) = 2, so entries 0 to 2 form the run,
                        // while tolerance 0.5 gives a one-entry window.
                        cursor = Math.max(index, MathUtil.floor(SplineInterpolator.tolerance) + index - (0x2801 & 0x4253));
                        // The level starts at the window's first entry and nextValue is its last;
                        // a window running past limit leaves nextValue at 0.0, but that run goes
                        // to case 0 and is never reported.
                        double startValue = TableLookup.values[index];
                        value = startValue;
                        end = cursor;
                        if (cursor < limit) {
                           nextValue = TableLookup.values[cursor];
                           end = cursor;
                           value = startValue;
                        }
                     }

                     // With the key at 0x2cb48010 every bit test below resolves the same way on
                     // each pass and every mask applied leaves the key unchanged, so the route is
                     // fixed: end at or past limit leads to case 0, kinds other than SURFACE to
                     // case 1, and SURFACE to case 3.
                     dispatch:
                     while (true) {
                        int branch;
                        if ((key & 0x8000000) == 0) {
                           key &= 0x2f1a8421;
                           branch = 8;
                        } else if ((key & 0x800000) == 0) {
                           key &= 0x6d4774a8;
                           branch = 7;
                        } else if ((key & 0x7fffffff) != 0) {
                           if ((key & 0x20000000) != 0) {
                              if ((key & 0x8000) != 0) {
                                 if ((key & 0x20000000) != 0) {
                                    if ((key & 0x800000) != 0) {
                                       if ((key & 0x4000000) != 0) {
                                          if ((key & 0x10) != 0) {
                                             key &= 0x2df7b633;
                                             // end reaches limit only for a NONE window that
                                             // overruns the table, or when limit is 0 or less,
                                             // since the scan above stops at limit - 1.
                                             if (end >= limit) {
                                                branch = 0;
                                             } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                branch = 1;
                                             } else {
                                                branch = 3;
                                             }
                                          } else {
                                             branch = 0;
                                          }
                                       } else {
                                          branch = 1;
                                       }
                                    } else {
                                       branch = 2;
                                    }
                                 } else {
                                    branch = 3;
                                 }
                              } else {
                                 branch = 4;
                              }
                           } else {
                              branch = 5;
                           }
                        } else {
                           branch = 6;
                        }

                        int next;
                        // Each case either jumps to another case, restarts dispatch, or breaks out
                        // of the switch after setting cursor or reporting; with the settled key
                        // the order is 1 then 2 then 3 (1 straight to 3 for OCEAN_FLOOR), then 3
                        // to 4 or 5, then 5 to 6 or 7.
                        step:
                        while (true) {
                           switch (branch) {
                              // Case 0 takes a run that overruns limit: the settled key falls
                              // through to the cursor reset below, so nothing is reported and the
                              // walk only advances.
                              case 0:
                                 if ((key & 0x80000) != 0) {
                                    key &= 0x886d61b3;
                                    branch = 8;
                                    continue;
                                 }
                                 if ((key & 0x20000000) == 0) {
                                    key &= ~0x1b8c17;
                                    branch = 7;
                                    continue;
                                 }
                                 if ((key & 0x4000) != 0) {
                                    key &= 0x87466a31;
                                    branch = 6;
                                    continue;
                                 }
                                 if ((key & 0x20000000) == 0) {
                                    key &= 0x95d11a0;
                                    branch = 5;
                                    continue;
                                 }
                                 if ((key & 0x7fffffff) == 0) {
                                    key &= 0x2d899ad8;
                                    branch = 4;
                                    continue;
                                 }
                                 if ((key & 0x7fffffff) != 0) {
                                    if ((key & 0x800000) != 0) {
                                       if ((key & 0x4000) != 0) {
                                          key &= 0x92a8c74c;
                                          branch = 1;
                                          continue;
                                       }
                                       if ((key & 0x4000) != 0) {
                                          key &= 0x1f21c9b0;
                                          continue dispatch;
                                       }
                                       key &= 0x2dbccf7d;
                                       // Evaluates to 0; in a mode other than NONE that makes the
                                       // step after the switch advance index by one.
                                       cursor = ~0x3acf & 0x1aca;
                                       break;
                                    }
                                    branch = 2;
                                    continue;
                                 }
                                 branch = 3;
                                 continue;
                              // Case 1 picks the level for kinds other than SURFACE: OCEAN_FLOOR
                              // takes nextValue outright, any other kind goes to case 2 for a
                              // midpoint.
                              case 1:
                                 if ((key & 0x10) == 0) {
                                    key &= 0x21faf193;
                                    branch = 8;
                                    continue;
                                 }
                                 if ((key & 0x10) == 0) {
                                    key &= 0x107a23ef;
                                    branch = 7;
                                    continue;
                                 }
                                 if ((key & 0x800) == 0) {
                                    if ((key & 0x8000) == 0) {
                                       key &= 0x2d1efccf;
                                       branch = 5;
                                       continue;
                                    }
                                    if ((key & 0x8000) != 0) {
                                       if ((key & 0x80) == 0) {
                                          if ((key & 0x80000) != 0) {
                                             key &= 0x4d3ac3df;
                                             branch = 2;
                                             continue;
                                          }
                                          if ((key & 0x40000) == 0) {
                                             key &= 0xf4474b98;
                                             branch = 0;
                                             continue;
                                          }
                                          if ((key & 0x20000000) == 0) {
                                             key &= 0x5d61eff5;
                                             continue dispatch;
                                          }
                                          key &= 0x7cf6ab76;
                                          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                             branch = 2;
                                             continue;
                                          }
                                          // For OCEAN_FLOOR the level becomes the window's last
                                          // entry in mode NONE, otherwise the lowered level, e.g.
                                          // 63.998 for baseValue 64 and tolerance 2.
                                          value = nextValue;
                                          branch = 3;
                                          continue;
                                       }
                                       branch = 3;
                                       continue;
                                    }
                                    branch = 4;
                                    continue;
                                 }
                                 branch = 6;
                                 continue;
                              // Case 2 averages the current level with nextValue and always
                              // continues to case 3 under the settled key.
                              case 2:
                                 if ((key & 0x4000) == 0) {
                                    if ((key & 0x10) != 0) {
                                       if ((key & 0x80000) != 0) {
                                          key &= 0x60ec5747;
                                          branch = 6;
                                          continue;
                                       }
                                       if ((key & 0x10) != 0) {
                                          if ((key & 0x200000) == 0) {
                                             key &= 0x81f09aa0;
                                             branch = 4;
                                             continue;
                                          }
                                          if ((key & 0x8000) != 0) {
                                             if ((key & 0x2000) == 0) {
                                                if ((key & 0x400000) == 0) {
                                                   if ((key & 0x100000) != 0) {
                                                      key &= 0xedf5fe1c;
                                                      // In mode NONE with first entry 64 and last entry 60
                                                      // this gives 62; in other modes it is baseValue -
                                                      // tolerance*0.0005, e.g. 63.999 for baseValue 64 and
                                                      // tolerance 2.
                                                      value = 0.5 * (nextValue + value);
                                                      branch = 3;
                                                      continue;
                                                   }
                                                   continue dispatch;
                                                }
                                                branch = 0;
                                                continue;
                                             }
                                             branch = 1;
                                             continue;
                                          }
                                          branch = 3;
                                          continue;
                                       }
                                       branch = 5;
                                       continue;
                                    }
                                    branch = 7;
                                    continue;
                                 }
                                 branch = 8;
                                 continue;
                              // Case 3 sets cursor as a flag for case 5: 1 marks a run reported
                              // with its span, 0 one reported by level alone.
                              case 3:
                                 if ((key & 0x40000) != 0) {
                                    if ((key & 0x400000) == 0) {
                                       if ((key & 0x4000000) != 0) {
                                          if ((key & 0x800) != 0) {
                                             key &= 0x67bf14dd;
                                             branch = 5;
                                             continue;
                                          }
                                          if ((key & 0x40000) != 0) {
                                             if ((key & 0x800) == 0) {
                                                if ((key & 0x200000) != 0) {
                                                   if ((key & 0x8000) == 0) {
                                                      key &= 0x6474aa5c;
                                                      branch = 0;
                                                      continue;
                                                   }
                                                   if ((key & 0x400000) != 0) {
                                                      key &= 0x6a27a424;
                                                      continue dispatch;
                                                   }
                                                   key &= 0x3dffb895;
                                                   // Only PARTIAL mode with a start entry below
                                                   // baseValue sets the flag; the start at index 0
                                                   // never does, since values[0] < values[0] is false,
                                                   // and every other mode, NONE included, goes to case
                                                   // 4.
                                                   if (SplineInterpolator.mode != Phase.PARTIAL
                                                         || !(TableLookup.values[index] < baseValue)) {
                                                      branch = 4;
                                                      continue;
                                                   }
                                                   // Evaluates to 1.
                                                   cursor = 0x5600 ^ 0x5601;
                                                   branch = 5;
                                                   continue;
                                                }
                                                branch = 1;
                                                continue;
                                             }
                                             branch = 2;
                                             continue;
                                          }
                                          branch = 4;
                                          continue;
                                       }
                                       branch = 6;
                                       continue;
                                    }
                                    branch = 7;
                                    continue;
                                 }
                                 branch = 8;
                                 continue;
                              // Case 4 clears the flag (the expression evaluates to 0) and hands
                              // on to case 5.
                              case 4:
                                 if ((key & 0x40000) != 0) {
                                    if ((key & 0x8000) == 0) {
                                       key &= 0xac28c73e;
                                       branch = 7;
                                       continue;
                                    }
                                    if ((key & 0x8000000) != 0) {
                                       if ((key & 0x4000000) == 0) {
                                          key &= 0x3b9939a;
                                          branch = 5;
                                          continue;
                                       }
                                       if ((key & 0x800000) != 0) {
                                          if ((key & 0x10) != 0) {
                                             if ((key & 0x4000000) != 0) {
                                                if ((key & 0x8000) == 0) {
                                                   key &= 0x3dbbba8a;
                                                   branch = 0;
                                                   continue;
                                                }
                                                if ((key & 0x200000) == 0) {
                                                   key &= 0xe9b83dde;
                                                   continue dispatch;
                                                }
                                                key &= 0xbcf5f4b4;
                                                cursor = ~0x7a85 & 0x7a81;
                                                branch = 5;
                                                continue;
                                             }
                                             branch = 1;
                                             continue;
                                          }
                                          branch = 2;
                                          continue;
                                       }
                                       branch = 3;
                                       continue;
                                    }
                                    branch = 6;
                                    continue;
                                 }
                                 branch = 8;
                                 continue;
                              // Case 5 chooses how the run is reported, from the mode and the flag
                              // set by case 3 or 4.
                              case 5:
                                 if ((key & 0x800) != 0) {
                                    key &= 0x7da68026;
                                    branch = 8;
                                    continue;
                                 }
                                 if ((key & 0x40000) != 0) {
                                    if ((key & 0x200000) != 0) {
                                       if ((key & 0x8000000) == 0) {
                                          key &= 0xa99ba3ed;
                                          branch = 4;
                                          continue;
                                       }
                                       if ((key & 0x80000) == 0) {
                                          if ((key & 0x8000000) != 0) {
                                             if ((key & 0x2000) == 0) {
                                                if ((key & 0x80000) == 0) {
                                                   if ((key & 0x800000) != 0) {
                                                      key &= 0x6cbce0f0;
                                                      // Mode NONE or a flag of 1 goes to case 6, which
                                                      // reports the task with the run's span; otherwise
                                                      // case 7 reports the level alone.
                                                      if (SplineInterpolator.mode == Phase.NONE
                                                            || cursor != 0) {
                                                         branch = 6;
                                                         continue;
                                                      }
                                                      branch = 7;
                                                      continue;
                                                   }
                                                   continue dispatch;
                                                }
                                                branch = 0;
                                                continue;
                                             }
                                             branch = 1;
                                             continue;
                                          }
                                          branch = 2;
                                          continue;
                                       }
                                       branch = 3;
                                       continue;
                                    }
                                    branch = 6;
                                    continue;
                                 }
                                 branch = 7;
                                 continue;
                              // Case 6 reports a NONE window or a PARTIAL run that began below
                              // baseValue, then leaves the switch.
                              case 6:
                                 if ((key & 0x80000) == 0) {
                                    if ((key & 0x20000000) != 0) {
                                       if ((key & 0x200000) == 0) {
                                          key &= 0xf3a9ae3f;
                                          branch = 5;
                                          continue;
                                       }
                                       if ((key & 0x80) != 0) {
                                          key &= 0xf95efba3;
                                          branch = 4;
                                          continue;
                                       }
                                       if ((key & 0x7fffffff) != 0) {
                                          if ((key & 0x20000000) == 0) {
                                             key &= 0x30b29aec;
                                             branch = 2;
                                             continue;
                                          }
                                          if ((key & 0x2000) == 0) {
                                             if ((key & 0x80) == 0) {
                                                if ((key & 0x8000) == 0) {
                                                   key &= 0x8dc109a8;
                                                   continue dispatch;
                                                }
                                                key &= 0xeefdddd6;
                                                // Passes the task, the chosen level, and index and
                                                // end as the run's first and last table positions,
                                                // e.g. 0 and 2 for a three-entry NONE window.
                                                SplineInterpolator.create(task, value, index, end);
                                                break;
                                             }
                                             branch = 0;
                                             continue;
                                          }
                                          branch = 1;
                                          continue;
                                       }
                                       branch = 3;
                                       continue;
                                    }
                                    branch = 7;
                                    continue;
                                 }
                                 branch = 8;
                                 continue;
                              // Case 7 covers every mode other than NONE when the flag is 0, so
                              // each start index is reported once, even one inside an earlier run.
                              case 7:
                                 if ((key & 0x100000) == 0) {
                                    key &= 0xc844b7a0;
                                    branch = 8;
                                    continue;
                                 }
                                 if ((key & 0x8000) != 0) {
                                    if ((key & 0x80000) != 0) {
                                       key &= 0x3719e6f5;
                                       branch = 5;
                                       continue;
                                    }
                                    if ((key & 0x8000000) == 0) {
                                       key &= 0xb533bd2a;
                                       branch = 4;
                                       continue;
                                    }
                                    if ((key & 0x4000) != 0) {
                                       key &= 0xbc6aa673;
                                       branch = 3;
                                       continue;
                                    }
                                    if ((key & 0x20000000) != 0) {
                                       if ((key & 0x200000) == 0) {
                                          key &= 0xdfa40269;
                                          branch = 1;
                                          continue;
                                       }
                                       if ((key & 0x8000000) != 0) {
                                          if ((key & 0x4000000) != 0) {
                                             key &= 0x6fb5b57d;
                                             // Reports only the level, with the task's enabled
                                             // flag and 0.0 in place of the task and span.
                                             SplineInterpolator.createAt(RenderTask.isEnabled(), value, 0.0);
                                             break;
                                          }
                                          continue dispatch;
                                       }
                                       branch = 0;
                                       continue;
                                    }
                                    branch = 2;
                                    continue;
                                 }
                                 branch = 6;
                                 continue;
                              // Reached after the switch in mode NONE, or after a PARTIAL run
                              // reported with its span; it puts the next start just past the run's
                              // end.
                              default:
                                 if ((key & 0x100000) == 0) {
                                    key &= 0x45167ce4;
                                    branch = 7;
                                    continue;
                                 }
                                 if ((key & 0x4000000) == 0) {
                                    key &= 0x2e92ec1b;
                                    branch = 6;
                                    continue;
                                 }
                                 if ((key & 0x80) != 0) {
                                    key &= 0xe9a83401;
                                    branch = 5;
                                    continue;
                                 }
                                 if ((key & 0x40000) != 0) {
                                    if ((key & 0x7fffffff) == 0) {
                                       key &= 0x5c119a03;
                                       branch = 3;
                                       continue;
                                    }
                                    if ((key & 0x800000) != 0) {
                                       if ((key & 0x8000000) != 0) {
                                          if ((key & 0x80) == 0) {
                                             if ((key & 0x8000000) != 0) {
                                                key &= 0x2fbef8d2;
                                                // Evaluates to end + 1, e.g. end 2 gives next start
                                                // 3, so NONE windows never overlap.
                                                next = end + (0x4148 ^ 0x4149);
                                                break step;
                                             }
                                             continue dispatch;
                                          }
                                          branch = 0;
                                          continue;
                                       }
                                       branch = 1;
                                       continue;
                                    }
                                    branch = 2;
                                    continue;
                                 }
                                 branch = 4;
                                 continue;
                           }

                           // Mode NONE always continues at the run's end, even after case 0, where
                           // end + 1 lies past the limit and the walk stops.
                           if (SplineInterpolator.mode == Phase.NONE) {
                              branch = 8;
                              continue;
                           }
                           // Otherwise index moves on by one entry, and a zero cursor leaves the
                           // step with that next start.
                           next = index + 1;
                           if (cursor == 0) {
                              break;
                           }
                           // A flag of 1 (a PARTIAL run that started below baseValue) goes to the
                           // default case, so the next start skips past end rather than moving by
                           // one.
                           branch = 8;
                        }

                        // This mask also leaves the settled key unchanged, so the next pass
                        // dispatches the same way.
                        key &= 0xaeffc7f1;
                        index = next;
                        // Go on while the next start is at most limit - 1 (the expression
                        // evaluates to 1), e.g. limit 10 allows starts 0 to 9.
                        if (next <= limit - (0x2405 ^ 0x2404)) {
                           break;
                        }
                        // Past the last start: with done set, the retry loop returns, because the
                        // settled key still has 0x8000000.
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
}
