/*
 * Scatters positions for a feature and drives a threshold-based walk over the shared
 * TableLookup.values table. getPositions draws config.count random columns inside the 16 by 16
 * square that starts at pos. At each column it turns renderer.transform into a bound for a random
 * y, and it drops columns whose bound is not positive; the FeatureConfig7 overload casts its
 * config and delegates. place reads the static scale, mode and kind of SplineInterpolator, walks
 * the table from index 0 up to RenderTask.getBufferLimit() against the threshold values[0], and
 * hands the stretches it settles on to SplineInterpolator.create overloads. Because place keeps no
 * fields and reads those statics, their values at the moment of the call choose its path.
 */
package app.curve;

import engine.core.util.Profiler;
import engine.core.util.gen.Mode;
import engine.core.util.gen.Phase;
import engine.core.util.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Objects;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve6.BlockType;
import app.curve20.Feature;
import app.search.FeatureConfig7;
import app.search4.ScatterArea;
import app.text.layout.Vector3;
import app5.Renderer;
import app.curve3.TableLookup;

/**
 * Declares no fields of its own, so nothing carries over between calls on one instance; what
 * varies arrives as arguments or is read from static fields of SplineInterpolator, TableLookup and
 * RenderTask.
 */
public class RandomSpreadPlacement extends Feature {
  /**
   * Forwards the codec to the Feature constructor and returns without further setup.
   */
  public RandomSpreadPlacement(Codec codec) {
    super(codec);
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l1: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              l2: while (true) {
                System.out.println("#1");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                    while (true) {
                      System.out.println("#3");
                      if (2 == 0) {
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break l1;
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
   * Builds a lazy stream: no random number is drawn and no transform call happens until the caller
   * consumes it. Other draws made on the same Random before consumption therefore change the
   * positions this stream yields for a given seed.
   */
  public Stream<Vector3> getPositions(Renderer renderer, ChunkGenerator2 generator, Random random, 
      ScatterArea config, Vector3 pos) {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l1: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              l2: while (true) {
                System.out.println("#1");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                    while (true) {
                      System.out.println("#3");
                      if (2 == 0) {
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break l1;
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
        // The lower bound 0x1b10 & ~0x1b10 is 0, so exactly config.count candidates are tried, one
        // per index; a count of zero or less yields an empty stream. The index only sets the
        // number of iterations and is not read inside the lambda.
        return IntStream.range(0x1b10 & ~0x1b10, config.count).mapToObj(index2 -> {
          while (true) {
            if (14 != 0) {
              if (2 == 0) {
                l4: while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                    l5: while (true) {
                      System.out.println("#1");
                      if (2 == 0) {
                        break;
                      }
                      while (true) {
                        System.out.println("#2");
                        if (2 != 0) {
                          while (true) {
                            System.out.println("#3");
                            if (2 == 0) {
                              continue l5;
                            }
                            while (true) {
                              System.out.println("#4");
                              if (2 != 0) {
                                System.out.println("#5");
                                if (2 != 0) {
                                  break l4;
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
              // nextInt(16) adds 0 to 15, keeping each column inside the 16-wide square whose
              // corner is pos. Draws happen in the order x, z, then y only when range is positive,
              // so a rejected column uses two draws instead of three; reordering these calls
              // changes every later position for the same seed.
              int x3 = random.nextInt(16) + pos.getX();
              int z = random.nextInt(16) + pos.getZ();
              // The mask 0x506a & 0x102 is 2, so range is twice the value transform returns for
              // this column; for example a result of 40 gives range 80 and a y from 0 to 79. A
              // result of 0 or less gives a range of 0 or less.
              int range = renderer.transform(BlockType.DEFAULT, x3, z) * (0x506a & 0x102);
              Vector3 vec3i;
              // Random.nextInt throws on a bound that is not positive, so this test keeps such
              // columns away from the call; they become null and the filter below removes them,
              // which means the stream can hold fewer than config.count positions.
              if (range > 0) {
                vec3i = new Vector3(x3, random.nextInt(range), z);
              } else {
                vec3i = null;
              }
              return vec3i;
            }
          }
        }).filter(Objects::nonNull);
      }
    }
  }

  /**
   * Casts the general config to ScatterArea, so any other FeatureConfig7 type throws
   * ClassCastException here. The cast gives the argument the more specific static type, so the
   * call resolves to the ScatterArea overload rather than back to this one. The result is handed
   * on as a raw Stream.
   */
  @Override
  public Stream getPositions(Renderer renderer, ChunkGenerator2 generator, Random random, FeatureConfig7 config, Vector3 pos) {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l1: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              l2: while (true) {
                System.out.println("#1");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                    while (true) {
                      System.out.println("#3");
                      if (2 == 0) {
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break l1;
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
        return this.getPositions(renderer, generator, random, (ScatterArea) config, pos);
      }
    }
  }

  /**
   * A zero SplineInterpolator.scale means one setup call and an immediate return; otherwise start
   * moves forward from 0 pass by pass until it passes the last buffer index. Each pass finds a
   * stretch from start to index, computes a value for it, may call one of the create overloads,
   * and picks where the next pass starts.
   */
  @Override
  public void place(RenderTask task, CurveFitter2 fitter) {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l1: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              l2: while (true) {
                System.out.println("#1");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                    while (true) {
                      System.out.println("#3");
                      if (2 == 0) {
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break l1;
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
        // The two constants AND to 0x34424354, which has bits 0x20000000, 0x10000000, 0x4000000,
        // 0x400000, 0x20000, 0x4000, 0x200, 0x100, 0x40, 0x10 and 0x4 set. Every branch below
        // tests these bits, so this starting value fixes which states run; the worked paths below
        // start from it.
        int flags = 0x744a4b54 & 0x3f76d77c;
        int phase;
        // When SplineInterpolator.scale is exactly 0.0, create(this, task) runs once before the
        // loop. Any nonzero scale skips that setup.
        if (SplineInterpolator.scale != 0.0) {
          phase = 0;
        } else {
          SplineInterpolator.create(this, task);
          phase = 1;
        }

        // The bits left in flags decide every next state; each step only clears bits.
        l4: while (true) {
          // Phase 1 returns unless bit 0x2000 is set. It is clear in the starting flags and no
          // step sets bits, so this branch returns both right after the zero-scale setup call and
          // once the walk sets phase 1 after start passes the end of the buffer.
          if (phase != 0) {
            if ((flags & 0x2000) != 0) {
              flags &= 0xade1677b;
              phase = 0;
              continue;
            }
            int start = flags & 0xba5b7ff6;
            return;
          }

          // Bit 0x8000 is clear in the starting flags, so phase 0 goes on to set up the walk; the
          // mask on the next line keeps every bit of 0x34424354.
          if ((flags & 0x8000) != 0) {
            flags &= 0xaaa4e270;
            phase = 1;
            continue;
          }

          flags &= 0x7547d77d;
          // start is 0, since x & ~x is 0 for any x, so the walk begins at the first table entry.
          // The index for threshold, 0x1366 & ~0x7b77, is also 0, so threshold is values[0]. count
          // bounds the scans and the loop below, and Profiler.mark() runs once before the first
          // pass.
          int start = 0x2007 & ~0x2007;
          int count = RenderTask.getBufferLimit();
          double threshold = TableLookup.values[0x1366 & ~0x7b77];
          Profiler.mark();

          // Each pass rebuilds i, value, index and prev from the current start; prev goes back to
          // 0.0 so nothing from the previous pass carries over when mode is NONE and i reaches
          // count.
          while (true) {
            double prev = 0.0;
            int i;
            double value;
            int index;
            // For any mode but NONE, prev becomes the threshold lowered by scale / 1000; for
            // example threshold 2.0 and scale 50.0 give prev 1.95. The scan then starts at start.
            if (SplineInterpolator.mode != Phase.NONE) {
              int mask = flags & 0xbc526b54;
              prev = threshold - SplineInterpolator.scale * 0.001;
              i = start;

              while (true) {
                // The scan looks one entry ahead, at values[i + 1] (0x341 & 0x25 is 1), and stops
                // at count - 1 (0x840 ^ 0x841 is 1) so the read stays below count. It ends at the
                // first i whose next entry is not below threshold; a NaN entry also ends it, since
                // NaN < threshold is false. Example: values 5, 3, 4, 6 with threshold 5 and start
                // 0 give i = 2. With count 0 the bound test stops at once, before any read.
                if (i >= count - (0x840 ^ 0x841) || !(TableLookup.values[i + (0x341 & 0x25)] < threshold)) {
                  // The removed bits are all clear in mask, so flags stays 0x34424354; value is
                  // the threshold itself and index is where the scan stopped.
                  flags = mask & ~0xb028ab;
                  value = threshold;
                  index = i;
                  break;
                }

                ++i;
              }
            } else {
              // The offset 0x28a3 & 0x1045 is 1, so i = floor(scale) + start - 1. For example,
              // scale 3.7 with start 0 gives i = 2. i is never below start, so a scale below 1
              // still covers one entry.
              i = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x28a3 & 0x1045));
              // value comes from the entry at start. When i is at or beyond count, prev keeps 0.0
              // and index still holds i, which sends the pass to state 0 below.
              double startValue = TableLookup.values[start];
              value = startValue;
              index = i;
              // values[i] is read only when i < count.
              if (i < count) {
                prev = TableLookup.values[i];
                index = i;
                value = startValue;
              }
            }

            // With flags 0x34424354 the chain reaches the final else: 0x10 and 0x400000 are set,
            // 0x20 is clear, and 0x40 and 0x20000000 are set. That step clears 0x4000000 and 0x4,
            // leaving 0x30424350, which every later mask on this path keeps unchanged, and it
            // picks the state from index and kind.
            l6: while (true) {
              int state;
              if ((flags & 0x100000) != 0) {
                flags &= 0x5b73ac96;
                state = 8;
              } else if ((flags & 0x800000) != 0) {
                flags &= 0xf4e2a039;
                state = 7;
              } else if ((flags & 0x10000) != 0) {
                state = 6;
              } else if ((flags & 0x1000) != 0) {
                flags &= 0xd0d3e36d;
                state = 5;
              } else if ((flags & 0x10) != 0) {
                if ((flags & 0x400000) == 0) {
                  flags &= 0xba07ef4;
                  state = 3;
                } else if ((flags & 0x20) == 0) {
                  if ((flags & 0x40) == 0) {
                    flags &= 0x7d3d251b;
                    state = 1;
                  } else if ((flags & 0x20000000) == 0) {
                    flags &= 0x19b4fc3a;
                    state = 0;
                  } else {
                    flags &= 0xb95ecfda;
                    // A stretch whose index is at or past count goes to state 0, which calls no
                    // create. Example: mode NONE, start 0, scale 10.0 and count 5 give i = 9, so
                    // state 0. Otherwise SURFACE goes straight to state 3 with value unchanged,
                    // and other kinds pass through state 1.
                    if (index >= count) {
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

              // outIndex becomes the next pass's start; it is set either in state 8, as index + 1,
              // or after the switch exits, as start + 1.
              int outIndex;
              l7: while (true) {
                switch (state) {
                  // With flags 0x30424350 this case runs down to the test on bit 0x10, which is
                  // set. i becomes 0 (~0x74ec & 0x60e4 is 0) and the switch exits with no create
                  // call, so an out-of-range stretch only moves start forward.
                  case 0:
                    if ((flags & 0x20000) == 0) {
                      flags &= 0xbacee3a;
                      state = 8;
                      continue;
                    } 

                    if ((flags & 0x2000) != 0) {
                      flags &= 0xc9c5f26a;
                      state = 7;
                      continue;
                    }

                    if ((flags & 0x40000) != 0) {
                      flags &= 0x37cc4753;
                      state = 6;
                      continue;
                    }

                    if ((flags & 8) == 0) {
                      if ((flags & 0x1000) == 0) {
                        if ((flags & 0x1000) != 0) {
                          flags &= 0x929aa69e;
                          state = 3;
                          continue;
                        }

                        if ((flags & 8) == 0) {
                          if ((flags & 0x1000) == 0) {
                            if ((flags & 0x10) != 0) {
                              flags &= 0x74477b7a;
                              i = ~0x74ec & 0x60e4;
                              break;
                            }

                            continue l6;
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
                  // With the current flags this case ends at the kind test: OCEAN_FLOOR takes prev
                  // as value and goes to state 3, while other kinds go to state 2 to average. For
                  // mode NONE prev is values[i]; otherwise it is the lowered threshold.
                  case 1:
                    if ((flags & 0x10000000) != 0) {
                      if ((flags & 0x400000) != 0) {
                        if ((flags & 0x20000000) != 0) {
                          if ((flags & 0x40000) == 0) {
                            if ((flags & 0x10000000) == 0) {
                              flags &= 0x6f380302;
                              state = 4;
                              continue;
                            }

                            if ((flags & 0x2000) != 0) {
                              flags &= 0xed38c24c;
                              state = 3;
                              continue;
                            }

                            if ((flags & 0x8000) != 0) {
                              flags &= 0x9fc2650;
                              state = 2;
                              continue;
                            }

                            if ((flags & 0x10000) != 0) {
                              flags &= 0x3b3d1042;
                              state = 0;
                              continue;
                            }

                            if ((flags & 0x8000) != 0) {
                              flags &= 0x6b8fd78c;
                              continue l6;
                            }

                            flags &= 0x75434372;
                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                              state = 2;
                              continue;
                            }

                            value = prev;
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
                    }

                    state = 8;
                    continue;
                  case 2:
                    if ((flags & 0x7fffffff) != 0) {
                      if ((flags & 0x20000000) != 0) {
                        if ((flags & 0x100000) != 0) {
                          flags &= 0x7e4c4374;
                          state = 6;
                          continue;
                        }

                        if ((flags & 0x40000) != 0) {
                          flags &= 0xb0653907;
                          state = 5;
                          continue;
                        }

                        if ((flags & 0x800000) != 0) {
                          flags &= 0x95a55992;
                          state = 4;
                          continue;
                        }

                        if ((flags & 0x1000) == 0) {
                          if ((flags & 0x40000) != 0) {
                            flags &= 0x28899a6c;
                            state = 1;
                            continue;
                          }

                          if ((flags & 0x4000) != 0) {
                            if ((flags & 0x20) != 0) {
                              flags &= 0x724a6237;
                              continue l6;
                            }

                            flags &= 0x3556cf53;
                            // value becomes the midpoint of prev and value; for example prev 1.95
                            // and value 2.0 give 1.975. Flags keep 0x30424350 through this step.
                            value = 0.5 * (prev + value);
                            state = 3;
                            continue;
                          }

                          state = 0;
                          continue;
                        }

                        state = 3;
                        continue;
                      }

                      state = 7;
                      continue;
                    }

                    state = 8;
                    continue;
                  // With the current flags this case reaches the PARTIAL test after a mask that
                  // keeps every set bit.
                  case 3:
                    if ((flags & 8) != 0) {
                      flags &= 0xd164f99e;
                      state = 8;
                      continue;
                    }

                    if ((flags & 0x1000) != 0) {
                      flags &= 0x1d82607d;
                      state = 7;
                      continue;
                    }

                    if ((flags & 0x10000) == 0) {
                      if ((flags & 0x100000) == 0) {
                        if ((flags & 0x100000) != 0) {
                          flags &= 0xd1c8f923;
                          state = 4;
                          continue;
                        }

                        if ((flags & 0x7fffffff) == 0) {
                          flags &= 0xdcf51513;
                          state = 2;
                          continue;
                        }

                        if ((flags & 0x400000) != 0) {
                          if ((flags & 0x8000) == 0) {
                            if ((flags & 0x400000) == 0) {
                              flags &= 0x87ed2dbd;
                              continue l6;
                            }

                            flags &= 0x7d534f71;
                            // Only PARTIAL mode with values[start] below threshold sets i to 1
                            // (0x852 ^ 0x853); every other case goes to state 4, which sets i to
                            // 0. At start 0 the test cannot pass, since values[0] is the threshold
                            // itself.
                            if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < threshold)) {
                              state = 4;
                              continue;
                            }

                            i = 0x852 ^ 0x853;
                            state = 5;
                            continue;
                          } 

                          state = 0;
                          continue;
                        }

                        state = 1;
                        continue;
                      }

                      state = 5;
                      continue;
                    }

                    state = 6;
                    continue;
                  case 4:
                    if ((flags & 8) != 0) {
                      flags &= 0x52521641;
                      state = 8;
                      continue;
                    } 

                    if ((flags & 0x100) == 0) {
                      flags &= 0xc6331ba9;
                      state = 7;
                      continue;
                    } 

                    if ((flags & 0x800000) != 0) {
                      flags &= 0x7388a1c8;
                      state = 6;
                      continue;
                    } 

                    if ((flags & 8) == 0) {
                      if ((flags & 0x100000) == 0) {
                        if ((flags & 0x4000) != 0) {
                          if ((flags & 0x20000) != 0) {
                            if ((flags & 0x10000000) == 0) {
                              flags &= 0xac3ddb83;
                              state = 0;
                              continue;
                            }

                            if ((flags & 0x10000000) == 0) {
                              flags &= 0xcb820421;
                              continue l6;
                            }

                            flags &= ~0x94b82e;
                            // 0x72e & ~0x2f2e is 0, so i becomes 0 before state 5; the mask on the
                            // line above keeps every bit of 0x30424350.
                            i = 0x72e & ~0x2f2e;
                            state = 5;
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

                    state = 5;
                    continue;
                  // With the current flags this case reaches the test on bits 0x40 and 0x100. Both
                  // are set, so mode and i choose between the two create calls.
                  case 5:
                    if ((flags & 8) != 0) {
                      flags &= 0x8593ad80;
                      state = 8;
                      continue;
                    } 

                    if ((flags & 0x8000) != 0) {
                      flags &= 0x2f7aa70b;
                      state = 7;
                      continue;
                    } 

                    if ((flags & 0x1000) != 0) {
                      flags &= 0x4a4e3287;
                      state = 6;
                      continue;
                    }

                    if ((flags & 0x10000) == 0) {
                      if ((flags & 0x4000) == 0) {
                        flags &= 0x825963ff;
                        state = 3;
                        continue;
                      }

                      if ((flags & 0x40000) != 0) {
                        flags &= 0x52816135;
                        state = 2;
                        continue;
                      }

                      if ((flags & 0x20000000) == 0) {
                        flags &= 0x6b3745f4;
                        state = 1;
                        continue;
                      }

                      if ((flags & 0x40) != 0) {
                        if ((flags & 0x100) != 0) {
                          flags &= 0xb25f4b78;
                          // With mode NONE or a nonzero i, control goes to state 6, which may call
                          // create with the task. Otherwise it goes to state 7, which calls
                          // create with the enabled flag instead.
                          if (SplineInterpolator.mode == Phase.NONE || i != 0) {
                            state = 6;
                            continue;
                          }

                          state = 7;
                          continue;
                        }

                        continue l6;
                      }

                      state = 0;
                      continue;
                    }

                    state = 4;
                    continue;
                  case 6:
                    if ((flags & 0x20) == 0) {
                      if ((flags & 0x100) == 0) {
                        flags &= 0x1d56922c;
                        state = 7;
                        continue;
                      }

                      if ((flags & 0x40) != 0) {
                        if ((flags & 0x10000000) == 0) {
                          flags &= 0x3880ad2;
                          state = 4;
                          continue;
                        }

                        if ((flags & 0x20000) != 0) {
                          if ((flags & 0x10000) != 0) {
                            flags &= 0xe770fcd2;
                            state = 2;
                            continue;
                          }

                          if ((flags & 0x1000) == 0) {
                            if ((flags & 0x100000) != 0) {
                              flags &= 0x5ea8adda;
                              state = 0;
                              continue;
                            }

                            if ((flags & 0x20) != 0) {
                              flags &= 0x8c351cb6;
                              continue l6;
                            }

                            flags &= 0xb8db4ff6;
                            // Hands the stretch to the task-based create overload. value is as
                            // computed in states 1 to 3, start is the first entry, and index is
                            // where the scan or the scale put the end. The switch then exits, and
                            // the next pass starts at index + 1.
                            SplineInterpolator.create(task, value, start, index);
                            break;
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

                    state = 8;
                    continue;
                  case 7:
                    if ((flags & 0x100000) != 0) {
                      flags &= 0x94e76ee;
                      state = 8;
                      continue;
                    }

                    if ((flags & 0x200) == 0) {
                      state = 6;
                      continue;
                    }

                    if ((flags & 0x7fffffff) != 0) {
                      if ((flags & 8) == 0) {
                        if ((flags & 0x10000) == 0) {
                          if ((flags & 0x10) == 0) {
                            flags &= 0x92a4edce;
                            state = 2;
                            continue;
                          }

                          if ((flags & 0x40000) != 0) {
                            flags &= 0xe9817457;
                            state = 1;
                            continue;
                          }

                          if ((flags & 0x10000000) != 0) {
                            if ((flags & 0x400000) == 0) {
                              flags &= 0x40e41d56;
                              continue l6;
                            }

                            flags &= 0xfed7437b;
                            // With the current flags this runs only for a mode other than NONE
                            // with i at 0. This overload gets the enabled flag, value and 0.0 but
                            // no start or index, and the next pass begins at start + 1.
                            SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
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
                  // State 8: with flags 0x30424350 the checks lead to outIndex = index + 1
                  // (0xffff8010 ^ 0xffff8011 is 1) and leave l7, so the next pass begins after the
                  // stretch just handled.
                  default:
                    if ((flags & 0x20000000) != 0) {
                      if ((flags & 0x10000) == 0) {
                        if ((flags & 0x8000) != 0) {
                          flags &= 0xcd6ef718;
                          state = 5;
                          continue;
                        }

                        if ((flags & 0x100) != 0) {
                          if ((flags & 0x1000) == 0) {
                            if ((flags & 0x20000) != 0) {
                              if ((flags & 0x400000) == 0) {
                                flags &= 0xc58a5701;
                                state = 1;
                                continue;
                              }

                              if ((flags & 0x20000000) != 0) {
                                if ((flags & 0x1000) != 0) {
                                  flags &= 0x3fbff55;
                                  continue l6;
                                }

                                flags &= 0xb56bd7db;
                                outIndex = index + (0xffff8010 ^ 0xffff8011);
                                break l7;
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

                        state = 4;
                        continue;
                      }

                      state = 6;
                      continue;
                    }

                    state = 7;
                    continue;
                }

                // Mode NONE always routes through state 8, giving index + 1. Other modes give
                // start + 1 when i is 0, as after state 0 or state 7; when i is 1 from PARTIAL,
                // state 8 gives index + 1. Example: PARTIAL, start 3, values[3] below threshold
                // and index 6 call create with the task, and the next start is 7; the same stretch
                // with i at 0 gives next start 4.
                if (SplineInterpolator.mode == Phase.NONE) {
                  state = 8;
                  continue;
                }

                // outIndex moves one entry past start, so with i == 0 the next pass begins at the
                // following entry.
                outIndex = start + 1;
                if (i == 0) {
                  break;
                }

                state = 8;
              }

              // The mask keeps 0x30424350 intact, so the next pass takes the same branches in the
              // state chain above.
              flags &= 0xf1735b7d;
              start = outIndex;
              // 0x481 & 0x105 is 1, so the walk goes on while start is still a valid index below
              // count. Past that, phase 1 makes the loop at l4 return. With count 0 the first pass
              // ends the method.
              if (outIndex <= count - (0x481 & 0x105)) {
                break;
              }

              phase = 1;
              continue l4;
            }
          }
        }
      }
    }
  }
}
