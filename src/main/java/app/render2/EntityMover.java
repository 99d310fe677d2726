/*
 * Moves a pathfinding entity toward a block found by probing around it, reports readiness from the
 * entity's path length, and separately walks a height table to feed SplineInterpolator. The
 * constructor keeps the entity and enables WALK and SWIM. reset5 and dispose both run
 * updateBounds, which scans a box above and around the entity through canCollideWith and hands the
 * chosen spot to the entity's mover; dispose then adds a relative motion step and a sound.
 * interpolate2 reads no entity state. It steps an offset through TableLookup.values, guided by the
 * static scale, mode and filter of SplineInterpolator, and passes sampled heights and row bounds
 * to SplineInterpolator.create.
 */
package app.render2;

import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve6.AbstractFlagSet;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.game.level.pos.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.materials.Flag;

import app.render5.Vec3;

import app.util.math.MathHelper;

/**
 * A flag set tied to a single PathfindingEntity, held in world for the object's whole life; its
 * position, graph, mover and motion fields drive the movement methods.
 */
public class EntityMover extends AbstractFlagSet {
   
   /**
    * Keeps the entity and passes an EnumSet holding exactly WALK and SWIM to setFlags.
    */
   public EntityMover(PathfindingEntity entity) {      
      this.world = entity;
      setFlags(EnumSet.of(MoveFlag.WALK, MoveFlag.SWIM));
   }
   
   @Override
   public boolean checkReady() {
      int i = 0xc37acb69 & 0x66c2de74;
      // Gives false once the entity's path length reaches 0x442e ^ 0x44a2, which is 140, and true
      // below it: a length of 139 gives true, while 140 or more gives false, since 0x9a8 & ~0x9ae
      // is 0 and 0xa12 ^ 0xa13 is 1.
      if (world.getPathLength() >= (0x442e ^ 0x44a2)) {
         i &= 0x727ac776;
         return (0x9a8 & ~0x9ae) != 0;
      }
      i &= 0x7f6bb6ea;
      return (0xa12 ^ 0xa13) != 0;
   }
   
   @Override
   public boolean isReady() {
      // Delegates to checkReady, so both answers come from the same path-length test.
      return checkReady();
   }
   
   @Override
   public boolean isDefault() {
      // Every bit of 0x6429 is also set in 0x742d, so the mask is 0 and this always returns false.
      return (0x6429 & ~0x742d) != 0;
   }
   
   @Override
   public void reset5() {
      // Recomputes the target spot and issues a moveTo, the same first step dispose takes.
      updateBounds();
   }
   
   /* 
    * Picks the first passable position in a 3x9x3 box around the entity, falling back to
    * eight blocks above it, and moves towards it.
    */
   private void updateBounds() {
      // The box spans floor(x-1)..floor(x+1), floor(y)..floor(y+8) and floor(z-1)..floor(z+1); at
      // x=10.5, y=64.2, z=-3.5 that is x 9..11, y 64..72, z -5..-3, giving 3x9x3 positions if
      // Vector3.between includes both corners.
      Iterable<Vector3> location = Vector3.between(
            MathHelper.floor(world.getX() - 1D), 
            MathHelper.floor(world.getY()), 
            MathHelper.floor(world.getZ() - 1D), 
            MathHelper.floor(world.getX() + 1D),
            MathHelper.floor(world.getY() + 8D),
            MathHelper.floor(world.getZ() + 1D));
      
      // Stays null until canCollideWith accepts a position; the first accepted one in the
      // iterator's order wins and the break ends the scan.
      Vector3 base = null;
      
      for (Vector3 vector : location) {
         if (canCollideWith(world.graph, vector)) {
            base = vector;
            break;
         }
      }
      // No position in the box was accepted, so the target falls back to the entity's own x and z,
      // eight blocks up.
      if (base == null) {
         base = new Vector3(world.getX(), world.getY() + 8D, world.getZ());
      }
      // 0xffffc440 ^ 0xffffc441 is 1, so the target is one block above the chosen position with a
      // speed argument of 1; the fallback therefore aims nine blocks above the entity.
      world.getMover().moveTo(base.getX(), base.getY() + (0xffffc440 ^ 0xffffc441), base.getZ(), 1d);
   }
   
   /* 
    * Keeps moving towards a free position and plays the move sound.
    */
   @Override
   public void dispose() {
      // Order of steps: the moveTo target is set first, then moveRelative gets 0.02 and a Vec3
      // built from the entity's current motion, and then the sound plays at the entity's volume.
      updateBounds();
      world.moveRelative(0.02F, new Vec3(world.motionX, world.motionY, world.motionZ));
      world.playSound(Sounds.MOVE, world.getVolume());
   }
   
