/*
 * Spawns an entity when the action is executed, and feeds sampled table values to a spline
 * interpolator when it is updated. execute reads the context's record and spawns an entity at the
 * position a PathNavigator reads from the context. It checks spawn rules and collisions, then,
 * unless the world is blocked, orients and jitters the entity, adds it and plays a sound, before
 * shrinking the held stack. update either hands the whole task to SplineInterpolator.create when
 * its tolerance is zero, or walks TableLookup.values from the first sample in runs chosen by
 * SplineInterpolator.mode, submitting a value for each run. Both methods work through the context,
 * the world and static state in SplineInterpolator and TableLookup rather than through instance
 * fields.
 */
package app6;

import lib.core.runtime.Profiler;
import lib.core.runtime.math.NumberUtil;
import lib.core.runtime.state.Mode;
import lib.core.runtime.state.Phase;

import java.util.Random;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.NodeBox;

import app.cache.loader.Entity;
import app2.World4;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;
import app.curve11.Item2;

import app.render2.Settings;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.curve18.Direction;
import app.curve18.Entity6;

import app.curve20.ActionResult;
import app.curve20.EulerAngles;

import app.render6.MathUtil;
import app7.PathNavigator;
import app.curve21.Config;

/**
 * An Item2 subclass that takes its configuration through the superclass constructor and adds its
 * behaviour by overriding execute and update.
 */
public class PathMoveGoal extends Item2 {
   private static String[] cachedStrings;

   static {
      if (14 != 0) {
         if (2 == 0) {
            outer:
            while (true) {
               System.out.println("#0");
               if (2 == 0) {
                  continue;
               }

               while (true) {
                  System.out.println("#1");
                  if (2 == 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#2");
                     if (2 == 0) {
                        continue;
                     }

                     while (true) {
                        System.out.println("#3");
                        if (2 != 0) {
                           while (true) {
                              System.out.println("#4");
                              if (2 != 0) {
                                 break;
                              }
                           }
                        }

                        System.out.println("#5");
                        if (2 == 0) {
                           break;
                        }

                        break outer;
                     }
                  }
               }
            }
         }

      }
   }

   public PathMoveGoal(Config config) {
      super(config);
      if (14 != 0) {
         if (2 == 0) {
            while (true) {
               System.out.println("#0");
               if (2 == 0) {
                  continue;
               }

               while (true) {
                  System.out.println("#1");
                  if (2 == 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#2");
                     if (2 == 0) {
                        continue;
                     }

                     while (true) {
                        System.out.println("#3");
                        if (2 != 0) {
                           while (true) {
                              System.out.println("#4");
                              if (2 != 0) {
                                 break;
                              }
                           }
                        }

                        System.out.println("#5");
                        if (2 == 0) {
                           break;
                        }

                        return;
                     }
                  }
               }
            }
         }

      }
   }

