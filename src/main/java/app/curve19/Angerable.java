/*
 * Tracks how long a mob stays angry and at whom, using abstract accessors the implementing class
 * supplies: an anger counter, the target's UUID, the current target and a timer starter. tickAnger
 * adopts a live target's id and restarts the timer, lowers the counter by one and calls
 * stopBeingAngry when it reaches zero. saveAngerData and loadAngerData write and read the same two
 * tag keys, and loading also re-links the target from the level. stopBeingAngry resets the
 * counter, id and targets, so startAngerTimer must come after it, as restartAnger does.
 */
package app.curve19;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import sampling.Filter5;

import app.cache.loader.PathPoint;
import app.Level4;

import app3.Entity;

import app.text.layout.EntityType;

import search4.Filter4;

import engine.curve16.Level3;
import engine.data.search5.CompoundTag;

import app6.animation.curve.PageItem;

import curve22.Settings6;

/**
 * Implementors store the anger time and target id themselves; the default methods reach that state
 * only through the abstract getters and setters declared here.
 */
public interface Angerable {
   /**
    * Remaining anger time; isAngry treats any value above zero as angry, and tickAnger lowers it
    * by one per call.
    */
   int getAngerTime();

   /**
    * Written by tickAnger's countdown, by loadAngerData from the tag, and set to zero by
    * stopBeingAngry.
    */
   void setAngerTime(int ticks);

   /**
    * Null when the mob has no specific target; isUniversallyAngry needs it null, and isAngryAt
    * then matches no entity by id.
    */
   @Nullable
   UUID getAngryAtId();

   void setAngryAtId(UUID targetId);

   /**
    * Gives the counter a fresh value; tickAnger calls it on switching to a new target, and
    * restartAnger calls it after stopBeingAngry has zeroed the counter.
    */
   void startAngerTimer();

   /**
    * Stores the remaining anger time and, when present, the id of the entity this mob is angry at.
    */
   default void saveAngerData(CompoundTag tag) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            // Written even when zero, so a later loadAngerData reads back the exact counter.
            tag.putInt("AngerTime", this.getAngerTime());
            // The id key is written only when an id is set, since an absent key is how
            // loadAngerData recognizes a mob with no specific target.
            if (this.getAngryAtId() != null) {
               tag.putUuid("AngryAt", this.getAngryAtId());
            }

