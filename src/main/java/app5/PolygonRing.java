/*
 * Keeps a closed ring of HullEdge entries, entered through head and linked both ways by next and
 * prev, and runs queries and a table-driven pass. insert grows the ring, size and containsPoint
 * read it, intersectsEdge tests a segment against every edge, and disposeAll asks each edge to
 * compute its normal. release passes the ring to PolylineSimplifier.unlink together with the store
 * given at construction, then empties it. The walking methods go from head along next until they
 * reach head again, so the ring must stay closed, and intersectsEdge needs at least one edge.
 * addConstraint hands this ring to SplineInterpolator only when the scale is zero; otherwise it
 * reads SplineInterpolator's static settings and TableLookup.values, splits the table into windows
 * and reports each window through SplineInterpolator.create.
 */
package app5;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import java.io.Serializable;

import app.layout.Point2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.HullEdge;
import app.curve15.RenderTask;

import app.curve16.PolylineSimplifier;

/**
 * Instances are Serializable. head is the only state the ring methods change, and every method
 * here treats a null head as an empty ring.
 */
public class PolygonRing implements Serializable {
   private static String[] labels;

   /**
    * Set once by the constructor and used only as the first argument to PolylineSimplifier.unlink
    * in release.
    */
   public final PolylineSimplifier store;
   public PolygonRing sibling;
   /**
    * Entry edge of the ring, or null when the ring is empty. It is public and mutable, so outside
    * code that replaces it or relinks next/prev must keep the ring closed through head, or the
    * walks in size, disposeAll and intersectsEdge may never reach head again.
    */
   public HullEdge head;


