/*
 * Rewrites item-name values for a data fix and walks the static TableLookup.values array in runs.
 * makeRule first checks that the input schema's ITEM_NAME type is a named string. It then builds a
 * rule that replaces the string half of each such value with what the abstract transformName
 * returns, leaving the type name alone. create builds a RenameStringFix from a plain function
 * instead of a subclass. rewriteEntries reads SplineInterpolator's static step, mode and filter to
 * size each run and choose its value, then passes it to SplineInterpolator.emit or emitPoint; when
 * step is exactly 0 it only calls SplineInterpolator.create. The RenderTask overload only ever
 * makes a create call.
 */
package app.curve6;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFix;
import com.mojang.datafixers.TypeRewriteRule;
import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DynamicOps;

import java.util.Objects;
import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.BlockStateTypes;

import geometry.paths.Path6;

import app.curve16.RenameStringFix;

/**
 * Subclasses supply only transformName: it receives each item-name string that the rule from
 * makeRule meets, and its return value replaces that string.
 */
public abstract class ItemNameFix extends DataFix {
   /**
    * Rule name passed to fixTypeEverywhere, so it labels the rule makeRule builds; set once by the
    * constructor and read only there.
    */
   private final String ruleName;

   /**
    * Takes the schema the fix works against and the rule name; only the name is kept here, the
    * schema goes to DataFix.
    */
   public ItemNameFix(Schema schema, String name) {
      // The false argument tells DataFix this fix does not change types: it rewrites values inside
      // ITEM_NAME but keeps the type's shape.
      super(schema, false);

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

           // Stored before the constructor returns, so it is in place whenever makeRule later
           // reads it to label the rule.
           this.ruleName = name;
           return;
        }
     }
   }

   /**
    * Builds the rewrite, failing fast with an IllegalStateException instead of returning a rule
    * when the schema's ITEM_NAME type is not the expected named string.
    */
   public TypeRewriteRule makeRule() {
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

           int key = 0x903352ac & 0x9cd550bc;
           // Expected shape: a named type whose value is a Pair of the type name and the item-name
           // string; mapSecond below relies on the string being the second half.
           Type<Pair<String, String>> type = DSL.named(BlockStateTypes.ITEM_NAME.typeName(), TypedSchema.getStringType());
           // Objects.equals compares the type the schema registers for ITEM_NAME with the one
           // built above, so a schema whose ITEM_NAME carries any other payload fails here before
           // a rule exists.
           if(!Objects.equals(this.getInputSchema().getType(BlockStateTypes.ITEM_NAME), type)) {
              throw new IllegalStateException("item name type is not what was expected.");
           }

           key &= 0x125f59ad;
           // fixTypeEverywhere applies the function below to every value of the named type in the
           // data being fixed; the same per-value function is returned whatever DynamicOps it is
           // given.
           return this.fixTypeEverywhere(this.ruleName, type, (DynamicOps<?> ops) -> {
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

                    // Per-value function: given the Pair of type name and item name, it returns a
                    // new Pair in which only the second element has been replaced.
                    return (pair) -> {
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

                             // mapSecond keeps the type name and passes the name string to
                             // transformName; with a transformName that maps a to b, a pair of the
                             // type name and a becomes the type name and b.
                             return pair.mapSecond(this::transformName);
                          }
                       }
                    };
                 }
              }
           });
        }
     }
   }

   /**
    * Maps one item name to its replacement; the rule from makeRule calls it for each name value,
    * and what happens on null or unknown names is left to each subclass.
    */
   public abstract String transformName(String name);

   /**
    * Factory for callers holding a plain function rather than a subclass; the result is a
    * RenameStringFix, not an ItemNameFix, built from the same schema, name and function.
    */
   public static DataFix create(Schema schema, String name, Function<String, String> function) {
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

           // The three arguments are passed straight through; how the function is applied to names
           // is decided by RenameStringFix.
           return new RenameStringFix(schema, name, function);
        }
     }
   }

   /**
    * Walks TableLookup.values from index 0 in runs, sizing each run either by a fixed length from
    * SplineInterpolator.step or by a threshold, and emits one value per run; the walk stops once
    * the next run start reaches Path6.getBufferLimit().
    */
   public void rewriteEntries(Path6 path, CurveFitter2 fitter) {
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

           // key is a set of flag bits that steers the branches below; it starts as 0xf146a07b,
           // which has bit 0x800000 clear, so whenever done is set the scan loop returns rather
           // than going round again.
           int key = 0xf147b67b & 0xf9f6a9fb;
           int done;
           // Only an exact 0.0 step takes the create route; any other step, negative or NaN
           // included, goes on to the walk.
           if(SplineInterpolator.step != 0.0D) {
              done = 0;
           } else {
              SplineInterpolator.create(this, path);
              done = 1;
           }

           scan:
           while(true) {
              // done is set after the create call or once the walk passes its limit; in both cases
              // the cleared 0x800000 bit makes the check below return.
              if(done != 0) {
                 if((key & 0x800000) == 0) {
                    return;
                 }

                 done = 0;
                 continue;
              }

              // The starting key has bit 0x40000000 set, so the walk is set up here; the mask
              // below turns the key into 0xd140207b.
              if((key & 0x40000000) != 0) {
                 key &= 0xd3712b7f;
                 // The expression is 0, so the walk always begins at the first table entry.
                 int start = 0x2ea0 & ~0x2ea0;
                 // Upper bound for the walk: a run start must stay at or below limit - 1, and
                 // threshold scans stop at index limit - 1.
                 int limit = Path6.getBufferLimit();
                 // The index expression is 0, so threshold is the first table value, read once for
                 // the whole walk; with values[0] = 5.0 every threshold-mode run compares against
                 // 5.0.
                 double threshold = TableLookup.values[~0x2587 & 0x507];
                 // Called once per walk, after the limit and threshold are read and before the
                 // first run is measured.
                 Profiler.mark();

                 // One round per run: measure it from start, pick a state, emit, then move start
                 // on to next.
                 while(true) {
                    // lower keeps this 0.0 only in step mode when the run end is at or past limit,
                    // and that case emits nothing, so the 0.0 is never used.
                    double lower = 0.0D;
                    int index;
                    double value;
                    int end;
                    // Any mode other than NONE measures the run by threshold; NONE measures it by
                    // a fixed length taken from step. mode is read again each round.
                    if(SplineInterpolator.mode != Phase.NONE) {
                       // In threshold mode, this mask and the one that follows leave the key at
                       // 0xd1002063; every mask on the paths this walk takes keeps that value
                       // unchanged.
                       int maskedKey = key & 0xd73bacf3;
                       // lower sits just below threshold, scaled by step: with threshold 5.0 and
                       // step 10.0, lower is 5.0 - 0.01 = 4.99.
                       lower = threshold - SplineInterpolator.step * 0.001D;
                       index = start;

                       // Grows the run while the next entry stays below threshold; the read at
                       // index + 1 stays below limit because the scan stops at limit - 1. Values
                       // 5, 3, 2, 7 from start 0 with threshold 5 stop at index 2, since 7 is not
                       // below 5. A NaN next entry also stops it, as the comparison is false.
                       while(true) {
                          if(index >= limit - (0x243 ^ 0x242) || !(TableLookup.values[index + (0x4689 & 0x3831)] < threshold)) {
                             // value starts as the threshold itself, and end is the last entry
                             // that stayed below it, or start when the very next entry does not.
                             key = maskedKey & ~0xd35c10;
                             value = threshold;
                             end = index;
                             break;
                          }

                          ++index;
                       }
                    } else {
                       // The subtracted expression is 1, so end = start + floor(step) - 1, clamped
                       // to at least start. Step 4.0 from start 0 gives end 3; step 0.5 or any
                       // negative step gives end = start.
                       index = Math.max(start, MathUtil.floor(SplineInterpolator.step) + start - (0x7a3 & 0x5d));
                       // value starts as the run's first entry; lower becomes its last entry only
                       // when that index is below limit, otherwise the run is sent to state 0.
                       double first = TableLookup.values[start];
                       value = first;
                       end = index;
                       if(index < limit) {
                          lower = TableLookup.values[index];
                          end = index;
                          value = first;
                       }
                    }

                    // The flag bits in key pick the next state.
                    dispatch:
                    while(true) {
                       int state;
                       // With the key this walk carries, bits 0x20 and 2 are set while 0x2000000,
                       // 0x100000, 0x80000, 0x800 and 0x4000000 are clear, so only the (key &
                       // 0x100000) == 0 branch is reached. The state therefore depends on end,
                       // limit and filter alone.
                       if((key & 0x20) != 0) {
                          if((key & 2) != 0) {
                             if((key & 0x2000000) != 0) {
                                key &= 0x2e7a886f;
                                state = 6;
                             } else if((key & 0x2000000) != 0) {
                                key &= 0xbe719b8a;
                                state = 5;
                             } else if((key & 0x100000) != 0) {
                                key &= 0x186cfab9;
                                state = 4;
                             } else if((key & 0x80000) != 0) {
                                key &= 0x4ec406a;
                                state = 3;
                             } else if((key & 0x800) != 0) {
                                key &= 0x565c37e0;
                                state = 2;
                             } else if((key & 0x4000000) != 0) {
                                key &= 0x875d5a0d;
                                state = 1;
                             } else if((key & 0x100000) == 0) {
                                key &= ~0xd59780;
                                // A run whose end is at or past limit goes to state 0, which
                                // leaves the switch without emitting anything.
                                if(end >= limit) {
                                   state = 0;
                                } else if(SplineInterpolator.filter != Mode.SURFACE) {
                                   state = 1;
                                } else {
                                   state = 3;
                                }
                             } else {
                                state = 0;
                             }
                          } else {
                             state = 7;
                          }
                       } else {
                          state = 8;
                       }

                       int next;
                       states:
                       while(true) {
                          // Each case tests key bits, narrows key with a mask and then either
                          // moves to another state with continue, leaves the switch with break
                          // after an action, or ends the round with break states. With this walk's
                          // key the paths are 1 to 2 to 3 or 1 to 3, then 3 to 4 to 5 or 3 to 5,
                          // then 5 to 6 or 7, and state 8 ends the round.
                          switch(state) {
                          case 0:
                             // Reached when the run end is at or past limit; with this walk's key
                             // every test falls through to the branch that clears index and leaves
                             // the switch.
                             if((key & 0x100) == 0) {
                                if((key & 0x800) != 0) {
                                   key &= 0x759f8685;
                                   state = 7;
                                   continue;
                                }

                                if((key & 0x2000) != 0) {
                                   if((key & 0x80000) != 0) {
                                      key &= 0xebcf33b2;
                                      state = 5;
                                      continue;
                                   }

                                   if((key & 0x2000000) != 0) {
                                      key &= 0x6a3771d6;
                                      state = 4;
                                      continue;
                                   }

                                   if((key & 0x1000000) != 0) {
                                      if((key & 0x800000) != 0) {
                                         key &= 0x659c88c9;
                                         state = 2;
                                         continue;
                                      }

                                      if((key & 0x80000) == 0) {
                                         if((key & 0x800) != 0) {
                                            key &= 0x86a41303;
                                            continue dispatch;
                                         }

                                         key &= 0xfde3e9ef;
                                         // The expression evaluates to 0. Leaving with index 0
                                         // lets the check at line 935 end this round with next =
                                         // start + 1.
                                         index = ~0x2f65 & 0x2f64;
                                         break;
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
                          // State 1 blends or replaces value depending on filter; with this walk's
                          // key every bit test falls through to the filter check at its end.
                          case 1:
                             if((key & 0x100000) == 0) {
                                if((key & 0x800) != 0) {
                                   key &= 0x12f96f90;
                                   state = 7;
                                   continue;
                                }

                                if((key & 0x1000000) != 0) {
                                   if((key & 0x10000000) != 0) {
                                      if((key & 0x10000000) == 0) {
                                         key &= 0xad1982df;
                                         state = 4;
                                         continue;
                                      }

                                      if((key & 0x2000000) != 0) {
                                         key &= 0x832ab32e;
                                         state = 3;
                                         continue;
                                      }

                                      if((key & 0x2000000) != 0) {
                                         key &= 0x1d7442f4;
                                         state = 2;
                                         continue;
                                      }

                                      if((key & 0x20) == 0) {
                                         key &= 0x9dce3ae0;
                                         state = 0;
                                         continue;
                                      }

                                      if((key & 0x10000000) == 0) {
                                         key &= 0x27e401f4;
                                         continue dispatch;
                                      }

                                      key &= 0xdb22e867;
                                      // OCEAN_FLOOR takes lower as the value outright and skips
                                      // the averaging in state 2; any other filter goes to state
                                      // 2.
                                      if(SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                         state = 2;
                                         continue;
                                      }

                                      // lower is threshold - step * 0.001 in threshold mode and
                                      // the run's last entry in step mode.
                                      value = lower;
                                      state = 3;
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
                          // State 2 averages; with this walk's key every earlier test falls
                          // through to the 0x40000000 branch.
                          case 2:
                             if((key & 0x800) == 0) {
                                if((key & 0x2000) != 0) {
                                   if((key & 0x4000000) == 0) {
                                      if((key & 0x7fffffff) == 0) {
                                         key &= 0x7bac44b6;
                                         state = 5;
                                         continue;
                                      }

                                      if((key & 0x40) == 0) {
                                         key &= 0xbf0f88d0;
                                         state = 4;
                                         continue;
                                      }

                                      if((key & 0x40) == 0) {
                                         key &= 0xfd70ae1a;
                                         state = 3;
                                         continue;
                                      }

                                      if((key & 0x100000) != 0) {
                                         key &= 0xaff3144b;
                                         state = 1;
                                         continue;
                                      }

                                      if((key & 0x40000000) != 0) {
                                         if((key & 0x80000) != 0) {
                                            key &= 0x6afe5c77;
                                            continue dispatch;
                                         }

                                         key &= 0xf9fefbff;
                                         // Midpoint of lower and value: threshold 5.0 with lower
                                         // 4.99 gives 4.995, and a step-mode run with first entry
                                         // 2.0 and last entry 6.0 gives 4.0.
                                         value = 0.5D * (lower + value);
                                         state = 3;
                                         continue;
                                      }

                                      state = 0;
                                      continue;
                                   }

                                   state = 6;
                                   continue;
                                }

                                state = 7;
                                continue;
                             }

                             state = 8;
                             continue;
                          // State 3 chooses between emitting the whole run, through state 5 with
                          // index 1, and emitting a single point, through state 4 with index 0.
                          case 3:
                             if((key & 2) == 0) {
                                key &= 0x54455eb4;
                                state = 8;
                                continue;
                             }

                             if((key & 1) == 0) {
                                key &= 0x54033070;
                                state = 7;
                                continue;
                             }

                             if((key & 0x100000) == 0) {
                                if((key & 1) != 0) {
                                   if((key & 0x80000) != 0) {
                                      key &= 0xaf15e326;
                                      state = 4;
                                      continue;
                                   }

                                   if((key & 0x2000) != 0) {
                                      if((key & 0x800000) != 0) {
                                         key &= 0x65c36f08;
                                         state = 1;
                                         continue;
                                      }

                                      if((key & 0x80000) != 0) {
                                         key &= 0x390fa622;
                                         state = 0;
                                         continue;
                                      }

                                      if((key & 0x40) == 0) {
                                         key &= 0xe3e892f9;
                                         continue dispatch;
                                      }

                                      key &= 0xfbcb68e7;
                                      // Only PARTIAL mode with a first run entry below threshold
                                      // emits the whole run; since threshold is values[0], a run
                                      // starting at index 0 never qualifies, because values[0] <
                                      // values[0] is false.
                                      if(SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < threshold)) {
                                         state = 4;
                                         continue;
                                      }

                                      // The expression is 1; a nonzero index later sends state 5
                                      // to state 6, and after that emit it sends the round to
                                      // state 8, so the walk jumps past end.
                                      index = 0x1869 & 0x6513;
                                      state = 5;
                                      continue;
                                   }

                                   state = 2;
                                   continue;
                                }

                                state = 5;
                                continue;
                             }

                             state = 6;
                             continue;
                          // State 4 clears index and goes on to state 5; with this walk's key
                          // every earlier test falls through to that branch.
                          case 4:
                             if((key & 0x20) == 0) {
                                key &= 0xda85ca46;
                                state = 8;
                                continue;
                             }

                             if((key & 0x7fffffff) == 0) {
                                key &= 0x1916a6f8;
                                state = 7;
                                continue;
                             }

                             if((key & 0x40000000) != 0) {
                                if((key & 0x40000000) != 0) {
                                   if((key & 0x40000000) == 0) {
                                      key &= 0xf75fcccf;
                                      state = 3;
                                      continue;
                                   }

                                   if((key & 0x800000) == 0) {
                                      if((key & 0x40000000) != 0) {
                                         if((key & 0x100) != 0) {
                                            key &= 0x7cf27332;
                                            state = 0;
                                            continue;
                                         }

                                         if((key & 0x7fffffff) != 0) {
                                            key &= ~0x8ac61c;
                                            // The expression is 0; index 0 marks a single-point
                                            // round, so in threshold mode the walk later advances
                                            // by one entry.
                                            index = 0x11dd & ~0x31dd;
                                            state = 5;
                                            continue;
                                         }

                                         continue dispatch;
                                      }

                                      state = 1;
                                      continue;
                                   }

                                   state = 2;
                                   continue;
                                }

                                state = 5;
                                continue;
                             }

                             state = 6;
                             continue;
                          // State 5 routes to the emit: state 6 in step mode or with a nonzero
                          // index, state 7 otherwise.
                          case 5:
                             if((key & 0x800) == 0) {
                                if((key & 0x800) != 0) {
                                   key &= 0x1ff83f63;
                                   state = 7;
                                   continue;
                                }

                                if((key & 0x800) != 0) {
                                   key &= 0x99dca1ee;
                                   state = 6;
                                   continue;
                                }

                                if((key & 0x4000000) != 0) {
                                   key &= 0x2a107e1b;
                                   state = 4;
                                   continue;
                                }

                                if((key & 0x100000) == 0) {
                                   if((key & 0x40000000) != 0) {
                                      if((key & 0x100000) != 0) {
                                         key &= 0x8f925b52;
                                         state = 1;
                                         continue;
                                      }

                                      if((key & 0x800) == 0) {
                                         if((key & 0x800000) == 0) {
                                            key &= 0xf35afd73;
                                            // NONE always goes to state 6, so step mode always
                                            // emits whole runs; threshold mode reaches state 6
                                            // only with index 1 from the PARTIAL branch.
                                            if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                                               state = 6;
                                               continue;
                                            }

                                            state = 7;
                                            continue;
                                         }

                                         continue dispatch;
                                      }

                                      state = 0;
                                      continue;
                                   }

                                   state = 2;
                                   continue;
                                }

                                state = 3;
                                continue;
                             }

                             state = 8;
                             continue;
                          // State 6 emits the whole run together with its bounds.
                          case 6:
                             if((key & 0x800) == 0) {
                                if((key & 0x100000) == 0) {
                                   if((key & 0x40000000) == 0) {
                                      key &= 0xfa61795;
                                      state = 5;
                                      continue;
                                   }

                                   if((key & 0x20) != 0) {
                                      if((key & 0x40) != 0) {
                                         if((key & 0x1000000) == 0) {
                                            key &= 0x253850be;
                                            state = 2;
                                            continue;
                                         }

                                         if((key & 0x800) != 0) {
                                            key &= 0x480451f2;
                                            state = 1;
                                            continue;
                                         }

                                         if((key & 0x2000000) != 0) {
                                            key &= 0xb9d3cdd9;
                                            state = 0;
                                            continue;
                                         }

                                         if((key & 0x7fffffff) == 0) {
                                            key &= 0x6bf8a2ff;
                                            continue dispatch;
                                         }

                                         key &= 0xfd9eafeb;
                                         // Passes the run's value with its first and last index;
                                         // afterwards the round always goes to state 8, in step
                                         // mode because of the mode check and in threshold mode
                                         // because index is 1, so next becomes end + 1.
                                         SplineInterpolator.emit(path, value, start, end);
                                         break;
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
                          // State 7 emits a single point; only threshold mode with index 0 gets
                          // here.
                          case 7:
                             if((key & 0x40000000) == 0) {
                                key &= 0xdd82defc;
                                state = 8;
                                continue;
                             }

                             if((key & 0x2000000) == 0) {
                                if((key & 0x800000) != 0) {
                                   key &= 0xc85ddf70;
                                   state = 5;
                                   continue;
                                }

                                if((key & 0x800) == 0) {
                                   if((key & 0x2000000) == 0) {
                                      if((key & 0x40) == 0) {
                                         key &= 0x9472ef23;
                                         state = 2;
                                         continue;
                                      }

                                      if((key & 2) == 0) {
                                         key &= 0x911cafb0;
                                         state = 1;
                                         continue;
                                      }

                                      if((key & 0x7fffffff) != 0) {
                                         if((key & 0x2000000) == 0) {
                                            key &= 0xd110a37b;
                                            // Emits the value with 0.0 and the Path6.isEnabled()
                                            // result but no run bounds; because index is 0, the
                                            // round then ends with next = start + 1.
                                            SplineInterpolator.emitPoint(Path6.isEnabled(), value, 0.0D);
                                            break;
                                         }

                                         continue dispatch;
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

                             state = 6;
                             continue;
                          // State 8 ends the round by setting next just past the run's last entry.
                          default:
                             if((key & 0x40) == 0) {
                                key &= 0x1275028;
                                state = 7;
                                continue;
                             }

                             if((key & 0x2000) == 0) {
                                key &= 0xdf0357d7;
                                state = 6;
                                continue;
                             }

                             if((key & 0x100) == 0) {
                                if((key & 0x80000) != 0) {
                                   key &= 0x545fb41c;
                                   state = 4;
                                   continue;
                                }

                                if((key & 0x2000000) != 0) {
                                   key &= 0x441b9c5a;
                                   state = 3;
                                   continue;
                                }

                                if((key & 1) != 0) {
                                   if((key & 0x800000) != 0) {
                                      key &= 0xc38e2957;
                                      state = 1;
                                      continue;
                                   }

                                   if((key & 1) != 0) {
                                      if((key & 0x40) == 0) {
                                         key &= 0x5cc716f2;
                                         continue dispatch;
                                      }

                                      key &= 0xf9826567;
                                      // The added expression is 1, so next = end + 1: a step-mode
                                      // run over entries 0 to 3 makes the next run start at 4.
                                      next = end + (0x4c61 & 0x3007);
                                      break states;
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

                          // Reached when state 0, 6 or 7 leaves the switch; in step mode the round
                          // always continues to state 8 instead of using start + 1.
                          if(SplineInterpolator.mode == Phase.NONE) {
                             state = 8;
                             continue;
                          }

                          next = start + 1;
                          // next = start + 1 moves the scan on by one entry when index is 0. Any
                          // other index goes back to state 8.
                          if(index == 0) {
                             break;
                          }

                          state = 8;
                       }

                       // This mask leaves 0xd1002063 unchanged, so each new round sees the same
                       // flags.
                       key &= 0xf5ceae6f;
                       // start only moves forward, by one entry after a single point or to end + 1
                       // after a run; end is never below start, so each round advances.
                       start = next;
                       // The bound is limit - 1, since the expression is 1. With limit 10, a run
                       // ending at 8 gives next 9 and the walk goes on; one ending at 9 gives next
                       // 10 and the walk stops.
                       if(next <= limit - (0x2001 & 0xed)) {
                          break;
                       }

                       // Going back to scan with done set returns at once, because key lacks bit
                       // 0x800000.
                       done = 1;
                       continue scan;
                    }
                 }
              }

              done = 1;
           }
        }
     }
   }

   /** The walk as its subclasses name it; this one hands the whole table on at once. */
   public void rewriteEntries(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
      // Unlike the Path6 overload, step is not checked and the table is not walked; every call
      // goes straight to create with the task.
      app.curve10.SplineInterpolator.create(this, task);
   }
}
