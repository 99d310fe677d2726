/*
 * Turns chunk coordinates into block positions and walks a numeric table to push values into a
 * render task. getPosition and createNode both place x and z at chunk * 16 + 9, at heights 0 and
 * 90. addNode reaches createNode through a cast of its configuration to FloatValue, and createNode
 * appends a LevelGenerator to the inherited nodes list, then calls updateNodes. moveAlongPath
 * reads the shared static settings of SplineInterpolator (tolerance, mode, selection) and the
 * shared TableLookup.values array, and steps an index from 0 toward the task's buffer limit. For
 * each span it picks an end index and a value, then calls applyRange or applyValue, while an int
 * bit set routes control between the numbered steps of a switch.
 */
package app.cache.loader;

import base.core.common.Profiler;
import base.core.common.state.Mode;
import base.core.common.state.Phase;
import base.core.common.numeric.MathUtil;

import app.FloatValue;

import app.curve.HeightRange;

import app.curve3.Category;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;

import app.render7.RecordList;

import app.curve22.LevelGenerator;

import app.curve23.CarverConfiguration;

/**
 * Relies on RecordList for the chunk coordinates, the nodes list and updateNodes; the methods
 * below override how position, node creation and path movement work.
 */
public class PathWalker extends RecordList {
   private static String[] stringTable;