   static {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
    * Only stores the given store, without a null check. head starts null, so a new ring is empty:
    * size returns 0 and containsPoint returns false until insert is called.
    */
   public PolygonRing(PolylineSimplifier store) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            this.store = store;
            return;
         }
      }
   }

   /**
    * Detaches the whole ring in one call by passing the store and the current head to
    * PolylineSimplifier.unlink, then forgets the head. On an empty ring it does nothing, so a
    * second call right after the first is harmless.
    */
   public void release() {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            int flow = 0xb87ebbec & 0x98e21a98;
            if(this.head != null) {
               PolylineSimplifier.unlink(this.store, this.head);
               // Clearing head after the unlink makes size return 0 and containsPoint return
               // false, and lets insert start a fresh ring; without it the ring methods would
               // still reach the edges just passed to unlink.
               this.head = null;
            }

            flow = 0x1e3e1c8e & flow;
            return;
         }
      }
   }

   /**
    * Adds one edge. The first edge becomes head, and later edges go through head.insertAfter, so
    * head never changes once set and stays the start of every walk. The edge is not null-checked;
    * on an empty ring a null edge fails at edge.next.
    */
   public void insert(HullEdge edge) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            int flow = 0xdcff91cf & ~0x280e22;
            if(this.head == null) {
               flow = 0xd7e7656c & flow;
               // A lone edge forms a ring with itself
               this.head = edge;
               // Pointing next and prev back at the edge itself is what lets the do-while walks in
               // size, disposeAll and intersectsEdge stop after one step on a single-edge ring.
               edge.next = edge;
               edge.prev = edge;
            } else {
               // head stays as it is; where the new edge lands relative to head is decided by
               // HullEdge.insertAfter.
               this.head.insertAfter(edge);
            }

            flow = 0xc7dfbd4c & flow;
            return;
         }
      }
   }

   /**
    * Calls computeNormal once on each edge, starting at head and following next until head comes
    * round again; an empty ring is left untouched. Nothing is removed or unlinked here: head and
    * all links stay as they were.
    */
   public void disposeAll() {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            int flow = 0x9557aeab & 0x8671862b;
            if(this.head != null) {
               flow = 0x97df532b & flow;
               HullEdge edge = this.head;

               // A do-while is needed so head itself is visited before the loop test compares
               // against it; a plain while loop with the same test would stop before touching any
               // edge.
               do {
                  edge.computeNormal();
               } while((edge = edge.next) != this.head);

               return;
            }
            return;
         }
      }
   }

   /**
    * Returns true if the segment from-to crosses or touches any ring edge and false otherwise, by
    * solving the two parametric line equations for each edge in turn. Edges that start or end at
    * from or to are skipped, so a segment between two ring vertices is not reported as hitting its
    * own adjacent edges. Expects a non-empty ring: with head null, reading edge.next throws
    * NullPointerException.
    */
   public boolean intersectsEdge(Point2 from, Point2 to) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            int flow = 0xda7f687a & 0xd47d0ea2;
            // Direction of the tested segment, computed once and reused for every edge; from +
            // t*(dx,dy) traces the segment for t from 0 to 1.
            double dx = to.x - from.x;
            double dy = to.y - from.y;
            HullEdge edge = this.head;

            // Tests the segment against every ring edge that shares none of its endpoints
            while(true) {
               flow &= 0xd4fcf24e;
               HullEdge following = edge.next;
               // The skip compares references with !=, not equals, so a Point2 that only equals a
               // ring vertex by value still has that vertex's edges tested.
               if(edge.vertex != from && following.vertex != from && edge.vertex != to && following.vertex != to) {
                  double edgeDx = following.vertex.x - edge.vertex.x;
                  double edgeDy = following.vertex.y - edge.vertex.y;
                  // Two-dimensional cross product of the segment direction and the edge direction;
                  // it is zero when the two are parallel.
                  double denominator = dx * edgeDy - dy * edgeDx;
                  // Parallel and nearly parallel pairs, including collinear overlapping ones, are
                  // skipped and never reported, since dividing by a near-zero denominator would
                  // give meaningless t and u.
                  if(Math.abs(denominator) > 1.0E-5D) {
                     double offsetX = edge.vertex.x - from.x;
                     double offsetY = edge.vertex.y - from.y;
                     // t is the position along from-to and u the position along the edge. Example:
                     // from (0,0) to (2,2) against an edge (0,2) to (2,0) gives dx=dy=2, edgeDx=2,
                     // edgeDy=-2, denominator -8 and offset (0,2), so t = -4/-8 = 0.5 and u =
                     // -4/-8 = 0.5; they cross at (1,1).
                     double t = (edgeDy * offsetX - edgeDx * offsetY) / denominator;
                     double u = (dy * offsetX - dx * offsetY) / denominator;
                     // Both bounds are inclusive, so a segment that only touches an edge at one of
                     // its ends counts as a hit.
                     if(t >= 0.0D && t <= 1.0D && u >= 0.0D && u <= 1.0D) {
                        // Evaluates to true: the first crossing found ends the walk without
                        // testing the remaining edges.
                        return (0x801 & 0x2601) != 0;
                     }
                  }
               }

               flow = 0xe7d92a6f & flow;
               // The edge whose next is head closes the ring, so once it has been tested every
               // edge has been seen; the expression evaluates to false, meaning no crossing.
               if(following == this.head) {
                  return (~0x4efa & 0x4a3a) != 0;
               }

               flow = 0xebfcf81a & flow;
               edge = following;
            }
         }
      }
   }

   /**
    * Counts the edges by walking next from head until head comes round again, so each call takes
    * time linear in the ring length; nothing is cached.
    */
   public int size() {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            int flow = 0xe4f2e62a & 0x2de2632b;
            int count = 0;
            if(this.head != null) {
               flow = 0xbef27a1b & flow;
               // The constant expression evaluates to 0, so counting starts from zero.
               count = 23716 & ~0x5cb4;
               HullEdge edge = this.head;

               // Each pass counts one edge before moving on. For a three-edge ring A→B→C→A the
               // body runs for A, B and C and stops when next returns A, giving 3.
               do {
                  ++count;
               } while((edge = edge.next) != this.head);
            } else {
               // Evaluates to 0, the size of an empty ring.
               count = 3865 & ~0x4f19;
            }

            return count;
         }
      }
   }

   /**
    * Returns true when the vertex of head.prev or of head equals point by equals, checked in that
    * order, and false otherwise; an empty ring gives false.
    */
   public boolean containsPoint(Point2 point) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            int flow = 0xddc6fcc8 & 0xd982f62c;
            if(this.head != null) {
               // Only the head vertex and the one before it are compared
               do {
                  // With the starting value of flow, the first pass takes the else branch and the
                  // 0x2000 bit is still set after its mask, so the body runs exactly once,
                  // checking head.prev before head.
                  if((flow & '耀') == 0) {
                     flow &= 0xbe6e1095;
                  } else {
                     flow &= 0xfa9ae7bc;
                     if(this.head.prev.vertex.equals(point)) {
                        // Evaluates to true: a match on the previous vertex returns before head is
                        // looked at.
                        return (0xffffa481 ^ 0xffffa480) != 0;
                     }
                  }
               } while((flow & 0x2000) == 0);

               flow &= 0x7946f0bd;
               // The expression on the not-equal branch evaluates to false, the one on the equal
               // branch to true.
               if(!this.head.vertex.equals(point)) {
                  flow &= 0x7cebf29f;
                  return (0x6a6e & ~0x6a6e) != 0;
               } else {
                  return (0x1503 ^ 0x1502) != 0;
               }
            } else {
               // Evaluates to false: an empty ring holds no vertex to match.
               return (0x3246 & ~0x3346) != 0;
            }
         }
      }
   }

   /**
    * Splits TableLookup.values, from index 0 up to RenderTask.getBufferLimit(), into consecutive
    * windows and hands each window's level to SplineInterpolator.create. When
    * SplineInterpolator.scale is zero it instead makes a single create(this, task) call and
    * returns. Window bounds depend on SplineInterpolator.mode and the level on
    * SplineInterpolator.kind, so these statics must be set before the call. Every comparison uses
    * first, the table's entry 0, which is read once and never updated.
    */
   public void addConstraint(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         if(14 != 0) {
            if(2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner:
                     while(true) {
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
            int flow = 0x5a6648b7 & 0x6de67f94;
            int finished;
            // A zero scale takes the short path: finished starts at 1, and the passes loop below
            // returns on its first test.
            if(SplineInterpolator.scale != 0.0D) {
               finished = 0;
            } else {
               SplineInterpolator.create(this, task);
               finished = 1;
            }

            // The bits of flow select each step of the pass
            passes:
            while(true) {
               if(finished != 0) {
                  // Traced from the starting flow, bit 0x40000000 is set and every mask applied
                  // later keeps it, so whenever finished is 1 this test returns at once and the
                  // reset branch is never taken.
                  if((flow & 0x40000000) == 0) {
                     flow &= 0x7592e3c8;
                     finished = 0;
                     continue;
                  }

                  return;
               }

               // Bit 0x10000 is clear in the starting flow, so the first pass falls through to the
               // window scan instead of finishing early.
               if((flow & 0x10000) != 0) {
                  flow &= 0x911e16a4;
                  finished = 1;
                  continue;
               }

               flow &= 0xd9d7fdb4;
               // start evaluates to 0, and the index read for first also evaluates to 0, so the
               // scan begins at the first table entry and first is values[0].
               int start = 0xcbb & ~0xcbb;
               // limit bounds every window. If it is 0 or less, the first window's end is already
               // at or past it, no create call is made, and the scan finishes after that window.
               int limit = RenderTask.getBufferLimit();
               double first = TableLookup.values[0x4fa1 & ~0x7fa1];
               // Profiler.start is called once per scan, before the first window.
               Profiler.start();
               // The window loop is left only through the continue passes near its end, once the
               // next start would pass limit-1.
               while(true) {
                  double second = 0.0D;
                  int index;
                  double value;
                  int end;
                  // Modes other than NONE grow the window while the table stays below first; NONE
                  // uses a fixed width derived from the scale.
                  if(SplineInterpolator.mode != Phase.NONE) {
                     int narrowed = flow & 0x5ef7c3ff;
                     // second is first lowered by a thousandth of the scale; for first 5.0 and
                     // scale 500, second is 4.5.
                     second = first - SplineInterpolator.scale * 0.001D;
                     index = start;
                     while(true) {
                        // Both constant expressions evaluate to 1, so the scan stops at index
                        // limit-1 or as soon as values[index+1] is not below first. Example:
                        // values 5, 3, 4, 6 with start 0 and limit 4 step to index 2 and stop
                        // because 6 is not below 5, so end is 2 and value is 5.
                        if(index >= limit - (0x129b & 0x2001)
                              || !(TableLookup.values[index + (0x1201 & 0x5cb)] < first)) {
                           flow = narrowed & 0x583e55fd;
                           value = first;
                           end = index;
                           break;
                        }

                        index++;
                     }
                  } else {
                     // The constant evaluates to 1, so the window ends scaleIndex(scale)-1 entries
                     // after start, never before start. Example: start 2 and scaleIndex 3 give
                     // index 4.
                     index = Math.max(start, MathUtil.scaleIndex(SplineInterpolator.scale) + start - (0x3801 ^ 0x3800));
                     double startValue = TableLookup.values[start];
                     value = startValue;
                     end = index;
                     // When the window end is at or past limit, second stays 0.0; such a window is
                     // routed to step 0, which makes no create call, so that 0.0 is never used.
                     if(index < limit) {
                        second = TableLookup.values[index];
                        end = index;
                        value = startValue;
                     }
                  }

                  states:
                  while(true) {
                     int step;
                     // Steps 0 to 8 form a state machine driven by flow. On the paths the starting
                     // flow takes, every mask applied keeps the tested bits as they were, so the
                     // route is fixed by end, limit, kind, mode and the table values rather than
                     // by flow.
                     if((flow & 0x20000000) != 0) {
                        flow &= 0x8bef8172;
                        step = 8;
                     } else if((flow & 0x10) == 0) {
                        flow &= 0xae6b7e3a;
                        step = 7;
                     } else if((flow & 0x20000000) == 0) {
                        if((flow & 0x4000) != 0) {
                           if((flow & 0x100) != 0) {
                              flow &= 0x4d8990a1;
                              step = 4;
                           } else if((flow & 0x40000000) == 0) {
                              flow &= 0x5a7a73d8;
                              step = 3;
                           } else if((flow & 0x10) != 0) {
                              if((flow & 0x20000000) == 0) {
                                 if((flow & 0x8000000) == 0) {
                                    flow &= 0x7e9f981b;
                                    step = 0;
                                 } else {
                                    flow &= 0x69c7e1bf;
                                    // This is the branch the starting flow reaches: an end at or
                                    // past limit selects step 0, a SURFACE kind goes straight to
                                    // step 3 with value unchanged, and any other kind goes to step
                                    // 1.
                                    if(end >= limit) {
                                       step = 0;
                                    } else if(SplineInterpolator.kind != Mode.SURFACE) {
                                       step = 1;
                                    } else {
                                       step = 3;
                                    }
                                 }
                              } else {
                                 step = 1;
                              }
                           } else {
                              step = 2;
                           }
                        } else {
                           step = 5;
                        }
                     } else {
                        step = 6;
                     }

                     int nextStart;
                     dispatch:
                     while(true) {
                        switch(step) {
                        case 0:
                           // Reached only when end is at or past limit. The traced path ends where
                           // index is set from an expression that evaluates to 0, and leaves the
                           // switch without any create call.
                           if((flow & 0x8000) != 0) {
                              flow &= 0xf0b5cbca;
                              step = 8;
                              continue;
                           }

                           if((flow & 4) == 0) {
                              flow &= 0xd6dfb69c;
                              step = 7;
                              continue;
                           }

                           if((flow & 0x40000000) != 0) {
                              if((flow & 4) != 0) {
                                 if((flow & 0x10) == 0) {
                                    flow &= 0xd2af313d;
                                    step = 4;
                                    continue;
                                 }

                                 if((flow & 0x2000) != 0) {
                                    flow &= 0x62937506;
                                    step = 3;
                                    continue;
                                 }

                                 if((flow & 0x7fffffff) != 0) {
                                    if((flow & 0x20000000) != 0) {
                                       flow &= 0xea54f459;
                                       step = 1;
                                       continue;
                                    }

                                    if((flow & 0x40000) != 0) {
                                       flow &= 0x5afe44d5;
                                       index = ~0x10a5 & 0x10a5;
                                       break;
                                    }

                                    continue states;
                                 }

                                 step = 2;
                                 continue;
                              }

                              step = 5;
                              continue;
                           }

                           step = 6;
                           continue;
                        case 1:
                           // On the traced path an OCEAN_FLOOR kind replaces value with second and
                           // moves to step 3; any other kind goes to step 2.
                           if((flow & 0x20000000) == 0) {
                              if((flow & 0x10000) != 0) {
                                 flow &= 0x8fde7ca0;
                                 step = 7;
                                 continue;
                              }

                              if((flow & 0x40) != 0) {
                                 flow &= 0x99d86ba4;
                                 step = 6;
                                 continue;
                              }

                              if((flow & 0x100) == 0) {
                                 if((flow & 0x7fffffff) != 0) {
                                    if((flow & 0x10000) != 0) {
                                       flow &= 0xc54df238;
                                       step = 3;
                                       continue;
                                    }

                                    if((flow & 0x80) == 0) {
                                       flow &= 0x68e4b34f;
                                       step = 2;
                                       continue;
                                    }

                                    if((flow & 0x40000) != 0) {
                                       if((flow & 0x20000) != 0) {
                                          flow &= 0x6826d095;
                                          if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                             step = 2;
                                             continue;
                                          }

                                          value = second;
                                          step = 3;
                                          continue;
                                       }

                                       continue states;
                                    }

                                    step = 0;
                                    continue;
                                 }

                                 step = 4;
                                 continue;
                              }

                              step = 5;
                              continue;
                           }

                           step = 8;
                           continue;
                        case 2:
                           // On the traced path step 2 averages second into value before step 3.
                           // Example: value 5.0 and second 4.5 give 4.75.
                           if((flow & 0x8000) != 0) {
                              flow &= 0x65dcfd74;
                              step = 8;
                              continue;
                           }

                           if((flow & 0x20000) == 0) {
                              flow &= 0xa214cf37;
                              step = 7;
                              continue;
                           }

                           if((flow & 0x8000000) == 0) {
                              flow &= 0x11c80542;
                              step = 6;
                              continue;
                           }

                           if((flow & 0x80) != 0) {
                              if((flow & 0x100) != 0) {
                                 flow &= 0xc072212c;
                                 step = 4;
                                 continue;
                              }

                              if((flow & 0x10) != 0) {
                                 if((flow & 0x8000000) != 0) {
                                    if((flow & 0x20000) != 0) {
                                       if((flow & 0x40000) == 0) {
                                          flow &= 0xaddc9151;
                                          continue states;
                                       }

                                       flow &= 0xec97ef97;
                                       value = 0.5D * (second + value);
                                       step = 3;
                                       continue;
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
                        case 3:
                           // In PARTIAL mode, when values[start] is below first, index is set to 1
                           // (the constant evaluates to 1) and step 5 follows; otherwise step 4
                           // clears index first. From here on index is only a flag that chooses
                           // the create call and the next start, not a table position.
                           if((flow & 0x10) != 0) {
                              if((flow & 0x4000) != 0) {
                                 if((flow & 0x100) == 0) {
                                    if((flow & 0x20000) != 0) {
                                       if((flow & 0x10000) != 0) {
                                          flow &= 0xebc09013;
                                          step = 4;
                                          continue;
                                       }

                                       if((flow & 0x8000) == 0) {
                                          if((flow & 0x4000) == 0) {
                                             flow &= 0x6c91092;
                                             step = 1;
                                             continue;
                                          }

                                          if((flow & 0x2000) != 0) {
                                             flow &= 0xd9b5836c;
                                             step = 0;
                                             continue;
                                          }

                                          if((flow & 0x7fffffff) == 0) {
                                             flow &= 0xce0b249e;
                                             continue states;
                                          }

                                          flow &= 0xfb6ffadf;
                                          if(SplineInterpolator.mode != Phase.PARTIAL
                                                || !(TableLookup.values[start] < first)) {
                                             step = 4;
                                             continue;
                                          }

                                          index = 0x8a1 & 0x214b;
                                          step = 5;
                                          continue;
                                       }

                                       step = 2;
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
                           }

                           step = 8;
                           continue;
                        case 4:
                           // On the traced path this sets index from an expression that evaluates
                           // to 0, then goes on to step 5.
                           if((flow & 0x40000) != 0) {
                              if((flow & 0x8000000) != 0) {
                                 if((flow & 0x10) != 0) {
                                    if((flow & 0x20000) != 0) {
                                       if((flow & 0x10) != 0) {
                                          if((flow & 0x4000) != 0) {
                                             if((flow & 0x80) == 0) {
                                                flow &= 0xba55be02;
                                                step = 1;
                                                continue;
                                             }

                                             if((flow & 0x20000000) == 0) {
                                                if((flow & 0x8000000) == 0) {
                                                   flow &= 0x27b2f37a;
                                                   continue states;
                                                }

                                                flow &= 0x5c277ffd;
                                                index = ~0x6e & 0x6e;
                                                step = 5;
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

                                 step = 6;
                                 continue;
                              }

                              step = 7;
                              continue;
                           }

                           step = 8;
                           continue;
                        case 5:
                           // NONE mode, or the index of 1 from the PARTIAL case, leads to step 6;
                           // any other mode with index 0 leads to step 7.
                           if((flow & 0x7fffffff) != 0) {
                              if((flow & 0x10) != 0) {
                                 if((flow & 0x80) == 0) {
                                    flow &= 0x7cdf6bbe;
                                    step = 6;
                                    continue;
                                 }

                                 if((flow & 0x8000) != 0) {
                                    flow &= 0xcb846bbb;
                                    step = 4;
                                    continue;
                                 }

                                 if((flow & 0x2000) == 0) {
                                    if((flow & 0x10000) == 0) {
                                       if((flow & 0x20000) == 0) {
                                          flow &= 0x89558261;
                                          step = 1;
                                          continue;
                                       }

                                       if((flow & 4) != 0) {
                                          if((flow & 0x8000000) != 0) {
                                             flow &= 0x6d674ad7;
                                             if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                step = 6;
                                                continue;
                                             }

                                             step = 7;
                                             continue;
                                          }

                                          continue states;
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

                              step = 7;
                              continue;
                           }

                           step = 8;
                           continue;
                        case 6:
                           // Reports the window with its bounds: SplineInterpolator.create
                           // receives task, the level in value, and start and end. The break only
                           // leaves the switch; the next start is chosen after it.
                           if((flow & 0x40) != 0) {
                              flow &= 0xcd9b2cc9;
                              step = 8;
                              continue;
                           }

                           if((flow & 0x40000000) != 0) {
                              if((flow & 0x7fffffff) == 0) {
                                 flow &= 0xa1421133;
                                 step = 5;
                                 continue;
                              }

                              if((flow & 0x80) != 0) {
                                 if((flow & 0x20000) != 0) {
                                    if((flow & 0x10) == 0) {
                                       flow &= 0xca7bf5cb;
                                       step = 2;
                                       continue;
                                    }

                                    if((flow & 0x8000000) == 0) {
                                       flow &= 0x56f8c680;
                                       step = 1;
                                       continue;
                                    }

                                    if((flow & 0x40000) != 0) {
                                       if((flow & 0x100) == 0) {
                                          flow &= 0x6d76ecb5;
                                          SplineInterpolator.create(task, value, start, end);
                                          break;
                                       }

                                       continue states;
                                    }

                                    step = 0;
                                    continue;
                                 }

                                 step = 3;
                                 continue;
                              }

                              step = 4;
                              continue;
                           }

                           step = 7;
                           continue;
                        case 7:
                           // Reports only the level, passing RenderTask.isEnabled() and 0.0 in
                           // place of the task and the bounds, then leaves the switch.
                           if((flow & 4) == 0) {
                              flow &= 0x78e8740f;
                              step = 8;
                              continue;
                           }

                           if((flow & 0x100) != 0) {
                              flow &= 0x68f1cdbc;
                              step = 6;
                              continue;
                           }

                           if((flow & 0x40000) != 0) {
                              if((flow & 0x10) == 0) {
                                 flow &= 0x69441e60;
                                 step = 4;
                                 continue;
                              }

                              if((flow & 0x20000000) != 0) {
                                 flow &= 0x3ef26b64;
                                 step = 3;
                                 continue;
                              }

                              if((flow & 0x10000) == 0) {
                                 if((flow & 4) == 0) {
                                    flow &= 0x400b6af1;
                                    step = 1;
                                    continue;
                                 }

                                 if((flow & 4) == 0) {
                                    flow &= 0xbd3f2986;
                                    step = 0;
                                    continue;
                                 }

                                 if((flow & 0x10000) != 0) {
                                    flow &= 0xaba7f530;
                                    continue states;
                                 }

                                 flow &= 0x4adf6bdc;
                                 SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
                                 break;
                              }

                              step = 2;
                              continue;
                           }

                           step = 5;
                           continue;
                        default:
                           // Reached from the code after the switch. The constant evaluates to 1,
                           // so the next window starts just after end, and break dispatch ends
                           // this window.
                           if((flow & 0x40000000) != 0) {
                              if((flow & 4) != 0) {
                                 if((flow & 0x4000) == 0) {
                                    flow &= 0x5b5a50fe;
                                    step = 5;
                                    continue;
                                 }

                                 if((flow & 0x2000) == 0) {
                                    if((flow & 0x40) != 0) {
                                       flow &= 0xdf143b19;
                                       step = 3;
                                       continue;
                                    }

                                    if((flow & 0x40000000) == 0) {
                                       flow &= 0xd8dce96d;
                                       step = 2;
                                       continue;
                                    }

                                    if((flow & 0x2000) == 0) {
                                       if((flow & 0x2000) != 0) {
                                          flow &= 0xbd6de99;
                                          step = 0;
                                          continue;
                                       }

                                       if((flow & 0x40000000) == 0) {
                                          flow &= 0xe959b8eb;
                                          continue states;
                                       }

                                       flow &= 0x68d7d0dc;
                                       nextStart = end + (0x3900 ^ 0x3901);
                                       break dispatch;
                                    }

                                    step = 1;
                                    continue;
                                 }

                                 step = 4;
                                 continue;
                              }

                              step = 6;
                              continue;
                           }

                           step = 7;
                           continue;
                        }

                        // NONE mode always continues just after end through the default step,
                        // whether or not create was called for this window.
                        if(SplineInterpolator.mode == Phase.NONE) {
                           step = 8;
                           continue;
                        }

                        // Outside NONE mode with a reset index, the next window begins one entry
                        // after start.
                        nextStart = start + 1;
                        // Only the index of 1 set in step 3 for PARTIAL mode reaches the default
                        // step, which replaces this value with end+1. Example: start 3 and end 6
                        // give a next start of 4 with index 0, and 7 with index 1.
                        if(index == 0) {
                           break;
                        }

                        step = 8;
                     }

                     flow &= 0x4cb6c59e;
                     start = nextStart;
                     // The constant evaluates to 1, so windows continue while the next start is at
                     // most limit-1. Example: with limit 4, a next start of 4 ends the scan.
                     if(nextStart <= limit - (0x221 & 0xc91)) {
                        break;
                     }

                     // Setting finished sends control back to the passes test, which returns
                     // because flow still has bit 0x40000000 set.
                     finished = 1;
                     continue passes;
                  }
               }
            }
         }
      }
   }
}
