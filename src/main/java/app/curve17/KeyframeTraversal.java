/*
 * Overrides two hooks of KeyframeInterpolator. prepare acts on the block or the entities at a
 * point in front of the camera. traverse splits TableLookup.values into segments and passes each
 * one to SplineInterpolator. In prepare, placeEntity works on the block at the forward point
 * first; only if it fails does visitEntities look for a finished PageVisitor near that point.
 * Either success turns the inherited active flag on. traverse is driven by the static
 * SplineInterpolator.tolerance, mode and kind and by the static table, so the values they hold
 * when it is called decide every segment it builds.
 */
package app.curve17;

import lib.base.util.enums.Mode;
import lib.base.util.enums.Phase;
import lib.base.util.math.MathUtil;
import lib.base.util.Profiler;

import java.util.Iterator;

import app.KeyframeInterpolator;
import app.Predicates2;
import core.layout.Option;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.Accessors;

import app9.cache.loader.Actor;
import app.cache.loader.PageVisitor;
import app.curve16.Context;

import app3.RenderContext2;

import curve10.BoundingBox;
import app.curve10.SplineInterpolator;

import curve15.SoundEvent;

import app.render4.Direction;

import app.text.layout.Vector3;
import app.curve17.Track;
import app4.text.Sounds;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app6.Cursor;
import app12.animation.curve.Entity;

import app.curve21.Callback;

/**
 * Instance work goes through the inherited active flag, which prepare sets, and through this
 * object, which traverse hands to SplineInterpolator.create when tolerance is zero. Every other
 * input comes from method arguments or from static members of SplineInterpolator, TableLookup and
 * Track.
 */
public class KeyframeTraversal extends KeyframeInterpolator {
   private static String[] labels;

