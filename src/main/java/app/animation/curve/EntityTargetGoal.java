/*
 * Decides when a mob that is also angerable may start targeting, and what happens when that goal
 * resets. checkReady requires the TARGETABLE tag in the mob's attribute map and a current player
 * target, seen only after the tick stored as lastSeenTick. reset writes that tick and clears the
 * mob's anger; with requiresSight it also clears anger on entities queried with the mob's class in
 * a box sized by its follow range, and then runs the parent reset. interpolate runs a bit-driven
 * state machine over the static TableLookup values and SplineInterpolator settings, scanning
 * forward from a start index and emitting values to the render task. The reset and readiness paths
 * share only the mob and lastSeenTick.
 */
package app.animation.curve;

import support.common.kit.Profiler;
import support.common.kit.modes.Mode;
import support.common.kit.modes.Phase;
import support.common.kit.math.MathUtil;

import java.util.List;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve6.AbstractFlagSet;

import app.search.Attributes;

import app.curve10.SplineInterpolator;
import spline.BoundingBox;

import engine.tasks.types.EntityType;
import app.curve15.RenderTask;

import app.search4.EntityTags;

import app.curve19.Angerable;

import app.curve22.Mob;

/**
 * The bound T extends Mob & Angerable lets one field be used both as a mob (target, ticks,
 * attributes, position) and as an angerable (clearAnger).
 */
public class EntityTargetGoal<T extends Mob & Angerable> extends AbstractFlagSet {
   private static String[] names;
   /**
    * The goal's owner; every method dereferences it, so a null mob makes the first call throw
    * NullPointerException.
    */
   private final T mob;
   /**
    * Read only in reset, where true makes the reset also clear anger on the nearby entities found
    * by findCandidates.
    */
   private final boolean requiresSight;
   /**
    * Tick count written by reset and compared in isTargetValid; it holds the int default 0 until
    * the first reset, so before then any positive tick count passes.
    */
   private int lastSeenTick;

   /**
    * Only stores the two arguments; nothing is queried until checkReady or reset runs.
    */
   public EntityTargetGoal(T mob, boolean requiresSight) {
      super();
      this.mob = mob;
      this.requiresSight = requiresSight;
   }

