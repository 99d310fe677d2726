/*
 * Drives one World entity along paths to its destination and, when it is in water or its
 * controller is done, toward a nearby spot with a solid top. It also walks TableLookup.values in
 * runs and hands each run to SplineInterpolator.emit. checkReady and isReady both give false until
 * the entity has lived 100 ticks. isReady then stays true until the entity, measured at its own
 * getY, is within 4.0 of its target position or the stuck flag is set. reset5 and dispose set the
 * stuck flag when their searches find nothing, reset5 clears it first, and isReady and update read
 * it. interpolate2 reads only the static SplineInterpolator, TableLookup and RenderTask state and
 * never touches the entity.
 */
package app.aim;

import core.common.engine.Profiler;
import core.common.engine.types.Mode;
import core.common.engine.types.Phase;
import core.common.engine.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app2.World4;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.curve13.World;

import app.curve15.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Curves;

import app.curve16.Context;

import app.render5.Vec3;

import app.render7.Direction;

/**
 * Each instance serves the one entity given at construction and holds a single mutable field of
 * its own, the stuck flag, which links the path, spot-search and progress methods.
 */
public class GroundNavigator extends AbstractFlagSet {
   private static String[] stringTable;
   /**
    * The entity read by every method except isDefault and interpolate2. Being final, it never
    * changes after the constructor.
    */
   private final World entity;
   /**
    * Starts false as a field default. reset5 clears it before each path search and sets it when
    * both categories fail; dispose sets it when no spot is found. While it is true, isReady
    * returns false and update calls setPaused(false).
    */
   private boolean stuck;
   static {
      if (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  inner:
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
                                 continue inner;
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

      }
   }

   /**
    * Binds the navigator to the entity and claims the MOVE and LOOK flags through the inherited
    * setFlags. A null entity is stored without a check, and every method that reads it then throws
    * a NullPointerException.
    */
   public GroundNavigator(World entity) {
      if (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  inner:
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
                                 continue inner;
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

         this.entity = entity;
         this.setFlags(EnumSet.of(MoveFlag.MOVE, MoveFlag.LOOK));
      }
   }

   @Override
   public boolean isDefault() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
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
                                    continue inner;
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

