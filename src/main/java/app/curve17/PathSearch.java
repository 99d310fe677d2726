package app.curve17;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import app.curve2.Placement;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve14.SlotLayout;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.ConnectingBlock;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

/**
 * Placement piece whose canPlace carves layered regions inside its box, and whose smoothCurve
 * walks TableLookup.values and emits spans through SplineInterpolator.
 */
public class PathSearch extends Placement {
   private static String[] cachedStrings;

   static {
      guard: {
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
                           if (2 != 0) {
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
                                                if (2 != 0)
                                                   break outer;
                                                else
                                                   break;
                                             }
                                          }
                                       } else {
                                          continue inner;
                                       }
                                    }
                                 }
                              }
                           } else {
                              continue outer;
                           }
                        }
                     }
                  }
               }
               break guard;
            }
         }
      }
   }

   /**
    * Builds a piece from an already computed box. applyMode(facing) runs before the box is stored
    * in config.
    */
   public PathSearch(int componentType, BlockSetter bounds, Direction facing) {
      super(SearchConfig.DEFAULT, componentType);
      guard: {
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
                           if (2 != 0) {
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
                                                if (2 != 0)
                                                   break outer;
                                                else
                                                   break;
                                             }
                                          }
                                       } else {
                                          continue inner;
                                       }
                                    }
                                 }
                              }
                           } else {
                              continue outer;
                           }
                        }
                     }
                  }
               }
               break guard;
            }
         }
      }

      this.applyMode(facing);
      this.config = bounds;
   }

   /**
    * Builds a piece from a brush and settings. The brush argument is not read in this body.
    */
   public PathSearch(Brush brush, Config settings) {
      super(SearchConfig.DEFAULT, settings);
      guard: {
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
                           if (2 != 0) {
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
                                                if (2 != 0)
                                                   break outer;
                                                else
                                                   break;
                                             }
                                          }
                                       } else {
                                          continue inner;
                                       }
                                    }
                                 }
                              }
                           } else {
                              continue outer;
                           }
                        }
                     }
                  }
               }
               break guard;
            }
         }
      }
   }

   @Override
   public void expand(AbstractSession start, List<AbstractSession> pieces, Random random) {
      guard: {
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
                           if (2 != 0) {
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
                                                if (2 != 0)
                                                   break outer;
                                                else
                                                   break;
                                             }
                                          }
                                       } else {
                                          continue inner;
                                       }
                                    }
                                 }
                              }
                           } else {
                              continue outer;
                           }
                        }
                     }
                  }
               }
               break guard;
            }
         }
      }

      // The constant arguments work out to 1 (0x401 & 0x22b5), 0 (~0xfa & 0x7a, since every bit of
      // 0x7a is inside 0xfa) and true (0xd1 ^ 0xd0 = 1).
      this.populateCell((ItemSearcher) start, pieces, random, 0x401 & 0x22b5, ~0xfa & 0x7a, (0xd1 ^ 0xd0) != 0);
   }

   /**
    * Returns a new piece, or null when the computed box fails isValid or overlaps a piece already
    * in the list. The caller adds the result to pieces, so a null must be checked before use.
    */
   public static PathSearch createIfAbsent(List<AbstractSession> pieces, int x, int y, int z, Direction facing,
         int componentType) {
      guard: {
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
                           if (2 != 0) {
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
                                                if (2 != 0)
                                                   break outer;
                                                else
                                                   break;
                                             }
                                          }
                                       } else {
                                          continue inner;
                                       }
                                    }
                                 }
                              }
                           } else {
                              continue outer;
                           }
                        }
                     }
                  }
               }
               break guard;
            }
         }
      }

      // The box arguments after the coordinates are -1, -7, 0 (0x646 & ~0x646), 5 (0x2005 &
      // 0x4905), 14 and 10, then the facing.
      BlockSetter bounds = BlockSetter.create(x, y, z, -1, -7, 0x646 & ~0x646, 0x2005 & 0x4905, 14, 10, facing);
      PathSearch piece;
      // The overlap check keeps two pieces from claiming the same bounds. Only a box that passes
      // both checks gets a piece built.
      if (!isValid(bounds) || AbstractSession.findByBounds(pieces, bounds) != null) {
         piece = null;
      } else {
         piece = new PathSearch(componentType, bounds, facing);
      }

      return piece;
   }

   @Override
   public boolean canPlace(TimedSource world, BlockBounds bounds, HeightRange heights, Random random,
         BlockSetter box, Point2 origin, Vector3 offset) {
      guard: {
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
                           if (2 != 0) {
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
                                                if (2 != 0)
                                                   break outer;
                                                else
                                                   break;
                                             }
                                          }
                                       } else {
                                          continue inner;
                                       }
                                    }
                                 }
                              }
                           } else {
                              continue outer;
                           }
                        }
                     }
                  }
               }
               break guard;
            }
         }
      }

      // flow is a bit set that steers the loop below. Each branch masks bits out of it, so the
      // same starting value always takes the same path.
      int flow = 0x4d1269d0 & 0x1dfaead9;
      BlockState rootState = Flag.ROOT.build().with(ConnectingBlock.stateKey, Direction.UP);
      // Both flags are true: 0xffffc104 ^ 0xffffc105 = 1, and 0x24b & 0x4185 = 1.
      BlockState flagState = ((BlockState) Flag.STATE.build().with(SlotLayout.PRIMARY,
            (0xffffc104 ^ 0xffffc105) != 0)).with(SlotLayout.SECONDARY, (0x24b & 0x4185) != 0);
      // layer starts at 0, because ~0x2338 & 0x2338 has no bits set.
      int layer = ~0x2338 & 0x2338;

      // One pass of the outer loop handles one layer, from 0 through 9. Once layer reaches 10 the
      // loop only ends through the flow test at the bottom.
      layers:
      while (true) {
         if ((flow & 0x20) != 0) {
            flow &= 0xe293097b;
         } else {
            flow &= 0xdfb1eadb;
            if (layer <= 9) {
               // max = max(1, 7 - layer), so it shrinks by one per layer down to 1. For example,
               // layer 0 gives 7, and layer 9 gives max(1, -2) = 1.
               int max = Math.max(0x2409 ^ 0x2408, 7 - layer);
               // min = min(max(max + 5, 14 - layer), 13). For layer 0: min(max(12, 14), 13) = 13.
               // For layer 9: min(max(6, 5), 13) = 6.
               int min = Math.min(Math.max(max + (0x6004 ^ 0x6001), 14 - layer), 13);
               // This copy of layer is taken before the increment further down, so settleColumn
               // sees the layer that was just carved.
               int currentLayer = layer;
               // The numeric arguments are 0, 0, layer, 4, max, layer. The last flag is false,
               // because every bit of 0x65e4 is inside 0x65ec.
               this.carveRegion(world, box, 0x444a & ~0x54da, 0x14b4 & ~0x15b4, layer, 0x84a ^ 0x84e, max, layer,
                     Flag.LEAF.build(), Flag.LEAF.build(), (~0x65ec & 0x65e4) != 0);
               // The numeric arguments are 1, max + 1, layer, 3, min - 1, layer. The flag
               // evaluates to false.
               this.carveRegion(world, box, 0x4001 & 0x1243, max + (0xffff8002 ^ 0xffff8003), layer, 0x44 ^ 0x47,
                     min - (0x5a91 & 0x6d), layer, Flag.Cache.build(), Flag.Cache.build(),
                     (0x154a & ~0x554e) != 0);
               // Only layers 0 through 6 get the three root states. They sit at positions 1, 2 and
               // 3 (0x245 ^ 0x244, 0x2980 ^ 0x2982, 0x4097 & 0x40b), all at height max + 1.
               if (layer <= 6) {
                  this.visitCell(world, rootState, 0x245 ^ 0x244, max + (0xc00 ^ 0xc01), layer, box);
                  this.visitCell(world, rootState, 0x2980 ^ 0x2982, max + (0x342 ^ 0x343), layer, box);
                  this.visitCell(world, rootState, 0x4097 & 0x40b, max + (0x862 ^ 0x863), layer, box);
               }

               // The body runs at least once. It repeats only while bit 0x10000000 stays set in
               // flow.
               do {
                  if ((flow & 0x20) == 0) {
                     flow &= 0x5f3578df;
                     // The numeric arguments are 0, min, layer, 4, min, layer (0x4a24 & 0x2504 =
                     // 4). The flag is false.
                     this.carveRegion(world, box, 0x3425 & ~0x3427, min, layer, 0x4a24 & 0x2504, min, layer,
                           Flag.LEAF.build(), Flag.LEAF.build(), (0x1649 & ~0x1649) != 0);
                     // The numeric arguments are 0, max + 1, layer, 0, min - 1, layer. The flag is
                     // false.
                     this.carveRegion(world, box, 0x14f0 & ~0x34f2, max + (0x906 ^ 0x907), layer, ~0xad2 & 0xac2,
                           min - (0x41b5 & 0x2001), layer, Flag.LEAF.build(), Flag.LEAF.build(),
                           (0x462f & ~0x463f) != 0);
                     // The numeric arguments are 4, max + 1, layer, 4, min - 1, layer. Every
                     // masked constant here works out to 4 or 1.
                     this.carveRegion(world, box, 0x640c & 0x12a6, max + (0x2983 & 0x4045), layer, 0x41d7 & 0xc04,
                           min - (0xcc1 & 0x1023), layer, Flag.LEAF.build(), Flag.LEAF.build(),
                           (~0x7787 & 0x3587) != 0);
                     // The mask is 0x4003 & 0x15f5 = 1, so the flagged regions are carved only on
                     // even layers.
                     if ((layer & (0x4003 & 0x15f5)) == 0) {
                        // The numeric arguments are 0, max + 2, layer, 0, max + 3, layer, filled
                        // with flagState.
                        this.carveRegion(world, box, ~0x791a & 0x7908, max + (0xffff810b ^ 0xffff8109), layer,
                              ~0x3d03 & 0x3d03, max + (0x250f & 0x1013), layer, flagState, flagState,
                              (0x50a9 & ~0x54a9) != 0);
                        // The numeric arguments are 4, max + 2, layer, 4, max + 3, layer (0xd ^ 9
                        // = 4). These mirror the previous call on the other side.
                        this.carveRegion(world, box, 0xd ^ 9, max + (0x5406 & 0x802), layer, 0x76 & 0xc04,
                              max + (0x4b0f & 0x2013), layer, flagState, flagState, (~0x1c23 & 0x1c22) != 0);
                     }
                  }
               } while ((flow & 0x10000000) != 0);

               int nextFlow = flow & 0xed576af2;
               // column starts at 0 and runs up to and including 4 (0xffff8082 ^ 0xffff8086 = 4).
               // That makes five columns per layer.
               int column = 0x257 & ~0x1257;
               while (true) {
                  if (column > (0xffff8082 ^ 0xffff8086)) {
                     flow = nextFlow & 0x5ff2e9f6;
                     // The layer advances only here, after all five columns are settled. Skipping
                     // the column loop would stall on the same layer.
                     layer++;
                     continue layers;
                  }

                  // The -1 makes each column settle from one below the box floor, at the layer
                  // carved in this pass.
                  this.settleColumn(world, Flag.LEAF.build(), column, -1, currentLayer, box);
                  column++;
               }
            }
         }

         if ((flow & 0x2000) != 0) {
            // This always returns true, since 0x5c21 & 0x2051 = 1.
            return (0x5c21 & 0x2051) != 0;
         }
      }
   }

   @Override
   public void smoothCurve(RenderTask task, CurveFitter2 fitter) {
      guard: {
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
                           if (2 != 0) {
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
                                                if (2 != 0)
                                                   break outer;
                                                else
                                                   break;
                                             }
                                          }
                                       } else {
                                          continue inner;
                                       }
                                    }
                                 }
                              }
                           } else {
                              continue outer;
                           }
                        }
                     }
                  }
               }
               break guard;
            }
         }
      }

      // flow drives every branch below. The loop ends only when the flow bits reach a return.
      int flow = 0xb54a0604 & 0xd5eb24fc;
      int settled;
      // settled starts at 1 only when tolerance is exactly 0.0, and SplineInterpolator.create runs
      // only in that case.
      if (SplineInterpolator.tolerance != 0.0) {
         settled = 0;
      } else {
         SplineInterpolator.create(this, task);
         settled = 1;
      }

      passes:
      while (true) {
         // With settled set, the method returns if bit 0x20000 is set. Otherwise settled is
         // cleared and another pass begins.
         if (settled != 0) {
            if ((flow & 0x20000) != 0) {
               return;
            }

            settled = 0;
            continue;
         }

         if ((flow & 0x80) == 0) {
            flow &= 0x3cdb74fd;
            // index starts at 0 (~0x648f & 0x648e), and target is values[0] (0x6489 & ~0x6eab =
            // 0).
            int index = ~0x648f & 0x648e;
            int limit = RenderTask.getBufferLimit();
            double target = TableLookup.values[0x6489 & ~0x6eab];
            Profiler.mark();
            while (true) {
               double candidate = 0.0;
               int cursor;
               double value;
               int end;
               if (SplineInterpolator.mode != Phase.STEPPED) {
                  int pendingFlow = flow & 0x5ceb1695;
                  // candidate sits 0.001 × tolerance below target. For example, tolerance 2.0
                  // gives target - 0.002.
                  candidate = target - SplineInterpolator.tolerance * 0.001;
                  cursor = index;
                  while (true) {
                     // The scan moves cursor forward while the next entry is below target, and
                     // stops one short of limit. That keeps cursor + 1 inside the buffer. The run
                     // found ends at end = cursor.
                     if (cursor >= limit - (0x88 ^ 0x89)
                           || !(TableLookup.values[cursor + (0x628 ^ 0x629)] < target)) {
                        flow = pendingFlow & 0x1cdedcae;
                        value = target;
                        end = cursor;
                        break;
                     }

                     cursor++;
                  }
               } else {
                  // In STEPPED mode the span is stepsFor(tolerance) entries starting at index,
                  // minus one, so cursor names its last slot. candidate is read only when cursor <
                  // limit; otherwise it stays 0.0.
                  cursor = Math.max(index, MathUtil.stepsFor(SplineInterpolator.tolerance) + index - (0xffffa088 ^ 0xffffa089));
                  double first = TableLookup.values[index];
                  value = first;
                  end = cursor;
                  if (cursor < limit) {
                     candidate = TableLookup.values[cursor];
                     end = cursor;
                     value = first;
                  }
               }

               // the next step is chosen by a state machine steered by the bits of flow
               states:
               while (true) {
                  int state;
                  if ((flow & 0x40000000) != 0) {
                     flow &= 0x3176b12d;
                     state = 8;
                  } else if ((flow & 0x10000) != 0) {
                     flow &= 0xeaa2e37;
                     state = 7;
                  } else if ((flow & 0x40000) != 0) {
                     flow &= 0xd7ddfe6c;
                     state = 6;
                  } else if ((flow & 2) == 0) {
                     if ((flow & 0x20000) == 0) {
                        flow &= 0x28ab731d;
                        state = 4;
                     } else if ((flow & 2) != 0) {
                        flow &= 0x40d2a6d1;
                        state = 3;
                     } else if ((flow & 0x80) == 0) {
                        if ((flow & 0x7fffffff) != 0) {
                           if ((flow & 4) != 0) {
                              flow &= ~0xa19b98;
                              // A span that reaches limit goes to state 0, not to the endpoint
                              // checks.
                              if (end >= limit) {
                                 state = 0;
                              } else if (SplineInterpolator.endpoint != Mode.START) {
                                 state = 1;
                              } else {
                                 state = 3;
                              }
                           } else {
                              state = 0;
                           }
                        } else {
                           state = 1;
                        }
                     } else {
                        state = 2;
                     }
                  } else {
                     state = 5;
                  }

                  int nextIndex;
                  steps:
                  while (true) {
                     // Each case only moves to another state or breaks out. The breaks reached
                     // from cases 0, 6 and 7 fall through to the STEPPED and cursor checks after
                     // the switch.
                     switch (state) {
                        case 0:
                           if ((flow & 0x1000) != 0) {
                              flow &= 0x7ed3c24a;
                              state = 8;
                              continue;
                           }

                           if ((flow & 0x800) != 0) {
                              flow &= 0x9de93f76;
                              state = 7;
                              continue;
                           }

                           if ((flow & 0x40000000) != 0) {
                              flow &= 0xbd1f80d9;
                              state = 6;
                              continue;
                           }

                           if ((flow & 0x20000) == 0) {
                              flow &= 0x77c94284;
                              state = 5;
                              continue;
                           }

                           if ((flow & 0x8000000) == 0) {
                              if ((flow & 0x100) == 0) {
                                 if ((flow & 0x100000) != 0) {
                                    flow &= 0x8f715695;
                                    state = 2;
                                    continue;
                                 }

                                 if ((flow & 0x40000) != 0) {
                                    flow &= 0xf54ceaf1;
                                    state = 1;
                                    continue;
                                 }

                                 if ((flow & 0x40000) == 0) {
                                    flow &= 0x5daefcc6;
                                    // Clearing cursor here lets the check after the switch leave
                                    // with nextIndex one past index.
                                    cursor = 0x4303 & ~0x4303;
                                    break;
                                 }

                                 continue states;
                              }

                              state = 3;
                              continue;
                           }

                           state = 4;
                           continue;
                        case 1:
                           if ((flow & 0x7fffffff) != 0) {
                              if ((flow & 0x100000) == 0) {
                                 if ((flow & 0x80) == 0) {
                                    if ((flow & 2) == 0) {
                                       if ((flow & 0x8000000) != 0) {
                                          flow &= 0xca0aca08;
                                          state = 4;
                                          continue;
                                       }

                                       if ((flow & 0x10000000) == 0) {
                                          flow &= 0xd336d2ee;
                                          state = 3;
                                          continue;
                                       }

                                       if ((flow & 0x20000) == 0) {
                                          flow &= 0x630af762;
                                          state = 2;
                                          continue;
                                       }

                                       if ((flow & 0x40000) == 0) {
                                          if ((flow & 0x40000000) == 0) {
                                             flow &= 0x554fa54e;
                                             if (SplineInterpolator.endpoint != Mode.END) {
                                                state = 2;
                                                continue;
                                             }

                                             // At the END endpoint the span takes candidate
                                             // instead of target.
                                             value = candidate;
                                             state = 3;
                                             continue;
                                          }

                                          continue states;
                                       }

                                       state = 0;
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
                           }

                           state = 8;
                           continue;
                        case 2:
                           if ((flow & 0x10000) == 0) {
                              if ((flow & 0x8000000) == 0) {
                                 if ((flow & 0x4000000) != 0) {
                                    if ((flow & 0x80000) == 0) {
                                       flow &= 0x10f0dd20;
                                       state = 5;
                                       continue;
                                    }

                                    if ((flow & 0x400) != 0) {
                                       if ((flow & 0x40000000) == 0) {
                                          if ((flow & 0x80000) != 0) {
                                             if ((flow & 2) == 0) {
                                                if ((flow & 0x100) != 0) {
                                                   flow &= 0xd02fa568;
                                                   continue states;
                                                }

                                                flow &= 0x95df7d17;
                                                // The value becomes the midpoint of candidate and
                                                // the current value. For example, 1.0 and 3.0 give
                                                // 2.0.
                                                value = 0.5 * (candidate + value);
                                                state = 3;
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

                                    state = 4;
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
                        case 3:
                           if ((flow & 0x40000000) == 0) {
                              if ((flow & 0x7fffffff) != 0) {
                                 if ((flow & 0x4000000) != 0) {
                                    if ((flow & 0x8000000) == 0) {
                                       if ((flow & 2) != 0) {
                                          flow &= 0xb6a63aab;
                                          state = 4;
                                          continue;
                                       }

                                       if ((flow & 0x40000) == 0) {
                                          if ((flow & 4) == 0) {
                                             flow &= 0x736e967d;
                                             state = 1;
                                             continue;
                                          }

                                          if ((flow & 0x40000000) == 0) {
                                             if ((flow & 0x20000) == 0) {
                                                flow &= 0xe955bda0;
                                                continue states;
                                             }

                                             flow &= 0x543ef7ce;
                                             if (SplineInterpolator.mode != Phase.PARTIAL
                                                   || !(TableLookup.values[index] < target)) {
                                                state = 4;
                                                continue;
                                             }

                                             // Setting cursor to 1 in PARTIAL mode, when
                                             // values[index] is below target, makes state 5 choose
                                             // state 6 rather than 7.
                                             cursor = 0x280c ^ 0x280d;
                                             state = 5;
                                             continue;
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

                                 state = 6;
                                 continue;
                              }

                              state = 7;
                              continue;
                           }

                           state = 8;
                           continue;
                        case 4:
                           if ((flow & 0x7fffffff) != 0) {
                              if ((flow & 0x8000000) != 0) {
                                 flow &= 0x84c747f;
                                 state = 7;
                                 continue;
                              }

                              if ((flow & 0x10000000) != 0) {
                                 if ((flow & 0x400) != 0) {
                                    if ((flow & 0x20000) != 0) {
                                       if ((flow & 0x100000) != 0) {
                                          flow &= 0xfbe6d717;
                                          state = 2;
                                          continue;
                                       }

                                       if ((flow & 0x40000) == 0) {
                                          if ((flow & 0x20000) != 0) {
                                             if ((flow & 0x800) != 0) {
                                                flow &= 0x23e8b958;
                                                continue states;
                                             }

                                             flow &= 0x9eeb5faf;
                                             cursor = ~0xc7 & 0xc7;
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

                                 state = 5;
                                 continue;
                              }

                              state = 6;
                              continue;
                           }

                           state = 8;
                           continue;
                        case 5:
                           if ((flow & 0x800) != 0) {
                              flow &= 0xacf03a0;
                              state = 8;
                              continue;
                           }

                           if ((flow & 4) == 0) {
                              flow &= 0xeef568a;
                              state = 7;
                              continue;
                           }

                           if ((flow & 0x20000) != 0) {
                              if ((flow & 0x1000) != 0) {
                                 flow &= 0x8d51339c;
                                 state = 4;
                                 continue;
                              }

                              if ((flow & 0x80) != 0) {
                                 flow &= 0x4ee3efab;
                                 state = 3;
                                 continue;
                              }

                              if ((flow & 2) != 0) {
                                 flow &= 0x21e138ec;
                                 state = 2;
                                 continue;
                              }

                              if ((flow & 0x10000) != 0) {
                                 flow &= 0x6c4a396e;
                                 state = 1;
                                 continue;
                              }

                              if ((flow & 4) != 0) {
                                 if ((flow & 0x800) != 0) {
                                    flow &= 0x1d470200;
                                    continue states;
                                 }

                                 flow &= 0x548ae68c;
                                 // STEPPED mode, or any nonzero cursor, goes to state 6, where the
                                 // span is emitted. Otherwise state 7 reports the value.
                                 if (SplineInterpolator.mode == Phase.STEPPED || cursor != 0) {
                                    state = 6;
                                    continue;
                                 }

                                 state = 7;
                                 continue;
                              }

                              state = 0;
                              continue;
                           }

                           state = 6;
                           continue;
                        case 6:
                           if ((flow & 0x80) == 0) {
                              if ((flow & 0x100) != 0) {
                                 flow &= 0x9637a368;
                                 state = 7;
                                 continue;
                              }

                              if ((flow & 0x8000000) != 0) {
                                 flow &= 0xed80db7b;
                                 state = 5;
                                 continue;
                              }

                              if ((flow & 0x100000) != 0) {
                                 flow &= 0x1948d755;
                                 state = 4;
                                 continue;
                              }

                              if ((flow & 0x40000) == 0) {
                                 if ((flow & 0x10000000) == 0) {
                                    flow &= 0x6f8b85e4;
                                    state = 2;
                                    continue;
                                 }

                                 if ((flow & 0x40000000) == 0) {
                                    if ((flow & 0x80) != 0) {
                                       flow &= 0x25ba3a63;
                                       state = 0;
                                       continue;
                                    }

                                    if ((flow & 0x40000000) != 0) {
                                       flow &= 0xf214101f;
                                       continue states;
                                    }

                                    flow &= 0xbe0f2e3c;
                                    // Emits the span from index to end with the chosen value.
                                    SplineInterpolator.emit(task, value, index, end);
                                    break;
                                 }

                                 state = 1;
                                 continue;
                              }

                              state = 3;
                              continue;
                           }

                           state = 8;
                           continue;
                        case 7:
                           if ((flow & 0x40000000) != 0) {
                              flow &= ~0xb0b360;
                              state = 8;
                              continue;
                           }

                           if ((flow & 0x7fffffff) != 0) {
                              if ((flow & 0x1000) != 0) {
                                 flow &= 0x18fca78c;
                                 state = 5;
                                 continue;
                              }

                              if ((flow & 4) == 0) {
                                 flow &= 0x4ac9813c;
                                 state = 4;
                                 continue;
                              }

                              if ((flow & 0x800) == 0) {
                                 if ((flow & 4) == 0) {
                                    flow &= 0xd3c0c72b;
                                    state = 2;
                                    continue;
                                 }

                                 if ((flow & 0x100) == 0) {
                                    if ((flow & 0x8000000) == 0) {
                                       if ((flow & 0x10000000) != 0) {
                                          flow &= 0xd5ea2e5c;
                                          // Reports the value with a second argument of 0.0.
                                          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                                          break;
                                       }

                                       continue states;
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
                        default:
                           if ((flow & 0x10000000) == 0) {
                              flow &= 0x39367590;
                              state = 7;
                              continue;
                           }

                           if ((flow & 0x10000) == 0) {
                              if ((flow & 0x10000) != 0) {
                                 flow &= 0x12ccd264;
                                 state = 5;
                                 continue;
                              }

                              if ((flow & 0x80000) != 0) {
                                 if ((flow & 2) == 0) {
                                    if ((flow & 0x20000) != 0) {
                                       if ((flow & 0x7fffffff) != 0) {
                                          if ((flow & 0x80) == 0) {
                                             if ((flow & 0x40000) != 0) {
                                                flow &= 0x7fdfff76;
                                                continue states;
                                             }

                                             flow &= 0x5fffbd2f;
                                             // The next span starts just past the end of this one
                                             // (end + 1).
                                             nextIndex = end + (0x1004 ^ 0x1005);
                                             break steps;
                                          }

                                          state = 0;
                                          continue;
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

                           state = 6;
                           continue;
                     }

                     // STEPPED mode never leaves the switch through this path. It always returns
                     // to the default case.
                     if (SplineInterpolator.mode == Phase.STEPPED) {
                        state = 8;
                        continue;
                     }

                     nextIndex = index + 1;
                     // A zero cursor moves index on by one for the next step.
                     if (cursor == 0) {
                        break;
                     }

                     state = 8;
                  }

                  flow &= 0xf44e97b4;
                  index = nextIndex;
                  // The limit is limit - 1 (0x11 & 0x644d = 1). Indexes up to that point continue
                  // the inner loop; anything beyond marks the pass settled.
                  if (nextIndex <= limit - (0x11 & 0x644d)) {
                     break;
                  }

                  settled = 1;
                  continue passes;
               }
            }
         }

         settled = 1;
      }
   }
}
