/*
 * Defines a chest-armor enchantment on top of Enchantment. It sets the cost curve and a level cap
 * of 3, limits which cursors accept it, and reacts when the wearer is hurt. On a hurt event,
 * doPostHurt rolls a level-scaled chance through rollChance and, on success, hands the attacker an
 * action sized by rollAmount. Either way it then triggers the cursor found for the entity under
 * Direction2.ARMOR, with 3 on success or 1 on a miss. onAttackEntity walks TableLookup.values in
 * windows below RenderTask.getBufferLimit() and makes at most one SplineInterpolator.create call
 * per window, steered by SplineInterpolator's static mode, kind and tolerance. The class holds no
 * instance fields, so calls share only that static state.
 */
package app.render4;

import lib.engine.common.modes.Mode;
import lib.engine.common.modes.Phase;
import lib.engine.common.math.MathUtil;
import lib.engine.common.Profiler;

import java.util.Map;
import java.util.Random;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Direction2;

import app2.Enchantment;

import living.Actor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Checks;

import app6.Cursor;
import app.animation.curve.Axis;
import entity.model.parts.Entity;

import app.render7.ItemType;

import app.curve23.Context;
import app.curve23.Distances;

/**
 * Each override returns its result on the first pass of its outer loop. The int constants written
 * as masked or xored pairs evaluate to small fixed numbers, which the comments below work out
 * where they matter.
 */
public class ArmorChest extends Enchantment {
   private static String[] stringTable;