   /**
    * Returns true only for a blocked position, one whose segment reports isBlocked or whose state
    * matches Flag.SOLID, that also passes canPass for Mode2.ENTITY. i starts as 0xa0dc1026; bit
    * 0x40000 stays set under each mask it can receive, and bit 0x40000000 is clear. So an
    * unblocked position goes straight to false, and a blocked one that fails canPass flips to
    * rejected and also ends at false.
    */
   private boolean canCollideWith(PathGraph map, Vector3 v) {
      int i = 0xa0dc10ae & 0xefdc1827;
      // The state from edgeOf is read once and reused for both the SOLID match and the later
      // canPass check.
      BlockState state = map.edgeOf(v);
      boolean blocked = map.segmentOf(v).isBlocked() || state.matches(Flag.SOLID);
      boolean rejected = !blocked;
      boolean result;
      while (true) {
         if (rejected) {
            if ((i & 0x40000) == 0) {
               rejected = false;
               continue;
            }
            i &= 0xa20c457f;
            result = (0x7462 & ~0x7462) != 0;
         } else {
            if ((i & 0x40000000) != 0) {
               i &= 0x9a38f79;
               rejected = true;
               continue;
            }
            i &= 0xa54f5bf7;
            if (!state.canPass(map, v, Mode2.ENTITY)) {
               rejected = true;
               continue;
            }
            result = (0x3120 ^ 0x3121) != 0;
         }
         break;
      }
      i &= 0xfb8eb166;
      return result;
   }
   
   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      // i starts as 0x78441549 and becomes 0x78441149 before the scan. From the first state test
      // on it is 0x68441149, and each later mask leaves that value unchanged, so every bit test in
      // the state machine has a fixed answer and only the data-dependent conditions steer the
      // flow.
      int i = (0x7a44154d & 0x786fbd5b);
      int l; 
      // When scale is zero, create(this, task) is the whole job: with l = 1 the loop below finds
      // bit 0x100 set and returns without reading the table.
      if (0 != SplineInterpolator.scale) {
         l = 0;
      } else {
         SplineInterpolator.create(this, task);
         l = 1;
      }
      outer:
      while (true) {
         if (l == 1) {
            if ((i & 0x00000100) == 0) {
               i &= 0xd8f3dfa5;
               l = 0;
               continue;
            }
            return;
         }
         // Bit 0x8 is set, so a non-zero scale always takes this branch.
         if ((i & 0x00000008) != 0) {
            i &= 0x078c63979;
            // Both offset and the index for z evaluate to 0, so the scan starts at row 0 and z is
            // TableLookup.values[0].
            int offset = 0x41d0 & ~0x49d8;
            // ray bounds every row index; offset moves forward until it passes ray - 1.
            final int ray = RenderTask.height();
            double z = TableLookup.values[0x1903 & ~0x3d0b];
            // Started once per call, before any row is read.
            Profiler.start();
            
            while (true) {
               // d stays 0 unless a row inside ray is read below.
               double d = 0D;
               int p, surface;
               double in;
               // Outside NONE mode, d is z lowered by scale/1000, and p climbs from offset while
               // values[p+1] is below z and p is under ray - 1. With z = 5, scale = 100 and values
               // 5, 3, 4, 6 from row 0, d = 4.9, and p stops at 2 because values[3] = 6 is not
               // below 5; surface is then 2 and in is 5.
               if (SplineInterpolator.mode != Phase.NONE) {
                  final int f = (i & 0x6bcebbfb);
                  d = z - SplineInterpolator.scale * (0.001D);
                  p = offset;
                  while (true) {
                     if (p >= ray - (0x4a20 ^ 0x4a21)
                           || !(TableLookup.values[p + (0x1883 & 9)] < z)) {
                        in = z;
                        surface = p;
                        break;
                     }
                     p++;
                  }
                  i = f & 0x0e9fd33ef;
               } else {
                  // In NONE mode, p jumps MathUtil.floor(scale) - 1 rows past offset but never
                  // below offset, and in takes the value at offset. At offset 4, if
                  // MathUtil.floor(scale) gives 3, p = max(4, 6) = 6, and d = values[6] when 6 is
                  // below ray.
                  p = Math.max(offset, offset + MathUtil.floor(SplineInterpolator.scale) - (0x5b & 0x4601));
                  in = TableLookup.values[offset];
                  surface = p;
                  if (p < ray) {
                     d = TableLookup.values[p];
                  }
               }
               
               labelB:
               while (true) {
                  int valuesRetrieved;
                  // With i fixed at 0x68441149, these tests fall through to the 0x8 branch, so the
                  // first state depends only on the data: 0 when surface has reached ray, 1 when
                  // the filter is not SURFACE, and 3 when it is SURFACE.
                  if ((i & 0x00000020) != 0) {
                     valuesRetrieved = 8;
                  } else {
                     if ((i & 0x00004000) == 0) {
                        if ((i & 0x00200000) == 0) {
                           if ((i & 0x00000001) != 0) {
                              if ((i & 0x00200000) != 0) {
                                 i &= 0x0f4c6ade7;
                                 valuesRetrieved = 4;
                              } else {
                                 if ((i & 0x040000000) != 0) {
                                    if ((i & 0x00000200) == 0) {
                                       if ((i & 0x00000040) != 0) {
                                          if ((i & 0x000000008) != 0) {
                                             i &= 0x0eaf53df9;
                                             if (surface >= ray) {
                                                valuesRetrieved = 0;
                                             } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                valuesRetrieved = 1;
                                             } else {
                                                valuesRetrieved = 3;
                                             }
                                          } else {
                                             valuesRetrieved = 0;
                                          }
                                       } else {
                                          valuesRetrieved = 1;
                                       }
                                    } else {
                                       valuesRetrieved = 2;
                                    }
                                 } else {
                                    valuesRetrieved = 3;
                                 }
                              }
                           } else {
                              valuesRetrieved = 5;
                           }
                        } else {
                           valuesRetrieved = 6;
                        }
                     } else {
                        valuesRetrieved = 7;
                     }
                  }
                  
                  int v;
                  labelC:
                  while (true) {
                     // bit tests on i pick the next state until one of the exits is reached
                     switch (valuesRetrieved) {
                     // Under the fixed i this state reaches the 0x1000 branch, which sets p to 0
                     // (~0x79ea & 0x19aa is 0) and moves to state 5.
                     case 4:
                        if ((i & 0x020000000) != 0) {
                           if ((i & 0x00400000) == 0) {
                              i &= 0x0ba0f0592;
                              valuesRetrieved = 7;
                           } else if ((i & 0x00400000) != 0) {
                              if ((i & 0x008000000) == 0) {
                                 i &= 0x418b56bc;
                                 valuesRetrieved = 5;
                              } else if ((i & 0x000000200) == 0) {
                                 if ((i & 0x100) == 0) {
                                    i &= 0x07f823174;
                                    valuesRetrieved = 2;
                                 } else {
                                    if ((i & 0x00000200) != 0) {
                                       i &= 0x0bb81f0e0;
                                       valuesRetrieved = 1;
                                    } else {
                                       if ((i & 0x2) != 0) {
                                          i &= 0x082476478;
                                          valuesRetrieved = 0;
                                       } else {
                                          if ((i & 0x00001000) != 0) {
                                             i &= 0x06966dd5f;
                                             p = (~0x79ea & 0x19aa);
                                             valuesRetrieved = 5;
                                          } else {
                                             continue labelB;
                                          }
                                       }
                                    }
                                 }
                              } else {
                                 valuesRetrieved = 3;
                              }
                           } else {
                              valuesRetrieved = 6;
                           }
                        } else {
                           valuesRetrieved = 8;
                        }
                        continue;
                     // Under the fixed i this state ends at the filter test: OCEAN_FLOOR copies d
                     // into in and goes to state 3, while any other filter goes to state 2 to
                     // average them.
                     case 1:
                        if ((i & 0x00000040) != 0) {
                           if ((i & 0x00004000) != 0) {
                              i &= 0x01881f8c4;
                              valuesRetrieved = 7;
                           } else {
                              if ((i & 0x00000020) != 0) {
                                 i &= 0x03334b112;
                                 valuesRetrieved = 6;
                              } else {
                                 if ((i & 0x020000000) == 0) {
                                    i &= 0x0ecde06a1;
                                    valuesRetrieved = 5;
                                 } else if ((i & 0x008000000) == 0) {
                                    i &= 0x040d3d691;
                                    valuesRetrieved = 4;
                                 } else if ((i & 0x008000000) == 0) {
                                    i &= 0x00901f753;
                                    valuesRetrieved = 3;
                                 } else {
                                    if ((i & 0x100) != 0) {
                                       if ((i & 0x040000000) != 0) {
                                          if ((i & 0x00010000) != 0) {
                                             i &= 0x0eeca6723;
                                             continue labelB;
                                          }
                                          i &= 0x07cc5b75f;
                                          if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                                             in = d;
                                             valuesRetrieved = 3;
                                          } else {
                                             valuesRetrieved = 2;
                                          }
                                       } else {
                                          valuesRetrieved = 0;
                                       }
                                    } else {
                                       valuesRetrieved = 2;
                                    }
                                 }
                              }
                           }
                        } else {
                           valuesRetrieved = 8;
                        }
                        continue;
                     // Under the fixed i this state reaches the averaging branch: in becomes the
                     // mean of d and in, so d = 4.9 and in = 5 give 4.95, and then state 3
                     // follows.
                     case 2:
                        if ((i & 0x00000010) == 0) {
                           if ((i & 0x00004000) == 0) {
                              if ((i & 0x00040000) != 0) {
                                 if ((i & 0x00000200) == 0) {
                                    if ((i & 0x04000) == 0) {
                                       if ((i & 0x00000200) == 0) {
                                          if ((i & 0x2) == 0) {
                                             if ((i & 0x100) == 0) {
                                                valuesRetrieved = 0;
                                             } else {
                                                if ((i & 0x00000010) == 0) {
                                                   i &= 0x0fd751d4b;
                                                   in = 0.5D * (d + in);
                                                   valuesRetrieved = 3;
                                                } else {
                                                   continue labelB;
                                                }
                                             }
                                          } else {
                                             i &= 0x098f01282;
                                             valuesRetrieved = 1;
                                          }
                                       } else {
                                          valuesRetrieved = 3;
                                       }
                                    } else {
                                       i &= 0x05bbb4ddc;
                                       valuesRetrieved = 4;
                                    }
                                 } else {
                                    i &= 0x07096f29f;
                                    valuesRetrieved = 5;
                                 }
                              } else {
                                 valuesRetrieved = 6;
                              }
                           } else {
                              valuesRetrieved = 7;
                           }
                        } else {
                           valuesRetrieved = 8;
                        }
                        continue;
                     // Settles p. Only in PARTIAL mode with values[offset] below z is p set to 1
                     // (0x220 ^ 0x221) and state 5 taken directly; every other case goes through
                     // state 4, which sets p to 0.
                     case 3:
                        if ((i & 0x00000040) == 0) {
                           i &= 0x0258a8fd2;
                           valuesRetrieved = 8;
                        } else {
                           if ((i & 0x07fffffff) != 0) {
                              if ((i & 0x00000001) != 0) {
                                 if ((i & 0x008000000) == 0) {
                                    i &= 0x05c07329f;
                                    valuesRetrieved = 5;
                                 } else if ((i & 0x200) != 0) {
                                    i &= 0x0e6b1e59b;
                                    valuesRetrieved = 4;
                                 } else {
                                    if ((i & 0x00000010) != 0) {
                                       i &= 0x0411d17a0;
                                       valuesRetrieved = 2;
                                    } else {
                                       if ((i & 0x00000008) != 0) {
                                          if ((i & 0x00000001) != 0) {
                                             if ((i & 0x100) != 0) {
                                                i &= 0x06cdcb96b;
                                                if (SplineInterpolator.mode == Phase.PARTIAL) {
                                                   if (TableLookup.values[offset] < z) {
                                                      p = (0x00220 ^ 0x00221);
                                                      valuesRetrieved = 5;
                                                   } else {
                                                      valuesRetrieved = 4;
                                                   }
                                                } else {
                                                   valuesRetrieved = 4;
                                                }
                                             } else {
                                                continue labelB;
                                             }
                                          } else {
                                             valuesRetrieved = 0;
                                          }
                                       } else {
                                          valuesRetrieved = 1;
                                       }
                                    }
                                 }
                              } else {
                                 valuesRetrieved = 6;
                              }
                           } else {
                              valuesRetrieved = 7;
                           }
                        }
                        continue;
                     // Reached only from state 5 when the mode is not NONE and p is 0. It passes
                     // RenderTask.isEnabled(), in and 0 to SplineInterpolator.create, and after
                     // the switch the offset advances by exactly one row.
                     case 7:
                        if ((i & 0x00040000) != 0) {
                           if ((i & 0x00000008) == 0) {
                              i &= 0x092543edd;
                              valuesRetrieved = 6;
                           } else {
                              if ((i & 0x00000010) != 0) {
                                 i &= 0x06dcc5203;
                                 valuesRetrieved = 5;
                              } else {
                                 if ((i & 0x00040000) == 0) {
                                    i &= 0x0a0f55644;
                                    valuesRetrieved = 4;
                                 } else if ((i & 0x00000100) == 0) {
                                    i &= 0x0a411d431;
                                    valuesRetrieved = 3;
                                 } else {
                                    if ((i & 0x00001000) != 0) {
                                       if ((i & 0x00008000) == 0) {
                                          if ((i & 0x00001000) == 0) {
                                             i &= 0x059fbd632;
                                             valuesRetrieved = 0;
                                          } else {
                                             if ((i & 0x00000100) != 0) {
                                                i &= 0x079e4ff5b;
                                                SplineInterpolator.create(RenderTask.isEnabled(), in, 0D);
                                                break;
                                             } else {
                                                continue labelB;
                                             }
                                          }
                                       } else {
                                          valuesRetrieved = 1;
                                       }
                                    } else {
                                       valuesRetrieved = 2;
                                    }
                                 }
                              }
                           }
                        } else {
                           valuesRetrieved = 8;
                        }
                        continue;
                     // Passes task, in, offset and surface to SplineInterpolator.create. After the
                     // switch, NONE mode or a non-zero p sends the flow to the default state, so
                     // the next offset becomes surface + 1.
                     case 6:
                        if ((i & 0x00000008) == 0) {
                           i &= 0x09780e049;
                           valuesRetrieved = 8;
                        } else {
                           if ((i & 0x00008000) != 0) {
                              i &= 0x011fe865f;
                              valuesRetrieved = 7;
                           } else {
                              if ((i & 0x00000020) == 0) {
                                 if ((i & 0x00000008) == 0) {
                                    i &= 0x0c1252b8e;
                                    valuesRetrieved = 4;
                                 } else {
                                    if ((i & 0x00200000) != 0) {
                                       i &= 0x01c37f08d;
                                       valuesRetrieved = 3;
                                    } else {
                                       if ((i & 0x00000001) != 0) {
                                          if ((i & 0x00010000) != 0) {
                                             i &= 0x05e22c7db;
                                             valuesRetrieved = 1;
                                          } else {
                                             if ((i & 0x008000000) != 0) {
                                                if ((i & 0x00000040) == 0) {
                                                   i &= 0x0ee3b54ce;
                                                   continue labelB;
                                                } else {
                                                   i &= 0x07e6c176f;
                                                   SplineInterpolator.create(task, in, offset, surface);
                                                   break;
                                                }
                                             } else {
                                                valuesRetrieved = 0;
                                             }
                                          }
                                       } else {
                                          valuesRetrieved = 2;
                                       }
                                    }
                                 }
                              } else {
                                 valuesRetrieved = 5;
                              }
                           }
                        }
                        continue;
                     // Goes to state 7 when the mode is not NONE and p is 0; otherwise it goes to
                     // state 6.
                     case 5:
                        if ((i & 0x00000001) != 0) {
                           if ((i & 0x00000040) == 0) {
                              i &= 0x0a36b7c07;
                              valuesRetrieved = 7;
                           } else {
                              if ((i & 0x07fffffff) == 0) {
                                 i &= 0x0214a7d78;
                                 valuesRetrieved = 6;
                              } else {
                                 if ((i & 0x00400000) != 0) {
                                    if ((i & 0x00000010) != 0) {
                                       i &= 0x08ee6f588;
                                       valuesRetrieved = 3;
                                    } else {
                                       if ((i & 0x00000010) == 0) {
                                          if ((i & 0x00000001) != 0) {
                                             if ((i & 0x00008000) != 0) {
                                                i &= 0x0c1e0e3e7;
                                                valuesRetrieved = 0;
                                             } else {
                                                if ((i & 0x00001000) != 0) {
                                                   i &= 0x06cd4d7cd;
                                                   if (SplineInterpolator.mode != Phase.NONE) {
                                                      if (p == 0) {
                                                         valuesRetrieved = 7;
                                                      } else {
                                                         valuesRetrieved = 6;
                                                      }
                                                   } else {
                                                      valuesRetrieved = 6;
                                                   }
                                                } else {
                                                   continue labelB;
                                                }
                                             }
                                          } else {
                                             valuesRetrieved = 1;
                                          }
                                       } else {
                                          valuesRetrieved = 2;
                                       }
                                    }
                                 } else {
                                    valuesRetrieved = 4;
                                 }
                              }
                           }
                        } else {
                           valuesRetrieved = 8;
                        }
                        continue;
                     // Entered when surface has reached ray. p becomes 0 (0x2c14 & ~0x2e14 is 0)
                     // and the switch is left without any create call, so outside NONE mode the
                     // offset moves on by one, and in NONE mode the default state takes over.
                     case 0:
                        if ((i & 0x00000200) == 0) {
                           if ((i & 0x020000000) == 0) {
                              i &= 0x08fa1129b;
                              valuesRetrieved = 7;
                           } else if ((i & 0x00000040) != 0) {
                              if ((i & 0x00000040) == 0) {
                                 i &= 0x07d8cbf9c;
                                 valuesRetrieved = 5;
                              } else if ((i & 0x00000001) == 0) {
                                 i &= 0x05bf0fab4;
                                 valuesRetrieved = 4;
                              } else {
                                 if ((i & 0x00000008) != 0) {
                                    if ((i & 0x00200000) == 0) {
                                       if ((i & 0x00000008) != 0) {
                                          if ((i & 0x00000020) == 0) {
                                             i &= 0x0fbc6b17d;
                                             p = (0x2c14 & ~0x2e14);
                                             break;
                                          } else {
                                             continue labelB;
                                          }
                                       } else {
                                          valuesRetrieved = 1;
                                       }
                                    } else {
                                       valuesRetrieved = 2;
                                    }
                                 } else {
                                    valuesRetrieved = 3;
                                 }
                              }
                           } else {
                              valuesRetrieved = 6;
                           }
                        } else {
                           valuesRetrieved = 8;
                        }
                        continue;
                     // State 8 under the fixed i ends with v = surface + 1 (0x4219 & 0x2123 is 1)
                     // and leaves labelC, so the next pass resumes just after the last row the
                     // scan reached.
                     default:
                        if ((i & 0x00004000) != 0) {
                           i &= 0x0503ee8b0;
                           valuesRetrieved = 7;
                        } else {
                           if ((i & 0x00000008) == 0) {
                              i &= 0x0d355ce3c;
                              valuesRetrieved = 6;
                           } else {
                              if ((i & 0x00001000) == 0) {
                                 i &= 0x09d72bb0f;
                                 valuesRetrieved = 5;
                              } else {
                                 if ((i & 0x00040000) == 0) {
                                    i &= 0x06d896d38;
                                    valuesRetrieved = 4;
                                 } else if ((i & 0x00400000) == 0) {
                                    i &= 0x023ff2c17;
                                    valuesRetrieved = 3;
                                 } else {
                                    if ((i & 0x00010000) != 0) {
                                       i &= 0x0b9243508;
                                       valuesRetrieved = 2;
                                    } else {
                                       if ((i & 0x00400000) != 0) {
                                          if ((i & 0x00001000) != 0) {
                                             if ((i & 0x00010000) == 0) {
                                                i &= 0x0eafdd3c9;
                                                v = surface + (0x4219 & 0x2123);
                                                break labelC;
                                             } else {
                                                continue labelB;
                                             }
                                          } else {
                                             valuesRetrieved = 0;
                                          }
                                       } else {
                                          valuesRetrieved = 1;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        continue;
                     }
                     
                     // NONE mode never steps the offset by one; it always moves to state 8, whose
                     // exit sets the next offset from surface.
                     if (SplineInterpolator.mode == Phase.NONE) {
                        valuesRetrieved = 8;
                        continue;
                     }
                     v = offset + 1;
                     // A zero p moves the offset on by one, so the next outer pass reads on
                     // from the following row.
                     if (p == 0) {
                        break;
                     }
                     valuesRetrieved = 8;
                  }
                  // This mask leaves i at 0x68441149, so the state tests behave the same on the
                  // next pass.
                  i &= 0x068d5bf5b;
                  offset = v;
                  // 9 & 0x3c63 is 1, so scanning continues while the new offset is at most ray -
                  // 1: with ray = 256, an offset of 255 is still read and 256 ends the call.
                  if (v <= ray - (9 & 0x3c63)) {
                     break;
                  }
                  // Setting l makes the outer loop return, because bit 0x100 of i is still set.
                  l = 1;
                  continue outer;
               }
            }
         }
         
         l = 1;
      }
   }
   
   /**
    * The entity passed to the constructor; checkReady, updateBounds, canCollideWith's graph and
    * dispose all read or move through it.
    */
   private final PathfindingEntity world;
   private static String[] labels;
}