   static {
      while(14 != 0) {
         if (2 == 0) {
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            junk:
            while(true) {
               System.out.println("#1");
               if (2 == 0) {
                  continue;
               }

               while(true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     while(true) {
                        System.out.println("#3");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#4");
                           if (2 != 0) {
                              System.out.println("#5");
                              if (2 != 0) {
                                 break junk;
                              }
                              break;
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
    * Passes every argument unchanged to the RecordList constructor; the body after the super call
    * returns without changing any state, so a PathWalker starts exactly as its base class leaves
    * it.
    */
   public PathWalker(Category category, int chunkX, int chunkZ, BlockSetter setter, int flags, long seed) {
      super(category, chunkX, chunkZ, setter, flags, seed);

      while(14 != 0) {
         if (2 == 0) {
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while(true) {
               System.out.println("#1");
               if (2 == 0) {
                  continue;
               }

               while(true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     while(true) {
                        System.out.println("#3");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#4");
                           if (2 != 0) {
                              System.out.println("#5");
                              if (2 != 0) {
                                 return;
                              }
                              break;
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
    * Computes the record's block position from the inherited chunk coordinates. Both shift counts,
    * 0xffffa20a ^ 0xffffa20e and 0x4d & 0x516, equal 4, so each coordinate is multiplied by 16
    * before 9 is added, and the y value 0xa17 & ~0xa97 is 0. For chunk (2, -1) the result is (41,
    * 0, -7), since -1 << 4 is -16.
    */
   @Override
   public Vector3 getPosition() {
      while(14 != 0) {
         if (2 == 0) {
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while(true) {
               System.out.println("#1");
               if (2 == 0) {
                  continue;
               }

               while(true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     while(true) {
                        System.out.println("#3");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#4");
                           if (2 != 0) {
                              System.out.println("#5");
                              if (2 != 0) {
                                 return null;
                              }
                              break;
                           }
                        }
                     }
                  }
               }
            }
         }

         // The x and z match what createNode builds for the same chunk, so a node created there
         // sits straight above this position, at y 90 instead of 0.
         return new Vector3((this.getChunkX() << (0xffffa20a ^ 0xffffa20e)) + 9, 0xa17 & ~0xa97, (this.getChunkZ() << (0x4d & 0x516)) + 9);
      }
   }

   /**
    * Overrides the base hook by casting config to FloatValue and handing every other argument to
    * createNode unchanged.
    */
   @Override
   public void addNode(HeightRange range, Brush brush, int chunkX, int chunkZ, BasePanel panel, CarverConfiguration config) {
      while(14 != 0) {
         if (2 == 0) {
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while(true) {
               System.out.println("#1");
               if (2 == 0) {
                  continue;
               }

               while(true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     while(true) {
                        System.out.println("#3");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#4");
                           if (2 != 0) {
                              System.out.println("#5");
                              if (2 != 0) {
                                 return;
                              }
                              break;
                           }
                        }
                     }
                  }
               }
            }
         }

         // The cast throws ClassCastException when config is a CarverConfiguration that is not
         // also a FloatValue; a null config passes the cast and reaches createNode as null.
         this.createNode(range, brush, chunkX, chunkZ, panel, (FloatValue)config);
         return;
      }
   }

   /**
    * Places one new node at a fixed height inside the given chunk and then refreshes the node
    * handling of the base class.
    */
   public void createNode(HeightRange range, Brush brush, int chunkX, int chunkZ, BasePanel panel, FloatValue value) {
      while(14 != 0) {
         if (2 == 0) {
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while(true) {
               System.out.println("#1");
               if (2 == 0) {
                  continue;
               }

               while(true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     while(true) {
                        System.out.println("#3");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#4");
                           if (2 != 0) {
                              System.out.println("#5");
                              if (2 != 0) {
                                 return;
                              }
                              break;
                           }
                        }
                     }
                  }
               }
            }
         }

         // Uses chunk * 16 + 9 for x and z at a fixed y of 90: chunk (3, 0) gives (57, 90, 9), and
         // chunk (-2, 5) gives (-23, 90, 89).
         Vector3 position = new Vector3(chunkX * 16 + 9, 90, chunkZ * 16 + 9);
         // Appends to the inherited nodes collection before updateNodes runs, so that call already
         // sees the new LevelGenerator.
         this.nodes.add(new LevelGenerator(position));
         this.updateNodes();
         return;
      }
   }

   /**
    * Writes values from TableLookup.values into the task span by span. A tolerance of exactly 0.0
    * hands the whole job to SplineInterpolator.create and returns. Otherwise index starts at 0,
    * and each pass finds an endIndex and forms a value from startValue, the entry at index, or
    * endValue, according to mode and selection. It then calls applyRange or applyValue. The state
    * int is only ever narrowed with &=, so a bit clear at the start can never come back, which
    * keeps the routing on a small set of paths. The method returns once the next index would pass
    * limit - 1.
    */
   @Override
   public void moveAlongPath(RenderTask task, CurveFitter2 fitter) {
      while(14 != 0) {
         if (2 == 0) {
            while(true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while(true) {
               System.out.println("#1");
               if (2 == 0) {
                  continue;
               }

               while(true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     while(true) {
                        System.out.println("#3");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#4");
                           if (2 != 0) {
                              System.out.println("#5");
                              if (2 != 0) {
                                 return;
                              }
                              break;
                           }
                        }
                     }
                  }
               }
            }
         }

         // The AND gives 0x54091dd5. Bit 0x8 is clear, and since later updates only clear bits it
         // stays clear, so whenever finished is set the check below returns instead of restarting.
         // Bit 0x2000 is clear too, so the scan block runs.
         int state = 0x54491df5 & 0xd4bbffd5;
         int finished;
         // Only an exact 0.0 takes the create path; any other tolerance, negative included, goes
         // on to the table scan.
         if (SplineInterpolator.tolerance != 0.0D) {
            finished = 0;
         } else {
            // create receives the walker itself and the task; after it returns, finished = 1 makes
            // the loop below return at once.
            SplineInterpolator.create(this, task);
            finished = 1;
         }

         process:
         while(true) {
            // Reached with finished set either right after create or once the scan runs past the
            // buffer; in both cases (state & 8) is 0, so the method returns.
            if (finished != 0) {
               if ((state & 8) != 0) {
                  state &= 0x3480a087;
                  finished = 0;
                  continue;
               }

               return;
            }

            // The mask leaves state at 0x500114d4.
            if ((state & 0x2000) == 0) {
               state &= 0xfb35d6f4;
               // index is 0 (0x281c & ~0x285c) and only moves forward from here.
               int index = 0x281c & ~0x285c;
               // limit is read from the task once; no pass rereads it, so the bound stays fixed
               // for the whole scan.
               int limit = task.getBufferLimit();
               // 0x4628 & ~0x6628 is 0, so startValue is values[0]. It is read once here, and
               // every pass below compares against that same entry. An empty values array makes
               // this read throw ArrayIndexOutOfBoundsException.
               double startValue = TableLookup.values[0x4628 & ~0x6628];
               Profiler.start();

               // Each pass handles one span starting at index, then moves index to index + 1 or to
               // endIndex + 1. endIndex is never below index, so index grows by at least one per
               // pass and the loop always ends.
               while(true) {
                  // Stays 0.0 only when mode is NONE and the span's end lies at or past limit;
                  // such a pass writes nothing, so this zero is never applied.
                  double endValue = 0.0D;
                  int cursor;
                  double value;
                  int endIndex;
                  // For any mode but NONE the span's end is found by scanning rather than by a
                  // fixed stride.
                  if (SplineInterpolator.mode != Phase.NONE) {
                     // The mask leaves 0x500114d4 unchanged, so savedState equals state.
                     int savedState = state & 0xdde756dd;
                     // One thousandth of tolerance below the fixed start: a startValue of 10.0
                     // with tolerance 50.0 gives 9.95.
                     endValue = startValue - SplineInterpolator.tolerance * 0.001D;
                     cursor = index;
                     while(true) {
                        // Advances cursor while it is below limit - 1 and the next entry is below
                        // startValue. 0x6e51 & 0x1029 and 0x481 & 0x1841 are both 1, so the bound
                        // keeps cursor + 1 inside the buffer. With values 5, 3, 4, 7, limit 4 and
                        // index 0, entries 3 and 4 pass, 7 stops the scan, and endIndex is 2.
                        if (cursor >= limit - (0x6e51 & 0x1029) || !(TableLookup.values[cursor + (0x481 & 0x1841)] < startValue)) {
                           // Clears 0x400, leaving 0x500110d4.
                           state = savedState & 0x5fad3ad7;
                           // In this branch value starts as startValue, not as the entry at index;
                           // selection may still replace it below.
                           value = startValue;
                           endIndex = cursor;
                           break;
                        }
                        cursor++;
                     }
                  } else {
                     // The stride is floor(tolerance), at least 1, minus 1 entries past index. For example, with
                     // tolerance 4.7 and index 0, the cursor is 3.
                     cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - (0x804 ^ 0x805);
                     // Here value starts as the entry at index; with selection START it is written
                     // unchanged.
                     double first = TableLookup.values[index];
                     value = first;
                     endIndex = cursor;
                     // When the stride runs past the buffer, endValue stays 0.0 and endIndex is at
                     // or beyond limit, which sends the pass to step 0 without writing anything.
                     if (cursor < limit) {
                        endValue = TableLookup.values[cursor];
                        endIndex = cursor;
                        value = first;
                     }
                  }

                  // Flattened control flow: the bits of state pick each next step.
                  dispatch:
                  while(true) {
                     // Both branches above arrive with bits 0x4, 0x10, 0x80, 0x1000, 0x10000,
                     // 0x10000000 and 0x40000000 set. Bits 0x8, 0x2000, 0x4000, 0x20000, 0x800000,
                     // 0x1000000, 0x2000000 and 0x20000000 are clear, so these tests end in the
                     // (state & 4) branch below.
                     int step;
                     if ((state & 0x10) == 0) {
                        state &= 0x3b7ad65f;
                        step = 8;
                     } else if ((state & 0x2000) == 0) {
                        if ((state & 0x2000) == 0) {
                           if ((state & 0x10000000) != 0) {
                              if ((state & 0x10000000) == 0) {
                                 state &= 0x79fcd899;
                                 step = 4;
                              } else if ((state & 0x2000) != 0) {
                                 state &= 0x1ff1b2d4;
                                 step = 3;
                              } else if ((state & 0x1000) == 0) {
                                 state &= 0x8882e9fa;
                                 step = 2;
                              } else if ((state & 0x1000) == 0) {
                                 state &= 0x95c29a53;
                                 step = 1;
                              } else if ((state & 4) != 0) {
                                 state &= 0xf4afd9df;
                                 if (endIndex >= limit) {
                                    step = 0;
                                 } else if (SplineInterpolator.selection != Mode.START) {
                                    step = 1;
                                 } else {
                                    step = 3;
                                 }
                              } else {
                                 step = 0;
                              }
                           } else {
                              step = 5;
                           }
                        } else {
                           step = 6;
                        }
                     } else {
                        step = 7;
                     }

                     int nextIndex;
                     machine:
                     while(true) {
                        switch(step) {
                        // Entered when endIndex >= limit. With the bits listed above, every test
                        // fails until (state & 8) == 0, which clears 0x40 and leaves the switch
                        // without applying a value.
                        case 0:
                           if ((state & 0x1000) == 0) {
                              state &= 0x142e9b15;
                              step = 8;
                              continue;
                           }
                           if ((state & 8) != 0) {
                              state &= 0x77958fa4;
                              step = 7;
                              continue;
                           }
                           if ((state & 0x2000000) != 0) {
                              state &= 0x122d4f4d;
                              step = 6;
                              continue;
                           }
                           if ((state & 0x20000) != 0) {
                              state &= 0x4297a6c6;
                              step = 5;
                              continue;
                           }
                           if ((state & 0x1000) == 0) {
                              state &= 0xf4beb808;
                              step = 4;
                              continue;
                           }
                           if ((state & 0x1000000) != 0) {
                              state &= 0x86470afc;
                              step = 3;
                              continue;
                           }
                           if ((state & 0x7fffffff) == 0) {
                              state &= 0x434ad446;
                              step = 2;
                              continue;
                           }
                           if ((state & 8) == 0) {
                              if ((state & 8) == 0) {
                                 state &= 0xd5f5d99e;
                                 // Resets the cursor to 0. The cursor == 0 test after the switch
                                 // then takes the exit that moves index on by one entry.
                                 cursor = ~0x6bca & 0x634a;
                                 break;
                              }
                              continue dispatch;
                           }
                           step = 1;
                           continue;
                        // Entered when the span ends inside the buffer and selection is not START;
                        // it decides how value is formed.
                        case 1:
                           if ((state & 0x1000) != 0) {
                              if ((state & 0x2000) != 0) {
                                 state &= 0x5cef5712;
                                 step = 7;
                                 continue;
                              }
                              if ((state & 0x2000000) != 0) {
                                 state &= 0xd146374c;
                                 step = 6;
                                 continue;
                              }
                              if ((state & 4) != 0) {
                                 if ((state & 8) != 0) {
                                    state &= 0x1929a68b;
                                    step = 4;
                                    continue;
                                 }
                                 if ((state & 0x800000) == 0) {
                                    if ((state & 0x40000000) != 0) {
                                       if ((state & 0x4000) == 0) {
                                          if ((state & 0x7fffffff) == 0) {
                                             state &= 0xfec959b0;
                                             continue dispatch;
                                          }
                                          // The mask clears 0x40. A selection other than END goes
                                          // to step 2 for averaging; END replaces value with
                                          // endValue and goes straight to step 3.
                                          state &= 0x538ddebe;
                                          if (SplineInterpolator.selection != Mode.END) {
                                             step = 2;
                                             continue;
                                          }
                                          // With selection END, value becomes startValue -
                                          // tolerance * 0.001 when mode is not NONE. When mode is
                                          // NONE it becomes values[endIndex], since endIndex is
                                          // below limit on this path.
                                          value = endValue;
                                          step = 3;
                                          continue;
                                       }
                                       step = 0;
                                       continue;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 3;
                                 continue;
                              }
                              step = 5;
                              continue;
                           }
                           step = 8;
                           continue;
                        // Reached only from step 1, for selections other than START and END.
                        case 2:
                           if ((state & 0x10000000) == 0) {
                              state &= 0xe1ce44d5;
                              step = 8;
                              continue;
                           }
                           if ((state & 0x20000) == 0) {
                              if ((state & 0x1000) != 0) {
                                 if ((state & 4) != 0) {
                                    if ((state & 0x1000) != 0) {
                                       if ((state & 0x40000000) != 0) {
                                          if ((state & 0x10000000) != 0) {
                                             if ((state & 0x10000) == 0) {
                                                state &= 0x22db4261;
                                                step = 0;
                                                continue;
                                             }
                                             if ((state & 0x1000) != 0) {
                                                state &= 0x540f70bf;
                                                // Takes the midpoint of the starting value and
                                                // endValue: a value of 10.0 and an endValue of 9.95
                                                // give 9.975.
                                                value = 0.5D * (endValue + value);
                                                step = 3;
                                                continue;
                                             }
                                             continue dispatch;
                                          }
                                          step = 1;
                                          continue;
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
                              step = 6;
                              continue;
                           }
                           step = 7;
                           continue;
                        // Entered with value already chosen; this step only sets the cursor that
                        // decides between the two kinds of write.
                        case 3:
                           if ((state & 0x20000000) != 0) {
                              state &= 0xf60f6c4f;
                              step = 8;
                              continue;
                           }
                           if ((state & 4) == 0) {
                              state &= 0xea6f553d;
                              step = 7;
                              continue;
                           }
                           if ((state & 0x2000) == 0) {
                              if ((state & 0x7fffffff) != 0) {
                                 if ((state & 0x80) != 0) {
                                    if ((state & 0x2000) == 0) {
                                       if ((state & 0x20000000) == 0) {
                                          if ((state & 0x4000) != 0) {
                                             state &= 0x33a8c150;
                                             step = 0;
                                             continue;
                                          }
                                          if ((state & 0x1000) == 0) {
                                             state &= 0xd076a696;
                                             continue dispatch;
                                          }
                                          state &= 0x5915dcf4;
                                          // Mode ACTIVE with values[index] below startValue sets
                                          // cursor to 1 (0x5005 & 0x141) and goes to step 5. Every
                                          // other case goes to step 4, which sets cursor to 0. At
                                          // index 0 this test always fails, since startValue is
                                          // values[0].
                                          if (SplineInterpolator.mode != Phase.ACTIVE || !(TableLookup.values[index] < startValue)) {
                                             step = 4;
                                             continue;
                                          }
                                          cursor = 0x5005 & 0x141;
                                          step = 5;
                                          continue;
                                       }
                                       step = 1;
                                       continue;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 5;
                              continue;
                           }
                           step = 6;
                           continue;
                        // Reached from step 3 when the ACTIVE range condition does not hold.
                        case 4:
                           if ((state & 0x20000) != 0) {
                              state &= 0x8ae3062;
                              step = 8;
                              continue;
                           }
                           if ((state & 0x10000) != 0) {
                              if ((state & 0x800000) == 0) {
                                 if ((state & 0x1000) == 0) {
                                    state &= 0xdef544ea;
                                    step = 5;
                                    continue;
                                 }
                                 if ((state & 0x20000000) == 0) {
                                    if ((state & 0x20000000) != 0) {
                                       state &= 0x9e5a1431;
                                       step = 2;
                                       continue;
                                    }
                                    if ((state & 0x20000) == 0) {
                                       if ((state & 0x2000000) == 0) {
                                          if ((state & 0x800000) == 0) {
                                             state &= 0xf0cf14f6;
                                             // ~0x10c8 & 0x10c8 is 0, so step 5 sees cursor 0.
                                             cursor = ~0x10c8 & 0x10c8;
                                             step = 5;
                                             continue;
                                          }
                                          continue dispatch;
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
                              step = 6;
                              continue;
                           }
                           step = 7;
                           continue;
                        // Turns mode and cursor into the choice of write, with every earlier test
                        // falling through on the bits listed above.
                        case 5:
                           if ((state & 0x4000) == 0) {
                              if ((state & 0x1000000) == 0) {
                                 if ((state & 0x1000) != 0) {
                                    if ((state & 0x80) == 0) {
                                       state &= 0xb7041a8c;
                                       step = 4;
                                       continue;
                                    }
                                    if ((state & 0x800000) != 0) {
                                       state &= 0xd61cbc97;
                                       step = 3;
                                       continue;
                                    }
                                    if ((state & 4) == 0) {
                                       state &= 0xad793025;
                                       step = 2;
                                       continue;
                                    }
                                    if ((state & 0x10000) == 0) {
                                       state &= 0x388cbdf2;
                                       step = 1;
                                       continue;
                                    }
                                    if ((state & 4) != 0) {
                                       if ((state & 0x1000) != 0) {
                                          state &= 0xd59d13fc;
                                          // Chooses the write: step 6 calls applyRange when mode
                                          // is NONE or cursor is 1, and step 7 calls applyValue
                                          // when mode is not NONE and cursor is 0.
                                          if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                             step = 6;
                                             continue;
                                          }
                                          step = 7;
                                          continue;
                                       }
                                       continue dispatch;
                                    }
                                    step = 0;
                                    continue;
                                 }
                                 step = 6;
                                 continue;
                              }
                              step = 7;
                              continue;
                           }
                           step = 8;
                           continue;
                        case 6:
                           if ((state & 0x2000000) != 0) {
                              state &= 0x213b2e63;
                              step = 8;
                              continue;
                           }
                           if ((state & 0x2000000) == 0) {
                              if ((state & 0x1000000) != 0) {
                                 state &= 0x8c29be78;
                                 step = 5;
                                 continue;
                              }
                              if ((state & 0x40000000) != 0) {
                                 if ((state & 4) == 0) {
                                    state &= 0x37efcdb8;
                                    step = 3;
                                    continue;
                                 }
                                 if ((state & 0x40000000) == 0) {
                                    state &= 0x9d28a130;
                                    step = 2;
                                    continue;
                                 }
                                 if ((state & 0x1000) != 0) {
                                    if ((state & 0x800000) != 0) {
                                       state &= 0x4645e84c;
                                       step = 0;
                                       continue;
                                    }
                                    if ((state & 0x10000000) != 0) {
                                       state &= 0xd4e9f99c;
                                       // Passes the value together with both ends of the span,
                                       // after the mask clears 0x40. Since this path has mode NONE
                                       // or cursor 1, the code after the switch goes on to step 8,
                                       // which skips the whole span.
                                       SplineInterpolator.applyRange(task, value, index, endIndex);
                                       break;
                                    }
                                    continue dispatch;
                                 }
                                 step = 1;
                                 continue;
                              }
                              step = 4;
                              continue;
                           }
                           step = 7;
                           continue;
                        // Reached only from step 5 with mode not NONE and cursor 0.
                        case 7:
                           if ((state & 0x10000) == 0) {
                              state &= 0x757aea7a;
                              step = 8;
                              continue;
                           }
                           if ((state & 4) != 0) {
                              if ((state & 0x800000) != 0) {
                                 state &= 0x4fed7c74;
                                 step = 5;
                                 continue;
                              }
                              if ((state & 0x4000) != 0) {
                                 state &= 0x50d6e2a6;
                                 step = 4;
                                 continue;
                              }
                              if ((state & 8) == 0) {
                                 if ((state & 0x1000000) == 0) {
                                    if ((state & 0x80) != 0) {
                                       if ((state & 0x10000000) == 0) {
                                          state &= 0xf9dae49;
                                          step = 0;
                                          continue;
                                       }
                                       if ((state & 0x7fffffff) == 0) {
                                          state &= 0x120c9146;
                                          continue dispatch;
                                       }
                                       state &= 0x7dd330de;
                                       // Writes value to the task's target with 0.0 as the last
                                       // argument. After the switch, cursor 0 moves index on by
                                       // one entry, not past the span.
                                       SplineInterpolator.applyValue(task.getTarget(), value, 0.0D);
                                       break;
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
                        // Step 8 ends the pass; with the bits listed above, the tests fall through
                        // to the (state & 0x20000000) == 0 branch, where bit 0x1000000 is clear.
                        default:
                           if ((state & 0x80) != 0) {
                              if ((state & 0x80) == 0) {
                                 state &= 0x1ceb2afa;
                                 step = 6;
                                 continue;
                              }
                              if ((state & 0x1000) == 0) {
                                 state &= 0xafc18cc8;
                                 step = 5;
                                 continue;
                              }
                              if ((state & 0x10000) != 0) {
                                 if ((state & 4) == 0) {
                                    state &= 0x5a91b43d;
                                    step = 3;
                                    continue;
                                 }
                                 if ((state & 4) == 0) {
                                    state &= 0x38885073;
                                    step = 2;
                                    continue;
                                 }
                                 if ((state & 0x20000) != 0) {
                                    state &= 0xf8af1fb1;
                                    step = 1;
                                    continue;
                                 }
                                 if ((state & 0x20000000) == 0) {
                                    if ((state & 0x1000000) != 0) {
                                       state &= 0x3d5d7425;
                                       continue dispatch;
                                    }
                                    state &= 0xf56793fd;
                                    // 0x6301 & 0x91 is 1, so the next pass starts just past the
                                    // span. In mode NONE with tolerance 4.7 at index 0, endIndex
                                    // is 3 and the next pass starts at 4; in the scan branch with
                                    // endIndex 2, it starts at 3.
                                    nextIndex = endIndex + (0x6301 & 0x91);
                                    break machine;
                                 }
                                 step = 0;
                                 continue;
                              }
                              step = 4;
                              continue;
                           }
                           step = 7;
                           continue;
                        }

                        // Mode NONE always goes to step 8 from here, so its spans never overlap:
                        // each next pass begins at endIndex + 1.
                        if (SplineInterpolator.mode == Phase.NONE) {
                           step = 8;
                           continue;
                        }
                        // With the cursor at 0, the next pass starts one entry past index, with
                        // fewer state bits.
                        nextIndex = index + 1;
                        if (cursor == 0) {
                           break;
                        }
                        // A cursor of 1, set by step 3 before a range write, also goes to step 8
                        // and skips the whole span.
                        step = 8;
                     }

                     // The mask clears 0x2000, 0x4000, 0x800000 and other bits that are already
                     // clear at this point, so state keeps its value and later passes follow the
                     // same routes.
                     state &= ~0xfc6d03;
                     index = nextIndex;
                     // 0x1509 & 3 is 1, so another pass runs while nextIndex <= limit - 1. With
                     // limit 4, a nextIndex of 3 starts one more pass and 4 ends the scan.
                     if (nextIndex <= limit - (0x1509 & 3)) {
                        break;
                     }
                     // Marks the scan as done; the process loop then finds bit 0x8 clear and
                     // returns.
                     finished = 1;
                     continue process;
                  }
               }
            }

            finished = 1;
         }
      }
   }
}
