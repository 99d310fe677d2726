/*
 * Generates placement positions and drives a threshold-based pass over a shared value table.
 * getPositions draws a count of random positions in the origin's 16-wide column, with heights
 * below the generator's height, and the generic override casts its context to FeatureConfig8
 * before delegating. placeBlocks either hands the whole job to SplineInterpolator.create(this,
 * task) when SplineInterpolator.scale is exactly zero, or walks TableLookup.values from row 0 up
 * to RenderTask.getBufferLimit(). Each step picks a window of rows, works out a level from
 * SplineInterpolator.mode and filter, passes it to one of two SplineInterpolator.create overloads,
 * and then advances the start row.
 */
package app.curve;

import lib.core.base.Profiler;
import lib.core.base.option.Mode;
import lib.core.base.option.Phase;
import lib.core.base.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

import app.curve20.Feature;

/**
 * Passes its Codec to the Feature constructor and declares no fields, so both position methods
 * depend only on their arguments and on the Random they consume.
 */
public class ScatterPlacement extends Feature {
   public ScatterPlacement(Codec codec) {
      super(codec);
   }

   // One random position inside the origin's 16x16 column per counted entry.
   public Stream<Vector3> getPositions(Renderer renderer, ChunkGenerator2 generator, Random random, FeatureConfig8 config, Vector3 origin) {
      // 233 - 233 is 0, so the stream yields exactly config.count positions, and a count of zero
      // or less gives an empty stream. The stream is lazy, so random is consumed only as elements
      // are pulled, three draws per element in the order x, z, y, which keeps results repeatable
      // for a given seed.
      return IntStream.range(233 - 233, config.count).mapToObj((index) -> {
         // nextInt(16) gives 0 to 15, so x and z stay within the 16 blocks that start at the
         // origin's own x and z.
         int x = random.nextInt(16) + origin.getX();
         int z = random.nextInt(16) + origin.getZ();
         // y is drawn from 0 up to generator.getHeight() - 1, independent of the origin;
         // Random.nextInt throws IllegalArgumentException if the height is zero or negative.
         int y = random.nextInt(generator.getHeight());
         return new Vector3(x, y, z);
      });
   }

   @Override
   public Stream getPositions(Renderer renderer, ChunkGenerator2 generator, Random random, GenerationContext config, Vector3 origin) {
      // Bridges the generic signature to the typed one; a context that is not a FeatureConfig8
      // fails here with ClassCastException, before any random draw.
      return this.getPositions(renderer, generator, random, (FeatureConfig8) config, origin);
   }

