/*
 * Rewrites values of the tagged-choice type found under BlockStateTypes.CHOICE_TYPE as data moves
 * from the input schema to the output schema, and separately splits TableLookup.values into
 * segments for SplineInterpolator. makeRule builds a rule that takes each (tag, value) pair and
 * wraps the value with its input-schema type. It hands that to the subclass's fixChoice, checks
 * the result against the output schema's type for the returned tag, and keeps the new tag and raw
 * value. process reads SplineInterpolator.scale, mode and kind, walks the table from entry 0 up to
 * RenderTask.getBufferLimit(), and calls create or createFlat for the segments it finds.
 */
package app.layout;

import app.engine.core.mode.Mode;
import app.engine.core.mode.Phase;
import app.engine.core.math.MathUtil;
import app.engine.core.Profiler;

import com.mojang.datafixers.DataFix;
import com.mojang.datafixers.TypeRewriteRule;
import com.mojang.datafixers.Typed;
import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;
import com.mojang.datafixers.types.templates.TaggedChoice.TaggedChoiceType;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DynamicOps;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.BlockStateTypes;

import app.curve15.RenderTask;

/**
 * Subclasses supply only fixChoice; the schema lookups, the wrapping of each value and the type
 * check on the result are done here, so a subclass maps one tagged value at a time.
 */
public abstract class TaggedChoiceFix extends DataFix {
   /**
    * Passed as the rule name to fixTypeEverywhere in makeRule; assigned once in the constructor
    * and public, so other code can read it as well.
    */
   public final String name;

