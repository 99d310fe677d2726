/*
 * Draws the block a creature is carrying, placed against its model by a fixed chain of
 * translations, rotations and a scale. It also runs a layer pass that scans the static
 * TableLookup.values array against a base entry and reports the outcome through
 * SplineInterpolator. Both renderBlockModel overloads end in the Creature version, which does
 * nothing unless getCarriedBlock returns a state. renderLayer reads the shared static settings
 * SplineInterpolator.tolerance, mode and kind to choose how the scan runs. It then walks a state
 * machine whose path is picked by bits of a local flags word, and within a pass the scan start
 * never moves backward.
 */
package app.search4;

import engine.common.base.Profiler;
import engine.common.base.options.Mode;
import engine.common.base.options.Phase;
import engine.common.base.util.MathUtil;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app10.Entity;

import app.curve10.SplineInterpolator;

import app.curve13.Axis;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search5.TileRenderer;

import app7.Creature;

import app.animation.curve.GameContext;
import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app7.PathBuilder;

/**
 * Extends SpanRenderer and overrides two of its hooks; it declares no fields, so everything it
 * reads is either passed in by the caller or static state in SplineInterpolator, TableLookup and
 * RenderTask.
 */
public class ProgressBlockRenderer extends SpanRenderer {
   static {
      int guard = 0x5093ab0b & 0xf4959b9d;
   }

   /**
    * Hands the provider straight to SpanRenderer; this class keeps no reference of its own.
    */
   public ProgressBlockRenderer(Provider provider) {
      super(provider);
   }

   /**
    * Draws the carried block for one creature. The transforms are applied in a fixed order to the
    * copy pushed at the start, and reordering them changes where the block lands: an offset, a
    * 20-degree tilt, a 45-degree turn, a second offset, a mirrored half scale, then a 90-degree
    * turn.
    */
   public void renderBlockModel(PathBuilder stack, ResultSource source, int light, Creature creature, float swing, float swingAmount, float tickDelta, float age, float headYaw, float headPitch) {
      // A null state means nothing is carried; the method then returns without touching the stack,
      // so push and pop stay balanced on both paths.
      BlockState state = creature.getCarriedBlock();
      if (state != null) {
         // Saves the current transform so that everything applied below can be dropped again at
         // popToStash once the block is drawn.
         stack.pushCopy();
         // Moves 0.6875 along y and -0.75 along z before any rotation, so these steps run along
         // the axes of the frame the caller supplied.
         stack.translate(0.0, 0.6875, -0.75);
         stack.applyTransform(Axis.TILT.rotationDegrees(20.0F));
         stack.applyTransform(Axis.TURN.rotationDegrees(45.0F));
         // This second offset comes after both rotations, so its 0.25, 0.1875 and 0.25 steps run
         // along the tilted and turned axes rather than the original ones.
         stack.translate(0.25, 0.1875, 0.25);
         final float half = 0.5F;
         // Halves the block on every axis and mirrors x and y: a corner at (1, 1, 1) maps to
         // (-0.5, -0.5, 0.5) under this scale alone.
         stack.scale(-half, -half, half);
         // Added last, so it sits innermost in the chain and is combined with every offset,
         // rotation and the scale above it.
         stack.applyTransform(Axis.TURN.rotationDegrees(90.0F));
         // Renders the state into source with the caller's light value and
         // TileRenderer.PACKED_DEFAULT as the final argument, under the transforms built above.
         GameContext.getInstance().getBlockRenderer().renderBlock(state, stack, source, light, TileRenderer.PACKED_DEFAULT);
         // Closes the pushCopy at the top of this branch, so the offsets, rotations and scale end
         // here.
         stack.popToStash();
      }

   }

   /**
    * Entry point typed on Entity: it casts to Creature and delegates with every other argument
    * unchanged. Any Entity that is not a Creature throws ClassCastException before anything is
    * drawn.
    */
   @Override
   public void renderBlockModel(PathBuilder stack, ResultSource source, int light, Entity entity, float swing, float swingAmount, float tickDelta, float age, float headYaw, float headPitch) {
      this.renderBlockModel(stack, source, light, (Creature)entity, swing, swingAmount, tickDelta, age, headYaw, headPitch);
   }

