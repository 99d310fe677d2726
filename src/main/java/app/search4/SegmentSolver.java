package app.search4;

import core.engine.common.Profiler;
import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.util.MathUtil;

import app.layout.RenderShape2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.curve10.SplineInterpolator;
import app.curve10.BlockBehaviorBase;

import app.curve15.RenderTask;

import app.search.sorted.BlockState;

/**
 * Behavior that exposes a single ORIGIN property and reads its node index from it; followPath
 * scans TableLookup.values in segments and hands each segment to SplineInterpolator.
 */
public class SegmentSolver extends BlockBehaviorBase {
   private static String[] tags;

   static {
      // The outer loop runs once: 14 != 0 is always true, so control reaches the break below on
      // the first pass.
      while (true) {
         if (14 != 0) {
            // 2 == 0 is never true, so this nested block and its prints never run; execution goes
            // straight to the assignment after it.
            if (2 == 0) {
               noise: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     repeat: while (true) {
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
                                    continue repeat;
                                 }
                                 while (true) {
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

   public SegmentSolver() {
      super();
   }

   @Override
   public void configure(StateBuilder<RenderShape2, BlockState> builder) {
      // Runs exactly once, because the constant condition below is always true and the block ends
      // in return.
      while (true) {
         if (14 != 0) {
            // Never taken, since 2 == 0 is false; none of the "#" lines are printed.
            if (2 == 0) {
               noise: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     repeat: while (true) {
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
                                    continue repeat;
                                 }
                                 while (true) {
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
            // The superclass properties are registered first, and ORIGIN is added after them.
            super.configure(builder);
            // 0x31 & 0x201 evaluates to 1, so the array holds exactly one slot.
            PropertyDefinition[] properties = new PropertyDefinition[0x31 & 0x201];
            // 0x4a09 & ~0x4e09 evaluates to 0, so ORIGIN fills that single slot and no null entry
            // reaches addProperties.
            properties[0x4a09 & ~0x4e09] = ORIGIN;
            builder.addProperties(properties);
            return;
         }
      }
   }

   @Override
   public int getNodeIndex(BlockState state) {
      // Single pass; the guarded block below is never entered because 2 == 0 is false.
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               noise: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     repeat: while (true) {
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
                                    continue repeat;
                                 }
                                 while (true) {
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
            // The cast assumes ORIGIN holds an Integer in this state. A null value would throw on
            // unboxing, and a value of another type would throw ClassCastException.
            return (Integer) state.getValue(ORIGIN);
         }
      }
   }

   @Override
   public boolean isOpen(BlockState state) {
      while (true) {
         // Single pass; the guarded block below is never entered.
         if (14 != 0) {
            if (2 == 0) {
               noise: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     repeat: while (true) {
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
                                    continue repeat;
                                 }
                                 while (true) {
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
            // (~0x1071 & 0x1071) is always 0, so this always returns false.
            return (~0x1071 & 0x1071) != 0;
         }
      }
   }

   @Override
   public void followPath(RenderTask task, CurveFitter2 fitter) {
      // The loop runs its body once; all exits are returns from the labelled outer loop below.
      while (true) {
         if (14 != 0) {
            // Never entered, since 2 == 0 is false.
            if (2 == 0) {
               noise: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     repeat: while (true) {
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
                                    continue repeat;
                                 }
                                 while (true) {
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
            // Dispatch key; its bits select the branches taken below.
            int key = 0xe02b05b9 & 0x26b2772;
            // A nonzero finishing value means the next pass of outer may return instead of
            // scanning.
            int finishing;
            // With zero tolerance the whole task is emitted in one call and the segment scan is
            // skipped.
            if (SplineInterpolator.tolerance != 0.0) {
               finishing = 0;
            } else {
               SplineInterpolator.emit(this, task);
               finishing = 1;
            }
            outer: while (true) {
               // In the finishing state the method returns only when bit 0x200000 of key is set.
               // Otherwise it clears the flag and falls back into scanning with the current key.
               if (finishing != 0) {
                  if ((key & 0x200000) != 0) {
                     return;
                  }
                  finishing = 0;
                  continue;
               }
               // When bit 0x200 is set, key is narrowed and the method moves to the finishing
               // state without scanning.
               if ((key & 0x200) != 0) {
                  key &= 0x9a087381;
                  finishing = 1;
                  continue;
               }
               key &= 0x53f1bdf3;
               // 0x6a1 & ~0x7b1 is 0, so the scan starts at the first table entry.
               int start = 0x6a1 & ~0x7b1;
               int limit = RenderTask.getBufferLimit();
               // ~0xc38 & 0xc38 is 0, so the reference is TableLookup.values[0].
               double reference = TableLookup.values[~0xc38 & 0xc38];
               Profiler.tick();
               // Each pass handles one segment starting at start. The pass ends either by
               // advancing start or by switching to the finishing state.
               while (true) {
                  double nextValue = 0.0;
                  int index;
                  double value;
                  int end;
                  // In any mode other than Phase.NONE, the segment runs while the following entry
                  // stays below the reference.
                  if (SplineInterpolator.mode != Phase.NONE) {
                     int pendingKey = key & 0x46fa5fe;
                     // This is the reference lowered by tolerance/1000. For example, a reference
                     // of 2.0 with a tolerance of 5 gives 1.995.
                     nextValue = reference - SplineInterpolator.tolerance * 0.001;
                     index = start;
                     while (true) {
                        // The first constant expression is 1 and the second is 1. The scan
                        // therefore stops at limit - 1 or at the first index whose next entry is
                        // not below reference, which keeps index + 1 inside the buffer.
                        if (index >= limit - (0x1b1 & 0x1203)
                              || !(TableLookup.values[index + (0x1011 & 0x2163)] < reference)) {
                           key = pendingKey & 0x5ca56718;
                           value = reference;
                           end = index;
                           break;
                        }
                        index++;
                     }
                  } else {
                     // In Phase.NONE the segment length comes from the tolerance: index =
                     // floor(tolerance) + start - 1. For example, a tolerance of 4.7 with start 10
                     // gives 13.
                     index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x40d0 ^ 0x40d1));
                     double firstValue = TableLookup.values[start];
                     value = firstValue;
                     end = index;
                     // nextValue is read only when index is inside the buffer; otherwise it stays
                     // 0.0.
                     if (index < limit) {
                        nextValue = TableLookup.values[index];
                        end = index;
                        value = firstValue;
                     }
                  }
                  // The branch chosen here depends only on the bits of key. Each step narrows key
                  // with an AND, so bits can be cleared but never set again.
                  dispatch: while (true) {
                     int branch;
                     if ((key & 0x2000) == 0) {
                        if ((key & 0x7fffffff) != 0) {
                           if ((key & 0x200000) == 0) {
                              key &= 0x9b148245;
                              branch = 6;
                           } else if ((key & 0x200000) != 0) {
                              if ((key & 0x10) != 0) {
                                 if ((key & 0x2000) == 0) {
                                    if ((key & 0x7fffffff) == 0) {
                                       key &= 0x71079b32;
                                       branch = 2;
                                    } else if ((key & 0x800) != 0) {
                                       key &= 0x8c33be90;
                                       branch = 1;
                                    } else if ((key & 0x100) == 0) {
                                       key &= 0x471d3cfc;
                                       branch = 0;
                                    } else {
                                       key &= 0x78a147da;
                                       // An end at or past limit routes to branch 0, so no read
                                       // past the buffer follows from this path.
                                       if (end >= limit) {
                                          branch = 0;
                                       } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                          branch = 1;
                                       } else {
                                          branch = 3;
                                       }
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
                           branch = 7;
                        }
                     } else {
                        branch = 8;
                     }
                     int nextStart;
                     step: while (true) {
                        switch (branch) {
                           case 0:
                              if ((key & 0x1000) != 0) {
                                 key &= 0x2869f387;
                                 branch = 8;
                                 continue;
                              }
                              if ((key & 0x200000) != 0) {
                                 if ((key & 0x1000) == 0) {
                                    if ((key & 0x800) == 0) {
                                       if ((key & 2) == 0) {
                                          if ((key & 0x400) != 0) {
                                             if ((key & 0x800) == 0) {
                                                if ((key & 0x800) == 0) {
                                                   if ((key & 0x7fffffff) == 0) {
                                                      key &= 0x4a07e97c;
                                                      continue dispatch;
                                                   }
                                                   key &= 0xea33f5bb;
                                                   // ~0x47e5 & 0x7e5 is 0, so this resets index to
                                                   // zero.
                                                   index = ~0x47e5 & 0x7e5;
                                                   break;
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
                                       branch = 4;
                                       continue;
                                    }
                                    branch = 5;
                                    continue;
                                 }
                                 branch = 6;
                                 continue;
                              }
                              branch = 7;
                              continue;
                           case 1:
                              if ((key & 0x100) == 0) {
                                 key &= 0xdcbeb5b8;
                                 branch = 8;
                                 continue;
                              }
                              if ((key & 0x10000) != 0) {
                                 if ((key & 2) == 0) {
                                    if ((key & 0x7fffffff) == 0) {
                                       key &= 0x7969f663;
                                       branch = 5;
                                       continue;
                                    }
                                    if ((key & 0x10000) == 0) {
                                       key &= 0x68d731c;
                                       branch = 4;
                                       continue;
                                    }
                                    if ((key & 0x100) != 0) {
                                       if ((key & 0x400) == 0) {
                                          key &= 0x80d7bdee;
                                          branch = 2;
                                          continue;
                                       }
                                       if ((key & 0x200000) == 0) {
                                          key &= 0x13650b4c;
                                          branch = 0;
                                          continue;
                                       }
                                       if ((key & 2) != 0) {
                                          key &= 0x5c505928;
                                          continue dispatch;
                                       }
                                       key &= 0xdaf1efdb;
                                       // The value is replaced by nextValue only for
                                       // Mode.OCEAN_FLOOR.
                                       if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                          branch = 2;
                                          continue;
                                       }
                                       value = nextValue;
                                       branch = 3;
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
                           case 2:
                              if ((key & 0x1000) == 0) {
                                 if ((key & 0x2000) != 0) {
                                    key &= 0xe2c1581f;
                                    branch = 7;
                                    continue;
                                 }
                                 if ((key & 0x800) == 0) {
                                    if ((key & 0x200) != 0) {
                                       key &= 0x60f082e;
                                       branch = 5;
                                       continue;
                                    }
                                    if ((key & 0x10000) != 0) {
                                       if ((key & 0x7fffffff) == 0) {
                                          key &= 0x85fc9219;
                                          branch = 3;
                                          continue;
                                       }
                                       if ((key & 0x40) != 0) {
                                          key &= 0xd7cbc4f7;
                                          branch = 1;
                                          continue;
                                       }
                                       if ((key & 0x400) == 0) {
                                          key &= 0x4f43336b;
                                          branch = 0;
                                          continue;
                                       }
                                       if ((key & 2) == 0) {
                                          key &= 0x6763dff0;
                                          // The segment value is the midpoint of the current and
                                          // next values. For example, 3.0 and 5.0 give 4.0.
                                          value = 0.5 * (nextValue + value);
                                          branch = 3;
                                          continue;
                                       }
                                       continue dispatch;
                                    }
                                    branch = 4;
                                    continue;
                                 }
                                 branch = 6;
                                 continue;
                              }
                              branch = 8;
                              continue;
                           case 3:
                              if ((key & 0x40) != 0) {
                                 key &= 0xbe4ba782;
                                 branch = 8;
                                 continue;
                              }
                              if ((key & 0x800) != 0) {
                                 key &= 0x2545c698;
                                 branch = 7;
                                 continue;
                              }
                              if ((key & 2) == 0) {
                                 if ((key & 0x200000) != 0) {
                                    if ((key & 0x100) == 0) {
                                       key &= 0xb6737fab;
                                       branch = 4;
                                       continue;
                                    }
                                    if ((key & 0x7fffffff) == 0) {
                                       key &= 0xed713705;
                                       branch = 2;
                                       continue;
                                    }
                                    if ((key & 0x8000) != 0) {
                                       key &= 0x244e5e36;
                                       branch = 1;
                                       continue;
                                    }
                                    if ((key & 0x200000) != 0) {
                                       if ((key & 0x800) == 0) {
                                          key &= 0x7be7af54;
                                          // index becomes 1 only in Phase.PARTIAL when the first
                                          // entry of the segment lies below the reference.
                                          if (SplineInterpolator.mode != Phase.PARTIAL
                                                || !(TableLookup.values[start] < reference)) {
                                             branch = 4;
                                             continue;
                                          }
                                          // 0x1281 & 0x2901 evaluates to 1.
                                          index = 0x1281 & 0x2901;
                                          branch = 5;
                                          continue;
                                       }
                                       continue dispatch;
                                    }
                                    branch = 0;
                                    continue;
                                 }
                                 branch = 5;
                                 continue;
                              }
                              branch = 6;
                              continue;
                           case 4:
                              if ((key & 0x10000) != 0) {
                                 if ((key & 0x2000) != 0) {
                                    key &= 0x3799589;
                                    branch = 7;
                                    continue;
                                 }
                                 if ((key & 0x800) != 0) {
                                    key &= 0x394a7628;
                                    branch = 6;
                                    continue;
                                 }
                                 if ((key & 0x200000) == 0) {
                                    key &= 0xf1e1671c;
                                    branch = 5;
                                    continue;
                                 }
                                 if ((key & 0x10000) != 0) {
                                    if ((key & 0x2000000) == 0) {
                                       if ((key & 0x400) == 0) {
                                          key &= 0x50cbb4df;
                                          branch = 1;
                                          continue;
                                       }
                                       if ((key & 0x1000) != 0) {
                                          key &= 0x202f8889;
                                          branch = 0;
                                          continue;
                                       }
                                       if ((key & 0x400) != 0) {
                                          key &= 0xa8395d71;
                                          // ~0x730e & 0x3306 is 0, so index is reset to zero.
                                          index = ~0x730e & 0x3306;
                                          branch = 5;
                                          continue;
                                       }
                                       continue dispatch;
                                    }
                                    branch = 2;
                                    continue;
                                 }
                                 branch = 3;
                                 continue;
                              }
                              branch = 8;
                              continue;
                           case 5:
                              if ((key & 0x200000) != 0) {
                                 if ((key & 0x7fffffff) != 0) {
                                    if ((key & 0x2000000) != 0) {
                                       key &= 0x1e4bb5cd;
                                       branch = 6;
                                       continue;
                                    }
                                    if ((key & 0x100) == 0) {
                                       key &= 0xe767fc4f;
                                       branch = 4;
                                       continue;
                                    }
                                    if ((key & 0x200) != 0) {
                                       key &= 0xbe99cb6c;
                                       branch = 3;
                                       continue;
                                    }
                                    if ((key & 0x2000) != 0) {
                                       key &= 0x50217e71;
                                       branch = 2;
                                       continue;
                                    }
                                    if ((key & 0x2000) != 0) {
                                       key &= 0xc9a4c953;
                                       branch = 1;
                                       continue;
                                    }
                                    if ((key & 0x10) == 0) {
                                       key &= ~0x5fd7c6;
                                       branch = 0;
                                       continue;
                                    }
                                    if ((key & 0x200000) != 0) {
                                       key &= 0xf277e791;
                                       // An index of 0 outside Phase.NONE leads to branch 7, which
                                       // emits with a zero second argument instead of a
                                       // start-to-end span.
                                       if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                          branch = 6;
                                          continue;
                                       }
                                       branch = 7;
                                       continue;
                                    }
                                    continue dispatch;
                                 }
                                 branch = 7;
                                 continue;
                              }
                              branch = 8;
                              continue;
                           case 6:
                              if ((key & 0x2000000) == 0) {
                                 if ((key & 0x40) == 0) {
                                    if ((key & 0x8000) == 0) {
                                       if ((key & 0x400) == 0) {
                                          key &= 0xcc9eab;
                                          branch = 4;
                                          continue;
                                       }
                                       if ((key & 0x7fffffff) != 0) {
                                          if ((key & 0x10000) != 0) {
                                             if ((key & 0x10000) != 0) {
                                                if ((key & 0x10000) != 0) {
                                                   if ((key & 0x100) == 0) {
                                                      key &= 0x7823a17e;
                                                      continue dispatch;
                                                   }
                                                   key &= 0xf3af4f3b;
                                                   // Emits the segment value for the span from start to
                                                   // end.
                                                   SplineInterpolator.emit(task, value, start, end);
                                                   break;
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
                                    branch = 5;
                                    continue;
                                 }
                                 branch = 7;
                                 continue;
                              }
                              branch = 8;
                              continue;
                           case 7:
                              if ((key & 0x1000) != 0) {
                                 key &= 0xb27ab754;
                                 branch = 8;
                                 continue;
                              }
                              if ((key & 0x200) == 0) {
                                 if ((key & 0x400) != 0) {
                                    if ((key & 0x2000000) != 0) {
                                       key &= 0xb0ce1c5c;
                                       branch = 4;
                                       continue;
                                    }
                                    if ((key & 0x1000) == 0) {
                                       if ((key & 0x7fffffff) == 0) {
                                          key &= 0xdea707da;
                                          branch = 2;
                                          continue;
                                       }
                                       if ((key & 0x2000) == 0) {
                                          if ((key & 0x2000000) == 0) {
                                             if ((key & 0x800) == 0) {
                                                key &= 0x4061c71c;
                                                // Emits the value for the task's enabled state with
                                                // a trailing 0.0.
                                                SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                                break;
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
                              branch = 6;
                              continue;
                           default:
                              if ((key & 0x200000) != 0) {
                                 if ((key & 0x100) != 0) {
                                    if ((key & 0x200000) == 0) {
                                       key &= 0xedebeb7c;
                                       branch = 5;
                                       continue;
                                    }
                                    if ((key & 0x100) != 0) {
                                       if ((key & 0x100) != 0) {
                                          if ((key & 0x800) != 0) {
                                             key &= 0x8ebbc76e;
                                             branch = 2;
                                             continue;
                                          }
                                          if ((key & 0x2000) != 0) {
                                             key &= 0xcfd49137;
                                             branch = 1;
                                             continue;
                                          }
                                          if ((key & 0x1000) == 0) {
                                             if ((key & 0x200000) != 0) {
                                                key &= 0xaafda7b8;
                                                // 0x2098 ^ 0x2099 is 1, so the next segment begins
                                                // just after end.
                                                nextStart = end + (0x2098 ^ 0x2099);
                                                break step;
                                             }
                                             continue dispatch;
                                          }
                                          branch = 0;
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
                              }
                              branch = 7;
                              continue;
                        }
                        // After an emit in Phase.NONE, control always goes back through the
                        // default branch to compute the next start.
                        if (SplineInterpolator.mode == Phase.NONE) {
                           branch = 8;
                           continue;
                        }
                        nextStart = start + 1;
                        // An index of 0 moves start on by one entry. Progress then depends on the
                        // limit check below, which moves to finishing once start passes limit - 1.
                        if (index == 0) {
                           break;
                        }
                        branch = 8;
                     }
                     key &= 0xd3ebbfb2;
                     start = nextStart;
                     // 0x1008 ^ 0x1009 is 1. Scanning continues while a start at or below limit -
                     // 1 remains; otherwise the method enters the finishing state.
                     if (nextStart <= limit - (0x1008 ^ 0x1009)) {
                        break;
                     }
                     finishing = 1;
                     continue outer;
                  }
               }
            }
         }
      }
   }
}
