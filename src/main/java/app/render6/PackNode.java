/*
 * Places rectangular images into a fixed area by recursive binary splitting, and separately walks
 * a shared table of values in windows, handing each window to SplineInterpolator. insert descends
 * a tree of PackNode regions: internal nodes try their first child and then their second. A free
 * leaf either takes an exact fit or is cut into a region matching the image plus a leftover
 * region, and the image then goes into the matching part. packInto reads TableLookup.values up to
 * RenderTask.getBufferLimit(), and the static SplineInterpolator.tolerance, mode and kind size
 * each window and pick the report call it gets. Both methods steer their branches through an int
 * key whose tested bits are set by the constant masks applied to it.
 */
package app.render6;

import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ImageData;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.SampleSearcher;

/**
 * A node is either a leaf, with both children null and possibly marked filled, or an internal node
 * whose two children were set together by one split. Checking both children for non-null is
 * therefore enough to tell the two cases apart.
 */
public class PackNode {
   private static String[] labels;
   /**
    * The node's rectangle: left and top are its corner, width and height its size, all fixed at
    * construction. Regions made by a split may have zero width or height but never a negative one,
    * because a split only happens along an axis with at least one unit of leftover space.
    */
   private final int left;
   private final int top;
   private final int width;
   private final int height;
   /**
    * Set together by a split. first is the region cut to the image's size along one axis, and
    * second is the leftover beyond a one-unit gap. Insertion always tries first before second.
    */
   private PackNode first;
   private PackNode second;
   /**
    * Set only on a leaf that received an exact-size image. A filled leaf refuses every later
    * insert.
    */
   private boolean filled;

   static {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
                                    continue inner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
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
   }

   /**
    * Builds a bare leaf with no children that is not filled. Code outside the class reaches it
    * through the five-argument constructor.
    */
   private PackNode(int x, int y, int width, int height) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
                                    continue inner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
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