   /**
    * outputSchema and changesType go straight to DataFix; the input schema used by makeRule comes
    * from DataFix's getInputSchema, not from a parameter here.
    */
   public TaggedChoiceFix(String name, Schema outputSchema, boolean changesType) {
      super(outputSchema, changesType);

      // 14 != 0 and 2 != 0 are constant and true, so the inner loop breaks on its first test and
      // none of the println calls below run; control goes straight on to the assignment of name.
      while(true) {
         if(14 != 0) {
            junk:
            while(true) {
               if(2 != 0) {
                  break;
               }

               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break junk;
                        }

                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    break;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break junk;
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

         // name is final, so this is its only assignment; the return leaves the enclosing
         // while(true), which therefore never loops a second time.
         this.name = name;
         return;
      }
   }

   /**
    * Both schemas are asked for the choice type under the same key, and the per-value function
    * does the lookup, fix and check. The types are looked up again on every call, since nothing
    * here is kept in a field.
    */
   public TypeRewriteRule makeRule() {
      while(true) {
         // As in the constructor, the constant tests send control straight past the printing loops
         // to the type lookups.
         if(14 != 0) {
            junk:
            while(true) {
               if(2 != 0) {
                  break;
               }

               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break junk;
                        }

                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    break;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break junk;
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

         // The casts assume the choice is keyed by String tags; using the same key for both
         // schemas makes the two types describe the same choice before and after the fix.
         TaggedChoiceType<String> inputType = (TaggedChoiceType<String>)this.getInputSchema().findChoiceType(BlockStateTypes.CHOICE_TYPE);
         TaggedChoiceType<String> outputType = (TaggedChoiceType<String>)this.getOutputSchema().findChoiceType(BlockStateTypes.CHOICE_TYPE);
         // fixTypeEverywhere gets a function from DynamicOps to a per-pair rewrite; ops is
         // captured so each value can be wrapped for fixChoice in the format it is stored in.
         return this.fixTypeEverywhere(this.name, inputType, outputType, (ops) -> {
            while(true) {
               if(14 != 0) {
                  junk:
                  while(true) {
                     if(2 != 0) {
                        break;
                     }

                     while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                           while(true) {
                              System.out.println("#1");
                              if(2 == 0) {
                                 break junk;
                              }

                              while(true) {
                                 System.out.println("#2");
                                 if(2 != 0) {
                                    while(true) {
                                       System.out.println("#3");
                                       if(2 == 0) {
                                          break;
                                       }

                                       while(true) {
                                          System.out.println("#4");
                                          if(2 != 0) {
                                             System.out.println("#5");
                                             if(2 != 0) {
                                                break junk;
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

               // Applied to each (tag, value) pair of the choice; the result pairs the possibly
               // new tag with the rewritten raw value.
               return (pair) -> {
                  while(true) {
                     if(14 != 0) {
                        junk:
                        while(true) {
                           if(2 != 0) {
                              break;
                           }

                           while(true) {
                              System.out.println("#0");
                              if(2 != 0) {
                                 while(true) {
                                    System.out.println("#1");
                                    if(2 == 0) {
                                       break junk;
                                    }

                                    while(true) {
                                       System.out.println("#2");
                                       if(2 != 0) {
                                          while(true) {
                                             System.out.println("#3");
                                             if(2 == 0) {
                                                break;
                                             }

                                             while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                   System.out.println("#5");
                                                   if(2 != 0) {
                                                      break junk;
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

                     String choiceName = (String)pair.getFirst();
                     // The input type is chosen by the incoming tag, so a value tagged x is typed
                     // with the input schema's type for x.
                     Type inputChoiceType = (Type)inputType.types().get(choiceName);
                     // makeTyped attaches ops and that type to the raw value; fixChoice may return
                     // a different tag as well as a different value.
                     Pair<String, Typed<?>> fixed = this.fixChoice(choiceName, this.makeTyped(pair.getSecond(), ops, inputChoiceType));
                     // The expected type comes from the tag fixChoice returned, not the incoming
                     // one, so renaming a tag means the value must match the output schema's type
                     // for the new name.
                     Type outputChoiceType = (Type)outputType.types().get(fixed.getFirst());
                     // Type.equals is called with both extra flags set; any mismatch stops the fix
                     // with an IllegalStateException whose message shows the expected type first
                     // and the actual type second.
                     if(!outputChoiceType.equals(((Typed)fixed.getSecond()).getType(), true, true)) {
                        throw new IllegalStateException(String.format("Dynamic type check failed: %s not equal to %s", new Object[]{outputChoiceType, ((Typed)fixed.getSecond()).getType()}));
                     }

                     // Only the raw value is kept; the Typed wrapper was needed just for fixChoice
                     // and the check above.
                     return Pair.of(fixed.getFirst(), ((Typed)fixed.getSecond()).getValue());
                  }
               };
            }
         });
      }
   }

   /**
    * Bundles a raw value, its DynamicOps and its type into a Typed; the raw constructor call lets
    * makeRule pass values it holds as Object.
    */
   private <A> Typed<A> makeTyped(Object value, DynamicOps<?> ops, Type<A> type) {
      while(true) {
         if(14 != 0) {
            junk:
            while(true) {
               if(2 != 0) {
                  break;
               }

               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break junk;
                        }

                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    break;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break junk;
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

         return new Typed(type, ops, value);
      }
   }

   /**
    * Subclass hook: given the tag and the value typed by the input schema, return the output tag
    * and a value whose type equals the output schema's type for that tag, or makeRule throws.
    */
   public abstract Pair<String, Typed<?>> fixChoice(String choiceName, Typed<?> typed);

   /**
    * Splits TableLookup.values[0 .. limit-1] into consecutive segments and passes each to
    * SplineInterpolator. The flow is driven by bit flags in state; with the starting value traced
    * below, each step either names a fixed next step or does one action, so the effective order is
    * scan, pick value, emit, advance. In FULL mode segments have a width set by scale; in other
    * modes a segment runs while the following entries stay below values[0]. When scale is exactly
    * 0.0 only applyDefault runs.
    */
   public void process(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         // The same constant guards as in the other methods skip the printing loops.
         if(14 != 0) {
            junk:
            while(true) {
               if(2 != 0) {
                  break;
               }

               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break junk;
                        }

                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    break;
                                 }

                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break junk;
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

         // The bits still set in state decide which step runs next.
         int state = 0x342f8dac & 0xf69f8ffa;
         // A set pendingExit means leave now: the run loop returns on it while state has
         // 0x10000000 set. state starts at 0x342f8dac & 0xf69f8ffa = 0x340f8da8, which has both
         // 0x10000000 and 0x80000 set.
         int pendingExit;
         // A scale of exactly 0.0 takes the default path: applyDefault(this, task) runs and, since
         // pendingExit is 1 and 0x10000000 is set, the first test in the run loop returns before
         // any table walk.
         if(SplineInterpolator.scale != 0.0D) {
            pendingExit = 0;
         } else {
            SplineInterpolator.applyDefault(this, task);
            pendingExit = 1;
         }

         run:
         while(true) {
            // The only return in process; the states reached on the traced paths all keep
            // 0x10000000 set, so a pending exit returns rather than clearing the flag and looping.
            if(pendingExit != 0) {
               if((state & 0x10000000) != 0) {
                  return;
               }

               pendingExit = 0;
               continue;
            }

            // 0x80000 is set in the starting state, so the first pass skips this branch and goes
            // on to set up the walk.
            if((state & 0x80000) == 0) {
               state &= 0x4f49c796;
               pendingExit = 1;
               continue;
            }

            // Clears 0x80, leaving 0x340f8d28; the flags that dispatch tests keep their values.
            state &= 0x7e6f9d6a;
            // Evaluates to 0, since every bit of 0x1718 is also in 0x3f18; the walk starts at
            // entry 0.
            int start = ~0x3f18 & 0x1718;
            // Entries 0 to limit-1 are walked; start must stay at or below limit-1 for another
            // segment to begin.
            int limit = RenderTask.getBufferLimit();
            // This index also evaluates to 0, so firstValue is values[0]; it is read once, before
            // the loop, and every later segment is compared against this same threshold.
            double firstValue = TableLookup.values[~0x337f & 0x32f];
            Profiler.mark();

            // Each pass handles the segment beginning at start. Example outside FULL, in PARTIAL,
            // kind PREVIOUS, values {5, 3, 2, 6, 1}, limit 5: firstValue is 5. Start 0 scans to
            // end 2, and since values[0] is not below 5 it calls createFlat with 5 and moves to
            // start 1. Start 1 ends at 2 with values[1] = 3 < 5, so create(task, 5, 1, 2) runs and
            // start jumps to 3. Start 3 ends at 4, goes flat and moves to 4. Start 4 gives
            // create(task, 5, 4, 4), then start 5 exceeds 4 and the method returns.
            while(true) {
               double nextValue = 0.0D;
               int index;
               double value;
               int end;
               // Outside FULL mode the segment end is found by scanning; in FULL mode it is
               // computed from scale.
               if(SplineInterpolator.mode != Phase.FULL) {
                  // Through this mask and the one applied when the scan stops, state becomes
                  // 0x340f0c20 on the first pass and stays 0x300f0c20 on later ones, so dispatch
                  // routes the same way each time.
                  int maskedState = state & 0x35cf1c24;
                  // The value used for kind NEXT outside FULL mode is the threshold lowered by
                  // scale/1000; firstValue 2.0 with scale 500 gives 1.5.
                  nextValue = firstValue - SplineInterpolator.scale * 0.001D;
                  index = start;
                  while(true) {
                     // 0x4209 ^ 0x4208 and 1 & 0x10d5 are both 1, so the scan stops when index
                     // reaches limit-1 or when values[index + 1] is not below firstValue; end is
                     // the last entry before that. If start is already at limit-1 or beyond, end
                     // equals start.
                     if(index >= limit - (0x4209 ^ 0x4208) || !(TableLookup.values[index + (1 & 0x10d5)] < firstValue)) {
                        state = maskedState & ~0xd061c6;
                        value = firstValue;
                        end = index;
                        break;
                     }

                     index++;
                  }
               } else {
                  // 0x1ba9 & 3 is 1, so end = max(start, MathUtil.floor(scale) + start - 1); if
                  // floor gives 4, a segment from start 0 covers entries 0 to 3, and a result of 1
                  // or less gives a one-entry segment.
                  index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x1ba9 & 3));
                  // The segment's first entry is the default value; nextValue becomes the entry at
                  // end only when end lies inside the buffer.
                  double startValue = TableLookup.values[start];
                  value = startValue;
                  end = index;
                  // When end is at or past limit, nextValue stays 0.0 and dispatch later picks
                  // step 0, which emits nothing for this trailing segment.
                  if(index < limit) {
                     nextValue = TableLookup.values[index];
                     end = index;
                     value = startValue;
                  }
               }

               // For the states reached (0x340f0c20 or 0x300f0c20 outside FULL, 0x340f8d28 or
               // 0x300f0c20 in FULL) the first four tests fail, 0x20000000 is set, and 0x40 and
               // 0x100000 are clear, so the branch that tests end and kind is taken; its mask
               // clears 0x4000000.
               dispatch:
               while(true) {
                  int step;
                  if((state & 0x800000) != 0) {
                     state &= 0x24492d6d;
                     step = 8;
                  } else if((state & 0x40000000) != 0) {
                     state &= 0x14771300;
                     step = 7;
                  } else if((state & 0x800000) != 0) {
                     state &= 0x3b940d2e;
                     step = 6;
                  } else if((state & 0x1000000) != 0) {
                     state &= 0x4cc18ea1;
                     step = 5;
                  } else if((state & 0x20000000) == 0) {
                     state &= 0xe1275a07;
                     step = 4;
                  } else if((state & 0x40) == 0) {
                     if((state & 0x20000000) != 0) {
                        if((state & 0x40) != 0) {
                           state &= 0x50b95c21;
                           step = 1;
                        } else if((state & 0x100000) == 0) {
                           state &= 0x78bfcd69;
                           // A segment ending at or past limit goes to step 0; otherwise kind
                           // picks the value: PREVIOUS goes straight to step 3 keeping the first
                           // value, and any other kind goes to step 1.
                           if(end >= limit) {
                              step = 0;
                           } else if(SplineInterpolator.kind != Mode.PREVIOUS) {
                              step = 1;
                           } else {
                              step = 3;
                           }
                        } else {
                           step = 0;
                        }
                     } else {
                        step = 2;
                     }
                  } else {
                     step = 3;
                  }

                  int nextStart;
                  // Each case tests bits of state and either names another step, jumps back to
                  // dispatch, does one action and breaks out of the switch, or sets nextStart and
                  // leaves this loop. The notes on each case give the branch the traced states
                  // reach.
                  steps:
                  while(true) {
                     switch(step) {
                     // Reached only when end >= limit. The traced states fall through to setting
                     // index to 0 (0x7830 & ~0x7830) and breaking the switch with nothing emitted;
                     // FULL mode then goes to step 8, and other modes advance start by one.
                     case 0:
                        if((state & 0x40000000) == 0) {
                           if((state & 0x1000000) == 0) {
                              if((state & 0x4000) == 0) {
                                 if((state & 0x400) == 0) {
                                    state &= 0xedc0e4a4;
                                    step = 5;
                                    continue;
                                 }

                                 if((state & 0x20000) != 0) {
                                    if((state & 0x40) == 0) {
                                       if((state & 0x40000) == 0) {
                                          state &= 0x10889d0e;
                                          step = 2;
                                          continue;
                                       }

                                       if((state & 0x20000) == 0) {
                                          state &= 0x946d84a0;
                                          step = 1;
                                          continue;
                                       }

                                       if((state & 0x10000) == 0) {
                                          state &= 0xb3f54580;
                                          continue dispatch;
                                       }

                                       state &= 0x730fdeec;
                                       index = 0x7830 & ~0x7830;
                                       break;
                                    }

                                    step = 3;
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

                        step = 8;
                        continue;
                     // For the traced states this reaches the kind test: NEXT takes nextValue as
                     // the value and goes to step 3, while any other kind goes to step 2 to
                     // average.
                     case 1:
                        if((state & 0x40000) != 0) {
                           if((state & 0x4000) != 0) {
                              state &= 0xd4d0994a;
                              step = 7;
                              continue;
                           }

                           if((state & 0x10) != 0) {
                              state &= 0x3ac0d0e3;
                              step = 6;
                              continue;
                           }

                           if((state & 0x20000) != 0) {
                              if((state & 0x4000) == 0) {
                                 if((state & 0x2000) == 0) {
                                    if((state & 0x7fffffff) == 0) {
                                       state &= 0x21d44682;
                                       step = 2;
                                       continue;
                                    }

                                    if((state & 0x2000) != 0) {
                                       state &= 0x97e8859a;
                                       step = 0;
                                       continue;
                                    }

                                    if((state & 0x4000) != 0) {
                                       state &= 0xcd206b23;
                                       continue dispatch;
                                    }

                                    state &= 0x7dff6ff6;
                                    if(SplineInterpolator.kind != Mode.NEXT) {
                                       step = 2;
                                       continue;
                                    }

                                    // nextValue is values[end] in FULL mode and firstValue - scale
                                    // * 0.001 in other modes.
                                    value = nextValue;
                                    step = 3;
                                    continue;
                                 }

                                 step = 3;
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
                     // Reaches the averaging branch: value becomes the midpoint of the first value
                     // and nextValue, so in FULL mode values[start] 2.0 and values[end] 4.0 give
                     // 3.0.
                     case 2:
                        if((state & 0x40000000) == 0) {
                           if((state & 0x4000) != 0) {
                              state &= 0x3f28d60f;
                              step = 7;
                              continue;
                           }

                           if((state & 0x40000000) == 0) {
                              if((state & 0x2000) == 0) {
                                 if((state & 0x10000000) != 0) {
                                    if((state & 0x20000000) != 0) {
                                       if((state & 0x80000) == 0) {
                                          state &= 0xd28fd71f;
                                          step = 1;
                                          continue;
                                       }

                                       if((state & 0x40000) == 0) {
                                          state &= 0x4d5d418e;
                                          step = 0;
                                          continue;
                                       }

                                       if((state & 0x100000) == 0) {
                                          state &= 0x72afddee;
                                          value = 0.5D * (nextValue + value);
                                          step = 3;
                                          continue;
                                       }

                                       continue dispatch;
                                    }

                                    step = 3;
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
                     // Chooses between a fitted and a flat segment. Only in PARTIAL mode with
                     // values[start] below firstValue is index set to 1 (0x251 ^ 0x250) before
                     // step 5; every other case goes to step 4. FULL mode therefore always goes to
                     // step 4, yet step 5 still picks create for it.
                     case 3:
                        if((state & 0x40) == 0) {
                           if((state & 0x80000) != 0) {
                              if((state & 0x20000) != 0) {
                                 if((state & 0x800000) != 0) {
                                    state &= 0xa5aa66f9;
                                    step = 5;
                                    continue;
                                 }

                                 if((state & 0x40) == 0) {
                                    if((state & 0x80000) != 0) {
                                       if((state & 0x800000) != 0) {
                                          state &= 0xd3c608b3;
                                          step = 1;
                                          continue;
                                       }

                                       if((state & 0x10) != 0) {
                                          state &= 0x7744d3ab;
                                          step = 0;
                                          continue;
                                       }

                                       if((state & 0x40) != 0) {
                                          state &= 0xe9ef7577;
                                          continue dispatch;
                                       }

                                       state &= 0xf51f9f28;
                                       if(SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < firstValue)) {
                                          step = 4;
                                          continue;
                                       }

                                       index = 0x251 ^ 0x250;
                                       step = 5;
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

                           step = 7;
                           continue;
                        }

                        step = 8;
                        continue;
                     // Reaches the branch that sets index to 0 (0x1ca1 & ~0x1ca1) and goes to step
                     // 5.
                     case 4:
                        if((state & 0x40) == 0) {
                           if((state & 0x800) == 0) {
                              state &= 0xaf7ee13b;
                              step = 7;
                              continue;
                           }

                           if((state & 0x100000) != 0) {
                              state &= 0x11e1dae0;
                              step = 6;
                              continue;
                           }

                           if((state & 0x40000000) == 0) {
                              if((state & 0x40000) != 0) {
                                 if((state & 0x4000) != 0) {
                                    state &= 0x5312af4a;
                                    step = 2;
                                    continue;
                                 }

                                 if((state & 0x8000000) != 0) {
                                    state &= 0xb7c0a7d0;
                                    step = 1;
                                    continue;
                                 }

                                 if((state & 0x1000000) != 0) {
                                    state &= 0xaf608602;
                                    step = 0;
                                    continue;
                                 }

                                 if((state & 0x100000) == 0) {
                                    state &= 0xf9ffbee9;
                                    index = 0x1ca1 & ~0x1ca1;
                                    step = 5;
                                    continue;
                                 }

                                 continue dispatch;
                              }

                              step = 3;
                              continue;
                           }

                           step = 5;
                           continue;
                        }

                        step = 8;
                        continue;
                     // FULL mode, or index 1 from step 3, leads to step 6 and create; index 0
                     // outside FULL leads to step 7 and createFlat.
                     case 5:
                        if((state & 0x10000) != 0) {
                           if((state & 0x800) == 0) {
                              state &= 0x532dc300;
                              step = 7;
                              continue;
                           }

                           if((state & 0x20) == 0) {
                              state &= 0x60b70759;
                              step = 6;
                              continue;
                           }

                           if((state & 0x2000) != 0) {
                              state &= 0xb3fd56ba;
                              step = 4;
                              continue;
                           }

                           if((state & 0x10000) != 0) {
                              if((state & 0x8000000) != 0) {
                                 state &= 0x4867b9a8;
                                 step = 2;
                                 continue;
                              }

                              if((state & 0x10000000) != 0) {
                                 if((state & 0x400) != 0) {
                                    if((state & 0x8000000) == 0) {
                                       state &= 0x79ef8c7a;
                                       if(SplineInterpolator.mode == Phase.FULL || index != 0) {
                                          step = 6;
                                          continue;
                                       }

                                       step = 7;
                                       continue;
                                    }

                                    continue dispatch;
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

                        step = 8;
                        continue;
                     // Reaches the call to SplineInterpolator.create with the chosen value and the
                     // segment's first and last indices, then breaks the switch.
                     case 6:
                        if((state & 0x40000000) == 0) {
                           if((state & 0x20) != 0) {
                              if((state & 0x20000000) != 0) {
                                 if((state & 0x400) == 0) {
                                    state &= 0xddf010c3;
                                    step = 4;
                                    continue;
                                 }

                                 if((state & 0x40000000) != 0) {
                                    state &= 0x13d27f22;
                                    step = 3;
                                    continue;
                                 }

                                 if((state & 0x10000000) != 0) {
                                    if((state & 0x20000) == 0) {
                                       state &= 0x843a766f;
                                       step = 1;
                                       continue;
                                    }

                                    if((state & 0x800) != 0) {
                                       if((state & 0x800000) == 0) {
                                          state &= 0x314fbeb2;
                                          SplineInterpolator.create(task, value, start, end);
                                          break;
                                       }

                                       continue dispatch;
                                    }

                                    step = 0;
                                    continue;
                                 }

                                 step = 2;
                                 continue;
                              }

                              step = 5;
                              continue;
                           }

                           step = 7;
                           continue;
                        }

                        step = 8;
                        continue;
                     // Reaches createFlat, which gets RenderTask.isEnabled(), the chosen value and
                     // 0.0 but not start or end; outside FULL the walk then advances by one entry.
                     case 7:
                        if((state & 0x10) != 0) {
                           state &= 0xf580608e;
                           step = 8;
                           continue;
                        }

                        if((state & 0x800) == 0) {
                           state &= 0x30bb501c;
                           step = 6;
                           continue;
                        }

                        if((state & 0x40000) == 0) {
                           state &= 0xd49efdba;
                           step = 5;
                           continue;
                        }

                        if((state & 0x800) != 0) {
                           if((state & 0x10000) != 0) {
                              if((state & 0x100000) == 0) {
                                 if((state & 0x800000) == 0) {
                                    if((state & 0x10000000) != 0) {
                                       if((state & 0x800) == 0) {
                                          state &= 0x3c4772d;
                                          continue dispatch;
                                       }

                                       state &= 0xf3df4df4;
                                       SplineInterpolator.createFlat(RenderTask.isEnabled(), value, 0.0D);
                                       break;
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

                           step = 3;
                           continue;
                        }

                        step = 4;
                        continue;
                     // Step 8 sets nextStart to end + 1 (0x5042 ^ 0x5043 is 1) so the next segment
                     // begins right after this one, then leaves the steps loop.
                     default:
                        if((state & 0x20000) != 0) {
                           if((state & 0x80000) != 0) {
                              if((state & 0x40000000) == 0) {
                                 if((state & 0x40000) != 0) {
                                    if((state & 0x40000000) != 0) {
                                       state &= 0x74ca46cd;
                                       step = 3;
                                       continue;
                                    }

                                    if((state & 0x4000) != 0) {
                                       state &= 0xaa2abb90;
                                       step = 2;
                                       continue;
                                    }

                                    if((state & 0x1000000) != 0) {
                                       state &= 0xf5f49d67;
                                       step = 1;
                                       continue;
                                    }

                                    if((state & 0x10000000) == 0) {
                                       state &= 0x4925c548;
                                       step = 0;
                                       continue;
                                    }

                                    if((state & 0x800000) == 0) {
                                       state &= 0xb05f7e2e;
                                       nextStart = end + (0x5042 ^ 0x5043);
                                       break steps;
                                    }

                                    continue dispatch;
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

                     // In FULL mode every action is followed by step 8, so segments follow one
                     // another without overlap: floor 4 from start 0 gives 0 to 3, then 4 to 7.
                     if(SplineInterpolator.mode == Phase.FULL) {
                        step = 8;
                        continue;
                     }

                     // Outside FULL mode, breaking here moves start on by one entry, so the walk
                     // goes on from there.
                     nextStart = start + 1;
                     // index 1, set only when create ran in PARTIAL mode, goes to step 8 instead,
                     // so the next segment begins after end rather than at start + 1.
                     if(index == 0) {
                        break;
                     }

                     step = 8;
                  }

                  // This mask leaves the traced state 0x300f0c20 unchanged.
                  state &= 0xba3f3dfe;
                  start = nextStart;
                  // Another segment begins only if nextStart is at most limit-1. With limit 10 and
                  // FULL floor 4, segments 0 to 3 and 4 to 7 are emitted, then start 8 gives end
                  // 11, step 0 emits nothing, and nextStart 12 fails this test.
                  if(nextStart <= limit - (0x420a ^ 0x420b)) {
                     break;
                  }

                  // Leaves through the run loop: pendingExit makes its first test return, since
                  // 0x10000000 is still set.
                  pendingExit = 1;
                  continue run;
               }
            }
         }
      }
   }
}