   @Override
   public void placeBlocks(RenderTask task, CurveFitter2 fitter) {
      // 0xa56b67b4 & 0xecc67ebe is 0xa44266b4. Every branch below tests bits of this value, and
      // the masks applied along the path this method takes never clear bits 0x400000, 0x20000000,
      // 0x20000, 0x400, 0x2000 or 0x80, so each test resolves the same way on every pass.
      int flags = 0xa56b67b4 & 0xecc67ebe;
      int finished;
      // A scale of exactly zero (0.0 or -0.0, which compare equal) delegates to create(this,
      // task); finished = 1 then makes the outer loop return at once.
      if(SplineInterpolator.scale != 0.0) {
         finished = 0;
      } else {
         SplineInterpolator.create(this, task);
         finished = 1;
      }

      // The only way out is the return inside the finished branch, reached either straight after
      // the delegated create or once the start row passes the last row.
      outer:
      while(true) {
         if(finished != 0) {
            // Bit 0x400000 is set in the starting flags and stays set, so this check returns
            // rather than masking and looping again.
            if((flags & 0x400000) == 0) {
               flags &= 0x3e6f5575;
               finished = 0;
               continue;
            }

            return;
         }

         // Bit 0x20000000 is set in the starting flags, so a non-zero scale falls through to the
         // row walk; the mask on the next line removes none of the bits this method tests.
         if((flags & 0x20000000) == 0) {
            flags &= 0x230c4e11;
            finished = 1;
            continue;
         }

         flags &= ~0x158848;
         // ~0x199a & 0x119a is 0, so the walk starts on row 0.
         int start = ~0x199a & 0x119a;
         int size = RenderTask.getBufferLimit();
         // ~0x2c80 & 0x2c80 is 0, so the threshold is row 0's value and stays fixed for the whole
         // walk, while size caps the rows read.
         double threshold = TableLookup.values[~0x2c80 & 0x2c80];
         Profiler.begin();

         while(true) {
            double upper = 0.0;
            int index;
            double lower;
            int end;
            // Any mode other than NONE grows the window forward from start while the following
            // rows stay strictly below the threshold; NONE uses a fixed-width window instead.
            if(SplineInterpolator.mode != Phase.NONE) {
               int masked = flags & 0xbdc7efe9;
               // upper sits just under the threshold by scale/1000; for threshold 10 and scale 2
               // it is 9.998.
               upper = threshold - SplineInterpolator.scale * 0.001;
               index = start;
               while(true) {
                  // Both masked constants equal 1, so the scan stops at row size - 1 or when
                  // values[index + 1] is not below the threshold, and never reads past row size -
                  // 1. With threshold 5 and rows 5, 3, 4, 6 from start 0, index moves to 1 and
                  // then 2, and stops because 6 is not below 5, giving end 2.
                  if(index >= size - (0x55 & 0xc83) || !(TableLookup.values[index + (0x4887 & 0x471)] < threshold)) {
                     flags = masked & 0xfdc26ebb;
                     // In this mode lower starts at the threshold itself; the filter may later
                     // replace it with upper or with their midpoint.
                     lower = threshold;
                     end = index;
                     break;
                  }

                  index++;
               }
            } else {
               // 0x2020 ^ 0x2021 is 1, so the window spans max(floor(scale), 1) rows ending at
               // index. With scale 3.7 and start 4 the width is 3 and index is 6; a scale below 1
               // still gives a one-row window in which index equals start.
               index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - (0x2020 ^ 0x2021);
               double first = TableLookup.values[start];
               lower = first;
               end = index;
               // When the window runs past the table, upper keeps its 0.0 and end, equal to index,
               // is at or beyond size, which routes the pass to state 0 below.
               if(index < size) {
                  upper = TableLookup.values[index];
                  end = index;
                  lower = first;
               }
            }

            // Flag-driven dispatch that picks the interpolation value and the next start row.
            stateLoop:
            while(true) {
               int state;
               // With the flags that reach here, this chain always lands on the branch holding the
               // end >= size test: a window past the table goes to state 0, a filter other than
               // LOWER goes to state 1, and LOWER goes straight to state 3, keeping lower as set
               // above.
               if((flags & 2) != 0) {
                  flags &= 0xfeeb37e9;
                  state = 8;
               } else if((flags & 0x40) != 0) {
                  flags &= 0x5f37d555;
                  state = 7;
               } else if((flags & 0x2000000) == 0) {
                  if((flags & 0x40) != 0) {
                     flags &= 0xf2a809ee;
                     state = 5;
                  } else if((flags & 2) == 0) {
                     if((flags & 0x20000) != 0) {
                        if((flags & 0x400000) != 0) {
                           if((flags & 0x400000) == 0) {
                              flags &= 0x370d0ad8;
                              state = 1;
                           } else if((flags & 2) == 0) {
                              flags &= 0xecefb687;
                              if(end >= size) {
                                 state = 0;
                              } else if(SplineInterpolator.filter != Mode.LOWER) {
                                 state = 1;
                              } else {
                                 state = 3;
                              }
                           } else {
                              state = 0;
                           }
                        } else {
                           state = 2;
                        }
                     } else {
                        state = 3;
                     }
                  } else {
                     state = 4;
                  }
               } else {
                  state = 6;
               }

               int next;
               dispatch:
               while(true) {
                  // With the bits actually set, the states form a fixed route: 0 zeroes index and
                  // leaves the switch; 1 goes to 2, or for UPPER sets lower to upper and goes to
                  // 3; 2 averages and goes to 3; 3 goes to 5 through 4 unless its PARTIAL test
                  // holds; 5 picks 6 or 7; 6 and 7 each call a create overload and leave the
                  // switch; the default state sets the next start to end + 1.
                  switch(state) {
                  case 0:
                     if((flags & 0x40000) != 0) {
                        flags &= 0x2a7d7c11;
                        state = 8;
                        continue;
                     }

                     if((flags & 0x8000) == 0) {
                        if((flags & 0x40000) != 0) {
                           flags &= 0x649ac011;
                           state = 6;
                           continue;
                        }

                        if((flags & 0x400) != 0) {
                           if((flags & 0x20000) != 0) {
                              if((flags & 0x400000) == 0) {
                                 flags &= 0xa85e100b;
                                 state = 3;
                                 continue;
                              }

                              if((flags & 0x40000) == 0) {
                                 if((flags & 0x400000) != 0) {
                                    if((flags & 0x2000000) != 0) {
                                       flags &= 0x50011cd;
                                       continue stateLoop;
                                    }

                                    flags &= 0xfd72a592;
                                    // 0x7c8 & ~0x27ca is 0. The window is past the table, so no
                                    // create call is made; with index 0, a mode other than NONE
                                    // then steps on to start + 1, while NONE jumps to end + 1.
                                    index = 0x7c8 & ~0x27ca;
                                    break;
                                 }

                                 state = 1;
                                 continue;
                              }

                              state = 2;
                              continue;
                           }

                           state = 4;
                           continue;
                        }

                        state = 5;
                        continue;
                     }

                     state = 7;
                     continue;
                  case 1:
                     if((flags & 0x100000) != 0) {
                        flags &= 0x1256bedf;
                        state = 8;
                        continue;
                     }

                     if((flags & 0x400) != 0) {
                        if((flags & 0x800000) == 0) {
                           if((flags & 0x20000000) != 0) {
                              if((flags & 2) == 0) {
                                 if((flags & 0x2000) == 0) {
                                    flags &= 0xa0ddafac;
                                    state = 3;
                                    continue;
                                 }

                                 if((flags & 8) != 0) {
                                    flags &= 0xfbe8e03d;
                                    state = 2;
                                    continue;
                                 }

                                 if((flags & 0x2000000) != 0) {
                                    flags &= 0x41bdb1fa;
                                    state = 0;
                                    continue;
                                 }

                                 if((flags & 8) != 0) {
                                    flags &= 0xbc052b7f;
                                    continue stateLoop;
                                 }

                                 flags &= 0xfe4e2799;
                                 // Only UPPER skips the averaging: lower becomes upper, so the
                                 // level used is the threshold minus scale/1000.
                                 if(SplineInterpolator.filter != Mode.UPPER) {
                                    state = 2;
                                    continue;
                                 }

                                 lower = upper;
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

                     state = 7;
                     continue;
                  case 2:
                     if((flags & 0x20000000) != 0) {
                        if((flags & 0x7fffffff) == 0) {
                           flags &= 0xccd43a96;
                           state = 7;
                           continue;
                        }

                        if((flags & 0x20000000) == 0) {
                           flags &= 0x43f3224e;
                           state = 6;
                           continue;
                        }

                        if((flags & 0x8000) != 0) {
                           flags &= 0xec5acede;
                           state = 5;
                           continue;
                        }

                        if((flags & 0x2000) == 0) {
                           flags &= 0x2bcd5f81;
                           state = 4;
                           continue;
                        }

                        if((flags & 0x2000) != 0) {
                           if((flags & 0x100000) != 0) {
                              flags &= 0xfaf5183a;
                              state = 1;
                              continue;
                           }

                           if((flags & 0x40000) == 0) {
                              if((flags & 0x40000) == 0) {
                                 flags &= 0xec57edd0;
                                 // Midpoint of the current level and upper; with lower 10 and
                                 // upper 9.998 this gives 9.999. In NONE mode, lower is the
                                 // window's first row and upper its last row, or 0.0 past the
                                 // table.
                                 lower = 0.5 * (upper + lower);
                                 state = 3;
                                 continue;
                              }

                              continue stateLoop;
                           }

                           state = 0;
                           continue;
                        }

                        state = 3;
                        continue;
                     }

                     state = 8;
                     continue;
                  case 3:
                     if((flags & 0x80) == 0) {
                        flags &= ~0x40777c;
                        state = 8;
                        continue;
                     }

                     if((flags & 0x40000) != 0) {
                        flags &= 0xf01aeecd;
                        state = 7;
                        continue;
                     }

                     if((flags & 0x400000) != 0) {
                        if((flags & 0x2000) == 0) {
                           flags &= 0x12c125f6;
                           state = 5;
                           continue;
                        }

                        if((flags & 0x20000) == 0) {
                           flags &= 0xf95a3059;
                           state = 4;
                           continue;
                        }

                        if((flags & 0x400) == 0) {
                           flags &= 0x71cdb4af;
                           state = 2;
                           continue;
                        }

                        if((flags & 0x400000) == 0) {
                           flags &= 0x770ed2f2;
                           state = 1;
                           continue;
                        }

                        if((flags & 0x2000) != 0) {
                           if((flags & 0x4000000) != 0) {
                              flags &= 0xfef2bcf4;
                              // Only PARTIAL mode with the start row strictly below the fixed
                              // threshold takes the index = 1 branch; row 0 equals the threshold,
                              // so the first window never qualifies. Every other case passes
                              // through state 4, which sets index to 0.
                              if(SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < threshold)) {
                                 state = 4;
                                 continue;
                              }

                              // 0xffff8200 ^ 0xffff8201 is 1. This replaces the scanned index, so
                              // from here on index only records that this case was taken, while
                              // end still holds the window's last row.
                              index = 0xffff8200 ^ 0xffff8201;
                              state = 5;
                              continue;
                           }

                           continue stateLoop;
                        }

                        state = 0;
                        continue;
                     }

                     state = 6;
                     continue;
                  case 4:
                     if((flags & 0x20000000) != 0) {
                        if((flags & 8) == 0) {
                           if((flags & 0x20000) == 0) {
                              flags &= 0x8a87753a;
                              state = 6;
                              continue;
                           }

                           if((flags & 0x100000) == 0) {
                              if((flags & 0x100000) != 0) {
                                 flags &= 0xd13379a3;
                                 state = 3;
                                 continue;
                              }

                              if((flags & 0x20000000) != 0) {
                                 if((flags & 2) == 0) {
                                    if((flags & 2) != 0) {
                                       flags &= 0xcba71029;
                                       state = 0;
                                       continue;
                                    }

                                    if((flags & 2) != 0) {
                                       flags &= 0x89b478ef;
                                       continue stateLoop;
                                    }

                                    flags &= 0xad43f6fe;
                                    // 0x2c0c & ~0x6c4e is 0, marking the case in which, outside
                                    // NONE mode, the next start row is start + 1.
                                    index = 0x2c0c & ~0x6c4e;
                                    state = 5;
                                    continue;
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

                        state = 7;
                        continue;
                     }

                     state = 8;
                     continue;
                  case 5:
                     if((flags & 0x800000) != 0) {
                        flags &= 0xe1c5763;
                        state = 8;
                        continue;
                     }

                     if((flags & 0x40000000) == 0) {
                        if((flags & 0x7fffffff) == 0) {
                           flags &= 0xbcbb5901;
                           state = 6;
                           continue;
                        }

                        if((flags & 0x40000000) == 0) {
                           if((flags & 0x400) == 0) {
                              flags &= 0xcc95a924;
                              state = 3;
                              continue;
                           }

                           if((flags & 2) == 0) {
                              if((flags & 0x400000) != 0) {
                                 if((flags & 0x40000000) != 0) {
                                    flags &= 0x41164936;
                                    state = 0;
                                    continue;
                                 }

                                 if((flags & 0x800000) == 0) {
                                    flags &= 0xed6eaea5;
                                    // NONE mode or the PARTIAL case (index 1) reports the whole
                                    // window from start to end; otherwise only the level is passed
                                    // on, through the three-argument create.
                                    if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                                       state = 6;
                                       continue;
                                    }

                                    state = 7;
                                    continue;
                                 }

                                 continue stateLoop;
                              }

                              state = 1;
                              continue;
                           }

                           state = 2;
                           continue;
                        }

                        state = 4;
                        continue;
                     }

                     state = 7;
                     continue;
                  case 6:
                     if((flags & 8) != 0) {
                        flags &= 0x6c978333;
                        state = 8;
                        continue;
                     }

                     if((flags & 0x2000) == 0) {
                        flags &= 0xea443228;
                        state = 7;
                        continue;
                     }

                     if((flags & 0x2000) != 0) {
                        if((flags & 0x2000000) != 0) {
                           flags &= 0xd0a50e9;
                           state = 4;
                           continue;
                        }

                        if((flags & 2) == 0) {
                           if((flags & 0x2000000) != 0) {
                              flags &= 0x69f86368;
                              state = 2;
                              continue;
                           }

                           if((flags & 0x8000) == 0) {
                              if((flags & 0x400000) != 0) {
                                 if((flags & 0x40000) != 0) {
                                    flags &= 0xc58e4ce3;
                                    continue stateLoop;
                                 }

                                 flags &= ~0xbcc25f;
                                 // Hands the level and the window bounds start..end to the
                                 // interpolator, together with the fitter passed to placeBlocks.
                                 SplineInterpolator.create(fitter, lower, start, end);
                                 break;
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
                  case 7:
                     if((flags & 8) != 0) {
                        flags &= 0x843ab59f;
                        state = 8;
                        continue;
                     }

                     if((flags & 0x20000) == 0) {
                        flags &= 0x62d1ad28;
                        state = 6;
                        continue;
                     }

                     if((flags & 0x8000) != 0) {
                        flags &= 0xe0e001a8;
                        state = 5;
                        continue;
                     }

                     if((flags & 0x8000) == 0) {
                        if((flags & 0x400) != 0) {
                           if((flags & 0x20000) == 0) {
                              flags &= 0x1cf78c95;
                              state = 2;
                              continue;
                           }

                           if((flags & 0x400) != 0) {
                              if((flags & 0x2000) == 0) {
                                 flags &= 0x39bd8859;
                                 state = 0;
                                 continue;
                              }

                              if((flags & 0x80) != 0) {
                                 flags &= 0xe6eead96;
                                 // Reports the level with RenderTask.isEnabled() and 0.0 and no
                                 // window bounds; this happens only outside NONE mode with index
                                 // 0, so the next pass rescans from the very next row.
                                 SplineInterpolator.create(RenderTask.isEnabled(), lower, 0.0);
                                 break;
                              }

                              continue stateLoop;
                           }

                           state = 1;
                           continue;
                        }

                        state = 3;
                        continue;
                     }

                     state = 4;
                     continue;
                  default:
                     if((flags & 0x40) != 0) {
                        flags &= 0xf36a66c2;
                        state = 7;
                        continue;
                     }

                     if((flags & 8) == 0) {
                        if((flags & 0x7fffffff) != 0) {
                           if((flags & 0x40) == 0) {
                              if((flags & 0x80) != 0) {
                                 if((flags & 0x400000) == 0) {
                                    flags &= 0xde2c1938;
                                    state = 2;
                                    continue;
                                 }

                                 if((flags & 2) == 0) {
                                    if((flags & 0x2000000) != 0) {
                                       flags &= 0x20de87c8;
                                       state = 0;
                                       continue;
                                    }

                                    if((flags & 0x800000) != 0) {
                                       flags &= 0x99e0fb70;
                                       continue stateLoop;
                                    }

                                    flags &= ~0x45a44;
                                    // 0x4049 & 0x605 is 1, so the next pass starts on the row
                                    // after the window's last row: after the window 4..6 it starts
                                    // at 7.
                                    next = end + (0x4049 & 0x605);
                                    break dispatch;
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

                  // After a create call, NONE mode always goes back into the dispatch at the
                  // default state instead of stepping one row on from the current start row.
                  if(SplineInterpolator.mode == Phase.NONE) {
                     state = 8;
                     continue;
                  }

                  // Outside NONE mode the default next start is one row on, however far the scan
                  // reached.
                  next = start + 1;
                  // When index is zero the next pass starts on the row after start; any other
                  // value goes back into the dispatch at the default state.
                  if(index == 0) {
                     break;
                  }

                  state = 8;
               }

               // This mask keeps every bit the dispatch tests, so the next window resolves through
               // the same route.
               flags &= 0xfc4ae790;
               start = next;
               // 0x1409 & 0x11 is 1, so the walk continues while next is at most size - 1, the
               // last row, and a start row never lies beyond the table.
               if(next <= size - (0x1409 & 0x11)) {
                  break;
               }

               // Past the last row, finished is set and the outer loop returns because bit
               // 0x400000 is still set; with a size of 0 this happens after the first pass.
               finished = 1;
               continue outer;
            }
         }
      }
   }
}
