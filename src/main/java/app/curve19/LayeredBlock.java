/*
 * Defines a block whose shape is one of eight full-width boxes chosen by an integer state value,
 * and whose update step turns a shared table of doubles into rendered levels. getBoundingBox uses
 * that value as an index into the static shape array, and createBlockProperties hands back a
 * shared default. updateState does one of two things. When SplineInterpolator.scale is exactly 0.0
 * it runs SplineInterpolator.create. Otherwise it walks TableLookup.values in runs from index 0 up
 * to RenderTask.getBufferLimit(), derives one level per run from the table, scale, mode and kind,
 * and passes it to renderRange or renderLevel. All the data it walks is static state of other
 * classes, not fields of this block.
 */
package app.curve19;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.search.BlockProperties;

import app.cache.loader.Context27;

import app3.VoxelShape;
import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import app.render3.BaseBlock2;

import app.curve14.CurveDefaults;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

import app.animation.curve.Block;

/**
 * Adds no instance fields of its own, so instances differ only through what BaseBlock2 keeps from
 * the properties; the shape table is static and shared by every instance.
 */
public class LayeredBlock extends BaseBlock2 {
   private static String[] names5;
   // One shape per level, from 2 to 9 pixels high.
   private static final VoxelShape[] boundingBoxes = new VoxelShape[]{
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 2.0, 16.0),
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 3.0, 16.0),
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 4.0, 16.0),
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 5.0, 16.0),
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 6.0, 16.0),
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 7.0, 16.0),
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 8.0, 16.0),
     Block.cuboid(0.0, 0.0, 0.0, 16.0, 9.0, 16.0)
   };

   /**
    * Passes the properties to BaseBlock2 and performs no setup of its own.
    */
   public LayeredBlock(BlockProperties properties) {
      super(properties);

      while (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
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
                                 continue outer;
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

    /**
     * Returns whatever CurveDefaults.DEFAULT holds at the time of the call, so the result carries
     * no per-instance configuration.
     */
    @Override
    public SplineProvider createBlockProperties() {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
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
                                            continue outer;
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

            return CurveDefaults.DEFAULT;
        }
    }

    /**
     * Uses the state's value for the property returned by getState() as an index into
     * boundingBoxes. Value i selects the box whose second-axis extent runs from 0 to i + 2, so 0
     * gives the 2-high slab and 3 gives 16 x 5 x 16. Only 0 to 7 are valid; any other value throws
     * ArrayIndexOutOfBoundsException. The solver, position and context arguments do not affect the
     * result.
     */
    @Override
    public VoxelShape getBoundingBox(BlockState state, SegmentSolver solver, Vector3 position, Context27 context) {
      while (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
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
                                 continue outer;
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

         // The cast requires the property to hold Integer values. A non-Integer throws
         // ClassCastException, and a null value throws NullPointerException when it is unboxed for
         // the index.
         return boundingBoxes[(Integer)state.getValue(this.getState())];
      }
   }

   /**
    * Works in two modes chosen by SplineInterpolator.scale. At zero it only calls
    * SplineInterpolator.create with this block and the task. Otherwise it scans TableLookup.values
    * once. Each run begins at start, ends at last and is measured against first (values[0]); it
    * gets a level and is then rendered as a range, rendered as a single level, or skipped, before
    * start moves on. Control is steered by the local key bits and the step number. Traced from the
    * initial key, every run follows the same chain, so the outcome depends only on the table,
    * mode, kind and limit.
    */
   @Override
   public void updateState(RenderTask task, Bounds2 bounds) {
      while (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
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
                                 continue outer;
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

         // Bit pattern that selects the branches below.
         int key = 0xf55090b7 & 0xbd51d6fd;
         // finished is the exit flag of the pass loop: 1 means the check at the top of the loop
         // may return, and 0 means a scan still has to run.
         int finished;
         // The comparison is exact, so any non-zero scale, however small, leads to the scan rather
         // than to create.
         if (SplineInterpolator.scale != 0.0) {
            finished = 0;
         } else {
            // create is followed by finished = 1. With the traced key the pass loop then returns
            // without scanning, so the table is not read in the same call.
            SplineInterpolator.create(this, task);
            finished = 1;
         }

         // Worked value: key starts as 0xf55090b7 & 0xbd51d6fd = 0xb55090b5. Bit 0x40000 is clear
         // in it, and AND masks only clear bits, so a set finished flag ends the method at the top
         // of this loop. Bit 0x8000 is set, so a zero flag starts the scan.
         pass:
         while (true) {
            if (finished != 0) {
               if ((key & 0x40000) != 0) {
                  key &= 0x52fc77a8;
                  finished = 0;
                  continue;
               }

               return;
            }

            // The mask turns 0xb55090b5 into 0xa1509091, which is the key the first run starts
            // from.
            if ((key & 0x8000) != 0) {
               key &= 0xe9de9399;
               // start is the first index of the run being handled. Each run moves it forward by
               // at least one, either to start + 1 or to last + 1 with last never below start, and
               // this is what ends the scan.
               int start = 0;
               // limit is read once per scan. The scan stops once the next start would pass limit
               // - 1, and a run whose last index reaches limit is skipped rather than rendered.
               int limit = RenderTask.getBufferLimit();
               // first is read once from values[0] and is not changed during the scan, so runs are
               // compared with the table's first entry, not with their own start value.
               double first = TableLookup.values[0];
               // m.a() runs once per scan, after first is read and before the first run is
               // measured.
               m.a();

               // Each pass of this loop handles one run and fills last, level and next before the
               // step chain decides what to do with them; next keeps 0.0 unless a branch below
               // sets it.
               while (true) {
                  double next = 0.0;
                  int end;
                  double level;
                  int last;
                  // When mode is not ap.a, the run grows from start while the following entry is
                  // strictly below first, and level is first itself. Example: values {5, 3, 4, 6},
                  // start 0, limit 4. values[1] = 3 and values[2] = 4 are below 5 but values[3] =
                  // 6 is not, so last = 2. next is first lowered by scale / 1000, e.g. 5 - 100 *
                  // 0.001 = 4.9.
                  if (SplineInterpolator.mode != ap.a) {
                     // Example key on the first run: 0xa1509091 & 0x33f1db93 = 0x21509091, and the
                     // & 0xbf58d08d below gives 0x21509081. Later runs start from 0x21509080,
                     // which both masks leave unchanged.
                     int masked = key & 0x33f1db93;
                     next = first - SplineInterpolator.scale * 0.001;
                     end = start;

                     while (true) {
                        // The bound is tested first, so values[end + 1] is read only while end + 1
                        // is at most limit - 1. A start at limit - 1 or beyond yields a one-entry
                        // run.
                        if (end >= limit - 1 || !(TableLookup.values[end + 1] < first)) {
                           key = masked & 0xbf58d08d;
                           level = first;
                           last = end;
                           break;
                        }

                        end++;
                     }
                  } else {
                     // In ap.a mode the run has a fixed length taken from d.a(scale), raised to at
                     // least 1, and level is the run's first value. Example: d.a returning 4 with
                     // start 8 gives last 11, while a result of 0 or less gives last = start.
                     end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                     double base = TableLookup.values[start];
                     level = base;
                     last = end;
                     // next becomes values[last] only when last lies below limit. Otherwise it
                     // stays 0.0 and, because last >= limit, the run is skipped later without
                     // using it.
                     if (end < limit) {
                        next = TableLookup.values[end];
                        last = end;
                        level = base;
                     }
                  }

                  select:
                  while (true) {
                     // Traced with the key of either run form, the tests below find 0x40000 clear,
                     // 0x200 clear, 0x1000 set, 0x400000 set, 0x80 set, 0x200 clear and 0x10000
                     // clear, reaching the branch with the mask 0xa57ad4e4. From there the key has
                     // 0x20000000, 0x1000000, 0x400000, 0x100000, 0x8000, 0x1000 and 0x80 set and
                     // the other tested bits clear, and each mask on the traced path keeps those
                     // bits.
                     int step;
                     if ((key & 0x40000) == 0) {
                        if ((key & 0x200) != 0) {
                           key &= 0x9a0a66e8;
                           step = 7;
                        } else if ((key & 0x200) != 0) {
                           key &= 0xbff3d791;
                           step = 6;
                        } else if ((key & 0x1000) == 0) {
                           key &= 0xe711d91c;
                           step = 5;
                        } else if ((key & 0x400000) != 0) {
                           if ((key & 0x80) != 0) {
                              if ((key & 0x7fffffff) == 0) {
                                 key &= 0x94ea4da6;
                                 step = 2;
                              } else if ((key & 0x200) == 0) {
                                 if ((key & 0x10000) != 0) {
                                    key &= 0x2b2c69a8;
                                    step = 0;
                                 } else {
                                    key &= 0xa57ad4e4;
                                    // The run's treatment is decided here. A last at or past limit
                                    // goes to step 0, which renders nothing. A kind other than
                                    // ao.a goes to step 1 to adjust level, and kind ao.a goes to
                                    // step 3 with level unchanged.
                                    if (last >= limit) {
                                       step = 0;
                                    } else if (SplineInterpolator.kind != ao.a) {
                                       step = 1;
                                    } else {
                                       step = 3;
                                    }
                                 }
                              } else {
                                 step = 1;
                              }
                           } else {
                              step = 3;
                           }
                        } else {
                           step = 4;
                        }
                     } else {
                        step = 8;
                     }

                     int nextStart;
                     // Each case sets step and continues this loop to hop to another case. A plain
                     // break leaves only the switch and falls to the code after it, break dispatch
                     // leaves this loop with nextStart set, and continue select restarts the step
                     // choice for the same run.
                     dispatch:
                     while (true) {
                        switch (step) {
                           // Step 0 is the skip path. With the traced key the tests end at the
                           // mask 0xa558d782, which sets end = 0 and leaves the switch with
                           // nothing rendered. The code after the switch then moves start on by
                           // one, or by the whole run in ap.a mode.
                           case 0:
                              if ((key & 0x8000) == 0) {
                                 key &= 0x63ff5c64;
                                 step = 8;
                                 continue;
                              }

                              if ((key & 0x400000) == 0) {
                                 key &= 0x4d48633b;
                                 step = 7;
                                 continue;
                              }

                              if ((key & 0x4000) == 0) {
                                 if ((key & 0x8000) == 0) {
                                    key &= 0x185f1efc;
                                    step = 5;
                                    continue;
                                 }

                                 if ((key & 0x100) == 0) {
                                    if ((key & 0x4000) != 0) {
                                       key &= 0xc0bbc349;
                                       step = 3;
                                       continue;
                                    }

                                    if ((key & 0x7fffffff) != 0) {
                                       if ((key & 0x2000) != 0) {
                                          key &= 0xb3b0e877;
                                          step = 1;
                                          continue;
                                       }

                                       if ((key & 0x7fffffff) == 0) {
                                          key &= 0xd7ca5deb;
                                          continue select;
                                       }

                                       key &= 0xa558d782;
                                       end = 0;
                                       break;
                                    }

                                    step = 2;
                                    continue;
                                 }

                                 step = 4;
                                 continue;
                              }

                              step = 6;
                              continue;
                           // Step 1 chooses how level is adjusted. The traced key reaches the mask
                           // 0x71fabbb8, where kind ao.c replaces level with next and any other
                           // kind goes to step 2 for an average.
                           case 1:
                              if ((key & 0x2000000) == 0) {
                                 if ((key & 0x40000) != 0) {
                                    key &= 0x1f4e0463;
                                    step = 7;
                                    continue;
                                 }

                                 if ((key & 0x1000000) == 0) {
                                    key &= 0x805b2935;
                                    step = 6;
                                    continue;
                                 }

                                 if ((key & 0x20000) != 0) {
                                    key &= 0x6bd20369;
                                    step = 5;
                                    continue;
                                 }

                                 if ((key & 0x100) == 0) {
                                    if ((key & 0x40000) != 0) {
                                       key &= 0xc1ab13f5;
                                       step = 3;
                                       continue;
                                    }

                                    if ((key & 0x1000) == 0) {
                                       key &= 0x5b8e3179;
                                       step = 2;
                                       continue;
                                    }

                                    if ((key & 0x100000) == 0) {
                                       key &= 0x8980bc08;
                                       step = 0;
                                       continue;
                                    }

                                    if ((key & 0x4000) != 0) {
                                       key &= 0xd7957716;
                                       continue select;
                                    }

                                    key &= 0x71fabbb8;
                                    if (SplineInterpolator.kind != ao.c) {
                                       step = 2;
                                       continue;
                                    }

                                    // Example outside ap.a mode: first 5 and scale 100 give next
                                    // 4.9, so level becomes 4.9.
                                    level = next;
                                    step = 3;
                                    continue;
                                 }

                                 step = 4;
                                 continue;
                              }

                              step = 8;
                              continue;
                           // Step 2 averages. The traced key reaches the mask 0x3d7fd8a5, where
                           // level becomes the midpoint of level and next before step 3.
                           case 2:
                              if ((key & 0x80) != 0) {
                                 if ((key & 0x4000) == 0) {
                                    if ((key & 0x20000000) == 0) {
                                       key &= 0xa08d1dc7;
                                       step = 6;
                                       continue;
                                    }

                                    if ((key & 0x10000) == 0) {
                                       if ((key & 0x4000) != 0) {
                                          key &= 0xb8cc83b7;
                                          step = 4;
                                          continue;
                                       }

                                       if ((key & 0x1000) == 0) {
                                          key &= 0xc04a08ad;
                                          step = 3;
                                          continue;
                                       }

                                       if ((key & 0x10000) != 0) {
                                          key &= 0xb809f32b;
                                          step = 1;
                                          continue;
                                       }

                                       if ((key & 0x20000000) != 0) {
                                          if ((key & 0x100000) == 0) {
                                             key &= 0x47318e99;
                                             continue select;
                                          }

                                          key &= 0x3d7fd8a5;
                                          // Example: outside ap.a mode, level 5 and next 4.9 give
                                          // 4.95; in ap.a mode, values[start] = 2 and values[last]
                                          // = 6 give 4.
                                          level = 0.5 * (next + level);
                                          step = 3;
                                          continue;
                                       }

                                       step = 0;
                                       continue;
                                    }

                                    step = 5;
                                    continue;
                                 }

                                 step = 7;
                                 continue;
                              }

                              step = 8;
                              continue;
                           // Step 3 picks range or single rendering; the traced key reaches the
                           // mask 0x3f52bbb6.
                           case 3:
                              if ((key & 0x400000) == 0) {
                                 key &= 0x25309270;
                                 step = 8;
                                 continue;
                              }

                              if ((key & 0x7fffffff) == 0) {
                                 key &= 0x1027f82c;
                                 step = 7;
                                 continue;
                              }

                              if ((key & 0x20000) == 0) {
                                 if ((key & 0x80) != 0) {
                                    if ((key & 0x7fffffff) != 0) {
                                       if ((key & 0x10000) != 0) {
                                          key &= 0x102798da;
                                          step = 2;
                                          continue;
                                       }

                                       if ((key & 0x400000) == 0) {
                                          key &= 0x4ab0ff4f;
                                          step = 1;
                                          continue;
                                       }

                                       if ((key & 0x2000000) != 0) {
                                          key &= 0x195d200a;
                                          step = 0;
                                          continue;
                                       }

                                       if ((key & 0x200) == 0) {
                                          key &= 0x3f52bbb6;
                                          // A run is rendered as a range here only when mode is
                                          // ap.b and the entry at start is itself below first. end
                                          // = 1 then records that choice for step 5 and for the
                                          // code after the switch. A run at index 0 never
                                          // qualifies, since values[0] is first.
                                          if (SplineInterpolator.mode != ap.b
                                                  || !(TableLookup.values[start] < first)) {
                                             step = 4;
                                             continue;
                                          }

                                          end = 1;
                                          step = 5;
                                          continue;
                                       }

                                       continue select;
                                    }

                                    step = 4;
                                    continue;
                                 }

                                 step = 5;
                                 continue;
                              }

                              step = 6;
                              continue;
                           // Step 4 is the single-render path. The traced key reaches the mask
                           // 0x6dfbd5ee, which sets end = 0 so that later code treats the run as
                           // one entry, and then goes to step 5.
                           case 4:
                              if ((key & 0x100) == 0) {
                                 if ((key & 0x400000) != 0) {
                                    if ((key & 0x8000) == 0) {
                                       key &= 0x10df8600;
                                       step = 6;
                                       continue;
                                    }

                                    if ((key & 0x80) != 0) {
                                       if ((key & 0x8000) == 0) {
                                          key &= 0x9fc69891;
                                          step = 3;
                                          continue;
                                       }

                                       if ((key & 0x100) == 0) {
                                          if ((key & 0x10000) != 0) {
                                             key &= 0x41063761;
                                             step = 1;
                                             continue;
                                          }

                                          if ((key & 0x200) != 0) {
                                             key &= 0x651e887e;
                                             step = 0;
                                             continue;
                                          }

                                          if ((key & 0x200) == 0) {
                                             key &= 0x6dfbd5ee;
                                             end = 0;
                                             step = 5;
                                             continue;
                                          }

                                          continue select;
                                       }

                                       step = 2;
                                       continue;
                                    }

                                    step = 5;
                                    continue;
                                 }

                                 step = 7;
                                 continue;
                              }

                              step = 8;
                              continue;
                           // Step 5 turns the choice into a call. The traced key reaches the mask
                           // 0x79569bc7, after which ap.a mode or a non-zero end leads to step 6
                           // and every other case to step 7.
                           case 5:
                              if ((key & 0x400000) == 0) {
                                 key &= 0x269bd1c;
                                 step = 8;
                                 continue;
                              }

                              if ((key & 0x4000) != 0) {
                                 key &= 0xade20784;
                                 step = 7;
                                 continue;
                              }

                              if ((key & 0x4000) != 0) {
                                 key &= 0x51755c17;
                                 step = 6;
                                 continue;
                              }

                              if ((key & 0x4000) == 0) {
                                 if ((key & 0x80) == 0) {
                                    key &= 0x1b5ebe9d;
                                    step = 3;
                                    continue;
                                 }

                                 if ((key & 0x1000000) != 0) {
                                    if ((key & 0x20000000) == 0) {
                                       key &= 0xfcbaafb1;
                                       step = 1;
                                       continue;
                                    }

                                    if ((key & 0x4000) != 0) {
                                       key &= 0xd4611872;
                                       step = 0;
                                       continue;
                                    }

                                    if ((key & 0x100) != 0) {
                                       key &= 0x3c3633b0;
                                       continue select;
                                    }

                                    key &= 0x79569bc7;
                                    // In ap.a mode, therefore, every run that is not skipped is
                                    // rendered through renderRange, whatever step 3 chose.
                                    if (SplineInterpolator.mode == ap.a || end != 0) {
                                       step = 6;
                                       continue;
                                    }

                                    step = 7;
                                    continue;
                                 }

                                 step = 2;
                                 continue;
                              }

                              step = 4;
                              continue;
                           // Step 6: the traced key reaches the mask 0x7b5abbb8 and calls
                           // renderRange with the task argument, the level, and the inclusive
                           // bounds start and last.
                           case 6:
                              if ((key & 0x100000) == 0) {
                                 key &= 0x80115fc9;
                                 step = 8;
                                 continue;
                              }

                              if ((key & 0x8000) != 0) {
                                 if ((key & 0x400000) != 0) {
                                    if ((key & 0x40000) == 0) {
                                       if ((key & 0x10000) == 0) {
                                          if ((key & 0x4000) != 0) {
                                             key &= 0xb029667c;
                                             step = 2;
                                             continue;
                                          }

                                          if ((key & 0x1000) == 0) {
                                             key &= 0x35ecf5fa;
                                             step = 1;
                                             continue;
                                          }

                                          if ((key & 0x10000) != 0) {
                                             key &= 0xd06d4bf7;
                                             step = 0;
                                             continue;
                                          }

                                          if ((key & 0x10000) != 0) {
                                             key &= 0x4bd5c51f;
                                             continue select;
                                          }

                                          key &= 0x7b5abbb8;
                                          SplineInterpolator.renderRange(task, level, start, last);
                                          // This break leaves the switch only; the lines after it
                                          // send the step to the default case, which moves start
                                          // past last.
                                          break;
                                       }

                                       step = 3;
                                       continue;
                                    }

                                    step = 4;
                                    continue;
                                 }

                                 step = 5;
                                 continue;
                              }

                              step = 7;
                              continue;
                           // Step 7: the traced key reaches the mask 0xef71bc96 and calls
                           // renderLevel with RenderTask.current() rather than the task argument,
                           // plus the level and 0.0. No index is passed, and the code after the
                           // switch advances start by one.
                           case 7:
                              if ((key & 0x100) != 0) {
                                 key &= 0xbe76b053;
                                 step = 8;
                                 continue;
                              }

                              if ((key & 0x2000000) == 0) {
                                 if ((key & 0x20000000) == 0) {
                                    key &= 0x774ffe2;
                                    step = 5;
                                    continue;
                                 }

                                 if ((key & 0x1000000) == 0) {
                                    key &= 0xb176efaf;
                                    step = 4;
                                    continue;
                                 }

                                 if ((key & 0x400000) != 0) {
                                    if ((key & 0x8000) != 0) {
                                       if ((key & 0x10000) == 0) {
                                          if ((key & 0x80) != 0) {
                                             if ((key & 0x4000) == 0) {
                                                key &= 0xef71bc96;
                                                SplineInterpolator.renderLevel(RenderTask.current(), level, 0.0);
                                                break;
                                             }

                                             continue select;
                                          }

                                          step = 0;
                                          continue;
                                       }

                                       step = 1;
                                       continue;
                                    }

                                    step = 2;
                                    continue;
                                 }

                                 step = 3;
                                 continue;
                              }

                              step = 6;
                              continue;
                           // The default case is reached as step 8. The traced key reaches the
                           // mask 0xa1f197e1, sets nextStart to last + 1 and leaves the dispatch
                           // loop. The whole run is consumed, so a run over indexes 0 to 2 makes
                           // the next run start at 3.
                           default:
                              if ((key & 0x10000) != 0) {
                                 key &= 0xc89eb7c4;
                                 step = 7;
                                 continue;
                              }

                              if ((key & 0x20000) != 0) {
                                 key &= 0xa8a39eec;
                                 step = 6;
                                 continue;
                              }

                              if ((key & 0x100) == 0) {
                                 if ((key & 0x40000) != 0) {
                                    key &= 0x73f8d833;
                                    step = 4;
                                    continue;
                                 }

                                 if ((key & 0x8000) != 0) {
                                    if ((key & 0x20000) != 0) {
                                       key &= 0x8d652de5;
                                       step = 2;
                                       continue;
                                    }

                                    if ((key & 0x200) == 0) {
                                       if ((key & 0x1000000) != 0) {
                                          if ((key & 0x4000) == 0) {
                                             key &= 0xa1f197e1;
                                             nextStart = last + 1;
                                             break dispatch;
                                          }

                                          continue select;
                                       }

                                       step = 0;
                                       continue;
                                    }

                                    step = 1;
                                    continue;
                                 }

                                 step = 3;
                                 continue;
                              }

                              step = 5;
                              continue;
                        }

                        // In ap.a mode every exit from the switch, whether skip or render,
                        // continues at the default case, so runs there advance by their full
                        // length.
                        if (SplineInterpolator.mode == ap.a) {
                           step = 8;
                           continue;
                        }

                        // Otherwise the next start is one entry further on. An end of 0 ends the dispatch
                        // loop there.
                        nextStart = start + 1;
                        // end is 0 after step 0 or step 4 and 1 after the range choice in step 3,
                        // so only a range render goes on to the default case.
                        if (end == 0) {
                           break;
                        }

                        // Example: a range over indexes 0 to 2 first gets nextStart = 1 just above
                        // and then 3 from the default case.
                        step = 8;
                     }

                     // The mask leaves the traced key, 0x21509080 or the same value with
                     // 0x80000000 added, unchanged, which is why every run takes the same chain.
                     key &= 0xabd6b4ed;
                     start = nextStart;
                     // Example with limit 4: nextStart 3 handles another run, while nextStart 4
                     // ends the scan. finished = 1 and continue pass then return through the check
                     // at the top of the loop.
                     if (nextStart <= limit - 1) {
                        break;
                     }

                     finished = 1;
                     continue pass;
                  }
               }
            }

            // Reached when key lacks 0x8000 at the top of the loop. No run is handled, and
            // finished makes the next check at the top decide whether to return.
            finished = 1;
         }
      }
   }
}
