package app.curve15;

import core.engine.base.Profiler;
import core.engine.base.modes.Mode;
import core.engine.base.modes.Phase;
import core.engine.base.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve16.TransformPipeline;

/**
 * Applies a node-type mapping on build and, on partition, finds a run of table values below a
 * threshold and reports it to SplineInterpolator. The int locals named mask are computed and never
 * read.
 */
public final class SegmentSeeker extends TransformPipeline {
   private static String[] labels;

   static {
      {
         int mask = 0x2d69a070 & 0x21fee661;
      }
   }

   public SegmentSeeker() {
      int mask = -209827924;
   }

   @Override
   public void build() {
      this.map3(TypeDescriptor.nodeTypeA, TypeDescriptor.nodeTypeB);
   }

   @Override
   public void partition(Cursor cursor, CurveFitter2 bounds) {
      int flags = 0xe802c029 & 0x6fefddbd;
      boolean active;
      // A non-zero scale skips the report and goes straight to the scan. A zero scale reports the
      // cursor first, and active then sends control to the exit check.
      if (SplineInterpolator.scale != 0.0D) {
         active = false;
      } else {
         SplineInterpolator.report(this, cursor);
         active = true;
      }

      // The outer loop can run more than once: the inner code sets active and jumps back here when
      // the next start position passes the buffer limit.
      seek:
      while (true) {
         // When active, bit 0x100000 decides whether to leave the method or clear active and test
         // bit 0x4000.
         if (active) {
            if ((flags & 0x100000) == 0) {
               return;
            }
            active = false;
            continue;
         }

         // Without bit 0x4000 the next pass through seek takes the exit check. With it, the table
         // scan below runs.
         if ((flags & 0x4000) == 0) {
            flags &= 0x5406e9c;
            active = true;
            continue;
         }

         flags &= 0xfc02f66f;
         // lx is the start index of the current search and evaluates to 0.
         int lx = 0x6228 & ~0x6228;
         int limit = Cursor.getBufferLimit();
         // The index expression 0x4a34 & ~0x4a7d is 0, so the threshold is the first table value.
         double threshold = TableLookup.values[0x4a34 & ~0x4a7d];
         // Profiler.start is called once per scan. It is not called again when the inner loop
         // restarts with a new lx.
         Profiler.start();

         while (true) {
            double right = 0.0D;
            int index;
            double left;
            int beta;
            // With a phase set, this scans forward from lx while values[index + 1] < threshold.
            // The right bound is lowered by scale / 1000. For example, threshold 2.0 and scale 500
            // give right = 1.5.
            if (SplineInterpolator.mode != Phase.NONE) {
               int staged = flags & 0x6f80cae9;
               right = threshold - SplineInterpolator.scale * 0.001D;
               index = lx;
               while (true) {
                  // limit - 1 keeps index + 1 inside the buffer. The scan stops at the first
                  // following value not below the threshold, or at index limit - 1.
                  if (index >= limit - (0x115 ^ 0x114)
                        || !(TableLookup.values[index + (0x5601 & 0x845)] < threshold)) {
                     flags = staged & 0xf85dc96b;
                     left = threshold;
                     beta = index;
                     break;
                  }
                  index++;
               }
            } else {
               // With phase NONE the end index is fixed: toInt(scale) + lx - 1. With scale 4 and
               // lx 0 it is 3. right is read only when that index is below limit, otherwise it
               // stays 0.0.
               index = Math.max(lx, MathUtil.toInt(SplineInterpolator.scale) + lx - (0xc0 ^ 0xc1));
               double lowX = TableLookup.values[lx];
               left = lowX;
               beta = index;
               if (index < limit) {
                  right = TableLookup.values[index];
                  beta = index;
                  left = lowX;
               }
            }

            // flag-driven dispatch: each step narrows the mask and picks the next state
            route:
            while (true) {
               int state;
               if ((flags & 0x800) != 0) {
                  flags &= 0x86d99e0d;
                  state = 8;
               } else if ((flags & 0x10000000) != 0) {
                  flags &= 0xbf01d77e;
                  state = 7;
               } else if ((flags & 0x2000000) != 0) {
                  flags &= 0xd4794511;
                  state = 6;
               } else if ((flags & 8) == 0) {
                  flags &= 0x1aaabaef;
                  state = 5;
               } else if ((flags & 0x800) != 0) {
                  flags &= 0x1eedb7d;
                  state = 4;
               } else if ((flags & 4) == 0) {
                  if ((flags & 0x800) != 0) {
                     flags &= 0xe191e9f8;
                     state = 2;
                  } else if ((flags & 0x2000000) != 0) {
                     flags &= 0xd68c63b1;
                     state = 1;
                  } else if ((flags & 1) != 0) {
                     flags &= 0xfc92df39;
                     // Beta at or past the limit sends control to state 0. Otherwise the SURFACE
                     // kind picks state 3 and any other kind picks state 1.
                     if (beta >= limit) {
                        state = 0;
                     } else if (SplineInterpolator.kind != Mode.SURFACE) {
                        state = 1;
                     } else {
                        state = 3;
                     }
                  } else {
                     state = 0;
                  }
               } else {
                  state = 3;
               }

               int zeta;
               step:
               while (true) {
                  switch (state) {
                  case 0:
                     if ((flags & 0x80) != 0) {
                        flags &= 0x8cf4fd17;
                        state = 8;
                        continue;
                     }
                     if ((flags & 0x8000) == 0) {
                        flags &= 0xd405709b;
                        state = 7;
                        continue;
                     }
                     if ((flags & 0x80000) != 0) {
                        flags &= 0x5b250ac5;
                        state = 6;
                        continue;
                     }
                     if ((flags & 0x7fffffff) == 0) {
                        flags &= 0xbac0a019;
                        state = 5;
                        continue;
                     }
                     if ((flags & 0x20) == 0) {
                        flags &= 0x22463022;
                        state = 4;
                        continue;
                     }
                     if ((flags & 0x100000) == 0) {
                        if ((flags & 0x400000) == 0) {
                           if ((flags & 0x10000000) == 0) {
                              if ((flags & 0x4000) != 0) {
                                 flags &= 0x7daad4bf;
                                 // The index expression here evaluates to 0.
                                 index = ~0x4f25 & 0x4f24;
                                 break;
                              }
                              continue route;
                           }
                           state = 1;
                           continue;
                        }
                        state = 2;
                        continue;
                     }
                     state = 3;
                     continue;
                  case 1:
                     if ((flags & 0x800000) != 0) {
                        flags &= 0xa515e468;
                        state = 8;
                        continue;
                     }
                     if ((flags & 0x7fffffff) == 0) {
                        flags &= 0x10c97529;
                        state = 7;
                        continue;
                     }
                     if ((flags & 0x8000000) == 0) {
                        flags &= 0xc664489c;
                        state = 6;
                        continue;
                     }
                     if ((flags & 0x2000000) == 0) {
                        if ((flags & 0x400000) != 0) {
                           flags &= 0x85dd8047;
                           state = 4;
                           continue;
                        }
                        if ((flags & 0x40000000) != 0) {
                           if ((flags & 0x1000) == 0) {
                              if ((flags & 0x10000000) != 0) {
                                 flags &= 0x5a7015a7;
                                 state = 0;
                                 continue;
                              }
                              if ((flags & 0x400000) != 0) {
                                 flags &= 0x7d8838dd;
                                 continue route;
                              }
                              flags &= 0x7c7cfbbd;
                              // For the OCEAN_FLOOR kind the left value is replaced by right
                              // before moving to state 3.
                              if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                 state = 2;
                                 continue;
                              }
                              left = right;
                              state = 3;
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
                  case 2:
                     if ((flags & 0x7fffffff) == 0) {
                        flags &= 0xa465bcb9;
                        state = 8;
                        continue;
                     }
                     if ((flags & 0x10000000) != 0) {
                        flags &= 0xe0950a26;
                        state = 7;
                        continue;
                     }
                     if ((flags & 0x20000000) != 0) {
                        if ((flags & 0x20) != 0) {
                           if ((flags & 0x8000) != 0) {
                              if ((flags & 0x800) != 0) {
                                 flags &= 0x7ec12ba6;
                                 state = 3;
                                 continue;
                              }
                              if ((flags & 0x100000) == 0) {
                                 if ((flags & 0x10000000) == 0) {
                                    if ((flags & 0x80) != 0) {
                                       flags &= 0x3e57dbc3;
                                       continue route;
                                    }
                                    flags &= 0xe937e069;
                                    // Sets left to the midpoint of the two bounds. For example,
                                    // 1.0 and 3.0 give 2.0.
                                    left = 0.5D * (right + left);
                                    state = 3;
                                    continue;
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
                     state = 6;
                     continue;
                  case 3:
                     if ((flags & 0x100000) == 0) {
                        if ((flags & 0x400000) == 0) {
                           if ((flags & 0x1000) != 0) {
                              flags &= 0xa87288c3;
                              state = 6;
                              continue;
                           }
                           if ((flags & 0x10000000) == 0) {
                              if ((flags & 0x80000) != 0) {
                                 flags &= 0x851e1d46;
                                 state = 4;
                                 continue;
                              }
                              if ((flags & 0x800000) == 0) {
                                 if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xabf7cb20;
                                    state = 1;
                                    continue;
                                 }
                                 if ((flags & 8) != 0) {
                                    if ((flags & 0x800000) != 0) {
                                       flags &= 0x26a72479;
                                       continue route;
                                    }
                                    flags &= 0x69d8c23f;
                                    // Only in the PARTIAL phase, and only when the value at lx is
                                    // below the threshold, is index set to 1 (0x3a13 & 5) before
                                    // state 5. Otherwise state 4 follows.
                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                          || !(TableLookup.values[lx] < threshold)) {
                                       state = 4;
                                       continue;
                                    }
                                    index = 0x3a13 & 5;
                                    state = 5;
                                    continue;
                                 }
                                 state = 0;
                                 continue;
                              }
                              state = 2;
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
                  case 4:
                     if ((flags & 0x7fffffff) == 0) {
                        flags &= 0x3ded294e;
                        state = 8;
                        continue;
                     }
                     if ((flags & 4) == 0) {
                        if ((flags & 0x800) != 0) {
                           flags &= 0xb5a9dc31;
                           state = 6;
                           continue;
                        }
                        if ((flags & 0x20) != 0) {
                           if ((flags & 0x80) == 0) {
                              if ((flags & 4) == 0) {
                                 if ((flags & 0x8000000) != 0) {
                                    if ((flags & 0x8000) != 0) {
                                       if ((flags & 8) == 0) {
                                          flags &= 0x879cd98f;
                                          continue route;
                                       }
                                       flags &= 0xeef2dfa9;
                                       // The index expression here evaluates to 0.
                                       index = ~0x59a9 & 0x58a9;
                                       state = 5;
                                       continue;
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
                           state = 3;
                           continue;
                        }
                        state = 5;
                        continue;
                     }
                     state = 7;
                     continue;
                  case 5:
                     if ((flags & 0x4000) != 0) {
                        if ((flags & 0x400000) != 0) {
                           flags &= 0x53ae319a;
                           state = 7;
                           continue;
                        }
                        if ((flags & 0x2000000) == 0) {
                           if ((flags & 0x2000000) != 0) {
                              flags &= 0xfccc0e1f;
                              state = 4;
                              continue;
                           }
                           if ((flags & 1) == 0) {
                              flags &= 0xe9f8f07b;
                              state = 3;
                              continue;
                           }
                           if ((flags & 0x8000000) != 0) {
                              if ((flags & 0x80) == 0) {
                                 if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xbdd13e2;
                                    state = 0;
                                    continue;
                                 }
                                 if ((flags & 0x800) != 0) {
                                    flags &= 0x2de17a63;
                                    continue route;
                                 }
                                 flags &= 0xeb42e4ad;
                                 // State 6 follows when the phase is NONE or index is non-zero.
                                 // Only a zero index in a set phase reaches state 7.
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
                        state = 6;
                        continue;
                     }
                     state = 8;
                     continue;
                  case 6:
                     if ((flags & 0x20000000) != 0) {
                        if ((flags & 0x8000) != 0) {
                           if ((flags & 0x20000000) == 0) {
                              flags &= 0xa616734f;
                              state = 5;
                              continue;
                           }
                           if ((flags & 0x20000000) != 0) {
                              if ((flags & 1) == 0) {
                                 flags &= 0xaaf666ce;
                                 state = 3;
                                 continue;
                              }
                              if ((flags & 0x80) != 0) {
                                 flags &= 0xe58a2ceb;
                                 state = 2;
                                 continue;
                              }
                              if ((flags & 1) == 0) {
                                 flags &= 0xbf47110;
                                 state = 1;
                                 continue;
                              }
                              if ((flags & 0x4000) != 0) {
                                 if ((flags & 4) == 0) {
                                    flags &= 0xfefef2bb;
                                    // Reports the range from lx to beta with left as its value,
                                    // then leaves the switch for the phase and index checks below.
                                    SplineInterpolator.reportRange(cursor, left, lx, beta);
                                    break;
                                 }
                                 continue route;
                              }
                              state = 0;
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
                  case 7:
                     if ((flags & 0x8000000) == 0) {
                        flags &= 0x242f9334;
                        state = 8;
                        continue;
                     }
                     if ((flags & 0x400000) == 0) {
                        if ((flags & 0x100000) != 0) {
                           flags &= 0x13fa77e0;
                           state = 5;
                           continue;
                        }
                        if ((flags & 0x10000000) == 0) {
                           if ((flags & 0x8000) == 0) {
                              flags &= 0x8067eaec;
                              state = 3;
                              continue;
                           }
                           if ((flags & 0x7fffffff) == 0) {
                              flags &= 0x5cda8f4;
                              state = 2;
                              continue;
                           }
                           if ((flags & 0x8000000) != 0) {
                              if ((flags & 0x7fffffff) == 0) {
                                 flags &= 0x30f68608;
                                 state = 0;
                                 continue;
                              }
                              if ((flags & 0x4000) == 0) {
                                 flags &= 0xd701cfcf;
                                 continue route;
                              }
                              flags &= 0x7e06c43f;
                              // Reports a single value, left with a zero second argument, then
                              // leaves the switch the same way.
                              SplineInterpolator.reportValue(Cursor.isEnabled(), left, 0.0D);
                              break;
                           }
                           state = 1;
                           continue;
                        }
                        state = 4;
                        continue;
                     }
                     state = 6;
                     continue;
                  default:
                     if ((flags & 0x40000000) == 0) {
                        flags &= 0x44b05f59;
                        state = 7;
                        continue;
                     }
                     if ((flags & 4) != 0) {
                        flags &= 0xe84cf21e;
                        state = 6;
                        continue;
                     }
                     if ((flags & 0x800) == 0) {
                        if ((flags & 0x7fffffff) == 0) {
                           flags &= 0xedeb49a8;
                           state = 4;
                           continue;
                        }
                        if ((flags & 0x800) == 0) {
                           if ((flags & 0x7fffffff) != 0) {
                              if ((flags & 0x4000) == 0) {
                                 flags &= 0x7e4de31c;
                                 state = 1;
                                 continue;
                              }
                              if ((flags & 0x800000) != 0) {
                                 flags &= 0xea750bce;
                                 state = 0;
                                 continue;
                              }
                              if ((flags & 0x800000) != 0) {
                                 flags &= 0x54e74f7e;
                                 continue route;
                              }
                              flags &= 0xef38e429;
                              // The next start position is one past beta (0x321 & 0x1813 = 1).
                              zeta = beta + (0x321 & 0x1813);
                              break step;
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

                  // After a report, phase NONE forces the default state. Otherwise zeta becomes lx
                  // + 1, and a zero index ends the step loop.
                  if (SplineInterpolator.mode == Phase.NONE) {
                     state = 8;
                     continue;
                  }
                  zeta = lx + 1;
                  if (index == 0) {
                     break;
                  }
                  state = 8;
               }

               flags &= 0xede1e0bf;
               lx = zeta;
               // The bound is limit - 1. A next start within it rescans from there. A start past
               // it sets active and returns to seek, which then decides on exit.
               if (zeta <= limit - (0x2305 & 0x1421)) {
                  break;
               }
               active = true;
               continue seek;
            }
         }
      }
   }
}