   /**
    * Both guards must hold, and the attribute check runs first, so isTargetValid is never reached
    * for a mob whose map lacks the tag.
    */
   @Override
   public boolean checkReady() {
      if (!this.mob.attributeContainer.getAttributeMap().hasAttribute(EntityTags.TARGETABLE)) {
         return false;
      } else if (!this.isTargetValid()) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Needs a non-null target of type PLAYER; a null target short-circuits before getType, so no
    * exception is raised for a mob without a target.
    */
   private boolean isTargetValid() {
      if (this.mob.getTarget() != null && this.mob.getTarget().getType() == EntityType.PLAYER) {
         // Strict comparison: after a reset at tick 100, lastSeenTick is 100, so the check fails
         // on tick 100 and first passes on tick 101.
         return this.mob.getTickCount() > this.lastSeenTick;
      } else {
         return false;
      }
   }

   /**
    * Order matters: the tick is recorded before anything else, so checkReady stays false for the
    * rest of the current tick, and super.reset runs last, after all anger is cleared.
    */
   @Override
   public void reset() {
      // This tick is the lower bound that isTargetValid compares against.
      this.lastSeenTick = this.mob.getTickCount();
      ((Angerable)this.mob).clearAnger();
      // Only with requiresSight are nearby entities calmed as well; otherwise only the mob's own
      // anger is cleared.
      if (this.requiresSight) {
         // The mob itself may be in the query result, so it is dropped by reference here to avoid
         // a second clearAnger on it.
         this.findCandidates().stream().filter(candidate -> {
            if (candidate == this.mob) {
               return false;
            } else {
               return true;
            }
         }).map(candidate -> {
            // The list is typed as Mob, so this cast throws ClassCastException for any found
            // entity that does not implement Angerable.
            return (Angerable)candidate;
         }).forEach(Angerable::clearAnger);
      }

      // The parent reset runs after the anger changes above.
      super.reset();
   }

   /**
    * The box is centred on the mob's position and grown by the follow range on both horizontal
    * axes and by a fixed 10.0 vertically; a follow range of 16 gives inflate(16, 10, 16).
    */
   private List<Mob> findCandidates() {
      double range = this.mob.getAttributeValue(Attributes.FOLLOW_RANGE);
      BoundingBox area = BoundingBox.fromCenter(this.mob.getPosition()).inflate(range, 10.0, range);
      // The mob's runtime class is passed with the box, so the query is keyed to the same class as
      // the mob.
      return this.mob.attributeContainer.queryEntities(this.mob.getClass(), area);
   }

   /**
    * Every change to state is an AND with a mask, so bits can only be cleared, never set; each
    * transition narrows which branches remain reachable, and a branch whose bits are gone stays
    * unreachable.
    */
   @Override
   public void interpolate(RenderTask task, CurveFitter tracker) {
      // Initial bit set for the whole run; all later tests read bits from it.
      int state = 0xaa497f3 & 0x4ba50375;
      boolean finished;
      // A non-zero tolerance skips create and goes straight into the body; a zero tolerance calls
      // create first and marks the run finished, so the body runs only if bit 0x800 is still set.
      if (SplineInterpolator.tolerance != 0.0) {
         finished = false;
      } else {
         SplineInterpolator.create(this, task);
         finished = true;
      }

      control:
      while (true) {
         // After finishing, a clear 0x800 bit ends the call; a set bit clears the finished flag
         // and runs the body again.
         if (finished) {
            if ((state & 0x800) == 0) {
               return;
            }

            finished = false;
            continue;
         }

         // The scan and dispatch run only while bit 0x20 is set; otherwise the run is marked
         // finished below and control returns to the 0x800 check.
         if ((state & 0x20) != 0) {
            state &= 0x5fa767f3;
            int start = ~0x6857 & 0x4057;
            // Upper bound for every scan and for advancing start; the loops compare indexes
            // against values derived from it.
            int limit = RenderTask.getBufferLimit();
            // Reference value that the scan compares table entries against and that becomes the
            // result value when a scan ends.
            double reference = TableLookup.values[0x1e0b & ~0x1e1b];
            Profiler.begin();

            // Each pass scans or computes an index from the current start, dispatches through the
            // steps, then advances start; this loop is only left through continue control, once
            // start passes the limit.
            while (true) {
               // lower is declared anew on each pass, so a value from an earlier pass never
               // carries over.
               double lower = 0.0;
               int index;
               double value;
               int end;
               // Any mode other than NONE scans forward from start; NONE computes an index from
               // the tolerance instead.
               if (SplineInterpolator.mode != Phase.NONE) {
                  int masked = state & 0xca9db1fd;
                  // lower sits a thousandth of the tolerance below the reference: reference 5.0
                  // with tolerance 2.0 gives 4.998.
                  lower = reference - SplineInterpolator.tolerance * 0.001;
                  index = start;

                  while (true) {
                     // The scan stops at the bound or at the first entry, a fixed offset past
                     // index, that is not below reference; a NaN entry also stops it, since NaN <
                     // reference is false.
                     if (index >= limit - (0x1801 & 0x20c5)
                           || !(TableLookup.values[index + (0x4080 ^ 0x4081)] < reference)) {
                        // masked was taken before the scan, and the scan leaves state untouched,
                        // so this applies both masks to the state as it was on entry.
                        state = masked & 0x7edca7f9;
                        value = reference;
                        end = index;
                        break;
                     }

                     index++;
                  }
               } else {
                  // With mode NONE there is no scan. The index is the floor of tolerance, at least
                  // one, offset from start, and lower is only read when that index is inside the
                  // limit. Otherwise lower keeps its initial 0.0.
                  index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0xc41 & 0x3285);
                  // The head entry is read at start without a check against limit, and it becomes
                  // the value whether or not the computed index is in range.
                  double head = TableLookup.values[start];
                  value = head;
                  end = index;
                  if (index < limit) {
                     lower = TableLookup.values[index];
                     end = index;
                     value = head;
                  }
               }

               // the order of the steps below is driven by the bits of state
               dispatch:
               while (true) {
                  int step;
                  // The entry step is picked from nested bit tests; most paths end on a single
                  // step, and only the innermost path clears bits and chooses between steps 0, 1
                  // and 3.
                  if ((state & 0x40000) != 0) {
                     if ((state & 0x40) != 0) {
                        if ((state & 0x100) == 0) {
                           state &= 0x70cc1c81;
                           step = 6;
                        } else if ((state & 0x800) == 0) {
                           if ((state & 0x80000) == 0) {
                              if ((state & 0x20) != 0) {
                                 if ((state & 0x10) != 0) {
                                    if ((state & 0x10) != 0) {
                                       if ((state & 0x20000) == 0) {
                                          state &= 0x2fed65f5;
                                          // With those bits, an end at or past the limit picks
                                          // step 0, any kind other than SURFACE picks step 1, and
                                          // SURFACE picks step 3.
                                          if (end >= limit) {
                                             step = 0;
                                          } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                             step = 1;
                                          } else {
                                             step = 3;
                                          }
                                       } else {
                                          step = 0;
                                       }
                                    } else {
                                       step = 1;
                                    }
                                 } else {
                                    step = 2;
                                 }
                              } else {
                                 step = 3;
                              }
                           } else {
                              step = 4;
                           }
                        } else {
                           step = 5;
                        }
                     } else {
                        step = 7;
                     }
                  } else {
                     step = 8;
                  }

                  int next;
                  steps:
                  while (true) {
                     // Each case tests bits, may clear some, and sets the next step; continue
                     // re-enters the switch, continue dispatch recomputes the entry step from the
                     // narrowed state, break leaves the switch for the check after it, and break
                     // steps skips that check.
                     switch (step) {
                        case 0:
                           if ((state & 0x2000000) != 0) {
                              if ((state & 0x80000) == 0) {
                                 if ((state & 0x10) != 0) {
                                    if ((state & 0x8000000) == 0) {
                                       state &= 0x51d0a0a6;
                                       step = 5;
                                       continue;
                                    }

                                    if ((state & 0x800000) == 0) {
                                       state &= 0x583eb825;
                                       step = 4;
                                       continue;
                                    }

                                    if ((state & 8) != 0) {
                                       state &= 0xf93937b6;
                                       step = 3;
                                       continue;
                                    }

                                    if ((state & 0x8000000) == 0) {
                                       state &= 0xe0610a39;
                                       step = 2;
                                       continue;
                                    }

                                    if ((state & 0x10) != 0) {
                                       if ((state & 4) != 0) {
                                          state &= 0xd71dcaa7;
                                          continue dispatch;
                                       }

                                       state &= 0x2bef2375;
                                       // Index is set to a constant before the switch is left; the
                                       // check after the switch then decides between advancing
                                       // start and going back to the default step.
                                       index = ~0x1b6f & 0xa6f;
                                       break;
                                    }

                                    step = 1;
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
                        case 1:
                           if ((state & 0x800) != 0) {
                              state &= 0x5b3b62a0;
                              step = 8;
                              continue;
                           }

                           if ((state & 0x20000) == 0) {
                              if ((state & 4) == 0) {
                                 if ((state & 0x800) != 0) {
                                    state &= 0x7ed83796;
                                    step = 5;
                                    continue;
                                 }

                                 if ((state & 0x800000) == 0) {
                                    state &= 0xc0ee0249;
                                    step = 4;
                                    continue;
                                 }

                                 if ((state & 0x10) != 0) {
                                    if ((state & 0x100) == 0) {
                                       state &= 0x83e7a02d;
                                       step = 2;
                                       continue;
                                    }

                                    if ((state & 0x100) == 0) {
                                       state &= 0x53bc2697;
                                       step = 0;
                                       continue;
                                    }

                                    if ((state & 0x40000) != 0) {
                                       state &= 0x7b8d1df7;
                                       // For any kind other than OCEAN_FLOOR the value is left as
                                       // is; OCEAN_FLOOR swaps in the lower bound before step 3.
                                       if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                          step = 2;
                                          continue;
                                       }

                                       value = lower;
                                       step = 3;
                                       continue;
                                    }

                                    continue dispatch;
                                 }

                                 step = 3;
                                 continue;
                              }

                              step = 6;
                              continue;
                           }

                           step = 7;
                           continue;
                        case 2:
                           if ((state & 0x800000) != 0) {
                              if ((state & 0x20) == 0) {
                                 state &= 0xc686e7a9;
                                 step = 7;
                                 continue;
                              }

                              if ((state & 8) != 0) {
                                 state &= 0x4a80aa56;
                                 step = 6;
                                 continue;
                              }

                              if ((state & 0x8000000) == 0) {
                                 state &= 0x6839cd15;
                                 step = 5;
                                 continue;
                              }

                              if ((state & 0x800000) == 0) {
                                 state &= 0x9fd8efa;
                                 step = 4;
                                 continue;
                              }

                              if ((state & 1) != 0) {
                                 if ((state & 0x10) != 0) {
                                    if ((state & 0x800000) == 0) {
                                       state &= 0xb09129be;
                                       step = 0;
                                       continue;
                                    }

                                    if ((state & 0x800000) != 0) {
                                       state &= 0x3ff73f75;
                                       // The value moves to the midpoint of lower and itself:
                                       // lower 4.998 and value 5.0 give 4.999.
                                       value = 0.5 * (lower + value);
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

                           step = 8;
                           continue;
                        case 3:
                           if ((state & 0x800) == 0) {
                              if ((state & 0x800) != 0) {
                                 state &= 0x57dfe877;
                                 step = 7;
                                 continue;
                              }

                              if ((state & 0x80000) == 0) {
                                 if ((state & 1) == 0) {
                                    state &= 0xbc995ee5;
                                    step = 5;
                                    continue;
                                 }

                                 if ((state & 0x80000) != 0) {
                                    state &= 0x7329abc7;
                                    step = 4;
                                    continue;
                                 }

                                 if ((state & 0x7fffffff) != 0) {
                                    if ((state & 0x8000000) == 0) {
                                       state &= 0x1456f0d0;
                                       step = 1;
                                       continue;
                                    }

                                    if ((state & 0x40) == 0) {
                                       state &= 0xebbc11a;
                                       step = 0;
                                       continue;
                                    }

                                    if ((state & 1) != 0) {
                                       state &= 0x6be7ed71;
                                       // Only PARTIAL mode with a head entry below the reference
                                       // sets a new index before step 5; any other mode, or a head
                                       // entry at or above the reference (NaN included), goes to
                                       // step 4.
                                       if (SplineInterpolator.mode != Phase.PARTIAL
                                             || !(TableLookup.values[start] < reference)) {
                                          step = 4;
                                          continue;
                                       }

                                       index = 3 ^ 2;
                                       step = 5;
                                       continue;
                                    }

                                    continue dispatch;
                                 }

                                 step = 2;
                                 continue;
                              }

                              step = 6;
                              continue;
                           }

                           step = 8;
                           continue;
                        case 4:
                           if ((state & 8) == 0) {
                              if ((state & 0x80000) != 0) {
                                 state &= 0xe13782ee;
                                 step = 7;
                                 continue;
                              }

                              if ((state & 8) == 0) {
                                 if ((state & 0x800) != 0) {
                                    state &= 0xfe8f005e;
                                    step = 5;
                                    continue;
                                 }

                                 if ((state & 0x2000000) == 0) {
                                    state &= 0x74befcec;
                                    step = 3;
                                    continue;
                                 }

                                 if ((state & 0x20000) != 0) {
                                    state &= 0x84ebc3dd;
                                    step = 2;
                                    continue;
                                 }

                                 if ((state & 0x800) != 0) {
                                    state &= 0x8d7b925e;
                                    step = 1;
                                    continue;
                                 }

                                 if ((state & 1) == 0) {
                                    state &= 0x9c3c741;
                                    step = 0;
                                    continue;
                                 }

                                 if ((state & 1) != 0) {
                                    state &= ~0x13b08e;
                                    // A constant index is set before step 5, where a zero or
                                    // non-zero index decides between steps 7 and 6.
                                    index = ~0x7371 & 0x3251;
                                    step = 5;
                                    continue;
                                 }

                                 continue dispatch;
                              }

                              step = 6;
                              continue;
                           }

                           step = 8;
                           continue;
                        case 5:
                           if ((state & 0x80000) != 0) {
                              state &= 0x679f5688;
                              step = 8;
                              continue;
                           }

                           if ((state & 8) != 0) {
                              state &= 0x4cece4be;
                              step = 7;
                              continue;
                           }

                           if ((state & 0x80000) != 0) {
                              state &= 0xac7c51f1;
                              step = 6;
                              continue;
                           }

                           if ((state & 0x800000) == 0) {
                              state &= 0xfbdfae6;
                              step = 4;
                              continue;
                           }

                           if ((state & 0x7fffffff) != 0) {
                              if ((state & 0x80000) == 0) {
                                 if ((state & 0x2000000) == 0) {
                                    state &= 0xbc610d9f;
                                    step = 1;
                                    continue;
                                 }

                                 if ((state & 0x2000000) == 0) {
                                    state &= 0x8f31c450;
                                    step = 0;
                                    continue;
                                 }

                                 if ((state & 0x100) != 0) {
                                    state &= 0x1f9679f7;
                                    // Mode NONE or a non-zero index leads to step 6, which can
                                    // emit; otherwise step 7 follows.
                                    if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                       step = 6;
                                       continue;
                                    }

                                    step = 7;
                                    continue;
                                 }

                                 continue dispatch;
                              }

                              step = 2;
                              continue;
                           }

                           step = 3;
                           continue;
                        case 6:
                           if ((state & 0x800) == 0) {
                              if ((state & 0x100) != 0) {
                                 if ((state & 0x20000) != 0) {
                                    state &= 0xc53a8d27;
                                    step = 5;
                                    continue;
                                 }

                                 if ((state & 0x8000000) != 0) {
                                    if ((state & 0x7fffffff) != 0) {
                                       if ((state & 0x7fffffff) == 0) {
                                          state &= 0x555eff62;
                                          step = 2;
                                          continue;
                                       }

                                       if ((state & 0x20000) != 0) {
                                          state &= 0xc0ae2124;
                                          step = 1;
                                          continue;
                                       }

                                       if ((state & 0x7fffffff) != 0) {
                                          if ((state & 0x100) == 0) {
                                             state &= 0x5bd93326;
                                             continue dispatch;
                                          }

                                          state &= 0x1b86a17b;
                                          // Emits the current value with the start and end of the
                                          // scanned range, then leaves the switch for the check
                                          // below.
                                          SplineInterpolator.emit(task, value, start, end);
                                          break;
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
                           }

                           step = 8;
                           continue;
                        case 7:
                           if ((state & 0x800) != 0) {
                              state &= 0x7e13c91c;
                              step = 8;
                              continue;
                           }

                           if ((state & 1) == 0) {
                              state &= 0x8af920fa;
                              step = 6;
                              continue;
                           }

                           if ((state & 4) == 0) {
                              if ((state & 0x8000000) == 0) {
                                 state &= 0x1cbbd0de;
                                 step = 4;
                                 continue;
                              }

                              if ((state & 0x40) != 0) {
                                 if ((state & 0x80000) != 0) {
                                    state &= 0x408f0cc3;
                                    step = 2;
                                    continue;
                                 }

                                 if ((state & 4) != 0) {
                                    state &= 0x1f17b1c;
                                    step = 1;
                                    continue;
                                 }

                                 if ((state & 0x2000000) != 0) {
                                    if ((state & 0x40000) != 0) {
                                       state &= 0xa9431f1;
                                       // This emit takes the render task's enabled flag, the value
                                       // and a fixed 0.0 rather than the index range.
                                       SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                       break;
                                    }

                                    continue dispatch;
                                 }

                                 step = 0;
                                 continue;
                              }

                              step = 3;
                              continue;
                           }

                           step = 5;
                           continue;
                        default:
                           if ((state & 0x40000) != 0) {
                              if ((state & 0x80000) != 0) {
                                 state &= 0x6802d7cb;
                                 step = 6;
                                 continue;
                              }

                              if ((state & 0x20) == 0) {
                                 state &= 0x255daf2;
                                 step = 5;
                                 continue;
                              }

                              if ((state & 0x7fffffff) == 0) {
                                 state &= 0x57b6f4b0;
                                 step = 4;
                                 continue;
                              }

                              if ((state & 4) != 0) {
                                 state &= 0xe1a84d3d;
                                 step = 3;
                                 continue;
                              }

                              if ((state & 0x10) != 0) {
                                 if ((state & 8) == 0) {
                                    if ((state & 8) == 0) {
                                       if ((state & 0x10) == 0) {
                                          state &= 0x64c6379;
                                          continue dispatch;
                                       }

                                       state &= 0x7fd5f97d;
                                       // End plus a constant is the next start; break steps jumps
                                       // straight to the advance below, bypassing both the mode
                                       // check and the index check.
                                       next = end + (0x3029 & 0x4447);
                                       break steps;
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

                           step = 7;
                           continue;
                     }

                     // With mode NONE a plain break from the switch never advances start; control
                     // goes to the default step instead.
                     if (SplineInterpolator.mode == Phase.NONE) {
                        step = 8;
                        continue;
                     }

                     // When the switch is left with index 0, scanning moves on from start by one
                     // entry; any other index sends control back to the default step.
                     next = start + 1;
                     if (index == 0) {
                        break;
                     }

                     step = 8;
                  }

                  // More bits are cleared before the next pass, so each pass sees the same or a
                  // smaller bit set.
                  state &= 0x4aad397b;
                  start = next;
                  // While the new start stays within the limit minus a constant, another scan runs
                  // from it; past that point the run is marked finished and the outer loop checks
                  // bit 0x800.
                  if (next <= limit - (0x815 & 0x72a3)) {
                     break;
                  }

                  finished = true;
                  continue control;
               }
            }
         }

         // Reached only when bit 0x20 is clear, since the scan loop above is left only through
         // continue control.
         finished = true;
      }
   }
}