   /**
    * Returns PASS without shrinking the stack when the record is Direction.NONE, or when the new
    * entity cannot spawn or would collide. Otherwise it removes one item and returns
    * ActionResult.fromBoolean of world.blocked. Every path in the loop body returns, so the body
    * runs once.
    */
   @Override
   public ActionResult execute(PlaybackConfig context) {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               while (true) {
                  System.out.println("#0");
                  if (2 == 0) {
                     continue;
                  }

                  while (true) {
                     System.out.println("#1");
                     if (2 == 0) {
                        break;
                     }

                     while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                           continue;
                        }

                        while (true) {
                           System.out.println("#3");
                           if (2 != 0) {
                              while (true) {
                                 System.out.println("#4");
                                 if (2 != 0) {
                                    break;
                                 }
                              }
                           }

                           System.out.println("#5");
                           if (2 == 0) {
                              break;
                           }

                           return null;
                        }
                     }
                  }
               }
            }

            int key = 0xb8caecbe & 0xf8ceecff;
            // Direction.NONE means no entity is built and the method falls through to the PASS at
            // the end.
            if (context.readRecord() != Direction.NONE) {
               key &= 0xfab77c3e;
               World4 world = (World4) context.getOwner();
               // The spawn position comes from a navigator built over the same context, not from
               // the context itself.
               Vector3 position = new PathNavigator(context).readSource();
               Cursor stack = context.getBounds();
               // Builds the entity from the stack's item with a null text component, the context's
               // head value and the main hand; 140 ^ 141 and 593 ^ 592 are both 1, so both
               // trailing boolean arguments are true.
               Entity6 entity = EntityType.FACTORY.spawn(world, stack.getItem(), (ITextComponent) null, context.getHead(), position, NodeBox.MAIN_HAND, (140 ^ 141) != 0, (593 ^ 592) != 0);
               // A spawn-rule refusal or any collision with the entity's bounding box returns
               // before the stack is touched, so a failed placement consumes nothing.
               if (!world.canSpawn(entity) || !world.getCollisions(entity, entity.getBoundingBox()).isEmpty()) {
                  key &= 0xfaa76dfe;
                  return ActionResult.PASS;
               }

               // When world.blocked is set, the entity is neither rotated, added nor sounded, but
               // the stack below is still shrunk.
               if (!world.blocked) {
                  // snap the yaw to the nearest multiple of 45 degrees
                  float yaw = MathUtil.floor((MathUtil.wrapDegrees(context.getHeadScore() - 180.0F) + 22.5F) / 45.0F) * 45.0F;
                  entity.setPositionAndRotation(entity.getX(), entity.getY(), entity.getZ(), yaw, 0.0F);
                  // The rotation is randomised before spawnEntity, using the world's own random
                  // source, so the entity enters the world with its final pose.
                  this.jitter(entity, world.rand);
                  world.spawnEntity(entity);
                  world.playSound((Entity) null, entity.getX(), entity.getY(), entity.getZ(), SoundEvent.LAND, Settings.NEUTRAL, 0.75F, 0.8F);
               }

               key &= 0x3bfbee3e;
               // 17233 & 8203 evaluates to 1, so one item is removed for each placement that
               // passes the spawn and collision checks.
               stack.shrink(17233 & 8203);
               return ActionResult.fromBoolean(world.blocked);
            }

            return ActionResult.PASS;
         }
      }
   }

   /**
    * Adds random offsets to the entity's two rotations: primary X gains a value in [0, 5), primary
    * Y a value in [-10, 10), and secondary Y a value in [-5, 5). Each Z component is kept, and new
    * EulerAngles are set rather than the read ones being changed.
    */
   private void jitter(Entity6 entity, Random random) {
      if (14 != 0) {
         if (2 == 0) {
            while (true) {
               System.out.println("#0");
               if (2 == 0) {
                  continue;
               }

               while (true) {
                  System.out.println("#1");
                  if (2 == 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#2");
                     if (2 == 0) {
                        continue;
                     }

                     while (true) {
                        System.out.println("#3");
                        if (2 != 0) {
                           while (true) {
                              System.out.println("#4");
                              if (2 != 0) {
                                 break;
                              }
                           }
                        }

                        System.out.println("#5");
                        if (2 == 0) {
                           break;
                        }

                        return;
                     }
                  }
               }
            }
         }

         EulerAngles primary = entity.getPrimaryRotation();
         float xOffset = random.nextFloat() * 5.0F;
         // nextFloat returns a value in [0, 1), so scaling by 20 and subtracting 10 centres the
         // offset on zero; a draw of 0.25 gives -5.
         float yOffset = random.nextFloat() * 20.0F - 10.0F;
         entity.setPrimaryRotation(new EulerAngles(primary.getX() + xOffset, primary.getY() + yOffset, primary.getZ()));
         EulerAngles secondary = entity.getSecondaryRotation();
         float secondaryYOffset = random.nextFloat() * 10.0F - 5.0F;
         entity.setSecondaryRotation(new EulerAngles(secondary.getX(), secondary.getY() + secondaryYOffset, secondary.getZ()));
      }
   }

   /**
    * Turns the sample table into submitted values for SplineInterpolator. A zero tolerance
    * delegates the entire task to SplineInterpolator.create. Otherwise start walks sample indices
    * from 0, and the loop returns once start passes count - 1.
    */
   @Override
   public void update(RenderTask task, CurveFitter2 fitter) {
      if (14 != 0) {
         if (2 == 0) {
            while (true) {
               System.out.println("#0");
               if (2 == 0) {
                  continue;
               }

               while (true) {
                  System.out.println("#1");
                  if (2 == 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#2");
                     if (2 == 0) {
                        continue;
                     }

                     while (true) {
                        System.out.println("#3");
                        if (2 != 0) {
                           while (true) {
                              System.out.println("#4");
                              if (2 != 0) {
                                 break;
                              }
                           }
                        }

                        System.out.println("#5");
                        if (2 == 0) {
                           break;
                        }

                        return;
                     }
                  }
               }
            }
         }

         if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
         }

         int start = 0;
         int count = RenderTask.getSampleCount();
         // The first table entry is the threshold that later samples are compared against in the
         // thresholded modes.
         double threshold = TableLookup.values[0];
         Profiler.begin();

         while (true) {
            double lower = 0.0;
            int end;
            double value;
            int index;
            // With a mode set, a run is the start sample plus each directly following sample below
            // the threshold. With Phase.NONE, runs are fixed blocks whose length is the tolerance
            // converted to an int, at least 1.
            if (SplineInterpolator.mode != Phase.NONE) {
               // For a threshold of 10 and a tolerance of 2, lower is 9.998.
               lower = threshold - SplineInterpolator.tolerance * 0.001;
               end = start;
               // extend the run while the following sample stays below the threshold
               while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                  end++;
               }

               value = threshold;
               index = end;
            } else {
               // With a tolerance of 3 and start 0, the block is 0..2. The max keeps a tolerance
               // that converts below 1 from producing an empty or backwards block.
               end = Math.max(NumberUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
               value = TableLookup.values[start];
               index = end;
               // lower is read only when the block's last index exists; otherwise it stays 0.0,
               // and the block is skipped below.
               if (end < count) {
                  lower = TableLookup.values[end];
               }
            }

            // In the thresholded modes, end never passes count - 1, so this check fails only for a
            // Phase.NONE block that runs past the table, and that trailing partial block is
            // dropped. With count 4 and a tolerance of 3, block 3..5 is skipped and start becomes
            // 6.
            if (index < count) {
               // SURFACE keeps value as chosen above, LOWER replaces it with lower, and any other
               // kind uses the midpoint; with threshold 10 and lower 9.998, the midpoint is 9.999.
               if (SplineInterpolator.kind != Mode.SURFACE) {
                  if (SplineInterpolator.kind != Mode.LOWER) {
                     value = 0.5 * (lower + value);
                  } else {
                     value = lower;
                  }
               }

               // end is reused here as a flag that is 1 only in Phase.PARTIAL when the run's first
               // sample is below the threshold.
               end = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold ? 1 : 0;
               // Phase.NONE blocks and flagged PARTIAL runs are submitted with their index range.
               // Every other case submits a single value with 0.0 to the active task, not to the
               // task passed in.
               if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                  SplineInterpolator.submit(task, value, start, index);
               } else {
                  SplineInterpolator.submitSingle(RenderTask.getActive(), value, 0.0);
               }
            } else {
               end = 0;
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            start = SplineInterpolator.mode != Phase.NONE && end == 0 ? start + 1 : index + 1;
            // In Phase.NONE, start jumps to index + 1 even when the block was skipped, so a
            // past-the-end block ends the loop here.
            if (start > count - 1) {
               return;
            }
         }
      }
   }

}