   /**
    * Adds no state of its own beyond what the superclass constructor sets up; control reaches the
    * return on the first pass of the outer loop.
    */
   public KeyframeTraversal() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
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
                                    break;
                                 }

                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break;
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
    * Returns the same cursor object it receives, whether or not anything happened. It changes the
    * active flag only when the current target is non-empty, and it changes the cursor's state only
    * when the flag ends up true and the cursor test passes.
    */
   @Override
   public Cursor prepare(RenderContext2 source, Cursor cursor) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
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
                                    break;
                                 }

                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break;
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

            int mask = 0xfbf1fe55 & ~0x8be88;
            // An empty context skips the whole block, so the active flag keeps whatever value it
            // had from an earlier call.
            Context context = source.currentTarget();
            if (!context.isEmpty()) {
               // The point comes from the tracker, offset by the camera's FORWARD direction; both
               // helpers below work on this one point.
               Vector3 target = source.getTracker().offset(source.getCamera().get(Direction.FORWARD));
               int success;
               // The || short-circuits. visitEntities runs only when placeEntity returns false, so
               // a single call never collects a block and also visits an entity.
               if (placeEntity(context, target) || visitEntities(context, target)) {
                  mask &= 0xdeedc22f;
                  // 0x5082 ^ 0x5083 is 1, so success is non-zero and the flag below becomes true.
                  success = 0x5082 ^ 0x5083;
               } else {
                  mask &= 0x7aec4a40;
                  // ~0x2428 & 0x2428 is 0, so success is zero and the flag below becomes false.
                  success = ~0x2428 & 0x2428;
               }

               // The flag is set on every non-empty target, so a failed attempt clears a flag left
               // true by an earlier call.
               this.setActive(success != 0);
               // Reads the flag back with getActive rather than using success directly. The test
               // gets 0x1004 ^ 0x1005, which is 1, the context's dimension and a null Callback;
               // the && means the cursor is tested only when the flag is on.
               if (this.getActive() && cursor.test(0x1004 ^ 0x1005, context.getDimension(), (Callback) null)) {
                  // 0x10c5 & ~0x10c5 is 0, so a passing test sets the cursor state to 0.
                  cursor.setState(0x10c5 & ~0x10c5);
               }
            }

            // The caller gets its own cursor back, possibly with state 0, and not a new one.
            return cursor;
         }
      }
   }

   /**
    * Returns true only after acting on a SOLID block whose KEY_COUNT is at least 5. In that case
    * it plays the COLLECT sound, calls Accessors.collectAt, then resets the block through its
    * owner. Any other block leaves the world untouched and returns false.
    */
   private static boolean placeEntity(Context world, Vector3 pos) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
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
                                    break;
                                 }

                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break;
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

            // The state is read once and that same object is used for the check and for the owner
            // reset below, even though collectAt runs in between.
            BlockState state = world.getBlockState(pos);
            // The || means KEY_COUNT is read only for SOLID blocks. The threshold 0x2815 & 0x4585
            // works out to 5, so a count of 4 fails and 5 passes. The value is cast to Integer and
            // unboxed, so a null count would throw NullPointerException.
            if (!state.is(BlockKind.SOLID)
                  || ((Integer) state.get(Accessors.KEY_COUNT)).intValue() < (0x2815 & 0x4585)) {
               // ~0x205c & 0x205c is 0, so this returns false with no sound played and no change
               // made.
               return (~0x205c & 0x205c) != 0;
            }

            // The sound comes first, with a null Actor, DEFAULT event and both float factors at
            // 1.0F. It plays at pos whether or not the later calls succeed.
            world.emitSound((Actor) null, pos, Sounds.COLLECT, SoundEvent.DEFAULT, 1.0F, 1.0F);
            // collectAt runs before the owner's resetState. The reset then gets the state read
            // before collection, a null Actor and Option.DEFAULT. The owner is cast to Accessors,
            // so an owner of another type throws ClassCastException after the sound and collection
            // have already happened.
            Accessors.collectAt(world, pos);
            ((Accessors) state.getOwner()).resetState(world, state, pos, (Actor) null, Option.DEFAULT);
            // 0x324b & 0x15 is 1, so this path returns true.
            return (0x324b & 0x15) != 0;
         }
      }
   }

   /**
    * Returns true after calling visit on the first PageVisitor entity whose isDone is true, and
    * stops searching there. It returns false when the search finds no such entity, including when
    * it finds nothing at all.
    */
   private static boolean visitEntities(Context world, Vector3 pos) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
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
                                    break;
                                 }

                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break;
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

            // The mask starts at 0x11F92045. Both ANDs in the loop leave it at 0x01F92045, which
            // keeps bit 0x80000 and bit 0x200000 set on every pass.
            int mask = 0x51fdb27d & 0x13fb61c7;
            // The search uses a BoundingBox built from pos and Predicates2.ALL. The iterator is
            // raw, so each element is cast to Entity when it is taken out.
            Iterator iterator = world.findAll(Entity.class, new BoundingBox(pos), Predicates2.ALL).iterator();

            while (true) {
               // Bit 0x80000 stays set, so every pass reaches the hasNext check, and the loop acts
               // as a plain walk over the results.
               if ((mask & 0x80000) != 0) {
                  mask &= 0x81f9a957;
                  if (iterator.hasNext()) {
                     Entity entity = (Entity) iterator.next();
                     if (entity instanceof PageVisitor) {
                        PageVisitor visitor = (PageVisitor) entity;
                        // Visitors whose isDone is false are passed over without a call. Only a
                        // finished visitor gets visit(SoundEvent.DEFAULT).
                        if (visitor.isDone()) {
                           visitor.visit(SoundEvent.DEFAULT);
                           // 0x345 & 0x6021 is 1, so the first finished visitor yields true, and
                           // the entities after it are never examined.
                           return (0x345 & 0x6021) != 0;
                        }
                     }

                     // ANDing 0x01F92045 with 0xa1fd66c7 gives 0x01F92045 again, so the next pass
                     // goes back to hasNext.
                     mask &= 0xa1fd66c7;
                     continue;
                  }
               }

               // Reached once the iterator is exhausted. Bit 0x200000 is set, and 0x2b80 & ~0x2b80
               // is 0, so the method returns false.
               if ((mask & 0x200000) != 0) {
                  return (0x2b80 & ~0x2b80) != 0;
               }
            }
         }
      }
   }

   /**
    * When SplineInterpolator.tolerance is exactly 0.0, it calls SplineInterpolator.create once and
    * returns. Otherwise it walks the table from index 0, building one segment per pass. Each
    * segment either goes to SplineInterpolator.apply over start..end, after which the walk moves
    * to end + 1, or has a single value plotted, after which the walk moves to start + 1. The walk
    * ends once the next start passes count - 1.
    */
   @Override
   public void traverse(app.curve15.RenderTask track, CurveFitter2 fitter) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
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
                                    break;
                                 }

                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break;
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

            // The mask starts at 0x5731922C. Every AND on the paths taken below keeps bit 8 set,
            // which is what lets the done check in the outer loop return.
            int mask = 0x57b1b66c & 0x773fd3ae;
            int done;
            // A non-zero tolerance, negative or NaN included, skips create and goes on to the
            // walk.
            if (SplineInterpolator.tolerance != 0.0) {
               done = 0;
            } else {
               SplineInterpolator.create(this, track);
               done = 1;
            }

         outer:
            while (true) {
               // Bit 8 is always set when this runs, so any time done is 1 the method returns.
               // That happens right after create, or after the walk has moved past the table.
               if (done != 0) {
                  if ((mask & 8) != 0) {
                     return;
                  }
                  done = 0;
                  continue;
               }

               // On the first pass bit 0x1000000 is set, and the AND turns the mask into
               // 0x1311102C. After that, control stays in the inner loops until done is set.
               if ((mask & 0x1000000) != 0) {
                  mask &= 0x331d79fc;
                  // start is 0 and first is values[0], read before count is ever looked at, so the
                  // table needs at least one entry. first stays fixed for the whole call.
                  int start = 0x360a & ~0x360a;
                  int count = Track.count();
                  double first = TableLookup.values[0x334c & ~0x334c];
                  Profiler.begin();

                  // Each pass builds one segment that begins at start. It picks end, a value and a
                  // lower bound, then lets the step machine below decide between apply and plot.
                  while (true) {
                     double lower = 0.0;
                     int index;
                     double value;
                     int end;
                     // In any mode other than Phase.NONE, the segment extends from start over the
                     // following entries that stay strictly below first.
                     if (SplineInterpolator.mode != Phase.NONE) {
                        int narrowed = mask & 0x1f373b6c;
                        // For example, first 5.0 and tolerance 200 give lower = 5.0 - 0.2 = 4.8.
                        lower = first - SplineInterpolator.tolerance * 0.001;
                        index = start;
                        while (true) {
                           // The subtracted term and the added offset are both 1. So the scan
                           // stops at count - 1 or at the first later entry that is not below
                           // first. With values [5, 3, 4, 7] and start 0, entries 3 and 4 are
                           // below 5 and 7 is not, so end is 2.
                           if (index >= count - (0x1414 ^ 0x1415)
                                 || !(TableLookup.values[index + (0x5099 & 0x2123)] < first)) {
                              // The result is 0x1311100C on the first pass and 0x13110008 on later
                              // ones. Bits 0x10000000, 0x1000000, 0x2000000, 0x100000, 0x10000 and
                              // 8 stay set either way, so every pass takes the same branches.
                              mask = narrowed & 0xbb13b61c;
                              value = first;
                              end = index;
                              break;
                           }
                           index++;
                        }
                     } else {
                        // In Phase.NONE the segment length comes from tolerance. If MathUtil.floor
                        // gives 3 at start 0, index is max(0, 2) = 2, so entries 0 to 2 form one
                        // segment. A result of 0 or less clamps index to start, giving a one-entry
                        // segment.
                        index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (1 & 0x2d35));
                        double base = TableLookup.values[start];
                        value = base;
                        end = index;
                        // If index is at or past count, lower stays 0.0 and only value, taken from
                        // values[start], is used.
                        if (index < count) {
                           lower = TableLookup.values[index];
                           end = index;
                           value = base;
                        }
                     }

                  dispatch:
                     while (true) {
                        int step;
                        // With the masks reached here, every test down to the innermost else
                        // passes the same way. That AND leaves 0x13111008, so the first step
                        // depends only on end, count and kind.
                        if ((mask & 0x10000000) != 0) {
                           if ((mask & 8) != 0) {
                              if ((mask & 0x10) != 0) {
                                 mask &= 0xd34fb834;
                                 step = 6;
                              } else if ((mask & 0x800) == 0) {
                                 if ((mask & 0x100000) == 0) {
                                    mask &= 0x8831ed6a;
                                    step = 4;
                                 } else if ((mask & 0x80) != 0) {
                                    mask &= 0x691343e9;
                                    step = 3;
                                 } else if ((mask & 0x4000) == 0) {
                                    if ((mask & 0x10000) == 0) {
                                       mask &= 0x110399d4;
                                       step = 1;
                                    } else if ((mask & 0x80) != 0) {
                                       mask &= 0xce680da;
                                       step = 0;
                                    } else {
                                       mask &= ~0x8828a6;
                                       // end >= count happens only when start is already at or
                                       // past count, for example when count is 0. SURFACE goes
                                       // straight to step 3 and keeps value as set above.
                                       if (end >= count) {
                                          step = 0;
                                       } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                          step = 1;
                                       } else {
                                          step = 3;
                                       }
                                    }
                                 } else {
                                    step = 2;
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
                           switch (step) {
                           // Step 0, reached when end >= count. With the mask 0x13111008 the tests
                           // fall through to setting index to 0 and leaving the switch, so neither
                           // apply nor plot runs for this segment.
                           case 0:
                              if ((mask & 0x2000000) == 0) {
                                 mask &= 0xc7e8b4ad;
                                 step = 8;
                                 continue;
                              }
                              if ((mask & 0x10000) == 0) {
                                 mask &= 0xe74db4ee;
                                 step = 7;
                                 continue;
                              }
                              if ((mask & 0x4000) != 0) {
                                 mask &= 0x50fac5fe;
                                 step = 6;
                                 continue;
                              }
                              if ((mask & 0x80) == 0) {
                                 if ((mask & 0x2000000) != 0) {
                                    if ((mask & 0x100000) == 0) {
                                       mask &= 0x65400a8f;
                                       step = 3;
                                       continue;
                                    }
                                    if ((mask & 0x100000) != 0) {
                                       if ((mask & 0x400000) != 0) {
                                          mask &= 0x653eb0d4;
                                          step = 1;
                                          continue;
                                       }
                                       if ((mask & 0x10) != 0) {
                                          mask &= 0xbad08bcb;
                                          continue dispatch;
                                       }
                                       mask &= 0xb7b5566a;
                                       index = ~0x1a04 & 0x1a04;
                                       break;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 5;
                              continue;
                           // Step 1, for kinds other than SURFACE. The tests reach the kind check:
                           // OCEAN_FLOOR replaces value with lower and goes to step 3, and every
                           // other kind goes to step 2. The AND leaves the mask at 0x13110008.
                           case 1:
                              if ((mask & 0x10) != 0) {
                                 mask &= 0xf53bbb37;
                                 step = 8;
                                 continue;
                              }
                              if ((mask & 0x2000000) != 0) {
                                 if ((mask & 0x10000000) == 0) {
                                    mask &= 0x65276601;
                                    step = 6;
                                    continue;
                                 }
                                 if ((mask & 0x10000000) == 0) {
                                    mask &= 0xd2a51457;
                                    step = 5;
                                    continue;
                                 }
                                 if ((mask & 0x10000000) == 0) {
                                    mask &= 0x60548f85;
                                    step = 4;
                                    continue;
                                 }
                                 if ((mask & 0x80) != 0) {
                                    mask &= 0x3f450e2e;
                                    step = 3;
                                    continue;
                                 }
                                 if ((mask & 0x2000000) != 0) {
                                    if ((mask & 8) != 0) {
                                       if ((mask & 0x1000000) != 0) {
                                          mask &= ~0xc63545;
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
                                    step = 0;
                                    continue;
                                 }
                                 step = 2;
                                 continue;
                              }
                              step = 7;
                              continue;
                           // Step 2 replaces value with the midpoint of lower and value. With
                           // lower 4.8 and value 5.0 it becomes 4.9, and the machine then goes to
                           // step 3.
                           case 2:
                              if ((mask & 0x40000) == 0) {
                                 if ((mask & 0x40000) != 0) {
                                    mask &= 0x453a6af8;
                                    step = 7;
                                    continue;
                                 }
                                 if ((mask & 0x40000) != 0) {
                                    mask &= 0x2d5c5e8e;
                                    step = 6;
                                    continue;
                                 }
                                 if ((mask & 0x1000000) == 0) {
                                    mask &= 0x9532d54d;
                                    step = 5;
                                    continue;
                                 }
                                 if ((mask & 0x10000) != 0) {
                                    if ((mask & 0x4000) == 0) {
                                       if ((mask & 0x7fffffff) != 0) {
                                          if ((mask & 0x40000) != 0) {
                                             mask &= 0xf2a705cd;
                                             step = 0;
                                             continue;
                                          }
                                          if ((mask & 0x80) == 0) {
                                             mask &= 0x935f2a3a;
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
                                 step = 4;
                                 continue;
                              }
                              step = 8;
                              continue;
                           // Step 3 chooses the route. In Phase.PARTIAL, when values[start] is
                           // below first, index becomes 1 (0x2411 ^ 0x2410) and step 5 follows.
                           // Otherwise step 4 runs.
                           case 3:
                              if ((mask & 0x4000) != 0) {
                                 mask &= 0xbae6bfd5;
                                 step = 8;
                                 continue;
                              }
                              if ((mask & 0x1000000) == 0) {
                                 mask &= 0xead8739c;
                                 step = 7;
                                 continue;
                              }
                              if ((mask & 0x7fffffff) != 0) {
                                 if ((mask & 0x10000000) == 0) {
                                    mask &= 0xbfbad4dc;
                                    step = 5;
                                    continue;
                                 }
                                 if ((mask & 0x2000000) != 0) {
                                    if ((mask & 0x2000000) != 0) {
                                       if ((mask & 0x100000) == 0) {
                                          mask &= 0x8f0829cb;
                                          step = 1;
                                          continue;
                                       }
                                       if ((mask & 0x400000) == 0) {
                                          if ((mask & 0x10000) != 0) {
                                             mask &= 0x131f93fa;
                                             if (SplineInterpolator.mode != Phase.PARTIAL
                                                   || !(TableLookup.values[start] < first)) {
                                                step = 4;
                                                continue;
                                             }
                                             index = 0x2411 ^ 0x2410;
                                             step = 5;
                                             continue;
                                          }
                                          continue dispatch;
                                       }
                                       step = 0;
                                       continue;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 6;
                              continue;
                           // Step 4 sets index to ~0x2d5c & 0x255c. That is 0, because every bit
                           // of 0x255c is also in 0x2d5c. It then goes to step 5.
                           case 4:
                              if ((mask & 0x800) != 0) {
                                 mask &= 0xc2abc3f6;
                                 step = 8;
                                 continue;
                              }
                              if ((mask & 0x800) == 0) {
                                 if ((mask & 0x2000000) != 0) {
                                    if ((mask & 0x7fffffff) != 0) {
                                       if ((mask & 0x80) == 0) {
                                          if ((mask & 0x40000) == 0) {
                                             if ((mask & 8) != 0) {
                                                if ((mask & 0x80) != 0) {
                                                   mask &= 0xa1e491a7;
                                                   step = 0;
                                                   continue;
                                                }
                                                if ((mask & 0x10) == 0) {
                                                   mask &= 0xfbdb58b9;
                                                   index = ~0x2d5c & 0x255c;
                                                   step = 5;
                                                   continue;
                                                }
                                                continue dispatch;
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
                                    step = 5;
                                    continue;
                                 }
                                 step = 6;
                                 continue;
                              }
                              step = 7;
                              continue;
                           // Step 5 sends Phase.NONE, or any segment whose index is not 0, to step
                           // 6 for apply. A Phase segment with index 0 goes to step 7 for plot.
                           case 5:
                              if ((mask & 0x10000000) == 0) {
                                 mask &= 0xe944d507;
                                 step = 8;
                                 continue;
                              }
                              if ((mask & 0x1000000) != 0) {
                                 if ((mask & 8) == 0) {
                                    mask &= 0x39c3014a;
                                    step = 6;
                                    continue;
                                 }
                                 if ((mask & 0x4000) != 0) {
                                    mask &= 0x3f926b1d;
                                    step = 4;
                                    continue;
                                 }
                                 if ((mask & 0x10) != 0) {
                                    mask &= 0x3ca55580;
                                    step = 3;
                                    continue;
                                 }
                                 if ((mask & 0x100000) != 0) {
                                    if ((mask & 0x800) != 0) {
                                       mask &= 0x30f5f7be;
                                       step = 1;
                                       continue;
                                    }
                                    if ((mask & 0x1000000) == 0) {
                                       mask &= 0xc6039bbd;
                                       step = 0;
                                       continue;
                                    }
                                    if ((mask & 0x4000) != 0) {
                                       mask &= 0x6fb4c70c;
                                       continue dispatch;
                                    }
                                    mask &= 0x93750ead;
                                    if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                       step = 6;
                                       continue;
                                    }
                                    step = 7;
                                    continue;
                                 }
                                 step = 2;
                                 continue;
                              }
                              step = 7;
                              continue;
                           // Step 6 passes value and the bounds start and end to
                           // SplineInterpolator.apply, then leaves the switch.
                           case 6:
                              if ((mask & 8) == 0) {
                                 mask &= 0x104fb86a;
                                 step = 8;
                                 continue;
                              }
                              if ((mask & 0x80) == 0) {
                                 if ((mask & 0x10000) != 0) {
                                    if ((mask & 0x7fffffff) == 0) {
                                       mask &= 0x912bcc89;
                                       step = 4;
                                       continue;
                                    }
                                    if ((mask & 0x800) == 0) {
                                       if ((mask & 0x40000) != 0) {
                                          mask &= 0xa630ac12;
                                          step = 2;
                                          continue;
                                       }
                                       if ((mask & 0x4000) != 0) {
                                          mask &= 0x25271a8f;
                                          step = 1;
                                          continue;
                                       }
                                       if ((mask & 0x7fffffff) != 0) {
                                          if ((mask & 0x100000) == 0) {
                                             mask &= 0x2282f101;
                                             continue dispatch;
                                          }
                                          mask &= 0x139b7e19;
                                          SplineInterpolator.apply(track, value, start, end);
                                          break;
                                       }
                                       step = 0;
                                       continue;
                                    }
                                    step = 3;
                                    continue;
                                 }
                                 step = 5;
                                 continue;
                              }
                              step = 7;
                              continue;
                           // Step 7 plots value at x 0.0 on track.getTarget() and leaves the
                           // switch. Because index is 0, the walk then moves on by one entry.
                           case 7:
                              if ((mask & 0x10000) != 0) {
                                 if ((mask & 0x800) != 0) {
                                    mask &= 0xac791fb7;
                                    step = 6;
                                    continue;
                                 }
                                 if ((mask & 0x2000000) == 0) {
                                    mask &= 0x65623ace;
                                    step = 5;
                                    continue;
                                 }
                                 if ((mask & 0x1000000) == 0) {
                                    mask &= 0xb3cea9fa;
                                    step = 4;
                                    continue;
                                 }
                                 if ((mask & 0x80) == 0) {
                                    if ((mask & 0x400000) == 0) {
                                       if ((mask & 0x10) != 0) {
                                          mask &= 0xc53a0e70;
                                          step = 1;
                                          continue;
                                       }
                                       if ((mask & 0x2000000) == 0) {
                                          mask &= 0x37503da8;
                                          step = 0;
                                          continue;
                                       }
                                       if ((mask & 0x4000) == 0) {
                                          mask &= 0xf7bf3b9b;
                                          SplineInterpolator.plot(track.getTarget(), value, 0.0);
                                          break;
                                       }
                                       continue dispatch;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 3;
                                 continue;
                              }
                              step = 8;
                              continue;
                           // Step 8 sets next to end + 1, since 0xffffd080 ^ 0xffffd081 is 1. So
                           // after apply the walk resumes just past the segment, and after step 0
                           // in Phase.NONE it resumes past end.
                           default:
                              if ((mask & 0x7fffffff) != 0) {
                                 if ((mask & 0x40000) == 0) {
                                    if ((mask & 0x100000) != 0) {
                                       if ((mask & 0x100000) != 0) {
                                          if ((mask & 8) == 0) {
                                             mask &= 0xb46e3e5b;
                                             step = 3;
                                             continue;
                                          }
                                          if ((mask & 0x10000) != 0) {
                                             if ((mask & 0x10) != 0) {
                                                mask &= 0xa8841087;
                                                step = 1;
                                                continue;
                                             }
                                             if ((mask & 0x10000) == 0) {
                                                mask &= 0x7aa7924b;
                                                step = 0;
                                                continue;
                                             }
                                             if ((mask & 0x100000) == 0) {
                                                mask &= 0x8e85a37c;
                                                continue dispatch;
                                             }
                                             mask &= 0xbbd1402a;
                                             next = end + (0xffffd080 ^ 0xffffd081);
                                             break steps;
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
                              }
                              step = 7;
                              continue;
                           }

                           // Outside the Phase modes, step 8 moves the walk one past end.
                           if (SplineInterpolator.mode == Phase.NONE) {
                              step = 8;
                              continue;
                           }
                           next = start + 1;
                           // An index of 0 ends this step with next equal to start + 1, so the
                           // walk moves on by one entry.
                           if (index == 0) {
                              break;
                           }
                           // A non-zero index reaches this point only after apply in a Phase mode,
                           // so step 8 moves the walk past end rather than to start + 1.
                           step = 8;
                        }

                        // ANDing 0x13110008 or 0x13111008 with 0x37d3d94e keeps every bit the
                        // tests read, so the next segment is chosen the same way.
                        mask &= 0x37d3d94e;
                        start = next;
                        // 0x5009 & 0x2c41 is 1, so the walk continues while next <= count - 1.
                        // With count 4, next 3 starts another pass; next 4 sets done and the outer
                        // loop returns.
                        if (next <= count - (0x5009 & 0x2c41)) {
                           break;
                        }
                        done = 1;
                        continue outer;
                     }
                  }
               }

               done = 1;
            }
         }
      }
   }

   static {
      // Runs once at class load and assigns nothing; control reaches the break on the first pass.
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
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
                                    break;
                                 }

                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break;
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
