/*
 * Defines a block whose outline is a box 14 units tall on a 16 by 16 base, while its collision and
 * occlusion shapes come from ShapeOps.full(). Every method, the constructor included, first runs a
 * labeled loop nest that exits on its first pass, so none of its console prints are reached and
 * each result comes only from the statements after it. Neighbor changes schedule a tick at this
 * block's position with a delay argument of 20, and a change from above does so only when the
 * state above carries the ATTACHED flag. Random ticks spawn particles at the block center, and
 * canSurvive reports false for every input. buildCurve walks TableLookup.values from index 0 up to
 * the render buffer limit, grouping entries into ranges or single points according to the static
 * settings on SplineInterpolator.
 */
package app.text.layout;

import engine.core.util.Profiler;
import engine.core.util.curve.Mode;
import engine.core.util.curve.Phase;
import engine.core.util.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.cache.loader.Resolver;
import world.Context;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import level.server.TickContext;
import level.WorldGenLevel2;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;

import app.curve21.EffectBlock;

import app.animation.curve.Block;

/**
 * Instances keep no state of their own in the shown code; every method works only from its
 * arguments, the shared SHAPE and static settings held by other classes.
 */
public class ShapedBlock extends Block {
   private static String[] labels;

    /**
     * Hands the properties straight to the Block constructor; the loop that follows adds no
     * behavior because it breaks out before its first print.
     */
    public ShapedBlock(TextStyle props) {
      super(props);
      // Both constant tests are true, so the break just below ends this loop on its first pass and
      // the labeled loops under it are never entered; the same nest opens each method in this
      // class with the same outcome.
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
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
    * Returns the shared SHAPE for every state, position and context, so the outline never varies.
    */
   @Override
   public VoxelShape getShape(BlockState state, SegmentSolver getter, Vector3 pos, Resolver context) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return SHAPE;
   }
   /**
    * Collision uses ShapeOps.full() instead of SHAPE, so the collision shape and the outline from
    * getShape may differ.
    */
   @Override
   public VoxelShape getCollisionShape(BlockState state, SegmentSolver getter, Vector3 pos) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return ShapeOps.full();
   }
   /**
    * Occlusion also uses ShapeOps.full() rather than SHAPE, matching the collision shape rather
    * than the outline.
    */
   @Override
   public VoxelShape getOcclusionShape(BlockState state, SegmentSolver worldIn, Vector3 pos, Resolver context) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return ShapeOps.full();
   }
   @Override
   public void randomTick(BlockState state, TickContext worldIn, Vector3 pos, Random random) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Every set bit of 0x3417 is also set in 0x3537, so the masked value is 0 and spawnParticles
      // receives false on each random tick.
      EffectBlock.spawnParticles(worldIn, pos.getCenter(), (~0x3537 & 0x3417) != 0);
   }

   @Override
   public BlockState updateShape(BlockState stateIn, Direction facing, BlockState facingState, WorldGenLevel2 worldIn, Vector3 currentPos, Vector3 facingPos) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Only a change on the UP side whose new neighbor state has ATTACHED schedules a tick at
      // this block's own position; any other side or state goes straight to the inherited update,
      // whose result is returned unchanged.
      if (facing == Direction.UP && facingState.hasFlag(Flag.ATTACHED)) {
         worldIn.getLayers().scheduleTick(currentPos, this, 20);
      }
      return super.updateShape(stateIn, facing, facingState, worldIn, currentPos, facingPos);
   }

   @Override
   public void neighborChanged(BlockState state, Context worldIn, Vector3 pos, BlockState blockIn, boolean moving) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Any neighbor change, moving or not, schedules a tick here; unlike updateShape there is no
      // side or flag test.
      worldIn.getLevelLayers().scheduleTick(pos, this, 20);
   }

   @Override
   public boolean canSurvive(BlockState state, SegmentSolver worldIn, Vector3 pos, Mode2 context) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // 0x3c87 has no bit outside 0x3d97, so the masked value is 0 and the method returns false
      // for every state, position and context.
      return (~0x3d97 & 0x3c87) != 0;
   }

   /**
    * Splits the table into steps for the render task: with mode NONE it takes fixed-width runs of
    * entries, otherwise it scans forward against the first table value, and each step is emitted
    * either as a range or as a single point.
    */
   @Override
   public void buildCurve(RenderTask task, CurveFitter2 fitter) {
      for (; ; ) {
         if ((14 != 0)) {
            if ((2 != 0)) {
               break;
            }
            outer_while:
            while (true) {
               System.out.println("#0");
               if ((2 != 0)) {
                  inner_while:
                  while (true) {
                     System.out.println("#1");
                     if ((2 != 0)) {
                        break outer_while;
                     }
                     for (; ; ) {
                        System.out.println("#2");
                        if ((2 != 0)) {
                           for (; ; ) {
                              System.out.println("#3");
                              if ((2 != 0)) {
                                 continue inner_while;
                              }
                              for (; ; ) {
                                 System.out.println("#4");
                                 if ((2 != 0)) {
                                    break;
                                 }
                              }
                              System.out.println("#5");
                              if ((2 != 0)) {
                                 break outer_while;
                              }
                              break inner_while;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // without a tolerance the whole block is handed over at once
      if (SplineInterpolator.tolerance == 0.0d) {
         // Returning here skips the table loop, so neither the buffer limit nor the table is read
         // in this case.
         SplineInterpolator.emitBlock(this, task);
         return;
      }
      // Index where the current step begins; it grows by at least one each pass because end is
      // never below start, which is what lets the loop finish.
      int start = 0;
      // Exclusive bound on table indices; when it is 0 or less the first pass emits nothing and
      // the loop returns right after it.
      int limit = RenderTask.getBufferLimit();
      // The masked index is 0, so the target is the first table value, and it is not reassigned
      // for the rest of the loop.
      double target = TableLookup.values[(0x4242 & ~0x4242)];
      Profiler.push();
      // Each pass handles one step beginning at start; the only exit is the bound check at the end
      // of the pass.
      while (true) {
         int end;
         double value;
         double next = 0.0d;
         // In every mode but NONE a step begins at start and stretches over the following entries
         // that lie below target, and value begins as the target itself.
         if (SplineInterpolator.mode != Phase.NONE) {
            // next is the target lowered by a thousandth of the tolerance, e.g. target 5.0 and
            // tolerance 10.0 give 4.99; it feeds the UPPER and midpoint fits below.
            next = target - SplineInterpolator.tolerance * 0.001d;
            end = start;
            // advance while the following entry is still below the target
            while (end < limit - (0x4021 & 0x2c7)
                  && TableLookup.values[end + (0x22c ^ 0x22d)] < target) {
               // Both masked terms are 1, so the scan reads at most index limit - 1; with values
               // 5, 3, 4, 9 the target is 5, and from start 0 the scan passes 3 and 4 and stops at
               // end 2 because 9 is not below 5.
               end++;
            }
            value = target;
         } else {
            // With mode NONE a step covers the rounded tolerance in entries: a rounded value of 3
            // at start 0 gives end max(0, 0 + 3 - 1) = 2, while a rounded value of 1 or less
            // leaves end equal to start, so each step is one entry.
            end = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0x855 & 0x4101));
            value = TableLookup.values[start];
            // next is read only when end is inside the bound; at or past limit it stays 0.0 and
            // the check below skips emitting this step.
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }
         // Records whether this step emits a range in a mode other than NONE; it also decides how
         // far start moves afterwards.
         boolean matched = false;
         if (end < limit) {
            // LOWER keeps value as chosen above, UPPER takes next, and any other fit mode takes
            // their midpoint, e.g. target 5.0 and next 4.99 give 4.995.
            if (SplineInterpolator.fitMode != Mode.LOWER) {
               if (SplineInterpolator.fitMode == Mode.UPPER) {
                  value = next;
               } else {
                  value = 0.5d * (next + value);
               }
            }
            // Only mode RANGE can match, and only when the entry at start lies below the target;
            // since the target is values[0], the step that begins at index 0 never matches.
            matched = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < target;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               // Passes the fitted value together with the start and end indices as one range.
               SplineInterpolator.emit(task, value, start, end);
            } else {
               // Otherwise the fitted value goes out as a point to RenderTask.current() rather
               // than to the task passed in, with 0.0 as its second number.
               SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0d);
            }
         }
         // After a step that emitted a range, start resumes one past end, because the masked
         // constant is 1; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            start = end + (0x21c1 & 0x563b);
         } else {
            // Without a range only start moves, by one because the mask is 1, so the next step
            // begins at the following entry even when the scan looked further ahead.
            start = start + (0x855 & 0x4101);
         }
         // The mask is 1, so the loop returns once start reaches limit.
         if (start > limit - (0x2405 & 0x1923)) {
            return;
         }
      }
   }

   /**
    * Outline returned by getShape: a box spanning 0 to 16 on the first and third axes and 0 to 14
    * on the second, built once when the class loads and shared by all instances.
    */
   public static final VoxelShape SHAPE = Block.box(0.0D, 0.D, 0.0D, 16.0D, 14.0D, 16.0D);
}