   /**
    * Layer pass. A zero SplineInterpolator.tolerance triggers report(this, task) before the loop
    * starts. While bit 0x4000 of flags holds, the pass repeatedly picks a window in
    * TableLookup.values, sets or averages a value, and reports it.
    */
   @Override
   public void renderLayer(RenderTask task, CurveFitter2 fitter) {
      // flags only steers the flattened dispatch below
      int flags = 0xf19b68c2 & 0xfad96afb;
      // A nonzero finished sends the outer loop to its exit check. Every update to flags in this
      // method is an AND with a mask, so a bit that has been cleared never comes back.
      int finished;
      // With a nonzero tolerance the up-front report is skipped and finished starts at 0. With
      // zero tolerance the report runs first and finished is 1, so the loop begins at its exit
      // check.
      if (SplineInterpolator.tolerance != 0.0) {
         finished = 0;
      } else {
         SplineInterpolator.report(this, task);
         finished = 1;
      }

      outer:
      while (true) {
         if (finished != 0) {
            // Runs the pass again only while bit 0x800000 is clear, masking flags and resetting
            // finished on that path; with the bit set, the method returns.
            if ((flags & 0x800000) == 0) {
               flags &= 0xed3441a9;
               finished = 0;
               continue;
            }

            return;
         }

         // The scan runs only while bit 0x4000 is set. Without it, finished is set at the bottom
         // of the loop and control returns to the exit check.
         if ((flags & 0x4000) != 0) {
            flags &= 0x7694cfeb;
            // start opens the scan window at a fixed offset. limit, from
            // RenderTask.getBufferLimit, bounds the index reads in both scan modes below.
            int start = ~0x30ee & 0x20ec;
            int limit = RenderTask.getBufferLimit();
            // base is one fixed entry of TableLookup.values, read once per pass; the searching
            // mode and state 3 compare entries against it.
            double base = TableLookup.values[~0x1dd0 & 0x1dd0];
            // Called once per visit to this branch, before the round loop, so each pass records a
            // single mark.
            Profiler.mark();

            while (true) {
               // Each round recomputes lower, index, value and end from the current start; lower
               // stays 0.0 only in mode NONE when index lands at or past limit.
               double lower = 0.0;
               int index;
               double value;
               int end;
               // For any mode other than NONE, lower sits just under base by a thousandth of the
               // tolerance: base 10.0 and tolerance 2.0 give 10.0 - 0.002 = 9.998.
               if (SplineInterpolator.mode != Phase.NONE) {
                  int masked = flags & 0xc6fa6966;
                  lower = base - SplineInterpolator.tolerance * 0.001;
                  index = start;
                  // Walks index up from start and stops at the first entry read that is not below
                  // base, or at the bound under limit. For entries read as 3, 5 and 12 against a
                  // base of 10, it stops on the 12. A NaN entry also stops it, because the negated
                  // comparison is true for NaN.
                  while (true) {
                     if (index >= limit - (0x2011 & 0x4341)
                           || !(TableLookup.values[index + (0x57c1 & 0x819)] < base)) {
                        // Like every other flags update, this only clears bits, here from the copy
                        // masked before the scan; value takes base, and end takes the stopping
                        // index.
                        flags = masked & 0x74b5fe6a;
                        value = base;
                        end = index;
                        break;
                     }
                     index++;
                  }
               } else {
                  // Mode NONE skips the search. index jumps ahead by the floor of tolerance less a
                  // fixed amount k, but Math.max keeps it at or after start. For example, start 4
                  // and tolerance 3.7 give max(4, 7 - k), and a negative tolerance leaves index at
                  // start.
                  index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x2901 & 0x4299));
                  // value takes the entry at start, read with no bound check, so start must be a
                  // valid index into TableLookup.values whenever this branch runs.
                  double first = TableLookup.values[start];
                  value = first;
                  end = index;
                  // lower is read only when index is below limit; otherwise it keeps 0.0 and end
                  // still equals index.
                  if (index < limit) {
                     lower = TableLookup.values[index];
                     end = index;
                     value = first;
                  }
               }

               // Each visit here picks a starting state from the current flags bits. The state
               // loop below then moves among states 0 to 8 until a report or the default state
               // ends it.
               dispatch:
               while (true) {
                  int state;
                  if ((flags & 0x10) != 0) {
                     flags &= 0xccd6da5c;
                     state = 8;
                  } else if ((flags & 8) == 0) {
                     if ((flags & 0x40) == 0) {
                        flags &= 0xb7508ebe;
                        state = 6;
                     } else if ((flags & 0x2000000) == 0) {
                        if ((flags & 0x2000000) == 0) {
                           if ((flags & 0x40) == 0) {
                              flags &= 0x9b11e11e;
                              state = 3;
                           } else if ((flags & 0x800) != 0) {
                              if ((flags & 2) == 0) {
                                 flags &= 0xe633650e;
                                 state = 1;
                              } else if ((flags & 8) != 0) {
                                 flags &= 0x307d1d35;
                                 state = 0;
                              } else {
                                 flags &= 0xe9d9f8c3;
                                 // After the mask, an end at or past limit picks state 0.
                                 // Otherwise kind decides: SURFACE goes to state 3, and any other
                                 // kind goes to state 1.
                                 if (end >= limit) {
                                    state = 0;
                                 } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                    state = 1;
                                 } else {
                                    state = 3;
                                 }
                              }
                           } else {
                              state = 2;
                           }
                        } else {
                           state = 4;
                        }
                     } else {
                        state = 5;
                     }
                  } else {
                     state = 7;
                  }

                  // next carries the new window start out of the state loop. The default state
                  // sets it from end; the code after the switch sets it from start.
                  int next;
                  step:
                  while (true) {
                     switch (state) {
                        // State 0 does no data work of its own. Its one exit from the switch
                        // resets index as noted below; every other path hands off to another state
                        // or restarts dispatch.
                        case 0:
                           if ((flags & 0x800) != 0) {
                              if ((flags & 0x800000) != 0) {
                                 if ((flags & 0x800) == 0) {
                                    flags &= 0xd8f5f440;
                                    state = 6;
                                    continue;
                                 }

                                 if ((flags & 0x40000000) == 0) {
                                    flags &= 0xa452cdbf;
                                    state = 5;
                                    continue;
                                 }

                                 if ((flags & 0x40000000) != 0) {
                                    if ((flags & 0x8000000) == 0) {
                                       if ((flags & 0x100000) != 0) {
                                          if ((flags & 2) != 0) {
                                             if ((flags & 0x100000) != 0) {
                                                flags &= 0x42fafad2;
                                                // Resets index before leaving the state loop. The
                                                // code after the switch treats index zero as a
                                                // request to stop with next equal to start + 1.
                                                index = ~0x6bce & 0x42c6;
                                                // This break leaves only the switch; the code after
                                                // it then reads index to decide whether the state
                                                // loop ends.
                                                break;
                                             }
                                             continue dispatch;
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

                                 state = 4;
                                 continue;
                              }

                              state = 7;
                              continue;
                           }

                           state = 8;
                           continue;
                        // State 1 holds the OCEAN_FLOOR rule. For that kind, value is replaced by
                        // lower before moving to state 3, so in a non-NONE mode a base of 10.0
                        // with tolerance 2.0 turns value from 10.0 into 9.998.
                        case 1:
                           if ((flags & 0x4000) != 0) {
                              if ((flags & 0x40) != 0) {
                                 if ((flags & 2) == 0) {
                                    flags &= 0xd8c63d87;
                                    state = 6;
                                    continue;
                                 }

                                 if ((flags & 0x4000) != 0) {
                                    if ((flags & 0x800000) == 0) {
                                       flags &= 0xb5c2e87c;
                                       state = 4;
                                       continue;
                                    }

                                    if ((flags & 0x800) != 0) {
                                       if ((flags & 0x40000000) != 0) {
                                          if ((flags & 0x7fffffff) == 0) {
                                             flags &= 0x86124aeb;
                                             state = 0;
                                             continue;
                                          }

                                          if ((flags & 2) != 0) {
                                             flags &= 0x7df54ae3;
                                             // Any kind other than OCEAN_FLOOR leaves value
                                             // untouched and goes on to state 2.
                                             if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                state = 2;
                                                continue;
                                             }

                                             value = lower;
                                             state = 3;
                                             continue;
                                          }
                                          continue dispatch;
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
                           }

                           state = 8;
                           continue;
                        // State 2 blends the two candidates, setting value to the midpoint of
                        // lower and value before moving to state 3.
                        case 2:
                           if ((flags & 0x2000000) == 0) {
                              if ((flags & 0x1000) != 0) {
                                 flags &= 0x71d745e;
                                 state = 7;
                                 continue;
                              }

                              if ((flags & 0x800000) != 0) {
                                 if ((flags & 0x100000) == 0) {
                                    flags &= 0x15b85654;
                                    state = 5;
                                    continue;
                                 }

                                 if ((flags & 0x4000) == 0) {
                                    flags &= 0xba3399fc;
                                    state = 4;
                                    continue;
                                 }

                                 if ((flags & 0x2000000) == 0) {
                                    if ((flags & 0x40000000) != 0) {
                                       if ((flags & 0x7fffffff) == 0) {
                                          flags &= 0x72d39a38;
                                          state = 0;
                                          continue;
                                       }

                                       if ((flags & 0x100000) == 0) {
                                          flags &= 0x42f64008;
                                          continue dispatch;
                                       }

                                       flags &= 0xdbb959df;
                                       // Example: lower 9.998 and value 10.0 give 0.5 * 19.998 =
                                       // 9.999; in mode NONE the result is the midpoint of the
                                       // entries at start and at index.
                                       value = 0.5 * (lower + value);
                                       state = 3;
                                       continue;
                                    }

                                    state = 1;
                                    continue;
                                 }

                                 state = 3;
                                 continue;
                              }

                              state = 6;
                              continue;
                           }

                           state = 8;
                           continue;
                        // State 3 holds the PARTIAL check that can route the round toward state 5
                        // with index overwritten.
                        case 3:
                           if ((flags & 0x8000000) == 0) {
                              if ((flags & 0x8000000) != 0) {
                                 flags &= 0xeaae1ec0;
                                 state = 7;
                                 continue;
                              }

                              if ((flags & 0x4000) != 0) {
                                 if ((flags & 0x10) == 0) {
                                    if ((flags & 0x2000000) == 0) {
                                       if ((flags & 0x7fffffff) == 0) {
                                          flags &= 0x91f510f;
                                          state = 2;
                                          continue;
                                       }

                                       if ((flags & 0x800) == 0) {
                                          flags &= 0xbdea724a;
                                          state = 1;
                                          continue;
                                       }

                                       if ((flags & 0x200000) != 0) {
                                          flags &= 0xae682151;
                                          state = 0;
                                          continue;
                                       }

                                       if ((flags & 0x2000000) == 0) {
                                          flags &= 0xe5d95bff;
                                          // Only mode PARTIAL with the entry at start below base
                                          // takes the other path. Any other mode, or an entry at
                                          // or above base or NaN, goes to state 4.
                                          if (SplineInterpolator.mode != Phase.PARTIAL
                                                || !(TableLookup.values[start] < base)) {
                                             state = 4;
                                             continue;
                                          }

                                          // index is overwritten with a fixed constant before
                                          // state 5, which tests index against zero to choose
                                          // between the reports in states 6 and 7.
                                          index = 0xffff8490 ^ 0xffff8491;
                                          state = 5;
                                          continue;
                                       }
                                       continue dispatch;
                                    }

                                    state = 4;
                                    continue;
                                 }

                                 state = 5;
                                 continue;
                              }

                              state = 6;
                              continue;
                           }

                           state = 8;
                           continue;
                        // State 4, like states 0 and 3, can overwrite index before handing control
                        // to the next state.
                        case 4:
                           if ((flags & 0x800) == 0) {
                              flags &= 0x6b8dec11;
                              state = 8;
                              continue;
                           }

                           if ((flags & 2) == 0) {
                              flags &= 0x69782167;
                              state = 7;
                              continue;
                           }

                           if ((flags & 8) == 0) {
                              if ((flags & 0x2000000) != 0) {
                                 flags &= 0xae1e4b08;
                                 state = 5;
                                 continue;
                              }

                              if ((flags & 0x4000) != 0) {
                                 if ((flags & 0x200000) != 0) {
                                    flags &= 0xab39d24c;
                                    state = 2;
                                    continue;
                                 }

                                 if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x200000) == 0) {
                                       if ((flags & 0x100000) == 0) {
                                          flags &= 0xd6146f91;
                                          continue dispatch;
                                       }

                                       flags &= 0x62ff4df7;
                                       // x & ~x is zero for any x, so index becomes 0 here. In any
                                       // mode but NONE, state 5 then picks the report in state 7.
                                       index = 0x29a4 & ~0x29a4;
                                       state = 5;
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

                           state = 6;
                           continue;
                        // State 5 chooses which report runs, based on mode and index.
                        case 5:
                           if ((flags & 0x800000) != 0) {
                              if ((flags & 0x200000) == 0) {
                                 if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x334aa053;
                                    state = 6;
                                    continue;
                                 }

                                 if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xb9a93153;
                                    state = 4;
                                    continue;
                                 }

                                 if ((flags & 0x800) == 0) {
                                    flags &= 0x73062a43;
                                    state = 3;
                                    continue;
                                 }

                                 if ((flags & 2) == 0) {
                                    flags &= 0x5c96de1;
                                    state = 2;
                                    continue;
                                 }

                                 if ((flags & 0x4000) == 0) {
                                    flags &= 0xfe7b0202;
                                    state = 1;
                                    continue;
                                 }

                                 if ((flags & 0x1000) == 0) {
                                    if ((flags & 0x2000000) != 0) {
                                       flags &= 0xe20e17f6;
                                       continue dispatch;
                                    }

                                    flags &= 0x53ddcacb;
                                    // Mode NONE or a nonzero index sends control to state 6 and
                                    // its four-argument report. A zero index under any other mode
                                    // goes to state 7 and its three-argument report.
                                    if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                       state = 6;
                                       continue;
                                    }

                                    state = 7;
                                    continue;
                                 }

                                 state = 0;
                                 continue;
                              }

                              state = 7;
                              continue;
                           }

                           state = 8;
                           continue;
                        // State 6 reports the window found this round.
                        case 6:
                           if ((flags & 0x40) != 0) {
                              if ((flags & 0x200000) != 0) {
                                 flags &= 0xaa34e4e;
                                 state = 7;
                                 continue;
                              }

                              if ((flags & 0x4000) != 0) {
                                 if ((flags & 0x100000) != 0) {
                                    if ((flags & 0x200000) == 0) {
                                       if ((flags & 0x800000) == 0) {
                                          flags &= 0x1f7fd454;
                                          state = 2;
                                          continue;
                                       }

                                       if ((flags & 0x10) != 0) {
                                          flags &= 0x545ea738;
                                          state = 1;
                                          continue;
                                       }

                                       if ((flags & 0x8000000) == 0) {
                                          if ((flags & 0x200000) != 0) {
                                             flags &= 0x750f1c29;
                                             continue dispatch;
                                          }

                                          flags &= 0x4f90dcf3;
                                          // Passes the current value together with start and end,
                                          // so the receiver gets the numbers traced above, such as
                                          // 9.999 after the midpoint step. The break then leaves
                                          // only the switch, reaching the code that picks next.
                                          SplineInterpolator.report(task, value, start, end);
                                          break;
                                       }

                                       state = 0;
                                       continue;
                                    }

                                    state = 3;
                                    continue;
                                 }

                                 state = 4;
                                 continue;
                              }

                              state = 5;
                              continue;
                           }

                           state = 8;
                           continue;
                        // State 7 reports without the window bounds.
                        case 7:
                           if ((flags & 0x200000) != 0) {
                              flags &= 0x183c7cc6;
                              state = 8;
                              continue;
                           }

                           if ((flags & 0x40000000) == 0) {
                              flags &= 0xdf107e79;
                              state = 6;
                              continue;
                           }

                           if ((flags & 0x2000000) == 0) {
                              if ((flags & 0x100000) == 0) {
                                 flags &= 0x56f9a377;
                                 state = 4;
                                 continue;
                              }

                              if ((flags & 2) == 0) {
                                 flags &= 0xd66051f4;
                                 state = 3;
                                 continue;
                              }

                              if ((flags & 0x800) == 0) {
                                 flags &= 0x26e11720;
                                 state = 2;
                                 continue;
                              }

                              if ((flags & 0x800000) != 0) {
                                 if ((flags & 0x100000) == 0) {
                                    flags &= 0x88002d28;
                                    state = 0;
                                    continue;
                                 }

                                 if ((flags & 0x40) != 0) {
                                    flags &= 0x7b91ec52;
                                    // Reports the result of RenderTask.isEnabled() with value and
                                    // 0.0. As in state 6, the break only leaves the switch.
                                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                                    break;
                                 }
                                 continue dispatch;
                              }

                              state = 1;
                              continue;
                           }

                           state = 5;
                           continue;
                        // The default case runs state 8, and it is the only case that leaves the
                        // state loop directly, with a window step taken from end.
                        default:
                           if ((flags & 2) == 0) {
                              flags &= 0x71d5459d;
                              state = 7;
                              continue;
                           }

                           if ((flags & 0x8000000) == 0) {
                              if ((flags & 0x1000) == 0) {
                                 if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x200000) == 0) {
                                       if ((flags & 0x40) == 0) {
                                          flags &= 0x1f640036;
                                          state = 2;
                                          continue;
                                       }

                                       if ((flags & 0x100000) != 0) {
                                          if ((flags & 0x7fffffff) != 0) {
                                             if ((flags & 0x2000000) != 0) {
                                                flags &= 0x95e29279;
                                                continue dispatch;
                                             }

                                             flags &= 0x72fceb4a;
                                             // Moves the window past end by a fixed non-negative
                                             // amount, and end is never below start, so the next
                                             // round starts at or after the point where this one
                                             // stopped.
                                             next = end + (0x129 & 5);
                                             break step;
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

                                 state = 4;
                                 continue;
                              }

                              state = 5;
                              continue;
                           }

                           state = 6;
                           continue;
                     }

                     // Reached after a report or after the exit from state 0. In mode NONE, it
                     // always goes on to the default state instead of stepping by one.
                     if (SplineInterpolator.mode == Phase.NONE) {
                        state = 8;
                        continue;
                     }

                     next = start + 1;
                     // next is one past start here, so breaking out moves start on by one
                     // entry for the next pass.
                     if (index == 0) {
                        break;
                     }

                     // A nonzero index falls through to the default state, which steps from end
                     // instead of start.
                     state = 8;
                  }

                  // Masks flags once per round before the new start is committed.
                  flags &= 0xc49cc9ee;
                  start = next;
                  // While next stays at or below the bound under limit, control leaves dispatch
                  // and the round loop recomputes the window from the new start. If that bound
                  // works out to 98, a next of 98 starts another round and 99 ends the pass.
                  if (next <= limit - (0xa51 & 0x200f)) {
                     break;
                  }

                  finished = 1;
                  // Jumps to the exit check at the top of outer, bypassing the assignment after
                  // the 0x4000 branch.
                  continue outer;
               }
            }
         }

         // Reached only when bit 0x4000 is clear; setting finished sends the next iteration to the
         // exit check.
         finished = 1;
      }
   }
}