            // Every bit of 0x4685 is also set in 0x47d5, so the masked value is 0 and isDefault
            // returns false on every call.
            return (~0x47d5 & 0x4685) != 0;
         }
      }
   }

   @Override
   public boolean checkReady() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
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
                                    continue inner;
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

            int state = 0xd772684f & 0xd5e6fe63;
            int result;
            // A dead entity or one younger than 100 ticks is not ready. 0x2927 & ~0x3927 is 0,
            // because 0x3927 is 0x2927 plus bit 0x1000, so that case returns false. Otherwise
            // 0xa55 & 0x1101 keeps only bit 0, giving true. For example, a live entity at 99 ticks
            // gives false and one at 100 ticks gives true.
            if (!this.entity.isAlive() || this.entity.getTicks() < 100) {
               state &= 0xd3785e53;
               result = 0x2927 & ~0x3927;
            } else {
               result = 0xa55 & 0x1101;
            }

            state &= 0xf87fcb5b;
            return result != 0;
         }
      }
   }

   @Override
   public boolean isReady() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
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
                                    continue inner;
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

            int state = 0x788441d & 0xe7ee674d;
            // The test point takes X and Z from getPosition but Y from getY, and is compared with
            // getTargetPosition using a radius of 4.0; update builds the same point.
            Vector3 position = this.entity.getPosition();
            int result;
            // Any one of three cases returns false: within 4.0 of the target, stuck set, or fewer
            // than 100 ticks. 0x6288 & ~0x6298 is 0 because 0x6298 only adds bit 0x10. Otherwise
            // 0x226 ^ 0x227 is 1, so the result is true. For example, an entity 3.5 from its
            // target gives false even at 500 ticks.
            if (new Vector3(position.getX(), this.entity.getY(), position.getZ())
               .isWithin(this.entity.getTargetPosition(), 4.0)
               || this.stuck
               || this.entity.getTicks() < 100) {
               state &= 0x77bd5d83;
               result = 0x6288 & ~0x6298;
            } else {
               result = 0x226 ^ 0x227;
            }

            state &= 0x1788c717;
            return result != 0;
         }
      }
   }

   @Override
   public void reset5() {
      if (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  inner:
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
                                 continue inner;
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

         // state starts at 0x90468042 (0xb8468ac2 & 0x944ec542). Its bits, traced through the
         // masks below, fix how the retry loop routes a found or missing path.
         int state = 0xb8468ac2 & 0x944ec542;
         // Only a Context level can search for paths. For any other level type the method does
         // nothing, so stuck and the current path keep their old values.
         if (this.entity.level instanceof Context) {
            Context context = (Context)this.entity.level;
            // ~0x5015 & 0x5015 is 0, so stuck is cleared, and the controller is stopped before the
            // first search starts.
            this.stuck = (~0x5015 & 0x5015) != 0;
            this.entity.getController().stop();
            Vector3 destination = this.entity.getDestination();
            Category category;
            // A nextFloat below 0.5 picks PRIMARY and anything else picks SECONDARY, an even
            // split. The category not picked is the one the retry uses.
            if (!(context.random.nextFloat() >= 0.5)) {
               state &= 0xb5f5be7c;
               category = Category.PRIMARY;
            } else {
               category = Category.SECONDARY;
            }

            // searchState is 0x00448040 after PRIMARY and 0x00468042 after SECONDARY. Both have
            // bit 0 and bit 0x40000000 clear, so a non-null path is installed at once and a null
            // path leads to exactly one retry with the other category.
            int searchState = state & 0x6b5ebe46;
            // Searches toward the entity's destination with the limit argument 50 and a false
            // flag. (~0x6e56 & 0x2e16) is 0 because 0x6e56 holds every bit of 0x2e16.
            Vector3 path = context.findPath(category, destination, 50, (~0x6e56 & 0x2e16) != 0);
            found: {
               Category retryCategory;
               retry: {
                  int missing;
                  if (path != null) {
                     missing = 0;
                  } else {
                     // A failed SECONDARY search jumps straight to the retry with PRIMARY, without
                     // entering the loop.
                     if (category.equals(Category.SECONDARY)) {
                        retryCategory = Category.PRIMARY;
                        break retry;
                     }

                     // A failed PRIMARY search marks the path as missing, and the loop below then
                     // chooses SECONDARY for the retry.
                     missing = 1;
                  }

                  while (true) {
                     if (missing != 0) {
                        // Bit 0x40000000 is clear in both possible searchState values, so this
                        // branch is passed over and a missing path goes on to choose SECONDARY.
                        if ((searchState & 0x40000000) != 0) {
                           searchState &= 0x2ca4f325;
                           missing = 0;
                           continue;
                        }

                        searchState &= 0x1e4d6c40;
                        retryCategory = Category.SECONDARY;
                        break;
                     }

                     // Bit 0 is clear in both searchState values, so a found path is not sent back
                     // as missing and reaches setPath.
                     if ((searchState & 1) != 0) {
                        searchState &= 0x428f2c0e;
                        missing = 1;
                        continue;
                     }

                     state = searchState & 0x12ce4106;
                     // Installs the first search's path and leaves the found block, which skips
                     // the retry and goes on to the notification.
                     this.entity.setPath(path);
                     break found;
                  }
               }

               int retryState = searchState & 0x74c73e18;
               // The retry uses the same destination and limit 50 with a false flag. (~0x2edd &
               // 0x2cc5) is 0, since 0x2edd holds every bit of 0x2cc5.
               Vector3 retryPath = context.findPath(retryCategory, destination, 50, (~0x2edd & 0x2cc5) != 0);
               if (retryPath == null) {
                  // Both categories failed. 0xca1 & 0x2003 keeps bit 0, so stuck becomes true, and
                  // the method returns before notifyEntity. isReady will then return false on its
                  // next call.
                  this.stuck = (0xca1 & 0x2003) != 0;
                  return;
               }

               state = retryState & 0x287fbe74;
               // The retry's path replaces the entity's path just as the first search's would.
               this.entity.setPath(retryPath);
            }

            // Sent with the byte 38 after either search succeeds, whether on the first try or the
            // retry.
            context.notifyEntity(this.entity, (byte)38);
         }

         state &= 0x7d4e7519;
      }
   }

   @Override
   public void update() {
      if (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  inner:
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
                                 continue inner;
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

         int state = 0x7ecb1bb2 & ~0x90549;
         // The arrival test matches isReady's: X and Z from getPosition, Y from getY, and a radius
         // of 4.0 around the target position.
         Vector3 position = this.entity.getPosition();
         if (new Vector3(position.getX(), this.entity.getY(), position.getZ())
            .isWithin(this.entity.getTargetPosition(), 4.0)
            || this.stuck) {
            state &= 0x7df9ae96;
            // (~0x3ad8 & 0x38d0) is 0, as 0x3ad8 holds every bit of 0x38d0, so setPaused receives
            // false whenever the entity has arrived or stuck is set. In any other case update
            // changes nothing.
            this.entity.setPaused((~0x3ad8 & 0x38d0) != 0);
         }

         state &= 0x3fd7f69a;
      }
   }

   @Override
   public void dispose() {
      if (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  inner:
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
                                 continue inner;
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

         // state starts at 0xc97b25cc (0xcffb3ddd & 0xf97f65cc). Bit 0x1000000 is set, which
         // decides the control loop below.
         int state = 0xcffb3ddd & 0xf97f65cc;
         World4 level = this.entity.level;
         int finished;
         // finished is 0 only when the entity is in water or its controller reports done. In every
         // other case the first pass of the loop returns, so a move still under way on dry land is
         // left alone.
         if (this.entity.isInWater() || this.entity.getController().isDone()) {
            finished = 0;
         } else {
            finished = 1;
         }

         control:
         while (true) {
            // With bit 0x1000000 set, a nonzero finished returns at once. Every successful move
            // also ends here, because the moveTo step sets finished and jumps back to this loop.
            if (finished != 0) {
               if ((state & 0x1000000) == 0) {
                  state &= 0xe103bda9;
                  finished = 0;
                  continue;
               }

               state &= 0x537f099c;
               return;
            }

            if ((state & 0x1000000) == 0) {
               state &= 0x5e4172c6;
               finished = 1;
               continue;
            }

            // moveState starts at 0xc93b258c (state & 0xfd3b2dad) and becomes 0x4139258c, then
            // 0x4139218c. Bits 0x80, 0x80000 and 4 stay set and bit 0x10000000 stays clear, which
            // routes the loops below through the spot checks to the null test and the move.
            int moveState = state & 0xfd3b2dad;
            // Both searches start from the entity's current position. Curves.search gets 16, 1 and
            // 0.39269909262657166, and if it returns null, Curves.searchNear is tried with 8 and 4
            // (0xb23 ^ 0xb27).
            Vec3 origin = Vec3.fromVector(this.entity.getPosition());
            Vec3 target = Curves.search(this.entity, 16, 0x101 ^ 0x100, origin, 0.39269909262657166);
            if (target == null) {
               target = Curves.searchNear(this.entity, 8, 0xb23 ^ 0xb27, origin);
            }

            while (true) {
               int ready;
               if ((moveState & 0x80) != 0) {
                  if ((moveState & 0x7fffffff) == 0) {
                     moveState &= 0x5f60e0fc;
                     ready = 0;
                  } else {
                     moveState &= 0x437defde;
                     // A null target skips the block checks. ready stays 0, and the inner loop
                     // then reaches the null test, which sets stuck.
                     if (target == null) {
                        ready = 0;
                     } else {
                        Vector3 targetPosition = new Vector3(target);
                        // A spot is rejected when its block is not solid on the UP side or its
                        // shape is not passable for Mode2.LAND. It is then replaced by one more
                        // searchNear call with 8 and 5 (0xffffb011 ^ 0xffffb014), and that new
                        // spot is only tested for null, not checked against the block rules again.
                        if (!level.getBlockState(targetPosition).isSideSolid(Direction.UP)
                           || !level.getShape(targetPosition).isPassable(level, targetPosition, Mode2.LAND)) {
                           moveState &= 0xed3bf78c;
                           target = Curves.searchNear(this.entity, 8, 0xffffb011 ^ 0xffffb014, origin);
                           ready = 0;
                        } else {
                           // An accepted spot keeps target unchanged. Both outcomes set ready to
                           // 0, so they reach the same null test in the loop below.
                           ready = 0;
                        }
                     }
                  }
               } else {
                  ready = 1;
               }

               while (true) {
                  if (ready != 0) {
                     if ((moveState & 0x80) == 0) {
                        moveState &= 0x32c6cde6;
                        ready = 0;
                        continue;
                     }

                     // moveState 0x4139218c has bit 0x10000000 clear, so any target that gets past
                     // the null test is moved to here.
                     if ((moveState & 0x10000000) == 0) {
                        state = moveState & 0x65b9e9cd;
                        // Turns toward the target, passing getBaseHeight() + 20 and getSpeed() as
                        // the extra arguments. It then tells the controller to move to the same
                        // point with a speed argument of 1.3.
                        this.entity.getMoveHelper().lookAt(target.x, target.y, target.z, this.entity.getBaseHeight() + 20, this.entity.getSpeed());
                        this.entity.getController().moveTo(target.x, target.y, target.z, 1.3);
                        // nextInt(80) is 0 with a chance of 1 in 80, and only then is the byte 38
                        // sent to the level. Both ways set finished and end through the early
                        // return in the control loop.
                        if (level.random.nextInt(80) != 0) {
                           finished = 1;
                           continue control;
                        }

                        level.notifyEntity(this.entity, (byte)38);
                        finished = 1;
                        continue control;
                     }

                     break;
                  }

                  // Bit 0x80000 is set in moveState (0x4139258c), so this branch is passed over
                  // and the bit 4 test comes next.
                  if ((moveState & 0x80000) == 0) {
                     moveState &= 0x72b2f216;
                     ready = 1;
                     continue;
                  }

                  // Bit 4 is set, so control does not break out here and instead reaches the mask
                  // and the null test.
                  if ((moveState & 4) == 0) {
                     break;
                  }

                  moveState &= 0x41bf21fc;
                  if (target == null) {
                     // No usable spot was found. 0x201 & 0xc09 is 1, so stuck becomes true and the
                     // method returns without moving, which makes isReady return false and update
                     // call setPaused(false) on their next calls.
                     this.stuck = (0x201 & 0xc09) != 0;
                     return;
                  }

                  ready = 1;
               }
            }
         }
      }
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      if (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  inner:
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
                                 continue inner;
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

         // state starts at 0x10092408 (0x9309e428 & 0x348d3e4b). Bit 0x2000 is set, so whenever
         // finished is nonzero the control loop returns at once.
         int state = 0x9309e428 & 0x348d3e4b;
         int finished;
         // A tolerance of exactly 0.0 only calls SplineInterpolator.create with this navigator and
         // the task, then returns through the control loop without reading the table.
         if (SplineInterpolator.tolerance != 0.0) {
            finished = 0;
         } else {
            SplineInterpolator.create(this, task);
            finished = 1;
         }

         control:
         while (true) {
            if (finished != 0) {
               if ((state & 0x2000) == 0) {
                  state &= 0x39883bd3;
                  finished = 0;
                  continue;
               }

               state &= 0x2ecd2cfb;
               return;
            }

            if ((state & 0x2000) == 0) {
               state &= 0xda368ba4;
               finished = 1;
               continue;
            }

            // The mask leaves state at 0x10092408. The phase branch later sets it to 0x00092408,
            // and the mask at the routing step clears bit 0x10000000 on the other path. From then
            // on every test sees bits 0x80000, 0x10000, 0x2000, 0x400 and 8, and each later mask
            // keeps that value.
            state &= 0x1b1ba4ed;
            // 0x3cc1 & ~0x3dd3 keeps no bit, so start is 0 and the first run begins at the first
            // table entry.
            int start = 0x3cc1 & ~0x3dd3;
            int limit = RenderTask.getBufferLimit();
            // reference is read once from values[0] and stays fixed for the whole call, so every
            // run is measured against the first entry rather than against the run's own first
            // entry.
            double reference = TableLookup.values[0x244 & ~0x244];
            Profiler.begin();

            // Each pass handles one run that begins at start, emits at most once, and picks the
            // next start. Trace with values 5, 3, 4, 6, limit 4, PARTIAL mode, tolerance 2 and a
            // plain kind: start 0 emits 4.999 alone, start 1 emits 4.999 for entries 1 to 2, start
            // 3 emits alone, and the next start 4 ends the loop.
            while (true) {
               double lower = 0.0;
               int index;
               double value;
               int end;
               // With a phase set, the run extends from start while the next entry is below
               // reference, and lower sits tolerance thousandths below reference. For values 5, 3,
               // 4, 6 and tolerance 2, reference is 5 and lower is 4.998. From start 0 the run
               // ends at 2, because values[3] = 6 is not below 5.
               if (SplineInterpolator.mode != Phase.NONE) {
                  int scanState = state & 0xbdbf4bf;
                  lower = reference - SplineInterpolator.tolerance * 0.001;
                  index = start;
                  while (true) {
                     // The scan stops at limit - 1, so index + 1 never reads past the limit. A NaN
                     // entry also stops it, since NaN < reference is false.
                     if (index >= limit - (0x48 ^ 0x49)
                        || !(TableLookup.values[index + (0x5a ^ 0x5b)] < reference)) {
                        state = scanState & 0x3c1fb56f;
                        // In phase mode the run's value starts as reference itself. The kind
                        // adjustments below may later move it toward lower.
                        value = reference;
                        end = index;
                        break;
                     }

                     index++;
                  }
               } else {
                  // With no phase, the run is a fixed length: index = start + round(tolerance), at least 1, -
                  // 1. For example, start 0 and tolerance 4 give index 3.
                  index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - (0x2890 ^ 0x2891);
                  // In no-phase mode the value starts as the run's first entry. lower is the entry
                  // at the run's end, or stays 0.0 when that end is at or past limit.
                  double startValue = TableLookup.values[start];
                  value = startValue;
                  end = index;
                  if (index < limit) {
                     lower = TableLookup.values[index];
                     end = index;
                     value = startValue;
                  }
               }

               dispatch:
               while (true) {
                  int branch;
                  // On both paths the bit tests reach the mask on the else side below, so the
                  // choice of case depends only on end and SplineInterpolator.kind.
                  if ((state & 1) == 0) {
                     if ((state & 0x80000) != 0) {
                        if ((state & 0x10000) == 0) {
                           state &= 0x787e3916;
                           branch = 6;
                        } else if ((state & 0x20000000) == 0) {
                           if ((state & 0x10000) != 0) {
                              if ((state & 0x1000) == 0) {
                                 if ((state & 0x800) != 0) {
                                    state &= 0x19743aa0;
                                    branch = 2;
                                 } else if ((state & 0x7fffffff) != 0) {
                                    if ((state & 0x2000) == 0) {
                                       state &= ~0xdfa327;
                                       branch = 0;
                                    } else {
                                       state &= 0x68d7efc;
                                       // A run ending at or past limit goes to case 0, which emits
                                       // nothing. A kind other than SURFACE goes to case 1 to
                                       // adjust value, and SURFACE goes straight to case 3 with
                                       // value unchanged.
                                       if (end >= limit) {
                                          branch = 0;
                                       } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                          branch = 1;
                                       } else {
                                          branch = 3;
                                       }
                                    }
                                 } else {
                                    branch = 1;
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
                  step:
                  while (true) {
                     switch (branch) {
                        // Case 0 is reached only when end >= limit. Its tests lead to index = 0
                        // and a break. After that, no-phase mode goes to the default case, whose
                        // next start end + 1 is past the limit, and phase mode steps start by one.
                        case 0:
                           if ((state & 0x200) == 0) {
                              if ((state & 1) != 0) {
                                 state &= 0x22e3d8fe;
                                 branch = 7;
                                 continue;
                              }

                              if ((state & 0x10) != 0) {
                                 state &= 0xf79489ad;
                                 branch = 6;
                                 continue;
                              }

                              if ((state & 8) != 0) {
                                 if ((state & 0x200) == 0) {
                                    if ((state & 0x10) != 0) {
                                       state &= 0xfe49d65c;
                                       branch = 3;
                                       continue;
                                    }

                                    if ((state & 0x10) != 0) {
                                       state &= 0x425262da;
                                       branch = 2;
                                       continue;
                                    }

                                    if ((state & 0x200) == 0) {
                                       if ((state & 8) == 0) {
                                          state &= 0x736693f1;
                                          continue dispatch;
                                       }

                                       state &= 0xe78dff8d;
                                       index = 0x2f11 & ~0x2f11;
                                       break;
                                    }

                                    branch = 1;
                                    continue;
                                 }

                                 branch = 4;
                                 continue;
                              }

                              branch = 5;
                              continue;
                           }

                           branch = 8;
                           continue;
                        // Case 1 adjusts value for a kind other than SURFACE. With bit 8 and 0x400
                        // set and bits 0x200, 0x10, 0x1000, 0x4000000 and 0x40 clear, the tests
                        // reach the OCEAN_FLOOR choice.
                        case 1:
                           if ((state & 8) == 0) {
                              state &= 0x6a78c100;
                              branch = 8;
                              continue;
                           }

                           if ((state & 0x200) == 0) {
                              if ((state & 0x10) != 0) {
                                 state &= 0xaa8f5fe8;
                                 branch = 6;
                                 continue;
                              }

                              if ((state & 0x1000) != 0) {
                                 state &= 0x288e5095;
                                 branch = 5;
                                 continue;
                              }

                              if ((state & 0x4000000) == 0) {
                                 if ((state & 0x10) == 0) {
                                    if ((state & 0x4000000) == 0) {
                                       if ((state & 0x40) != 0) {
                                          state &= 0xe783089c;
                                          branch = 0;
                                          continue;
                                       }

                                       if ((state & 0x400) == 0) {
                                          state &= 0x1963ac75;
                                          continue dispatch;
                                       }

                                       state &= 0x9689fd09;
                                       if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                          branch = 2;
                                          continue;
                                       }

                                       // For OCEAN_FLOOR, value becomes lower: reference -
                                       // tolerance * 0.001 in phase mode, or the run's end entry
                                       // in no-phase mode. Control then goes on to case 3.
                                       value = lower;
                                       branch = 3;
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

                           branch = 7;
                           continue;
                        // Case 2: bits 0x400 and 0x10000 set and 0x4000000 and 0x800 clear lead
                        // the tests to the averaging step.
                        case 2:
                           if ((state & 0x7fffffff) == 0) {
                              state &= 0x3dec2220;
                              branch = 8;
                              continue;
                           }

                           if ((state & 0x400) != 0) {
                              if ((state & 0x10000) == 0) {
                                 state &= 0xe86fd67a;
                                 branch = 6;
                                 continue;
                              }

                              if ((state & 0x400) != 0) {
                                 if ((state & 0x7fffffff) == 0) {
                                    state &= 0xf6a69961;
                                    branch = 4;
                                    continue;
                                 }

                                 if ((state & 0x10000) != 0) {
                                    if ((state & 0x4000000) == 0) {
                                       if ((state & 0x800) != 0) {
                                          state &= 0x3f9da80;
                                          branch = 0;
                                          continue;
                                       }

                                       if ((state & 0x800) != 0) {
                                          state &= 0x5b6be52e;
                                          continue dispatch;
                                       }

                                       state &= 0xf4dd346d;
                                       // Averages lower and value. In the phase example with
                                       // reference 5 and tolerance 2, this gives 0.5 * (4.998 + 5)
                                       // = 4.999.
                                       value = 0.5 * (lower + value);
                                       branch = 3;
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
                        // Case 3 decides how the run is emitted. Its tests pass through to the
                        // PARTIAL check, and index carries the outcome to case 5.
                        case 3:
                           if ((state & 0x10) == 0) {
                              if ((state & 1) == 0) {
                                 if ((state & 0x400) != 0) {
                                    if ((state & 0x10000) != 0) {
                                       if ((state & 0x20000000) != 0) {
                                          state &= 0x686ba39b;
                                          branch = 4;
                                          continue;
                                       }

                                       if ((state & 0x2000) == 0) {
                                          state &= 0x3d0d3319;
                                          branch = 2;
                                          continue;
                                       }

                                       if ((state & 0x200) != 0) {
                                          state &= 0x25f7aa3c;
                                          branch = 1;
                                          continue;
                                       }

                                       if ((state & 8) == 0) {
                                          state &= 0x254483aa;
                                          branch = 0;
                                          continue;
                                       }

                                       if ((state & 0x10) == 0) {
                                          state &= 0x9c8967e9;
                                          // Only PARTIAL mode with values[start] below reference
                                          // sets index to 1 (0x1d & 0x10c1) and goes to case 5.
                                          // Every other case goes to case 4.
                                          if (SplineInterpolator.mode != Phase.PARTIAL
                                             || !(TableLookup.values[start] < reference)) {
                                             branch = 4;
                                             continue;
                                          }

                                          index = 0x1d & 0x10c1;
                                          branch = 5;
                                          continue;
                                       }

                                       continue dispatch;
                                    }

                                    branch = 5;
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
                        // Case 4 is reached when the PARTIAL check fails. Its tests lead to index
                        // = 0, since 0x6634 & ~0x6e74 keeps no bit, and then to case 5.
                        case 4:
                           if ((state & 0x20000000) == 0) {
                              if ((state & 0x400) != 0) {
                                 if ((state & 0x4000000) != 0) {
                                    state &= 0xd7413b6e;
                                    branch = 6;
                                    continue;
                                 }

                                 if ((state & 1) != 0) {
                                    state &= 0x9382bb99;
                                    branch = 5;
                                    continue;
                                 }

                                 if ((state & 0x10000) != 0) {
                                    if ((state & 0x1000) != 0) {
                                       state &= 0xf754f7d5;
                                       branch = 2;
                                       continue;
                                    }

                                    if ((state & 0x20000000) != 0) {
                                       state &= 0xdd3de241;
                                       branch = 1;
                                       continue;
                                    }

                                    if ((state & 0x4000000) != 0) {
                                       state &= 0x67b2f00c;
                                       branch = 0;
                                       continue;
                                    }

                                    if ((state & 0x800) != 0) {
                                       state &= 0xd7596b7b;
                                       continue dispatch;
                                    }

                                    state &= 0x1e3d66de;
                                    index = 0x6634 & ~0x6e74;
                                    branch = 5;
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
                        // Case 5: with state 0x00092408 every bit test here falls through to the
                        // final emit choice.
                        case 5:
                           if ((state & 0x200) != 0) {
                              state &= 0x6194a429;
                              branch = 8;
                              continue;
                           }

                           if ((state & 0x400) == 0) {
                              state &= 0xb77c2c8e;
                              branch = 7;
                              continue;
                           }

                           if ((state & 0x4000000) != 0) {
                              state &= 0x2498d4eb;
                              branch = 6;
                              continue;
                           }

                           if ((state & 0x7fffffff) == 0) {
                              state &= 0x7375b46e;
                              branch = 4;
                              continue;
                           }

                           if ((state & 0x10) != 0) {
                              state &= 0x7b432575;
                              branch = 3;
                              continue;
                           }

                           if ((state & 0x1000) != 0) {
                              state &= 0x8ee3a920;
                              branch = 2;
                              continue;
                           }

                           if ((state & 0x800) != 0) {
                              state &= 0xf671c3fe;
                              branch = 1;
                              continue;
                           }

                           if ((state & 0x200) != 0) {
                              state &= 0xc42024a8;
                              branch = 0;
                              continue;
                           }

                           if ((state & 0x10) == 0) {
                              state &= 0x479a7bc;
                              // No-phase mode, or an index of 1 from the PARTIAL check, sends the
                              // run to case 6 to be emitted with its bounds. Anything else goes to
                              // case 7, which emits value alone.
                              if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                 branch = 6;
                                 continue;
                              }

                              branch = 7;
                              continue;
                           }

                           continue dispatch;
                        case 6:
                           if ((state & 0x40) != 0) {
                              state &= 0x76085b44;
                              branch = 8;
                              continue;
                           }

                           if ((state & 0x2000) != 0) {
                              if ((state & 0x40) == 0) {
                                 if ((state & 0x800) == 0) {
                                    if ((state & 0x7fffffff) == 0) {
                                       state &= 0x6a8e7122;
                                       branch = 3;
                                       continue;
                                    }

                                    if ((state & 0x1000) != 0) {
                                       state &= 0x15126a85;
                                       branch = 2;
                                       continue;
                                    }

                                    if ((state & 0x20000000) != 0) {
                                       state &= 0x4707e719;
                                       branch = 1;
                                       continue;
                                    }

                                    if ((state & 0x20000000) == 0) {
                                       if ((state & 0x200) != 0) {
                                          state &= 0xcd25c648;
                                          continue dispatch;
                                       }

                                       state &= 0x66393799;
                                       // Passes the task, value and the run's bounds start and
                                       // end. In the example, start 1 (values[1] = 3 is below 5)
                                       // emits 4.999 for entries 1 to 2.
                                       SplineInterpolator.emit(task, value, start, end);
                                       break;
                                    }

                                    branch = 0;
                                    continue;
                                 }

                                 branch = 4;
                                 continue;
                              }

                              branch = 5;
                              continue;
                           }

                           branch = 7;
                           continue;
                        case 7:
                           if ((state & 0x4000000) == 0) {
                              if ((state & 0x4000000) != 0) {
                                 state &= 0x87a36879;
                                 branch = 6;
                                 continue;
                              }

                              if ((state & 8) != 0) {
                                 if ((state & 0x20000000) == 0) {
                                    if ((state & 0x20000000) == 0) {
                                       if ((state & 0x10000) == 0) {
                                          state &= 0xadacf703;
                                          branch = 2;
                                          continue;
                                       }

                                       if ((state & 0x40) == 0) {
                                          if ((state & 0x10) == 0) {
                                             if ((state & 0x20000000) != 0) {
                                                state &= 0xf76955fc;
                                                continue dispatch;
                                             }

                                             state &= 0xb34fa45a;
                                             // Emits value with RenderTask.isEnabled() and 0.0 in
                                             // place of the task and bounds. This is reached only
                                             // in phase mode when the PARTIAL check fails, so the
                                             // next run starts just one entry later.
                                             SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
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

                                 branch = 4;
                                 continue;
                              }

                              branch = 5;
                              continue;
                           }

                           branch = 8;
                           continue;
                        default:
                           if ((state & 0x7fffffff) == 0) {
                              state &= 0x39d03e54;
                              branch = 7;
                              continue;
                           }

                           if ((state & 0x400) == 0) {
                              state &= 0xe839a547;
                              branch = 6;
                              continue;
                           }

                           if ((state & 0x7fffffff) == 0) {
                              state &= 0x313aa582;
                              branch = 5;
                              continue;
                           }

                           if ((state & 0x80000) != 0) {
                              if ((state & 0x80000) == 0) {
                                 state &= 0x27a78058;
                                 branch = 3;
                                 continue;
                              }

                              if ((state & 0x4000000) == 0) {
                                 if ((state & 0x7fffffff) == 0) {
                                    state &= 0x8a1bd50a;
                                    branch = 1;
                                    continue;
                                 }

                                 if ((state & 0x400) == 0) {
                                    state &= 0x41814947;
                                    branch = 0;
                                    continue;
                                 }

                                 if ((state & 0x10) != 0) {
                                    state &= 0x14e9a5f8;
                                    continue dispatch;
                                 }

                                 state &= 0xd909247f;
                                 // 0x311 & 0x70c1 is 1, so the next run starts just past this
                                 // run's end. With state 0x00092408, every test above this line
                                 // falls through to it.
                                 nextStart = end + (0x311 & 0x70c1);
                                 break step;
                              }

                              branch = 2;
                              continue;
                           }

                           branch = 4;
                           continue;
                     }

                     // After an emit or the case 0 exit, no-phase mode always moves on to end + 1
                     // through the default case. Phase mode moves on by one entry when index is 0
                     // and to end + 1 when index is 1.
                     if (SplineInterpolator.mode == Phase.NONE) {
                        branch = 8;
                        continue;
                     }

                     nextStart = start + 1;
                     if (index == 0) {
                        break;
                     }

                     branch = 8;
                  }

                  state &= 0x4279a728;
                  start = nextStart;
                  // 0xc1 & 0x1425 is 1, so passes go on while nextStart is at most limit - 1. Past
                  // that, finished is set and the control loop returns on bit 0x2000. For example,
                  // with limit 4 and a run ending at 3, nextStart is 4 and the method returns.
                  if (nextStart <= limit - (0xc1 & 0x1425)) {
                     break;
                  }

                  finished = 1;
                  continue control;
               }
            }
         }
      }
   }
}