   /**
    * Passes the context, ItemType.ARMOR_CHEST and the axes unchanged to the Enchantment
    * constructor. The loop returns on its first pass, so construction adds nothing beyond the
    * parent's own setup.
    */
   public ArmorChest(Context context, Axis... axes) {
      super(context, ItemType.ARMOR_CHEST, axes);
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            return;
         }
      }
   }

   /**
    * Cost grows linearly with level. The mask 0x3d & 0x1a43 evaluates to 1, so the formula reads
    * 10 + 20 * (level - 1). Nothing clamps the input, so level 0 gives -10 and negative levels go
    * lower.
    */
   @Override
   public int getMinCost(int level) {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            // Worked values: level 1 gives 10, level 2 gives 30, and level 3, the cap from
            // getMaxLevel, gives 50. Each extra level adds exactly 20.
            return 10 + 20 * (level - (0x3d & 0x1a43));
         }
      }
   }

   /**
    * The maximum is the parent's getMinCost plus 50, not this class's override. Editing getMinCost
    * above therefore leaves the upper bound unchanged, and the range between the two need not stay
    * 50 wide.
    */
   @Override
   public int getMaxCost(int level) {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            // super.getMinCost is bound statically to the Enchantment version. Calling
            // this.getMinCost here instead would tie the maximum to the 10 + 20 * (level - 1)
            // curve.
            return super.getMinCost(level) + 50;
         }
      }
   }

   /**
    * Caps the enchantment at level 3, since 0x583 ^ 0x580 differs only in the two lowest bits and
    * evaluates to 3. Together with getMinCost, the top level costs 50.
    */
   @Override
   public int getMaxLevel() {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            return 0x583 ^ 0x580;
         }
      }
   }

   /**
    * Decides applicability by the type of the cursor's item. Items that are Checks instances are
    * accepted without consulting the parent; all others get whatever Enchantment.canApply returns.
    */
   @Override
   public boolean canApply(Cursor cursor) {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            // The key is narrowed on one branch but never read afterwards, so it has no effect on
            // the boolean returned.
            int key = 0x12a2e4e7 & 0xacfda4ef;
            int applicable;
            // instanceof is false for a null item as well, so a cursor whose getItem() returns
            // null is passed to the parent check rather than accepted here.
            if(!(cursor.getItem() instanceof Checks)) {
               key &= 0x44c88ee7;
               applicable = super.canApply(cursor) ? 1 : 0;
            } else {
               // 0x1889 & 0x315 shares only the lowest bit and evaluates to 1, so applicable != 0
               // holds and Checks items always return true.
               applicable = 0x1889 & 0x315;
            }
            return applicable != 0;
         }
      }
   }

   /**
    * Runs after the wearer is hurt. It draws from the entity's own Random, looks up the armor
    * cursor, and on a successful chance roll gives the attacker an action. It always triggers the
    * cursor, if found, with 3 after a success or 1 after a miss. Both paths leave through the loop
    * at the bottom, whose exit depends on the key bits traced below.
    */
   @Override
   public void doPostHurt(Entity entity, Actor attacker, int level) {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            // The key evaluates to 0x483b0800. Its top nibble 4 lacks bit 0x20000000, and it
            // carries the 0x08000000 bit into both derived next values, which makes the loop below
            // exit after one trigger.
            int key = 0x4c3b0800 & 0x797b3be2;
            // Using the entity's generator for both the chance and the amount keeps the two draws
            // in one sequence. A seeded entity therefore repeats the same outcome.
            Random random = entity.getRandom();
            // The lookup runs before the roll and may return null. Every later use is guarded, so
            // a missing armor entry only skips the cursor trigger and never the attacker action.
            Map.Entry entry = Distances.findEntry(Direction2.ARMOR, entity);
            int next = 0;
            int done;
            // rollChance consumes one nextFloat only when level > 0. A miss leaves done at 0 so
            // that the loop below takes the failure path.
            if(!rollChance(level, random)) {
               done = 0;
            } else {
               // A null attacker skips the action but still triggers the armor cursor with 3, so
               // durability-style effects on the cursor happen even without a known source.
               if(attacker != null) {
                  // rollAmount is drawn after the chance roll from the same Random. Swapping the
                  // two calls would change which numbers a seeded run produces.
                  attacker.addAction(BlockState.forEntity(entity), rollAmount(level, random));
               }
               // 0x483b0800 & 0x1dbf4ab4 gives 0x083b0800. Bit 0x08000000 is set, so when the loop
               // sees done != 0 it returns immediately instead of re-entering the failure path.
               next = key & 0x1dbf4ab4;
               // With no armor entry found, done is still set to 1, so the method returns without
               // calling any cursor. Otherwise the cursor is triggered with 0x4032 ^ 0x4031, which
               // is 3.
               if(entry == null) {
                  done = 1;
               } else {
                  ((Cursor)entry.getValue()).trigger(0x4032 ^ 0x4031, entity, owner -> {
                     while(true) {
                        if(14 != 0) {
                           // constant guard, never taken
                           if(2 == 0) {
                              outer: while(true) {
                                 System.out.println("#0");
                                 if(2 != 0) {
                                    inner: while(true) {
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
                           int spare = 0x4110f506 & 0x7934fefe;
                           // The callback passes the entry's key, cast to Axis, to whatever owner
                           // trigger supplies. entry is captured from the enclosing method, so the
                           // lambda sees the same lookup result that chose the cursor.
                           owner.apply((Axis)entry.getKey());
                           return;
                        }
                     }
                  });
                  done = 1;
               }
            }
            // Success path: done is 1 and next is 0x083b0800, so the 0x08000000 test fails and the
            // method returns on the first check. Failure path: done is 0, key 0x483b0800 lacks
            // 0x20000000, and next becomes 0x08330800. The cursor is then triggered with 1, done
            // turns 1, and the next pass returns for the same reason.
            while(true) {
               if(done != 0) {
                  if((next & 0x8000000) == 0) {
                     key = next & 0xd3d59dfa;
                     done = 0;
                     continue;
                  }
                  int spare = next & 0x3f730c49;
                  return;
               }
               // The top nibble of the key is 4, so this branch is skipped for the key set at the
               // start of the method.
               if((key & 0x20000000) != 0) {
                  next = key & 0xa7ceb344;
                  done = 1;
                  continue;
               }
               // 0x483b0800 & 0x1ef75a4a gives 0x08330800, which still has bit 0x08000000 set, so
               // the method returns after this trigger.
               next = key & 0x1ef75a4a;
               // A null entry on the failure path also ends the method without any cursor call,
               // because done = 1 leads straight to the return check.
               if(entry == null) {
                  done = 1;
                  continue;
               }
               ((Cursor)entry.getValue()).trigger(0xffff8380 ^ 0xffff8381, entity, owner -> {
                  // The same callback as on the success path, but the trigger above passes
                  // 0xffff8380 ^ 0xffff8381. The upper bits cancel, leaving 1, so a miss reports a
                  // smaller amount than a hit.
                  while(true) {
                     if(14 != 0) {
                        // constant guard, never taken
                        if(2 == 0) {
                           outer: while(true) {
                              System.out.println("#0");
                              if(2 != 0) {
                                 inner: while(true) {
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
                        int spare = 0x8a049d28 & 0x4e6ce4bf;
                        // Passes the same entry key as the success path, so the owner receives the
                        // identical Axis whichever roll happened.
                        owner.apply((Axis)entry.getKey());
                        return;
                     }
                  }
               });
               // Setting done hands control back to the top of the loop. There, next 0x08330800
               // has bit 0x08000000 set and the method returns.
               done = 1;
            }
         }
      }
   }

   /**
    * Succeeds with probability 0.15 * level for positive levels, because nextFloat is uniform in
    * [0, 1). Level 1 gives 15%, level 3 gives 45%, and from level 7 on the threshold is at least
    * 1.05, so every roll succeeds. Level 0 or below returns false without touching the Random.
    */
   public static boolean rollChance(int level, Random random) {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            // The key evaluates to 0x20922464. Bit 0x200000 is clear, so the float is always
            // drawn, and bit 4 is set, so a miss leaves the loop on its first pass.
            int key = 0x709225e4 & 0x2cffee65;
            if(level > 0) {
               int hit;
               while(true) {
                  if((key & 0x200000) == 0) {
                     // The narrowed key 0x20902464 keeps bit 4, which the miss branch below
                     // depends on.
                     key &= 0xf298b5fe;
                     // 0.15F * level is a float product; for level 2 the threshold is 0.3, so
                     // draws 0.0 to just under 0.3 succeed.
                     if(random.nextFloat() < 0.15F * level) {
                        // 0x8d & 0x3b41 evaluates to 1, so hit != 0 and the method returns true.
                        hit = 0x8d & 0x3b41;
                        break;
                     }
                  }
                  // On a miss the key still has bit 4 set. This branch sets hit to 0x1bd &
                  // ~0x19fd, which evaluates to 0 because every set bit of 0x1bd is also set in
                  // 0x19fd, so the result is false.
                  if((key & 4) != 0) {
                     key &= 0xc3b51d75;
                     hit = 0x1bd & ~0x19fd;
                     break;
                  }
                  // With the traced key both exits are taken on the first pass, so this narrowing
                  // is not reached.
                  key &= 0x9a71cd64;
               }
               return hit != 0;
            }
            // 0x8ee & ~0x4aee evaluates to 0 because 0x4aee covers every set bit of 0x8ee, so
            // non-positive levels return false.
            return (0x8ee & ~0x4aee) != 0;
         }
      }
   }

   /**
    * Produces the size of the attacker action in doPostHurt. Levels up to 10, including zero and
    * negatives, get a random amount; higher levels get a fixed one. Only the first case consumes a
    * value from the Random.
    */
   public static int rollAmount(int level, Random random) {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            int key = 0xf283b04b & 0xb7cebd73;
            int amount;
            if(level <= 10) {
               key &= 0x1a18d38d;
               // The xor pair gives 1 and nextInt is bounded by 0x4681 ^ 0x4685, which is 4. The
               // amount is therefore 1 + nextInt(4), uniform over 1 to 4.
               amount = (0xffff8010 ^ 0xffff8011) + random.nextInt(0x4681 ^ 0x4685);
            } else {
               // Above 10 the amount is level - 10: level 11 gives 1 and level 15 gives 5. There
               // is no upper bound, so very high levels give proportionally large amounts.
               amount = level - 10;
            }
            return amount;
         }
      }
   }

   /**
    * Splits TableLookup.values up to RenderTask.getBufferLimit() into consecutive windows and
    * hands each window to SplineInterpolator. SplineInterpolator.mode decides how a window is
    * measured, kind decides how its value is adjusted, and a zero tolerance short-circuits
    * everything into one create(this, task) call. The key bits settle on 0x38400d24 after the
    * first window, so the states below follow one fixed route for each combination of mode and
    * kind.
    */
   @Override
   public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            // The key evaluates to 0xba490f25. Its bit 2 is clear and bit 0x20000000 is set; the
            // retry loop relies on both.
            int key = 0xba4d0f75 & 0xbecb6faf;
            int stop;
            // An exact 0.0 tolerance takes the stop path. create(this, task) runs once, and the
            // retry loop then returns because key bit 2 is clear, so no window walk happens.
            if(SplineInterpolator.tolerance != 0.0) {
               stop = 0;
            } else {
               SplineInterpolator.create(this, task);
               stop = 1;
            }
            // Whenever stop is set, the key in hand (0xba490f25 at first, 0x38400d24 after any
            // window) has bit 2 clear, so reaching stop always returns from the method.
            retry: while(true) {
               if(stop != 0) {
                  if((key & 2) != 0) {
                     key &= 0x695003ef;
                     stop = 0;
                     continue;
                  }
                  return;
               }
               // Bit 0x20000000 is set in 0xba490f25, so a non-zero tolerance always enters the
               // walk, with the key narrowed to 0x38490f25.
               if((key & 0x20000000) != 0) {
                  key &= 0x7cdfff3f;
                  // 0x282c & ~0x282c is 0, so the walk starts at the first table slot.
                  int start = 0x282c & ~0x282c;
                  int limit = RenderTask.getBufferLimit();
                  // 0x8ae & ~0x1aee evaluates to 0, so first is values[0]. It is read once and
                  // serves as the reference level for every window.
                  double first = TableLookup.values[0x8ae & ~0x1aee];
                  // Profiler.begin is called once before the window loop, not once per window.
                  Profiler.begin();
                  // Each pass handles one window beginning at start and yields value, other and
                  // end. Every pass moves start past its old position, so the walk ends once start
                  // exceeds limit - 1.
                  while(true) {
                     double other = 0.0;
                     int pos;
                     double value;
                     int end;
                     // With a mode other than NONE, a window extends while the following entries
                     // stay below first.
                     if(SplineInterpolator.mode != Phase.NONE) {
                        int masked = key & 0xb8f89f7e;
                        // other sits slightly below first, scaled by a thousandth of the
                        // tolerance: first 5.0 and tolerance 200 give 4.8. The kind handling below
                        // may copy or average it into value.
                        other = first - SplineInterpolator.tolerance * 0.001;
                        pos = start;
                        while(true) {
                           // Both masks evaluate to 1, so the scan stops at limit - 1 or at the
                           // first later entry not below first. For values [5, 3, 4, 6] with limit
                           // 4 and start 0, pos advances past 3 and 4 and stops at 2.
                           if(pos >= limit - (0x6303 & 0x1409)
                                 || !(TableLookup.values[pos + (0x809 & 0x5441)] < first)) {
                              // The key becomes 0x38400d24, the value it keeps for the rest of the
                              // method.
                              key = masked & 0xf9464d25;
                              value = first;
                              end = pos;
                              break;
                           }
                           pos++;
                        }
                     } else {
                        // With mode NONE the window has a fixed length: 0x1010 ^ 0x1011 is 1, so
                        // if toIndex(tolerance) returns 3 and start is 0, pos is 2. The max keeps
                        // pos from falling before start when toIndex returns 0 or less.
                        pos = Math.max(start, MathUtil.toIndex(SplineInterpolator.tolerance) + start - (0x1010 ^ 0x1011));
                        // In this mode value starts from the window's first entry rather than from
                        // the global first. other stays 0.0 when pos reaches limit, but that case
                        // goes to state 0, which never reads other.
                        double head = TableLookup.values[start];
                        value = head;
                        end = pos;
                        // The read is guarded only against limit.
                        if(pos < limit) {
                           other = TableLookup.values[pos];
                           end = pos;
                           value = head;
                        }
                     }
                     // With either traced key (0x38400d24, or 0x38490f25 on a first NONE pass) the
                     // test bits route straight to the branch that compares end with limit. The
                     // initial state is therefore 0, 1 or 3 and depends only on end, limit and
                     // kind.
                     dispatch: while(true) {
                        int state;
                        if((key & 0x4000000) == 0) {
                           if((key & 0x400000) == 0) {
                              key &= 0xc01ce34c;
                              state = 7;
                           } else if((key & 0x800000) != 0) {
                              key &= 0xaa2be277;
                              state = 6;
                           } else if((key & 4) == 0) {
                              key &= 0x10ce63cb;
                              state = 5;
                           } else if((key & 0x400000) == 0) {
                              key &= 0x519f6270;
                              state = 4;
                           } else if((key & 0x10000000) == 0) {
                              key &= 0xdccf2310;
                              state = 3;
                           } else if((key & 4) != 0) {
                              if((key & 0x1000) != 0) {
                                 key &= 0x73b74bdc;
                                 state = 1;
                              } else if((key & 0x1000) != 0) {
                                 key &= 0x99dac633;
                                 state = 0;
                              } else {
                                 // The mask leaves 0x38400d24 unchanged and turns 0x38490f25 into
                                 // 0x38400f25. A window running past limit goes to state 0, a kind
                                 // other than SURFACE to state 1, and SURFACE straight to state 3.
                                 key &= 0x7e46ffef;
                                 if(end >= limit) {
                                    state = 0;
                                 } else if(SplineInterpolator.kind != Mode.SURFACE) {
                                    state = 1;
                                 } else {
                                    state = 3;
                                 }
                              }
                           } else {
                              state = 2;
                           }
                        } else {
                           state = 8;
                        }
                        int nextStart;
                        states: while(true) {
                           switch(state) {
                           // With the traced keys, state 0 narrows to 0x38400d24, sets pos to 0
                           // and leaves the switch without calling create. The window is skipped:
                           // nextStart becomes start + 1 outside NONE mode, or end + 1 in NONE
                           // mode via the default state.
                           case 0:
                              if((key & 0x100) != 0) {
                                 if((key & 0x40000000) != 0) {
                                    key &= 0x8f4d34e0;
                                    state = 7;
                                    continue;
                                 }
                                 if((key & 0x8000) != 0) {
                                    key &= 0xd73cecbc;
                                    state = 6;
                                    continue;
                                 }
                                 if((key & 2) == 0) {
                                    if((key & 0x800) == 0) {
                                       key &= 0xec3b9556;
                                       state = 4;
                                       continue;
                                    }
                                    if((key & 0x7fffffff) == 0) {
                                       key &= 0xb6c36cc3;
                                       state = 3;
                                       continue;
                                    }
                                    if((key & 0x100) != 0) {
                                       if((key & 0x400) != 0) {
                                          if((key & 0x800) == 0) {
                                             key &= 0x5a37ddd;
                                             continue dispatch;
                                          }
                                          key &= 0x7e714d74;
                                          pos = 0x2425 & ~0x2435;
                                          break;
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
                              state = 8;
                              continue;
                           // With the traced keys this state reaches the kind test. OCEAN_FLOOR
                           // replaces value with other and moves to state 3; any other non-SURFACE
                           // kind goes to state 2 for averaging.
                           case 1:
                              if((key & 0x10000000) == 0) {
                                 key &= 0xa6f038f5;
                                 state = 8;
                                 continue;
                              }
                              if((key & 0x10000000) != 0) {
                                 if((key & 0x80) == 0) {
                                    if((key & 0x1000) == 0) {
                                       if((key & 0x40000000) != 0) {
                                          key &= 0xcdf81873;
                                          state = 4;
                                          continue;
                                       }
                                       if((key & 0x8000) == 0) {
                                          if((key & 0x4000000) != 0) {
                                             key &= 0xead937b3;
                                             state = 2;
                                             continue;
                                          }
                                          if((key & 0x1000) != 0) {
                                             key &= 0x60cf926f;
                                             state = 0;
                                             continue;
                                          }
                                          if((key & 0x80) != 0) {
                                             key &= 0x683ce252;
                                             continue dispatch;
                                          }
                                          key &= 0xbf59df3c;
                                          if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                             state = 2;
                                             continue;
                                          }
                                          value = other;
                                          state = 3;
                                          continue;
                                       }
                                       state = 3;
                                       continue;
                                    }
                                    state = 5;
                                    continue;
                                 }
                                 state = 6;
                                 continue;
                              }
                              state = 7;
                              continue;
                           // The key passes every test down to the averaging step: value 4.0 and
                           // other 6.0 give 5.0. Control then moves to state 3, so averaging
                           // happens at most once per window.
                           case 2:
                              if((key & 0x20) == 0) {
                                 key &= 0x2129e1d4;
                                 state = 8;
                                 continue;
                              }
                              if((key & 0x400000) != 0) {
                                 if((key & 0x1000) != 0) {
                                    key &= 0x706247ee;
                                    state = 6;
                                    continue;
                                 }
                                 if((key & 0x80) == 0) {
                                    if((key & 0x10000000) == 0) {
                                       key &= 0x9719a5b0;
                                       state = 4;
                                       continue;
                                    }
                                    if((key & 0x80) == 0) {
                                       if((key & 0x40000000) == 0) {
                                          if((key & 0x800) == 0) {
                                             key &= 0x70661c81;
                                             state = 0;
                                             continue;
                                          }
                                          if((key & 0x4000) != 0) {
                                             key &= 0x5fa0b0e3;
                                             continue dispatch;
                                          }
                                          key &= 0xbc74ff76;
                                          value = 0.5 * (other + value);
                                          state = 3;
                                          continue;
                                       }
                                       state = 1;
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
                           // With the traced key this state reaches the PARTIAL test. In PARTIAL
                           // mode, when the window's first entry is below the global first, pos is
                           // set to 1 and the route runs through state 5 into state 6. Otherwise
                           // state 4 follows. At start 0 the test compares values[0] with itself
                           // and is false.
                           case 3:
                              if((key & 0x10000000) == 0) {
                                 key &= 0xc3a64a2d;
                                 state = 8;
                                 continue;
                              }
                              if((key & 0x100) == 0) {
                                 key &= 0x7776acca;
                                 state = 7;
                                 continue;
                              }
                              if((key & 0x80) == 0) {
                                 if((key & 0x20000000) == 0) {
                                    key &= 0x779a34a8;
                                    state = 5;
                                    continue;
                                 }
                                 if((key & 4) != 0) {
                                    if((key & 0x800000) != 0) {
                                       key &= 0x21645670;
                                       state = 2;
                                       continue;
                                    }
                                    if((key & 0x20) != 0) {
                                       if((key & 0x800) != 0) {
                                          if((key & 0x800) != 0) {
                                             key &= 0x7a6ecd6e;
                                             if(SplineInterpolator.mode != Phase.PARTIAL
                                                   || !(TableLookup.values[start] < first)) {
                                                state = 4;
                                                continue;
                                             }
                                             pos = 0x4020 ^ 0x4021;
                                             state = 5;
                                             continue;
                                          }
                                          continue dispatch;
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
                              state = 6;
                              continue;
                           // With key 0x38400d24 this state reaches the step where 0x877 & ~0xc7f
                           // evaluates to 0. pos is reset to 0 and control goes to state 5.
                           case 4:
                              if((key & 0x400) == 0) {
                                 key &= 0xa6489cca;
                                 state = 8;
                                 continue;
                              }
                              if((key & 0x400000) == 0) {
                                 key &= 0xaa703b34;
                                 state = 7;
                                 continue;
                              }
                              if((key & 0x20000000) == 0) {
                                 key &= 0x26a615df;
                                 state = 6;
                                 continue;
                              }
                              if((key & 0x20) != 0) {
                                 if((key & 0x400000) != 0) {
                                    if((key & 0x400000) == 0) {
                                       key &= 0x7e159dd9;
                                       state = 2;
                                       continue;
                                    }
                                    if((key & 0x100) == 0) {
                                       key &= 0x9d6c0eb8;
                                       state = 1;
                                       continue;
                                    }
                                    if((key & 2) != 0) {
                                       key &= 0x3364489c;
                                       state = 0;
                                       continue;
                                    }
                                    if((key & 0x8000) == 0) {
                                       key &= 0xba6f6fef;
                                       pos = 0x877 & ~0xc7f;
                                       state = 5;
                                       continue;
                                    }
                                    continue dispatch;
                                 }
                                 state = 3;
                                 continue;
                              }
                              state = 5;
                              continue;
                           // Chooses which create call runs. NONE mode, or a pos of 1 from the
                           // PARTIAL case, leads to state 6. Otherwise, with pos 0, it leads to
                           // state 7.
                           case 5:
                              if((key & 0x1000) == 0) {
                                 if((key & 0x10000000) == 0) {
                                    key &= 0xaa66d369;
                                    state = 7;
                                    continue;
                                 }
                                 if((key & 0x800000) == 0) {
                                    if((key & 0x80) == 0) {
                                       if((key & 0x800) != 0) {
                                          if((key & 0x7fffffff) != 0) {
                                             if((key & 0x7fffffff) == 0) {
                                                key &= 0x567ebece;
                                                state = 1;
                                                continue;
                                             }
                                             if((key & 0x10000000) == 0) {
                                                key &= 0x455dc35;
                                                state = 0;
                                                continue;
                                             }
                                             if((key & 0x800) != 0) {
                                                key &= 0xf8ffbf77;
                                                if(SplineInterpolator.mode == Phase.NONE
                                                      || pos != 0) {
                                                   state = 6;
                                                   continue;
                                                }
                                                state = 7;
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
                                    state = 4;
                                    continue;
                                 }
                                 state = 6;
                                 continue;
                              }
                              state = 8;
                              continue;
                           // With key 0x38400d24 every test holds down to this call, which passes
                           // the window bounds start and end along with the final value. In NONE
                           // mode, or with pos 1, the next window then begins at end + 1.
                           case 6:
                              if((key & 0x800) == 0) {
                                 key &= 0xcb12d56a;
                                 state = 8;
                                 continue;
                              }
                              if((key & 0x80) == 0) {
                                 if((key & 4) == 0) {
                                    key &= 0xb2e05a0f;
                                    state = 5;
                                    continue;
                                 }
                                 if((key & 0x20000) != 0) {
                                    key &= 0x1f50a800;
                                    state = 4;
                                    continue;
                                 }
                                 if((key & 0x400) != 0) {
                                    if((key & 0x400000) == 0) {
                                       key &= 0xd16e7ec7;
                                       state = 2;
                                       continue;
                                    }
                                    if((key & 0x100) != 0) {
                                       if((key & 0x7fffffff) != 0) {
                                          if((key & 4) != 0) {
                                             key &= 0xbf701daf;
                                             SplineInterpolator.create(task, value, start, end);
                                             break;
                                          }
                                          continue dispatch;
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
                              state = 7;
                              continue;
                           // The key reaches this call only outside NONE mode with pos 0. The call
                           // passes RenderTask.isEnabled(), the window value and 0.0 instead of
                           // the bounds, and the next window begins at start + 1, so windows
                           // overlap.
                           case 7:
                              if((key & 0x800000) == 0) {
                                 if((key & 0x4000000) == 0) {
                                    if((key & 0x8000) != 0) {
                                       key &= 0x7384f10e;
                                       state = 5;
                                       continue;
                                    }
                                    if((key & 0x10000000) == 0) {
                                       key &= 0x8f060669;
                                       state = 4;
                                       continue;
                                    }
                                    if((key & 0x400) == 0) {
                                       key &= 0x32e6bae4;
                                       state = 3;
                                       continue;
                                    }
                                    if((key & 0x10000000) == 0) {
                                       key &= 0xfafe8e76;
                                       state = 2;
                                       continue;
                                    }
                                    if((key & 0x20) != 0) {
                                       if((key & 0x1000) != 0) {
                                          key &= 0xf1226550;
                                          state = 0;
                                          continue;
                                       }
                                       if((key & 0x80) != 0) {
                                          key &= 0x2a559f4c;
                                          continue dispatch;
                                       }
                                       key &= 0xfac79dbc;
                                       SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                                       break;
                                    }
                                    state = 1;
                                    continue;
                                 }
                                 state = 6;
                                 continue;
                              }
                              state = 8;
                              continue;
                           // State 8 with key 0x38400d24 reaches the end + 1 step (0x500 ^ 0x501
                           // is 1), so the next window starts just past the current one. The other
                           // exits here are not reached with that key.
                           default:
                              if((key & 0x100) != 0) {
                                 if((key & 0x400000) != 0) {
                                    if((key & 0x7fffffff) == 0) {
                                       key &= 0x5e2a4c58;
                                       state = 5;
                                       continue;
                                    }
                                    if((key & 0x20) == 0) {
                                       key &= 0xb52e510c;
                                       state = 4;
                                       continue;
                                    }
                                    if((key & 0x20) != 0) {
                                       if((key & 2) != 0) {
                                          key &= 0xdbf41aa2;
                                          state = 2;
                                          continue;
                                       }
                                       if((key & 0x1000) == 0) {
                                          if((key & 0x1000) == 0) {
                                             if((key & 0x40000000) == 0) {
                                                key &= 0xbe434fb5;
                                                nextStart = end + (0x500 ^ 0x501);
                                                break states;
                                             }
                                             continue dispatch;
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
                              }
                              state = 7;
                              continue;
                           }
                           // Reached after a break from states 0, 6 or 7. NONE mode always defers
                           // to state 8 for end + 1; other modes advance by one slot unless pos is
                           // non-zero.
                           if(SplineInterpolator.mode == Phase.NONE) {
                              state = 8;
                              continue;
                           }
                           nextStart = start + 1;
                           // pos is 0 after states 0, 4 and 7 but 1 on the PARTIAL route. That
                           // route advances to end + 1 through state 8 so the measured window is
                           // not revisited.
                           if(pos == 0) {
                              break;
                           }
                           state = 8;
                        }
                        // The mask keeps 0x38400d24 unchanged, so every later window follows the
                        // same state routes.
                        key &= 0xfa764fb6;
                        start = nextStart;
                        // 0x2019 & 0x4063 evaluates to 1, so windows continue while nextStart is
                        // at most limit - 1. With limit 4 and the example values, starts 0, 1 and
                        // 3 are processed: start 1 jumps to 3 on the PARTIAL route.
                        if(nextStart <= limit - (0x2019 & 0x4063)) {
                           break;
                        }
                        // Past the last slot the stop flag sends control to the retry loop, which
                        // returns because key bit 2 is clear.
                        stop = 1;
                        continue retry;
                     }
                  }
               }
               // Reached only when the key lacks bit 0x20000000. The key set at the start has it,
               // so a non-zero tolerance does not end here.
               stop = 1;
            }
         }
      }
   }

   static {
      // The static initializer breaks out on its first pass and assigns nothing, so stringTable
      // keeps its default null.
      while(true) {
         if(14 != 0) {
            // constant guard, never taken
            if(2 == 0) {
               outer: while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     inner: while(true) {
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
            break;
         }
      }
   }
}
