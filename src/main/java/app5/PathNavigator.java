/*
 * Drives an entity's movement each tick and feeds table samples to SplineInterpolator. tick first
 * calls adjustJump for water and ground speed changes. It then either zeroes the movement speed or
 * turns the entity toward the inherited target x, y and z and eases its speed toward the wanted
 * value. followPath walks TableLookup.values in segments, taking a start index, an end index and a
 * value for each segment. It hands these to SplineInterpolator as the static tolerance, mode and
 * sampleMode settings direct. Shared state is the entity reference plus the inherited state, x, y,
 * z and speed fields.
 */
package app5;

import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.Bounds;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.sampling.MoveState;
import app.search.Attributes;
import app7.PathNavigator2;
import app7.render6.MathUtil;
import common.support.core.Profiler;
import common.support.core.flag.Mode;
import common.support.core.flag.Phase;

/**
 * Extends PathNavigator2, from which it uses the state, x, y, z and speed fields and
 * rotateTowards, and replaces tick and followPath.
 */
public class PathNavigator extends PathNavigator2 {
   /**
    * The entity this navigator moves, as passed to the constructor. tick and adjustJump read and
    * change its position, velocity, yaw and speed through this reference.
    */
   private final Bounds entity;
   private static String[] stringTable;

   static {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               guardOuter:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     guardInner:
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
                                    continue guardInner;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break guardOuter;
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
    * Passes entity to the superclass constructor and keeps its own reference in the final field,
    * assigned after super returns.
    */
   public PathNavigator(Bounds entity) {
      super(entity);

      while (true) {
         byte guard = 14;
         if (guard != 0) {
            break;
         }

         if (2 == 0) {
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
                           if (2 != 0) {
                              while (true) {
                                 System.out.println("#4");
                                 if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                       break;
                                    }
                                 }
                              }
                              break;
                           }
                        }
                        break;
                     }
                  }
               }
            }
         }
      }

      this.entity = entity;
   }

   /**
    * Changes speed and velocity before tick makes its move decision. In water it adds 0.005 to
    * vertical velocity. It halves speed, with a minimum of 0.08, when the entity is more than 16
    * blocks from Bounds.getHomePos. For a baby it then divides speed by 3, with a minimum of 0.06,
    * and returns without a ground check. Out of water it halves speed, with a minimum of 0.06,
    * only when onGround is set.
    */
   private void adjustJump() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               guardOuter:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     guardInner:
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
                                    continue guardInner;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break guardOuter;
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
            // key starts as 0x113078b0. Its 0x2000 bit is set and its 0x100 bit is clear, and
            // these two bits steer the loop below.
            int key = 0x31b0fafc & 0xdf3f79b0;
            int settled;
            // settled at 0 sends a dry entity through the ground check in the loop below. Setting
            // it to 1 in water makes that loop return at once.
            if (!entity.isInWater()) {
               settled = 0;
            } else {
               // The small upward push is added on every in-water call, even when the speed is
               // left unchanged.
               entity.setVelocity(entity.getVelocity().add(0.0, 0.005, 0.0));
               // The range is 16.0 from the home position that Bounds.getHomePos returns for this
               // entity.
               if (!Bounds.getHomePos(entity).isWithinDistance(entity.getPos(), 16.0)) {
                  // Math.max sets a lower bound, not just a cap: 0.3 becomes 0.15, but 0.1 becomes
                  // 0.08 rather than 0.05. A speed already below 0.08 is raised to 0.08.
                  entity.setMovementSpeed(Math.max(entity.getMovementSpeed() / 2.0F, 0.08F));
               }

               // The mask gives 0x01307830, which keeps the 0x2000 bit, so the loop returns on its
               // first pass.
               key &= 0x497bfc3e;
               // Adult entities keep the speed set above.
               if (!entity.isBaby()) {
                  settled = 1;
               } else {
                  // This can follow the halving above. For example, 0.3 far from home becomes
                  // 0.15, then 0.05, then is raised to 0.06.
                  entity.setMovementSpeed(Math.max(entity.getMovementSpeed() / 3.0F, 0.06F));
                  settled = 1;
               }
            }

            // the key bits pick the ground check path before returning
            while (true) {
               // Once settled is set, the 0x2000 bit makes this the exit. Both key values reaching
               // here, 0x01307830 and 0x01303830, have it set.
               if (settled != 0) {
                  if ((key & 0x2000) != 0) {
                     return;
                  }
                  settled = 0;
                  continue;
               }

               // With key 0x113078b0 the 0x100 bit is clear, so a dry entity always runs this
               // ground check once. The mask leaves key at 0x01303830.
               if ((key & 0x100) == 0) {
                  key &= 0xbb93b3c;
                  // An entity in the air returns with its speed unchanged.
                  if (!entity.onGround) {
                     settled = 1;
                     continue;
                  }

                  // On the ground speed is halved with a floor of 0.06. For example, 0.2 becomes
                  // 0.1, and 0.08 becomes 0.06 instead of 0.04.
                  entity.setMovementSpeed(Math.max(entity.getMovementSpeed() / 2.0F, 0.06F));
                  settled = 1;
                  continue;
               }

               settled = 1;
            }
         }
      }
   }

   @Override
   public void tick() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               guardOuter:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     guardInner:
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
                                    continue guardInner;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break guardOuter;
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
            int key = 0xb030f51e & 0xfe01a7fc;
            // adjustJump runs first, so its velocity nudge always stays in effect. Its speed
            // changes are overwritten when the entity stops below, and in MOVE_TO they become the
            // starting point for the speed blend.
            this.adjustJump();
            // Movement only happens when state is MOVE_TO and the entity's navigation is not idle.
            // In any other case the speed is set to 0.
            if (this.state != MoveState.MOVE_TO || this.entity.getNavigation().isIdle()) {
               key &= 0xf635e71d;
               this.entity.setMovementSpeed(0.0F);
            } else {
               // The offsets go from the entity's current position to the target stored in the
               // inherited x, y and z fields.
               double dx = this.x - this.entity.getX();
               double dy = this.y - this.entity.getY();
               double dz = this.z - this.entity.getZ();
               // climb is the vertical share of the straight-line distance. For dx=3, dy=4 and
               // dz=0 the distance is 5 and climb is 0.8. A target straight below gives -1.
               double climb = dy / MathUtil.sqrt(dx * dx + dy * dy + dz * dz);
               // atan2 returns radians, and 57.2957763671875 converts them to degrees before 90 is
               // taken off. For dx=0 and dz=1, atan2 gives pi/2, which is 90 degrees, so the
               // result is 0. For dx=1 and dz=0 the result is -90.
               float targetYaw = (float)(MathUtil.atan2(dz, dx) * 57.2957763671875) - 90.0F;
               // rotateTowards is given the current yaw, the target yaw and 90.0F as its third
               // argument.
               this.entity.yaw = this.rotateTowards(this.entity.yaw, targetYaw, 90.0F);
               // The body yaw is kept equal to the new head yaw so that both face the same
               // direction.
               this.entity.bodyYaw = this.entity.yaw;
               // Wanted speed is the navigator's speed multiplier times the entity's
               // MOVEMENT_SPEED attribute. For example, 1.0 times 0.25 gives 0.25.
               float targetSpeed = (float)(this.speed * this.entity.getAttributeValue(Attributes.MOVEMENT_SPEED));
               // MathUtil.lerp gets 0.125 with the current and wanted speeds. The current speed
               // already includes any change made by adjustJump this tick.
               this.entity.setMovementSpeed(MathUtil.lerp(0.125F, this.entity.getMovementSpeed(), targetSpeed));
               // The vertical push grows with both speed and climb. For speed 0.2 and climb 0.8 it
               // adds 0.2 * 0.8 * 0.1 = 0.016 to the y velocity, and a downward target gives a
               // negative push.
               this.entity.setVelocity(this.entity.getVelocity().add(0.0, this.entity.getMovementSpeed() * climb * 0.1, 0.0));
            }
            return;
         }
      }
   }

   /**
    * Processes the path against task through SplineInterpolator. The static tolerance, mode
    * and sampleMode settings choose how sample values are taken from TableLookup.values before
    * they are applied.
    */
   @Override
   public void followPath(RenderTask task, CurveFitter2 fitter) {
      // Each call reads TableLookup.values from index 0 up to RenderTask.getBufferLimit(). It
      // works through them in segments and hands each segment's value either to
      // SplineInterpolator.applySample for task or to SplineInterpolator.applyValue for the
      // current render task. A zero tolerance skips this and calls SplineInterpolator.create
      // instead.
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               guardOuter:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     guardInner:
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
                                    continue guardInner;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break guardOuter;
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
            // flow key: its bits decide which step runs next
            int key = 0x412c8678 & 0x18b4bd4b;
            // key starts at 0x00248448, with bits 0x200000, 0x40000, 0x8000, 0x400, 0x40 and 8
            // set.
            int finished;
            // With tolerance exactly 0.0, create is called with this navigator and task, and the
            // method then returns without reading the table.
            if (SplineInterpolator.tolerance != 0.0) {
               finished = 0;
            } else {
               SplineInterpolator.create(this, task);
               finished = 1;
            }

            dispatch:
            while (true) {
               // Its 0x10000 bit is clear both at the start and after segment processing, so
               // finished always ends in a return.
               if (finished != 0) {
                  if ((key & 0x10000) != 0) {
                     key &= 0xc1ecced0;
                     finished = 0;
                     continue;
                  }
                  return;
               }

               // The 0x8000000 bit is clear in 0x00248448, so control goes on to set up the table
               // walk.
               if ((key & 0x8000000) != 0) {
                  key &= 0xd1a60f7f;
                  finished = 1;
                  continue;
               }

               // The mask leaves key at 0x00240408, with bits 0x200000, 0x40000, 0x400 and 8 set.
               key &= 0xe4e644a8;
               // start works out to 0, so the walk begins at the first table entry.
               int start = 0x6720 & ~0x6f20;
               // The limit is read once, and every index check below is made against it.
               int limit = RenderTask.getBufferLimit();
               // time is TableLookup.values[0], read once per call. Every segment compares against
               // this same reference value.
               double time = TableLookup.values[~0x828 & 0x828];
               // Profiler.mark is called once before the segment loop.
               Profiler.mark();
               // Each pass handles one segment, beginning at start, and sets sample, index, value
               // and end for it.
               while (true) {
                  // sample keeps 0.0 when the NONE branch finds its index at or past limit.
                  double sample = 0.0;
                  int index;
                  double value;
                  int end;
                  // When mode is not NONE, the segment end is found by scanning forward from
                  // start.
                  if (SplineInterpolator.mode != Phase.NONE) {
                     int maskedKey = key & 0x7f8d3e6d;
                     // sample is time minus a thousandth of the tolerance. For time 5.0 and
                     // tolerance 200 it is 5.0 - 0.2 = 4.8. value is set to time.
                     sample = time - SplineInterpolator.tolerance * 0.001;
                     index = start;
                     while (true) {
                        // The two constants give 1, so the scan stops at limit - 1 or at the first
                        // index whose next entry is not below time. For entries 5.0, 4.0 and 6.0
                        // starting at 0, the scan moves to index 1 and stops, because 6.0 is not
                        // below 5.0, so end is 1.
                        if (index >= limit - (0x141 & 0x2009)
                              || !(TableLookup.values[index + (0xffffc802 ^ 0xffffc803)] < time)) {
                           // The result here is 0x00040408, with bits 0x40000, 0x400 and 8 set,
                           // which is the key the steps below work with.
                           key = maskedKey & 0xeee7b6d9;
                           value = time;
                           end = index;
                           break;
                        }
                        index++;
                     }
                  } else {
                     // The constant gives 1, so index is floor(tolerance) + start - 1, but never
                     // below start. For tolerance 3.0 and start 0, index is 2. When the floored
                     // tolerance is 1 or less, index equals start.
                     index = Math.max(start, common.support.core.math.MathUtil.floor(SplineInterpolator.tolerance) + start - (0x4189 & 0x1401));
                     double first = TableLookup.values[start];
                     value = first;
                     end = index;
                     // sample is read only when index is inside the table. Otherwise end reaches
                     // limit, and the step choice below skips applying anything.
                     if (index < limit) {
                        sample = TableLookup.values[index];
                        end = index;
                        value = first;
                     }
                  }

                  // Picks the first step for this segment, runs the steps, and then moves start
                  // on.
                  segment:
                  while (true) {
                     int step;
                     // From key 0x00040408 the tests reach the check at 389. The NONE path's key
                     // of 0x00240408 is masked to that same value on the way.
                     if ((key & 0x800) == 0) {
                        if ((key & 0x20000) == 0) {
                           if ((key & 0x4000) != 0) {
                              key &= 0x51a54386;
                              step = 6;
                           } else if ((key & 0x20000) != 0) {
                              key &= 0xce239d85;
                              step = 5;
                           } else if ((key & 0x20000) != 0) {
                              key &= 0x7b8faec;
                              step = 4;
                           } else if ((key & 0x400000) != 0) {
                              key &= 0x16a96a2f;
                              step = 3;
                           } else if ((key & 0x10000) == 0) {
                              if ((key & 0x8000000) == 0) {
                                 if ((key & 8) != 0) {
                                    key &= 0x8984a48f;
                                    // The first step chosen is 0 when end is at or past limit, 1
                                    // when sampleMode is not FIRST, and 3 when it is FIRST, which
                                    // keeps value as set above.
                                    if (end >= limit) {
                                       step = 0;
                                    } else if (SplineInterpolator.sampleMode != Mode.FIRST) {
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
                           step = 7;
                        }
                     } else {
                        step = 8;
                     }

                     int nextStart;
                     steps:
                     while (true) {
                        // Each case tests key bits to choose the next step. With key 0x00040408
                        // the masks along these steps leave it unchanged, so the path depends on
                        // the end index, mode, sampleMode and the table values.
                        switch (step) {
                           // Step 0 handles a segment whose end is past the table. It applies
                           // nothing, clears index and leaves the switch. The code after the
                           // switch then sets nextStart.
                           case 0:
                              if ((key & 0x20000000) == 0) {
                                 if ((key & 0x20000000) != 0) {
                                    key &= 0x9b9a06ba;
                                    step = 7;
                                    continue;
                                 }
                                 if ((key & 0x800) == 0) {
                                    if ((key & 0x10000) == 0) {
                                       if ((key & 0x100000) == 0) {
                                          if ((key & 0x800) != 0) {
                                             key &= 0xdafd8de8;
                                             step = 3;
                                             continue;
                                          }
                                          if ((key & 0x10000) != 0) {
                                             key &= 0x78d027f3;
                                             step = 2;
                                             continue;
                                          }
                                          if ((key & 0x800) == 0) {
                                             if ((key & 0x800) != 0) {
                                                key &= 0xf31bff8e;
                                                continue segment;
                                             }
                                             key &= 0x27053ffb;
                                             // index becomes 0. With mode not NONE this makes the
                                             // check after the switch advance start by just one.
                                             index = 0x3312 & ~0x3312;
                                             break;
                                          }
                                          step = 1;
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
                              step = 8;
                              continue;
                           // Step 1 runs when sampleMode is not FIRST and chooses between taking
                           // sample outright and averaging.
                           case 1:
                              if ((key & 0x40000) == 0) {
                                 key &= 0x88a72d69;
                                 step = 8;
                                 continue;
                              }
                              if ((key & 8) != 0) {
                                 if ((key & 0x20000000) != 0) {
                                    key &= 0x4f26f165;
                                    step = 6;
                                    continue;
                                 }
                                 if ((key & 0x400) != 0) {
                                    if ((key & 8) != 0) {
                                       if ((key & 0x80) != 0) {
                                          key &= 0xc6d2600a;
                                          step = 3;
                                          continue;
                                       }
                                       if ((key & 0x10000) != 0) {
                                          key &= 0xa5e5e264;
                                          step = 2;
                                          continue;
                                       }
                                       if ((key & 0x7fffffff) != 0) {
                                          if ((key & 0x400000) != 0) {
                                             key &= 0xbd0fea6;
                                             continue segment;
                                          }
                                          key &= 0x180fb5d9;
                                          // For SECOND, value becomes sample, for example 4.8 in
                                          // the scan example. Any other mode that reaches here
                                          // averages in step 2.
                                          if (SplineInterpolator.sampleMode != Mode.SECOND) {
                                             step = 2;
                                             continue;
                                          }
                                          value = sample;
                                          step = 3;
                                          continue;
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
                              step = 7;
                              continue;
                           // Step 2 replaces value with the midpoint of sample and the current
                           // value, then moves on to step 3.
                           case 2:
                              if ((key & 0x8000000) == 0) {
                                 if ((key & 0x8000000) == 0) {
                                    if ((key & 0x400000) != 0) {
                                       key &= 0x5523c8b7;
                                       step = 6;
                                       continue;
                                    }
                                    if ((key & 0x10000) != 0) {
                                       key &= 0x12e79b92;
                                       step = 5;
                                       continue;
                                    }
                                    if ((key & 0x40000) == 0) {
                                       key &= 0x4ee2a75f;
                                       step = 4;
                                       continue;
                                    }
                                    if ((key & 0x800) == 0) {
                                       if ((key & 0x20000000) == 0) {
                                          if ((key & 0x4000) != 0) {
                                             key &= 0x9e882732;
                                             step = 0;
                                             continue;
                                          }
                                          if ((key & 0x400) == 0) {
                                             key &= 0xfbfa2c2b;
                                             continue segment;
                                          }
                                          key &= 0x17bffd0a;
                                          // In the NONE example, values[0]=1.0 and values[2]=3.0
                                          // give a value of 2.0. In the scan example, 4.8 and 5.0
                                          // give 4.9.
                                          value = 0.5 * (sample + value);
                                          step = 3;
                                          continue;
                                       }
                                       step = 1;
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
                           // Step 3 sets index to 1 only when mode is FULL and the entry at start
                           // is below time. In every other case it goes to step 4, which sets
                           // index to 0.
                           case 3:
                              if ((key & 0x40000) == 0) {
                                 key &= 0xa6999b;
                                 step = 8;
                                 continue;
                              }
                              if ((key & 0x800) == 0) {
                                 if ((key & 0x40000) == 0) {
                                    key &= 0xcc5d8987;
                                    step = 6;
                                    continue;
                                 }
                                 if ((key & 0x10000) == 0) {
                                    if ((key & 0x800) == 0) {
                                       if ((key & 0x20000) != 0) {
                                          key &= 0x87cf6de9;
                                          step = 2;
                                          continue;
                                       }
                                       if ((key & 0x100000) != 0) {
                                          key &= 0xa893478b;
                                          step = 1;
                                          continue;
                                       }
                                       if ((key & 0x80) == 0) {
                                          if ((key & 0x10000) == 0) {
                                             key &= 0x4cce55ae;
                                             // On the first segment, values[start] is time itself,
                                             // so this check fails and index ends up 0. With start
                                             // 1 and values[1]=4.0 below 5.0, FULL mode gets index
                                             // 1.
                                             if (SplineInterpolator.mode != Phase.FULL
                                                   || !(TableLookup.values[start] < time)) {
                                                step = 4;
                                                continue;
                                             }
                                             index = 0x6804 ^ 0x6805;
                                             step = 5;
                                             continue;
                                          }
                                          continue segment;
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
                              step = 7;
                              continue;
                           // Step 4 only sets index to 0 (the mask expression evaluates to 0) and
                           // passes on to step 5.
                           case 4:
                              if ((key & 0x4000) != 0) {
                                 key &= 0xa3c11129;
                                 step = 8;
                                 continue;
                              }
                              if ((key & 0x800) != 0) {
                                 key &= 0xc092a868;
                                 step = 7;
                                 continue;
                              }
                              if ((key & 0x20000000) != 0) {
                                 key &= 0x9fb8d1d5;
                                 step = 6;
                                 continue;
                              }
                              if ((key & 0x20000) != 0) {
                                 key &= 0x450b47e6;
                                 step = 5;
                                 continue;
                              }
                              if ((key & 0x4000) != 0) {
                                 key &= 0xc51eaac6;
                                 step = 3;
                                 continue;
                              }
                              if ((key & 0x800) == 0) {
                                 if ((key & 0x10000) != 0) {
                                    key &= 0xc9bc8db0;
                                    step = 1;
                                    continue;
                                 }
                                 if ((key & 0x80) != 0) {
                                    key &= 0x381764e9;
                                    step = 0;
                                    continue;
                                 }
                                 if ((key & 0x400000) != 0) {
                                    key &= 0xf905e5e1;
                                    continue segment;
                                 }
                                 key &= 0xc0f49e4e;
                                 index = ~0x4bfe & 0x4b7c;
                                 step = 5;
                                 continue;
                              }
                              step = 2;
                              continue;
                           // Step 5 chooses how value is applied. Mode NONE, or index 1, goes to
                           // applySample in step 6. Any other mode with index 0 goes to applyValue
                           // in step 7.
                           case 5:
                              if ((key & 0x40000) != 0) {
                                 if ((key & 0x20000) == 0) {
                                    if ((key & 0x20000000) == 0) {
                                       if ((key & 0x100000) != 0) {
                                          key &= 0x5360a3ae;
                                          step = 4;
                                          continue;
                                       }
                                       if ((key & 0x4000) == 0) {
                                          if ((key & 0x800) == 0) {
                                             if ((key & 0x10000) != 0) {
                                                key &= 0x2483db74;
                                                step = 1;
                                                continue;
                                             }
                                             if ((key & 0x400) != 0) {
                                                if ((key & 0x400) != 0) {
                                                   key &= 0xd876179e;
                                                   // In the NONE example the segment with start 0, end
                                                   // 2 and value 2.0 goes to applySample.
                                                   if (SplineInterpolator.mode == Phase.NONE
                                                         || index != 0) {
                                                      step = 6;
                                                      continue;
                                                   }
                                                   step = 7;
                                                   continue;
                                                }
                                                continue segment;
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
                                    step = 6;
                                    continue;
                                 }
                                 step = 7;
                                 continue;
                              }
                              step = 8;
                              continue;
                           // Step 6 applies the segment to task, passing value together with the
                           // start and end indexes of the range it covers.
                           case 6:
                              if ((key & 0x80) != 0) {
                                 key &= 0xebe6cec3;
                                 step = 8;
                                 continue;
                              }
                              if ((key & 0x400000) != 0) {
                                 key &= 0x6506f757;
                                 step = 7;
                                 continue;
                              }
                              if ((key & 0x7fffffff) == 0) {
                                 key &= 0x23701e25;
                                 step = 5;
                                 continue;
                              }
                              if ((key & 0x80) != 0) {
                                 key &= 0x12baf1b8;
                                 step = 4;
                                 continue;
                              }
                              if ((key & 0x100000) == 0) {
                                 if ((key & 0x80) != 0) {
                                    key &= 0xbcc5ddd4;
                                    step = 2;
                                    continue;
                                 }
                                 if ((key & 0x80) != 0) {
                                    key &= 0xeabced54;
                                    step = 1;
                                    continue;
                                 }
                                 if ((key & 0x8000000) != 0) {
                                    key &= 0xd060bdfa;
                                    step = 0;
                                    continue;
                                 }
                                 if ((key & 0x10000) != 0) {
                                    key &= 0x1788eb48;
                                    continue segment;
                                 }
                                 key &= 0xf43ede68;
                                 // After this the switch ends. The check below then advances start
                                 // to end + 1, either directly or through the default case.
                                 SplineInterpolator.applySample(task, value, start, end);
                                 break;
                              }
                              step = 3;
                              continue;
                           // Step 7 is reached only when mode is not NONE and index is 0. It
                           // applies value with no index range.
                           case 7:
                              if ((key & 0x20000000) != 0) {
                                 key &= 0xa053f7a0;
                                 step = 8;
                                 continue;
                              }
                              if ((key & 0x8000000) != 0) {
                                 key &= 0x328aa1df;
                                 step = 6;
                                 continue;
                              }
                              if ((key & 0x80) != 0) {
                                 key &= 0x92c3ab6f;
                                 step = 5;
                                 continue;
                              }
                              if ((key & 0x100000) == 0) {
                                 if ((key & 0x800) == 0) {
                                    if ((key & 0x400000) == 0) {
                                       if ((key & 0x400) != 0) {
                                          if ((key & 0x400) == 0) {
                                             key &= 0x956b4a33;
                                             step = 0;
                                             continue;
                                          }
                                          if ((key & 0x80) != 0) {
                                             key &= 0xb310e808;
                                             continue segment;
                                          }
                                          key &= 0xbf9f9ecb;
                                          // Applies the value to the current render task with a
                                          // zero second argument, instead of to task.
                                          SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                                          // Leaving the switch with index 0 and mode not NONE
                                          // makes the next segment begin just one past the current
                                          // start.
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
                              step = 4;
                              continue;
                           // The default case only sets nextStart to end + 1 and leaves the step
                           // loop. For end 2 the next segment starts at 3.
                           default:
                              if ((key & 0x80) != 0) {
                                 key &= 0x36964c21;
                                 step = 7;
                                 continue;
                              }
                              if ((key & 0x400) != 0) {
                                 if ((key & 0x40000) == 0) {
                                    key &= 0xd34528e2;
                                    step = 5;
                                    continue;
                                 }
                                 if ((key & 0x400000) == 0) {
                                    if ((key & 0x4000) != 0) {
                                       key &= 0xa6719d06;
                                       step = 3;
                                       continue;
                                    }
                                    if ((key & 0x20000000) == 0) {
                                       if ((key & 0x20000) == 0) {
                                          if ((key & 0x800) != 0) {
                                             key &= 0x5a20a092;
                                             step = 0;
                                             continue;
                                          }
                                          if ((key & 0x80) == 0) {
                                             key &= 0x9ed4458d;
                                             // The constant expression gives 1.
                                             nextStart = end + (0x4222 ^ 0x4223);
                                             break steps;
                                          }
                                          continue segment;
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
                              step = 6;
                              continue;
                        }
                        // Mode NONE always continues past end, through the default case.
                        if (SplineInterpolator.mode == Phase.NONE) {
                           step = 8;
                           continue;
                        }
                        // Otherwise start moves on by one when index is 0. When index is 1 the
                        // default case moves it past end.
                        nextStart = start + 1;
                        if (index == 0) {
                           break;
                        }
                        step = 8;
                     }
                     // The mask leaves key at 0x00040408, so every segment uses the same step
                     // rules.
                     key &= 0x1eae5509;
                     start = nextStart;
                     // The constant gives 1, so another pass runs while the new start is at most
                     // limit - 1. With limit 10, a start of 9 gets one more pass and a start of 10
                     // ends the walk.
                     if (nextStart <= limit - (0xffff80c4 ^ 0xffff80c5)) {
                        break;
                     }
                     // Marks the walk as done. The dispatch loop then returns, because the key's
                     // 0x10000 bit is clear.
                     finished = 1;
                     continue dispatch;
                  }
               }
            }
         }
      }
   }
}