            this.left = x;
            this.top = y;
            this.width = width;
            this.height = height;
            return;
         }
      }
   }

   /**
    * Tries to place an image of getCount() by getLimit() units under this node and returns the
    * leaf that now holds it, or null if no free region is large enough. A failing call changes
    * nothing. Once a free leaf fits, the call always succeeds, possibly after splitting that leaf.
    */
   @Nullable
   public PackNode insert(app2.ScaleMetrics image) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
                                    continue inner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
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

            // key evaluates to 0x124b5902. Its bit 0x2000000 is set, so the loop below runs
            // exactly once: the mask ~0x4426a1 leaves that bit in place, a filled leaf returns
            // null, and the second test breaks out.
            int key = 0x324b59c6 & 0x9ecb7f2b;
            // Internal node: depth-first first fit. The first child's subtree is searched fully
            // before the second's, and the first non-null result is passed straight up. An
            // internal node itself never holds an image.
            if(this.first != null && this.second != null) {
               PackNode found = this.first.insert(image);
               if(found == null) {
                  found = this.second.insert(image);
               }

               int mask = key & 0xb2fb3be5;
               return found;
            }

            while(true) {
               if((key & 0x2000000) != 0) {
                  key &= ~0x4426a1;
                  // Only leaves reach this test, so filled means the whole region is already
                  // taken.
                  if(this.filled) {
                     return null;
                  }
               }

               if((key & 0x2000000) != 0) {
                  break;
               }

               key &= 0x8f5ef27c;
            }

            // After the loop key is 0x120b5902, which makes flags 0x120b1900. Bit 0x100 is set and
            // bit 1 is clear, and these two bits fix how the loop further down ends.
            int flags = key & 0x1aefbf95;
            // The image's count and limit serve as the width and height it needs.
            int needWidth = image.getCount();
            int needHeight = image.getLimit();
            boolean fits;
            // Both sides must fit. An image of 10 by 5 fits a 10 by 8 region but not a 9 by 20
            // one.
            if(needWidth <= this.width && needHeight <= this.height) {
               // An exact match takes the whole leaf without splitting, and this is where every
               // successful insert ends.
               if(needWidth == this.width && needHeight == this.height) {
                  // 0x31c5 & 0x231 is 1, so filled becomes true.
                  this.filled = (0x31c5 & 0x231) != 0;
                  return this;
               }

               fits = true;
            } else {
               fits = false;
            }

            // With flags fixed, this loop ends in one or two passes. A fitting image splits the
            // leaf and returns, and a non-fitting one passes through once more to the null return
            // below.
            while(true) {
               if(fits) {
                  if((flags & 0x100) != 0) {
                     int mask = flags & 0xbe9fd9f6;
                     // split along the axis with the smaller leftover space
                     if(this.width - needWidth <= this.height - needHeight) {
                        mask &= 0xf7bbd93a;
                        // Example: a 30 by 20 image in a 30 by 50 leaf at (0, 0) leaves 0 across
                        // and 30 down. This branch then makes first (0, 0, 30, 20), an exact
                        // match, and second (0, 21, 30, 29).
                        this.first = new PackNode(this.left, this.top, this.width, needHeight);
                        // Both added constants evaluate to 1, leaving a one-unit gap between the
                        // regions. This branch runs only when the height leftover is at least 1,
                        // so second's height, the leftover minus 1, is never negative.
                        this.second = new PackNode(this.left, this.top + needHeight + (0x2841 & 0x419), this.width, this.height - needHeight - (3 & 0x4029));
                     } else {
                        // Example: a 30 by 20 image in a 100 by 50 leaf at (0, 0) leaves 70 across
                        // and 30 down. The leaf is cut into a column first (0, 0, 30, 50) and
                        // second (31, 0, 69, 50). This branch runs only when the width leftover
                        // exceeds the height leftover, so that leftover is at least 1.
                        this.first = new PackNode(this.left, this.top, needWidth, this.height);
                        // Both constants evaluate to 1, so second starts one unit right of the
                        // column and is one unit narrower than the leftover.
                        this.second = new PackNode(this.left + needWidth + (0x941 & 0x28d), this.top, this.width - needWidth - (0x810 ^ 0x811), this.height);
                     }

                     // first matches the image on one axis and is at least as large on the other,
                     // so this call cannot fail. It is either an exact fit or one more split along
                     // the other axis followed by an exact fit. In the 100 by 50 example, the
                     // column (0, 0, 30, 50) splits again into (0, 0, 30, 20), which is filled and
                     // returned, and (0, 21, 30, 29).
                     return this.first.insert(image);
                  }

                  fits = false;
                  continue;
               }

               // flags has bit 1 clear, so an image that does not fit always ends here, with the
               // tree unchanged.
               if((flags & 1) == 0) {
                  int mask = flags & 0x5f2f1d28;
                  return null;
               }

               fits = true;
            }
         }
      }
   }

   /**
    * Makes a root region. It sets the rectangle through the private constructor and leaves the
    * node an empty, unfilled leaf.
    */
   public PackNode(int x, int y, int width, int height, SampleSearcher searcher) {
      this(x, y, width, height);

      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
                                    continue inner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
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
    * Reads the node's left edge. On a result of insert, this is the image's left side in the
    * root's coordinate space.
    */
   public static int getX(PackNode node) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
                                    continue inner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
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

            return node.left;
         }
      }
   }

   /**
    * Reads the node's top edge. On a result of insert, this is the image's top side in the root's
    * coordinate space.
    */
   public static int getY(PackNode node) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
                                    continue inner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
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

            return node.top;
         }
      }
   }

   /**
    * Walks TableLookup.values from index 0 in consecutive windows, derives one value per window
    * and reports it through SplineInterpolator. The walk stops once the next window would start
    * past limit - 1. The task is passed on to the reports. SplineInterpolator's static tolerance,
    * mode and kind decide the window size and which report call each window gets.
    */
   public void packInto(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
                                    continue inner;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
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

            // key selects the path through the state machine below
            int key = 0x49be3fce & 0xcfe46f5b;
            // pending tells the scan loop to return on its next pass.
            int pending;
            // A zero tolerance skips the table altogether: the node and task are reported once,
            // and the first pass of scan returns.
            if(SplineInterpolator.tolerance != 0.0D) {
               pending = 0;
            } else {
               SplineInterpolator.report(this, task);
               pending = 1;
            }

            // Returns on a pass that starts with pending set. Otherwise it runs the windows and
            // comes back here to return.
            scan: while(true) {
               if(pending != 0) {
                  if((key & 0x2000) != 0) {
                     return;
                  }

                  pending = 0;
                  continue;
               }

               // key is 0x49a42f4a here, so this bit is set and the windows always run when
               // pending is 0. The mask turns key into 0x49842e40.
               if((key & 0x40000000) != 0) {
                  key &= 0xfb94be51;
                  // start evaluates to 0, and baseValue reads index 0. When mode is not NONE, the
                  // first entry is the reference that every window is measured against.
                  int start = ~0x1294 & 0x1294;
                  // Windows start only at indexes up to limit - 1.
                  int limit = RenderTask.getBufferLimit();
                  double baseValue = TableLookup.values[0x5210 & ~0x5210];
                  // Called once per scan, before any window is processed.
                  Profiler.tick();
                  // Each pass handles one window beginning at start. It leaves through the break
                  // at the bottom to handle the next window, or through continue scan once start
                  // passes limit - 1.
                  while(true) {
                     double lower = 0.0D;
                     int cursor;
                     double value;
                     int end;
                     // Any mode other than NONE extends the window forward from start for as long
                     // as the following entries stay below baseValue.
                     if(SplineInterpolator.mode != Phase.NONE) {
                        int masked = key & 0x5f866fcf;
                        // lower is baseValue minus a thousandth of tolerance: for baseValue 10 and
                        // tolerance 500 it is 9.5.
                        lower = baseValue - SplineInterpolator.tolerance * 0.001D;
                        cursor = start;
                        while(true) {
                           // Both constants are 1. The walk stops at limit - 1 or before the first
                           // later entry not less than baseValue. With values 5, 3, 2, 7, limit 4
                           // and start 0, indexes 1 and 2 are below 5 and index 3 is not, so end
                           // is 2. The mask leaves key at 0x49842640.
                           if(cursor >= limit - (0x900 ^ 0x901) || !(TableLookup.values[cursor + (0xffffaa00 ^ 0xffffaa01)] < baseValue)) {
                              key = masked & 0xd9e727c3;
                              value = baseValue;
                              end = cursor;
                              break;
                           }

                           cursor++;
                        }
                     } else {
                        // Mode NONE gives a fixed-length window. end is start +
                        // MathUtil.toInt(tolerance) - 1, but no less than start. With tolerance 4
                        // and start 8 the window runs from 8 to 11, and a tolerance converting to
                        // 1 or less gives a one-entry window.
                        cursor = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x2086 ^ 0x2087));
                        // In mode NONE the window's starting value is its first entry rather than
                        // baseValue.
                        double startValue = TableLookup.values[start];
                        value = startValue;
                        end = cursor;
                        // lower comes from the window's last entry only when that index is below
                        // limit. A window running past limit keeps lower at 0.0, and state 0 later
                        // gives it no report.
                        if(cursor < limit) {
                           lower = TableLookup.values[cursor];
                           end = cursor;
                           value = startValue;
                        }
                     }

                     select: while(true) {
                        // With key at 0x49842640 or 0x49842e40, the first three tests fail. The
                        // 0x40000 branch then passes the 0x40000000, 0x10000 and 0x8000000 tests
                        // into the case where 0x10 is clear and 0x400 is set, so only end and kind
                        // pick the starting state.
                        int state;
                        if((key & 0x200) == 0) {
                           key &= 0x391428fa;
                           state = 8;
                        } else if((key & 0x200) == 0) {
                           key &= 0x7c468f46;
                           state = 7;
                        } else if((key & 0x400) == 0) {
                           key &= 0x616d0bec;
                           state = 6;
                        } else if((key & 0x40000) != 0) {
                           if((key & 0x40000000) == 0) {
                              key &= 0x94a63afc;
                              state = 4;
                           } else if((key & 0x10000) != 0) {
                              key &= 0x98c64fac;
                              state = 3;
                           } else if((key & 0x8000000) == 0) {
                              key &= 0x8f437e3d;
                              state = 2;
                           } else if((key & 0x10) == 0) {
                              if((key & 0x400) != 0) {
                                 key &= 0xedf42f48;
                                 // A window reaching to limit or beyond goes to state 0, which
                                 // reports nothing.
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
                              state = 1;
                           }
                        } else {
                           state = 5;
                        }

                        int next;
                        dispatch: while(true) {
                           switch(state) {
                           // State 0: the key's bits lead down to the cursor assignment, which
                           // sets cursor to 0 and leaves the switch. After that, mode NONE sends
                           // the window to the default case, giving next = end + 1, and any other
                           // mode gives next = start + 1.
                           case 0:
                              if((key & 1) != 0) {
                                 key &= 0x4f81aeaa;
                                 state = 8;
                                 continue;
                              }

                              if((key & 0x40) == 0) {
                                 key &= 0x996f5b56;
                                 state = 7;
                                 continue;
                              }

                              if((key & 0x200) != 0) {
                                 if((key & 1) != 0) {
                                    key &= 0x13d74e85;
                                    state = 5;
                                    continue;
                                 }

                                 if((key & 0x1000000) != 0) {
                                    if((key & 0x2000) != 0) {
                                       if((key & 0x800000) == 0) {
                                          key &= 0xfb07f189;
                                          state = 2;
                                          continue;
                                       }

                                       if((key & 0x40000000) != 0) {
                                          if((key & 0x7fffffff) != 0) {
                                             key &= 0xc997b65a;
                                             // 0x733 & ~0x2f3b is 0, so the cursor check after the
                                             // switch ends the dispatch.
                                             cursor = 0x733 & ~0x2f3b;
                                             break;
                                          }
                                          continue select;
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
                           // State 1: with the key's bits, the tests lead to the kind check.
                           // OCEAN_FLOOR takes value = lower, and other kinds go to state 2 to
                           // average. Both continue to state 3.
                           case 1:
                              if((key & 0x10000) == 0) {
                                 if((key & 0x1000000) == 0) {
                                    key &= 0x469f5fa5;
                                    state = 7;
                                    continue;
                                 }

                                 if((key & 0x200) == 0) {
                                    key &= 0xd2da3896;
                                    state = 6;
                                    continue;
                                 }

                                 if((key & 0x1000000) == 0) {
                                    key &= 0x48c47257;
                                    state = 5;
                                    continue;
                                 }

                                 if((key & 0x1000000) != 0) {
                                    if((key & 0x40000) != 0) {
                                       if((key & 0x10) == 0) {
                                          if((key & 0x7fffffff) != 0) {
                                             if((key & 0x8000000) != 0) {
                                                key &= 0xddcceef6;
                                                if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                   state = 2;
                                                   continue;
                                                }

                                                // For OCEAN_FLOOR the window's value becomes lower.
                                                // Outside mode NONE that is baseValue minus
                                                // tolerance / 1000, and in mode NONE it is the
                                                // window's last entry.
                                                value = lower;
                                                state = 3;
                                                continue;
                                             }
                                             continue select;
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

                                 state = 4;
                                 continue;
                              }

                              state = 8;
                              continue;
                           // State 2: key bit 1 is clear, so this case always averages and moves
                           // on to state 3.
                           case 2:
                              if((key & 0x40000) != 0) {
                                 if((key & 0x800000) != 0) {
                                    if((key & 0x800000) == 0) {
                                       key &= 0x5f52c3a0;
                                       state = 6;
                                       continue;
                                    }

                                    if((key & 0x800000) != 0) {
                                       if((key & 0x8000000) == 0) {
                                          key &= 0xc7858fc0;
                                          state = 4;
                                          continue;
                                       }

                                       if((key & 0x40000) != 0) {
                                          if((key & 0x400) != 0) {
                                             if((key & 0x40000) != 0) {
                                                if((key & 1) != 0) {
                                                   key &= 0x1bf9bd75;
                                                   continue select;
                                                }

                                                key &= 0xfbd43eea;
                                                // Midpoint of lower and value: with lower 9.5 and
                                                // value 10 it gives 9.75.
                                                value = 0.5D * (lower + value);
                                                state = 3;
                                                continue;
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

                                    state = 5;
                                    continue;
                                 }

                                 state = 7;
                                 continue;
                              }

                              state = 8;
                              continue;
                           // State 3: the key reaches the 0x1000000 test. That test chooses
                           // between setting cursor to 1 and the state 4 path, which sets cursor
                           // to 0.
                           case 3:
                              if((key & 0x200) == 0) {
                                 key &= 0x38295380;
                                 state = 8;
                                 continue;
                              }

                              if((key & 0x10) != 0) {
                                 key &= 0x9468a76f;
                                 state = 7;
                                 continue;
                              }

                              if((key & 0x8000000) != 0) {
                                 if((key & 0x200) == 0) {
                                    key &= 0x4c77558;
                                    state = 5;
                                    continue;
                                 }

                                 if((key & 0x7fffffff) == 0) {
                                    key &= 0x7674f352;
                                    state = 4;
                                    continue;
                                 }

                                 if((key & 0x40) == 0) {
                                    key &= 0x2a0d25d;
                                    state = 2;
                                    continue;
                                 }

                                 if((key & 0x2000) == 0) {
                                    key &= 0xd6c04a29;
                                    state = 1;
                                    continue;
                                 }

                                 if((key & 0x40) == 0) {
                                    key &= 0xda0f4d04;
                                    state = 0;
                                    continue;
                                 }

                                 if((key & 0x1000000) != 0) {
                                    key &= 0x69e726f1;
                                    // Only mode PARTIAL with the window's first entry below
                                    // baseValue takes cursor = 1. The first window never does,
                                    // because values[0] is baseValue itself.
                                    if(SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < baseValue)) {
                                       state = 4;
                                       continue;
                                    }

                                    // The constant is 1. A non-zero cursor makes state 5 choose
                                    // the ranged report of state 6.
                                    cursor = 0x407 ^ 0x406;
                                    state = 5;
                                    continue;
                                 }
                                 continue select;
                              }

                              state = 6;
                              continue;
                           // State 4: key has bit 0x2000 set and bit 0x4000000 clear, so this case
                           // clears cursor and moves to state 5.
                           case 4:
                              if((key & 1) != 0) {
                                 key &= 0x88356a05;
                                 state = 8;
                                 continue;
                              }

                              if((key & 0x2000) == 0) {
                                 key &= 0x29ba1bb0;
                                 state = 7;
                                 continue;
                              }

                              if((key & 0x4000000) == 0) {
                                 if((key & 0x800000) == 0) {
                                    key &= 0x779944bc;
                                    state = 5;
                                    continue;
                                 }

                                 if((key & 0x2000) == 0) {
                                    key &= 0x7fdbee6e;
                                    state = 3;
                                    continue;
                                 }

                                 if((key & 0x10) != 0) {
                                    key &= 0xc8ef7d64;
                                    state = 2;
                                    continue;
                                 }

                                 if((key & 0x10) != 0) {
                                    key &= 0x826d4507;
                                    state = 1;
                                    continue;
                                 }

                                 if((key & 0x200) == 0) {
                                    key &= 0x2402242;
                                    state = 0;
                                    continue;
                                 }

                                 if((key & 0x2000) == 0) {
                                    key &= 0x7c7377d0;
                                    continue select;
                                 }

                                 key &= 0xed9737c0;
                                 cursor = 0x2086 & ~0x2086;
                                 state = 5;
                                 continue;
                              }

                              state = 6;
                              continue;
                           // State 5 sends the window to state 6 in mode NONE or when cursor is 1.
                           // It sends the window to state 7 when the mode is other than NONE and
                           // cursor is 0.
                           case 5:
                              if((key & 1) == 0) {
                                 if((key & 0x1000000) != 0) {
                                    if((key & 0x40000) == 0) {
                                       key &= 0x9be9169e;
                                       state = 6;
                                       continue;
                                    }

                                    if((key & 0x8000000) != 0) {
                                       if((key & 0x4000000) == 0) {
                                          if((key & 0x4000000) != 0) {
                                             key &= 0x1c70f476;
                                             state = 2;
                                             continue;
                                          }

                                          if((key & 0x8000000) != 0) {
                                             if((key & 0x400) == 0) {
                                                key &= 0xde1e38d7;
                                                state = 0;
                                                continue;
                                             }

                                             if((key & 0x40000) == 0) {
                                                key &= 0x7112a258;
                                                continue select;
                                             }

                                             key &= 0xdbf7ffdb;
                                             if(SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                state = 6;
                                                continue;
                                             }

                                             state = 7;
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

                                 state = 7;
                                 continue;
                              }

                              state = 8;
                              continue;
                           // State 6 reports the window's value with its start and end indexes.
                           // The next window then begins at end + 1 in every mode: mode NONE goes
                           // to the default case, and otherwise cursor is 1 here, so the check
                           // after the switch also ends at the default case.
                           case 6:
                              if((key & 0x2000) == 0) {
                                 key &= 0x8487d398;
                                 state = 8;
                                 continue;
                              }

                              if((key & 0x40000000) == 0) {
                                 key &= 0x354ee930;
                                 state = 7;
                                 continue;
                              }

                              if((key & 0x8000000) != 0) {
                                 if((key & 1) != 0) {
                                    key &= 0x581e4f6;
                                    state = 4;
                                    continue;
                                 }

                                 if((key & 1) != 0) {
                                    key &= 0x60e71af4;
                                    state = 3;
                                    continue;
                                 }

                                 if((key & 0x400) != 0) {
                                    if((key & 0x2000) != 0) {
                                       if((key & 0x400) == 0) {
                                          key &= 0xa10e2d55;
                                          state = 0;
                                          continue;
                                       }

                                       if((key & 0x1000000) != 0) {
                                          key &= 0xcd972778;
                                          SplineInterpolator.report(task, value, start, end);
                                          break;
                                       }
                                       continue select;
                                    }

                                    state = 1;
                                    continue;
                                 }

                                 state = 2;
                                 continue;
                              }

                              state = 5;
                              continue;
                           // State 7 is reached only outside mode NONE with cursor 0. It reports
                           // the value against RenderTask.isEnabled() and 0.0 instead of indexes,
                           // and the next window starts at start + 1.
                           case 7:
                              if((key & 0x8000000) == 0) {
                                 key &= 0xb10cf9cc;
                                 state = 8;
                                 continue;
                              }

                              if((key & 1) == 0) {
                                 if((key & 0x800000) != 0) {
                                    if((key & 0x7fffffff) == 0) {
                                       key &= 0xf31ff212;
                                       state = 4;
                                       continue;
                                    }

                                    if((key & 0x10) == 0) {
                                       if((key & 0x1000000) != 0) {
                                          if((key & 0x40) == 0) {
                                             key &= 0xda8966cd;
                                             state = 1;
                                             continue;
                                          }

                                          if((key & 0x40) != 0) {
                                             if((key & 0x8000000) != 0) {
                                                key &= 0xeded37cc;
                                                SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                                                break;
                                             }
                                             continue select;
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
                           // Default case, entered as state 8. Every test here fails for this key,
                           // so the case sets next to one past end and leaves the dispatch.
                           default:
                              if((key & 0x2000) == 0) {
                                 key &= 0x69adda0b;
                                 state = 7;
                                 continue;
                              }

                              if((key & 0x4000000) == 0) {
                                 if((key & 0x1000000) == 0) {
                                    key &= 0x9a49efb0;
                                    state = 5;
                                    continue;
                                 }

                                 if((key & 0x40) == 0) {
                                    key &= 0x62debb0a;
                                    state = 4;
                                    continue;
                                 }

                                 if((key & 0x7fffffff) == 0) {
                                    key &= 0x4c92785d;
                                    state = 3;
                                    continue;
                                 }

                                 if((key & 0x10) != 0) {
                                    key &= 0x585b6cc;
                                    state = 2;
                                    continue;
                                 }

                                 if((key & 0x40000000) == 0) {
                                    key &= 0x2ccba296;
                                    state = 1;
                                    continue;
                                 }

                                 if((key & 0x2000) == 0) {
                                    key &= 0x7070587f;
                                    state = 0;
                                    continue;
                                 }

                                 if((key & 0x400) == 0) {
                                    key &= 0x2dc046c2;
                                    continue select;
                                 }

                                 key &= 0xcbf77f6d;
                                 // The constant is 1. For a window from 8 to 11, next is 12.
                                 next = end + (0x2248 ^ 0x2249);
                                 break dispatch;
                              }

                              state = 6;
                              continue;
                           }

                           // After a break from the switch, mode NONE always goes on to the
                           // default case, which sets next = end + 1.
                           if(SplineInterpolator.mode == Phase.NONE) {
                              state = 8;
                              continue;
                           }

                           // Otherwise the scan moves on one entry past start. It exits only when
                           // cursor is 0 and loops back to state 8 otherwise.
                           next = start + 1;
                           // cursor is 0 when the switch was left from state 0 or state 7. It is 1
                           // when the switch was left from state 6 outside mode NONE.
                           if(cursor == 0) {
                              break;
                           }

                           state = 8;
                        }

                        // This mask, like the others on the reachable paths, keeps every key bit
                        // the tests read. Windows therefore differ only by mode, kind, tolerance
                        // and table contents, never by key.
                        key &= 0x6d9defd1;
                        start = next;
                        // The constant is 1. With mode NONE, limit 10 and tolerance 4, windows
                        // start at 0, 4 and 8. The window from 8 to 11 runs past limit, gets no
                        // report and makes next 12, which ends the scan.
                        if(next <= limit - (0xffff8010 ^ 0xffff8011)) {
                           break;
                        }

                        // On the next pass of scan, key still has bit 0x2000, so the method
                        // returns.
                        pending = 1;
                        continue scan;
                     }
                  }
               }

               pending = 1;
            }
         }
      }
   }
}