            return;
         }
      }
   }

   /**
    * Restores the anger time and target id, and re-links the target entity when it is loaded.
    */
   default void loadAngerData(Level3 level, CompoundTag tag) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            int mask = 0xc9904af2 & 0xd5554af7;
            // The counter is restored before the id is checked, so it is set whether or not an id
            // follows.
            this.setAngerTime(tag.getInt("AngerTime"));
            int done;
            // Without an id key, the stored id is cleared so that an id set before loading does
            // not survive, and the method returns without touching the target.
            if (tag.hasUuid("AngryAt")) {
               done = 0;
            } else {
               this.setAngryAtId((UUID)null);
               done = 1;
            }

            while(true) {
               if (done != 0) {
                  if ((mask & 0x4000) != 0) {
                     return;
                  }

                  done = 0;
                  continue;
               }

               if ((mask & 0x20) != 0) {
                  mask &= 0xee99ea7b;
                  // The id is stored before the lookup, so it is kept even when getEntity finds
                  // nothing and the method returns without setting a target.
                  UUID targetId = tag.getUuid("AngryAt");
                  this.setAngryAtId(targetId);
                  Entity entity = level.getEntity(targetId);
                  if (entity == null) {
                     done = 1;
                     continue;
                  }

                  // Only an entity that is a Settings6 becomes the attack target; other types keep
                  // just the id.
                  if (entity instanceof Settings6) {
                     this.setTarget((Settings6)entity);
                  }

                  mask &= 0xd4d14f3e;
                  // Player-type entities are also handed to setPersistentAngerTarget; any other
                  // type finishes here.
                  if (entity.getType() != EntityType.PLAYER) {
                     done = 1;
                     continue;
                  }

                  this.setPersistentAngerTarget((PathPoint)entity);
                  done = 1;
                  continue;
               }

               done = 1;
            }
         }
      }
   }

   /**
    * Follows the current target, counts the anger time down and calms the mob when it runs out.
    */
   default void tickAnger(Level3 level, boolean keepForPlayer) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            int mask = 0x5c4fa1d1 & 0xde5f24b8;
            // Both are read once up front; the branches below act on these copies even after
            // setAngryAtId or stopBeingAngry change the stored values.
            PageItem target = this.getTarget();
            UUID targetId = this.getAngryAtId();
            int first;
            // A null or dead target sends control to the branch that looks up the stored id in the
            // level; a live one goes straight to the id comparison.
            if (target == null || target.isDead()) {
               first = 0;
            } else {
               first = 1;
            }

            while(true) {
               int second;
               if (first != 0) {
                  if ((mask & 0x8000000) == 0) {
                     mask &= 0x3c52bcf3;
                     second = 1;
                  } else if ((mask & 0x400000) != 0) {
                     if ((mask & 0x400000) == 0) {
                        first = 0;
                        continue;
                     }

                     mask &= 0x5b6ee1fe;
                     // When the target's UUID already matches the stored id, nothing changes;
                     // otherwise the mob switches its anger to this target and restarts the timer.
                     // For example, stored id A with target B leaves id B and a fresh counter.
                     if (target == null || Objects.equals(targetId, target.getUuid())) {
                        second = 0;
                     } else {
                        this.setAngryAtId(target.getUuid());
                        this.startAngerTimer();
                        second = 0;
                     }
                  } else {
                     second = 0;
                  }
               } else if ((mask & 0x200) == 0) {
                  if ((mask & 0x400000) == 0) {
                     mask &= 0xee8a9fae;
                     second = 0;
                  } else {
                     if ((mask & 0x200000) != 0) {
                        mask &= 0xdb4dfd0d;
                        first = 1;
                        continue;
                     }

                     mask &= 0xc87deeb7;
                     // With no live target, if the stored id resolves in the level to a Settings6
                     // entity, the mob calms down at once and returns without counting down.
                     // Otherwise control falls back to the comparison above, where a dead but
                     // non-null target with another UUID is still adopted before the countdown
                     // runs.
                     if (targetId == null || !(level.getEntity(targetId) instanceof Settings6)) {
                        first = 1;
                        continue;
                     }

                     this.stopBeingAngry();
                     second = 1;
                  }
               } else {
                  second = 1;
               }

               while(true) {
                  if (second != 0) {
                     if ((mask & 0x20000000) != 0) {
                        mask &= 0x35969057;
                        second = 0;
                        continue;
                     }

                     if ((mask & 0x400000) != 0) {
                        if ((mask & 8) != 0) {
                           mask &= 0x365be90a;
                           first = 0;
                           break;
                        }

                        return;
                     }

                     first = 1;
                     break;
                  }

                  if ((mask & 0x400000) == 0) {
                     mask &= 0xd10cd392;
                     second = 1;
                     continue;
                  }

                  if ((mask & 0x7fffffff) == 0) {
                     mask &= 0xa72d7f6a;
                     first = 1;
                     break;
                  }

                  if ((mask & 0x10) == 0) {
                     mask &= 0xdd684ec7;
                     first = 0;
                     break;
                  }

                  mask &= 0xe5e71b5;
                  // The countdown is skipped when the time is already zero or below, and also when
                  // the target is a player while keepForPlayer is true, so the caller can freeze
                  // the counter while a player is targeted.
                  if (this.getAngerTime() <= 0 || target != null && target.getType() == EntityType.PLAYER && keepForPlayer) {
                     second = 1;
                     continue;
                  }

                  mask &= 0xdb6f3b9d;
                  // Lowers the counter by one per call: 3 becomes 2, and 1 becomes 0, which
                  // triggers stopBeingAngry below.
                  this.setAngerTime(this.getAngerTime() - (0x4041 & 0x311));
                  // Only an exact zero ends the anger here; the check above already keeps
                  // non-positive values from being lowered further.
                  if (this.getAngerTime() != 0) {
                     second = 1;
                     continue;
                  }

                  // Reaching zero clears the target, id and last attacker, so isAngry and
                  // isAngryAt both return false afterwards.
                  this.stopBeingAngry();
                  second = 1;
               }
            }
         }
      }
   }

   /**
    * Tells whether the given entity may be attacked because this mob is angry at it.
    */
   default boolean isAngryAt(PageItem entity) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            int mask = 0xe2303346 & 0xf31aed76;
            // Entities failing Filter5.TARGETABLE give false without any id check.
            if (Filter5.TARGETABLE.test(entity)) {
               int result;
               while(true) {
                  if ((mask & 0x2000000) == 0) {
                     mask &= 0xfcfc73b4;
                  } else {
                     mask &= 0xc7063554;
                     // A player counts as a valid target for a universally angry mob even when no
                     // id is stored; isUniversallyAngry is checked against the player's own level.
                     if (entity.getType() == EntityType.PLAYER && this.isUniversallyAngry(entity.level)) {
                        result = 0x1889 & 0x551;
                        break;
                     }
                  }

                  if ((mask & 0x2000000) != 0) {
                     mask &= 0xcb97efef;
                     // Otherwise the result is an id match; a null stored id never equals a UUID,
                     // so a mob without a specific target matches nobody here.
                     result = entity.getUuid().equals(this.getAngryAtId()) ? 1 : 0;
                     break;
                  }
               }

               return result != 0;
            }

            return (0xc1a & ~0xc5a) != 0;
         }
      }
   }

   /**
    * True when the level's rule allows it, the mob is angry and it has no specific target.
    */
   default boolean isUniversallyAngry(Level4 level) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            int mask = 0x60957056 & 0x7db3729b;
            int result;
            // All three conditions must hold: the UNIVERSAL_ANGER game rule, a positive anger time
            // and no stored id. For example, a mob angry at a specific UUID is never universally
            // angry, whatever the rule says.
            if (!level.getGameRules().getBoolean(Filter4.UNIVERSAL_ANGER) || !this.isAngry() || this.getAngryAtId() != null) {
               mask &= 0x60cd7b9e;
               result = 0x241e & ~0x253e;
            } else {
               result = 0x149 ^ 0x148;
            }

            return result != 0;
         }
      }
   }

   /**
    * True while some anger time is left.
    */
   default boolean isAngry() {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            int mask = 0xb2014a22 & 0xb04dc3fa;
            int result;
            // Zero and negative times both count as calm, so a counter set below zero through
            // setAngerTime still reads as not angry.
            if (this.getAngerTime() <= 0) {
               mask &= 0xbe91eb32;
               result = ~0x2e82 & 0x2e02;
            } else {
               result = 0x31 & 0x2007;
            }

            return result != 0;
         }
      }
   }

   /**
    * Forgets the anger when the dead player was the target and the level's rule allows forgiving.
    */
   default void onPlayerDied(PathPoint player) {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            // The dead player's level must have FORGIVE_DEAD_PLAYERS on, and the player's UUID
            // must match the stored id. With no stored id, equals is false and nothing is cleared;
            // a mob angry at a different player stays angry.
            if (player.level.getGameRules().getBoolean(Filter4.FORGIVE_DEAD_PLAYERS) && player.getUuid().equals(this.getAngryAtId())) {
               this.stopBeingAngry();
            }

            return;
         }
      }
   }

   /**
    * Drops the current target and starts a new anger timer.
    */
   default void restartAnger() {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            // stopBeingAngry zeroes the counter, so the timer must be started after it; the
            // reverse order would leave the mob calm.
            this.stopBeingAngry();
            this.startAngerTimer();
            return;
         }
      }
   }

   /** Another name for {@link #stopBeingAngry}. */
   default void clearAnger() {
      // Adds no behavior of its own, so any change to stopBeingAngry applies here as well.
      this.stopBeingAngry();
   }

   /**
    * Clears the targets and the stored target id and resets the anger time.
    */
   default void stopBeingAngry() {
      while(true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while(true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }

                        while(true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }

                                 while(true) {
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

            // The target is cleared as well as the id. Otherwise the next tickAnger would see a
            // live target whose UUID differs from the null id and take it up again with a fresh
            // timer.
            this.setTarget((PageItem)null);
            this.setAngryAtId((UUID)null);
            // The last attacker is reset too, so no reference to a previous attacker remains after
            // calming down.
            this.setLastHurtByMob((PageItem)null);
            // Sets the counter to zero, so isAngry and isUniversallyAngry both return false right
            // after this call.
            this.setAngerTime(~0x7e4a & 0x4a4a);
            return;
         }
      }
   }

   /**
    * Accepts null: stopBeingAngry passes it to drop the current target.
    */
   void setTarget(PageItem target);

   /**
    * Called only by loadAngerData, and only with a player-type entity after the tag's id resolves
    * in the level.
    */
   void setPersistentAngerTarget(PathPoint player);

   /**
    * Accepts null; stopBeingAngry uses it to forget the last attacker.
    */
   void setLastHurtByMob(PageItem attacker);

   /**
    * Read once per tickAnger call; null or a dead entity sends that call down the id-lookup
    * branch.
    */
   @Nullable
   PageItem getTarget();
}
