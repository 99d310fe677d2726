/*
 * Fills a render task from the shared value table in TableLookup and registers channels on
 * entities whose key has no value in a Context. The constructor gives the RefreshableCache base a
 * one-entry default map, and ensureEntry and fillFrom override base methods. fillFrom either calls
 * SplineInterpolator.create and returns at once, or walks TableLookup.values in runs from index 0
 * towards RenderTask.getBufferLimit(). For each run it picks an end index and a value, then calls
 * SplineInterpolator.fillRange or fillValue. Its choices depend on the static scale, mode and kind
 * fields of SplineInterpolator.
 */
package app.render5;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;
import app.curve10.ChannelKind;

import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

/**
 * A cache of Entity entries whose fill logic reads static state shared with SplineInterpolator,
 * TableLookup and RenderTask.
 */
public class RangeIndex extends RefreshableCache<Entity> {
  private static String[] lookupTable;

  static {
    // The loop makes exactly one pass and sets nothing: 14 == 0 is false, so control reaches the
    // break right after the guarded block.
    while (true) {
      if (14 == 0) {
        continue;
      }

      // Constant guard: this block never runs.
      if (2 == 0) {
        outer:
        while (true) {
          System.out.println("#0");

          if (2 != 0) {
            inner:
            while (true) {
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
                      continue inner;
                    }

                    while (true) {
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

      break;
    }

  }

  /**
   * Seeds the base cache with one entry mapping Key.KEY to DefaultValues.DEFAULT; Guava's
   * ImmutableMap.of throws NullPointerException if either is null, so both must be set up before a
   * RangeIndex is built.
   */
  public RangeIndex() {
    super(ImmutableMap.of(Key.KEY, DefaultValues.DEFAULT));

    // As in the static block, this loop runs once and reaches its break without side effects.
    while (true) {
      if (14 == 0) {
        continue;
      }

      // Constant guard: this block never runs.
      if (2 == 0) {
        outer:
        while (true) {
          System.out.println("#0");

          if (2 != 0) {
            inner:
            while (true) {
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
                      continue inner;
                    }

                    while (true) {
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

      break;
    }

  }

  /**
   * Adds ChannelKind.CHANNEL to the entity's registry only when the context holds no value for the
   * entity's key. A non-null value leaves the entity as it is. The method keeps no record of
   * earlier calls, so each call that finds no value calls register again.
   */
  @Override
  public void ensureEntry(Context context, Entity entity, long id) {
    ActionRegistry registry;

    // Single pass only: the first test is false and the break follows the guarded block, so the
    // real work starts after this loop.
    while (true) {
      if (14 == 0) {
        continue;
      }

      // Constant guard: this block never runs.
      if (2 == 0) {
        outer:
        while (true) {
          System.out.println("#0");

          if (2 != 0) {
            inner:
            while (true) {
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
                      continue inner;
                    }

                    while (true) {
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

      break;
    }

    // The registry is fetched before the lookup, so getRegistry runs even when nothing gets
    // registered.
    registry = entity.getRegistry();
    Object value = context.lookup(entity.getKey());

    if (value == null) {
      registry.register(ChannelKind.CHANNEL);
    }

  }

  /**
   * Returns early after SplineInterpolator.create when scale is 0.0. Otherwise it scans runs of
   * TableLookup.values starting at index 0. Each run gets a value and one fill call, and start
   * moves forward. The call returns once the next start would pass limit - 1.
   */
  @Override
  public void fillFrom(RenderTask task, Bounds2 bounds) {
    boolean state;
    double normalized;
    int index;
    int count;

    // Runs once with no effect; the method body proper begins at the mask setup below.
    while (true) {
      if (14 == 0) {
        continue;
      }

      // Constant guard: this block never runs.
      if (2 == 0) {
        outer:
        while (true) {
          System.out.println("#0");

          if (2 != 0) {
            inner:
            while (true) {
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
                      continue inner;
                    }

                    while (true) {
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

      break;
    }

    // mask starts as 0x12069FDD and its bits steer every branch below. Later steps only AND it, so
    // bits can be cleared but never set. From the run loop on, none of those steps clears a bit
    // that is tested, so branches depend on mode, kind, count and index rather than on how many
    // passes have run.
    int mask = 0x32669FDD & 0x5716FFDF;
    // A zero scale sends the call through create(this, task). The loop then returns on its first
    // check, because bit 0x200 of mask is set, so nothing is scanned in the same call.
    state = SplineInterpolator.scale == 0.0D;

    if (state) {
      SplineInterpolator.create(this, task);
      state = true;
    }

    loop:
    while (true) {

      // A true state always ends the call here: bit 0x200 stays set for the whole method. This
      // path is taken right after create and again once a scan has passed its limit.
      if (state) {

        if ((mask & 0x200) == 0) {
          mask &= 0x8E4B68E0;
          state = false;
          continue;
        }

        return;
      }

      // Bit 0x80 is set at this point, so a call with nonzero scale always scans; the AND leaves
      // mask at 0x02060ED5.
      if ((mask & 0x80) != 0) {
        mask &= 0x67E62ED7;

        // 0x1DB1 & ~0x5DB5 is 0, so the first run begins at table index 0. limit is read once per
        // call and is not re-read between runs.
        int start = 0x1DB1 & ~0x5DB5;
        int limit = RenderTask.getBufferLimit();

        // The index expression is 0, so firstValue is values[0] and serves as the reference for
        // every run; an empty array makes this read throw ArrayIndexOutOfBoundsException.
        double firstValue = TableLookup.values[0x3461 & ~0x3461];
        Profiler.start();

        // Each pass covers one run of the table, starting at "start".
        while (true) {
          // threshold keeps this 0.0 only in mode NONE when count reaches limit, and then no fill
          // happens for that run.
          double threshold = 0.0D;

          // In any mode but NONE a run grows from start while the following entry is below
          // firstValue. (0x5600 ^ 0x5601) and (0x1423 & 0x59) both equal 1. So the scan stops at
          // the first index whose successor is not smaller, or at limit - 1. Example: values 5, 3,
          // 2, 7 with limit 4 give count 2.
          if (SplineInterpolator.mode != Phase.NONE) {
            int nextMask = mask & 0xF65577CF;
            // threshold sits below firstValue by scale / 1000; for firstValue 5.0 and scale 200 it
            // is 4.8.
            threshold = firstValue - SplineInterpolator.scale * 1.0E-3D;

            index = start;

            while (true) {

              if (index >= limit - (0x5600 ^ 0x5601)
                  || !(TableLookup.values[index + (0x1423 & 0x59)] < firstValue)) {
                // The two ANDs clear only bit 0x20000 (of 0x02060ED5), which nothing tests, so
                // both mode branches lead into the same step choices.
                mask = nextMask & 0x635DC7E7;
                normalized = firstValue;
                count = index;

                break;
              }

              index++;
            }

          } else {
            // In mode NONE runs have a fixed length: 0x3723 & 0x4019 is 1, so count is start +
            // round(scale) - 1 but never below start. With start 0 and a rounded scale of 4, count
            // is 3.
            index = Math.max(start, MathUtil.round(SplineInterpolator.scale) + start - (0x3723 & 0x4019));
            double score = TableLookup.values[start];
            normalized = score;
            count = index;

            // threshold is taken from values[count] only when count is inside limit; otherwise the
            // run is stopped below before any fill.
            if (index < limit) {
              threshold = TableLookup.values[index];
              count = index;
              normalized = score;
            }
          }

          scan:
          while (true) {
            int step;

            // With the bits in mask (0x1, 0x4, 0x40 and 0x80 set; 0x2, 0x2000 and 0x1000000 clear)
            // these tests end in the innermost else. That else leaves the tested bits alone and
            // picks the first step.
            if ((mask & 0x1) != 0) {

              if ((mask & 0x2000) == 0) {

                if ((mask & 0x4) != 0) {

                  if ((mask & 0x1000000) == 0) {

                    if ((mask & 0x40) == 0) {

                      mask &= 0x150C3FB;
                      step = 4;

                    } else if ((mask & 0x2000) == 0) {

                      if ((mask & 0x80) != 0) {

                        if ((mask & 0x2) != 0) {

                          mask &= 0x9D23BF8E;
                          step = 1;

                        } else if ((mask & 0x40) == 0) {

                          mask &= ~0x92E8D4;
                          step = 0;

                        } else {

                          mask &= 0x863E3EC5;
                          // count reaches limit only when start is already at or past it, as on a
                          // first pass with limit 0 or less, or in mode NONE when start +
                          // round(scale) - 1 passes the end.
                          if (count >= limit) {
                            step = 0;

                          } else if (SplineInterpolator.kind != Mode.SURFACE) {
                            step = 1;

                          } else {
                            step = 3;

                          }

                        }
                      } else {
                        step = 2;
                      }

                    } else {
                      step = 3;
                    }
                  } else {
                    step = 5;
                  }

                } else {
                  step = 6;
                }
              } else {
                step = 7;
              }
            } else {
              step = 8;
            }

            int end;

            // The mask bits pick the next step until a run is finished.
            dispatch:
            while (true) {
              switch (step) {
                // Step 0 passes over the run without filling: the tests end at the branch that
                // sets index to ~0x35B5 & 0x35A1, which is 0, and leaves the switch. start then
                // moves on by one, or to count + 1 in mode NONE.
                case 0:
                  if ((mask & 0x2000) == 0) {

                    if ((mask & 0x2000) == 0) {

                      if ((mask & 0x2000) == 0) {

                        if ((mask & 0x80000) == 0) {
                          if ((mask & 0x1000000) != 0) {
                            mask &= 0x1A4DED3B;
                            step = 4;
                            continue;
                          }

                          if ((mask & 0x40) == 0) {
                            mask &= 0xF496E1C2;
                            step = 3;
                            continue;
                          }

                          if ((mask & 0x800000) == 0) {
                            if ((mask & 0x1) == 0) {
                              mask &= 0xA73C4FC4;
                              step = 1;
                              continue;
                            }

                            if ((mask & 0x1000000) != 0) {
                              mask &= 0xEC30887C;
                              continue scan;
                            }

                            mask &= 0x67F47FDF;
                            index = ~0x35B5 & 0x35A1;
                            break;
                          }

                          step = 2;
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

                  step = 8;
                  continue;

                // Step 1 picks the value for kinds other than SURFACE: OCEAN_FLOOR uses threshold
                // directly and goes to step 3, and every other kind goes to step 2 to average.
                case 1:
                  if ((mask & 0x4000000) == 0) {

                    if ((mask & 0x2000) != 0) {
                      mask &= 0x1C7AC539;
                      step = 7;
                      continue;
                    }

                    if ((mask & 0x8000000) != 0) {
                      mask &= 0xAA853BA3;
                      step = 6;
                      continue;
                    }

                    if ((mask & 0x200) == 0) {
                      mask &= 0x21980054;
                      step = 5;
                      continue;
                    }

                    if ((mask & 0x400) != 0) {

                      if ((mask & 0x1) == 0) {
                        mask &= 0x954869C8;
                        step = 3;
                        continue;
                      }

                      if ((mask & 0x1) != 0) {

                        if ((mask & 0x80) != 0) {

                          if ((mask & 0x1000000) != 0) {
                            mask &= 0x52A92475;
                            continue scan;
                          }

                          mask &= 0xBABBEEFD;

                          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                            step = 2;
                            continue;
                          }

                          normalized = threshold;
                          step = 3;
                          continue;
                        }

                        step = 0;
                        continue;
                      }

                      step = 2;
                      continue;
                    }

                    step = 4;
                    continue;
                  }

                  step = 8;
                  continue;

                case 2:
                  if ((mask & 0x40) != 0) {

                    if ((mask & 0x400) == 0) {
                      mask &= 0xC363A386;
                      step = 7;
                      continue;
                    }

                    if ((mask & Integer.MAX_VALUE) == 0) {
                      mask &= 0x4F84BD19;
                      step = 6;
                      continue;
                    }

                    if ((mask & 0x200) == 0) {
                      mask &= 0xE32476FD;
                      step = 5;
                      continue;
                    }

                    if ((mask & 0x8000000) != 0) {
                      mask &= 0xD80EE8FF;
                      step = 4;
                      continue;
                    }

                    if ((mask & 0x800000) == 0) {

                      if ((mask & 0x4) == 0) {
                        mask &= 0x2B0725FE;
                        step = 1;
                        continue;
                      }

                      if ((mask & 0x2000000) != 0) {
                        if ((mask & 0x40) != 0) {
                          mask &= 0x46C177F7;
                          // normalized becomes the midpoint of threshold and its current value.
                          // With threshold 4.8 and firstValue 5.0 it is 4.9. In mode NONE, with
                          // values[start] 2.0 and values[count] 6.0, it is 4.0.
                          normalized = 0.5D * (threshold + normalized);
                          step = 3;
                          continue;
                        }

                        continue scan;
                      }

                      step = 0;
                      continue;
                    }

                    step = 3;
                    continue;
                  }

                  step = 8;
                  continue;

                case 3:
                  if ((mask & 0x80) == 0) {
                    mask &= 0x58D2C729;
                    step = 8;
                    continue;
                  }

                  if ((mask & 0x200) == 0) {
                    mask &= 0xBF1C6F56;
                    step = 7;
                    continue;
                  }

                  if ((mask & 0x80) != 0) {
                    if ((mask & 0x400) != 0) {

                      if ((mask & 0x8000000) != 0) {
                        mask &= 0x98607817;
                        step = 4;
                        continue;
                      }

                      if ((mask & 0x80) == 0) {
                        mask &= 0x39755B33;
                        step = 2;
                        continue;
                      }

                      if ((mask & 0x40) != 0) {
                        if ((mask & 0x2000000) == 0) {
                          mask &= 0x3742C52D;
                          step = 0;
                          continue;
                        }

                        if ((mask & 0x2) == 0) {
                          mask &= 0xABDA8EC5;

                          // A range fill is chosen only in PARTIAL mode when the run's first entry
                          // is below firstValue. Then index is set to 0x7401 & 0x811, which is 1,
                          // and control goes to step 5; in all other cases it goes to step 4. At
                          // start 0, values[0] < values[0] is false, so the first run never takes
                          // the range path.
                          if (SplineInterpolator.mode != Phase.PARTIAL
                              || !(TableLookup.values[start] < firstValue)) {
                            step = 4;
                            continue;
                          }

                          index = 0x7401 & 0x811;
                          step = 5;
                          continue;
                        }

                        continue scan;
                      }

                      step = 1;
                      continue;
                    }

                    step = 5;
                    continue;
                  }

                  step = 6;
                  continue;

                case 4:
                  if ((mask & 0x2000000) == 0) {
                    mask &= 0xAD0E3F16;
                    step = 8;
                    continue;
                  }

                  if ((mask & 0x40) != 0) {

                    if ((mask & 0x80) != 0) {

                      if ((mask & 0x1000000) != 0) {
                        mask &= 0x32B58389;
                        step = 5;
                        continue;
                      }

                      if ((mask & 0x2) == 0) {

                        if ((mask & 0x1000000) != 0) {
                          mask &= 0xAAE7519A;
                          step = 2;
                          continue;
                        }

                        if ((mask & 0x1000000) == 0) {

                          if ((mask & Integer.MAX_VALUE) != 0) {

                            if ((mask & 0x1) == 0) {
                              mask &= 0xF5CAFB94;
                              continue scan;
                            }

                            // index is cleared (0x16D4 & ~0x16D4 is 0) before step 5. That 0
                            // routes the run to fillValue in every mode but NONE.
                            mask &= 0x522C2FDF;
                            index = 0x16D4 & ~0x16D4;
                            step = 5;
                            continue;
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

                    step = 6;
                    continue;
                  }

                  step = 7;
                  continue;

                case 5:
                  if ((mask & 0x200) == 0) {
                    mask &= 0x7AE9D195;
                    step = 8;
                    continue;
                  }

                  if ((mask & 0x800000) == 0) {
                    if ((mask & 0x200) != 0) {

                      if ((mask & 0x400) != 0) {

                        if ((mask & 0x80) == 0) {
                          mask &= 0xB7CC55D1;
                          step = 3;
                          continue;
                        }

                        if ((mask & 0x4000000) == 0) {

                          if ((mask & 0x1) == 0) {
                            mask &= 0x272756B2;
                            step = 1;
                            continue;
                          }

                          if ((mask & 0x2) != 0) {
                            mask &= 0x43923E53;
                            step = 0;
                            continue;
                          }

                          if ((mask & 0x4) == 0) {
                            mask &= 0xDA79E464;
                            continue scan;
                          }

                          mask &= 0x8A242ECF;
                          // Mode NONE or a nonzero index leads to step 6 and fillRange; only index
                          // 0 outside mode NONE leads to step 7 and fillValue.
                          if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                            step = 6;
                            continue;
                          }

                          step = 7;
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

                case 6:
                  if ((mask & 0x2000000) == 0) {
                    mask &= 0xDAB8AC1;
                    step = 8;
                    continue;
                  }

                  if ((mask & 0x40) != 0) {

                    if ((mask & 0x40) == 0) {
                      mask &= 0xB63B378E;
                      step = 5;
                      continue;
                    }

                    if ((mask & 0x800000) == 0) {

                      if ((mask & 0x200) == 0) {
                        mask &= 0xC743DB3F;
                        step = 3;
                        continue;
                      }

                      if ((mask & 0x8000000) == 0) {

                        if ((mask & 0x200) == 0) {
                          mask &= 0x79A7E5A1;
                          step = 1;
                          continue;
                        }

                        if ((mask & 0x1) != 0) {

                          if ((mask & 0x80) == 0) {
                            mask &= 0xA7E3634E;
                            continue scan;
                          }

                          mask &= 0x2B11AFC7;

                          // fillRange gets the chosen value with start and count as the run's
                          // bounds; count is never below start on either scan path.
                          SplineInterpolator.fillRange(task, normalized, start, count);
                          break;
                        }

                        step = 0;
                        continue;
                      }

                      step = 2;
                      continue;
                    }

                    step = 4;
                    continue;
                  }

                  step = 7;
                  continue;

                case 7:
                  if ((mask & 0x2000000) != 0) {

                    if ((mask & 0x80000) == 0) {

                      if ((mask & 0x1) == 0) {
                        mask &= 0x964D5853;
                        step = 5;
                        continue;
                      }

                      if ((mask & 0x80000) != 0) {
                        mask &= 0xBFF68256;
                        step = 4;
                        continue;
                      }

                      if ((mask & 0x80000) != 0) {
                        mask &= 0x3A89BDC1;
                        step = 3;
                        continue;
                      }

                      if ((mask & 0x40) == 0) {
                        mask &= 0x6521BE5B;
                        step = 2;
                        continue;
                      }

                      if ((mask & 0x80000) == 0) {

                        if ((mask & 0x1000000) != 0) {
                          mask &= 0x362F07B3;
                          step = 0;
                          continue;
                        }

                        if ((mask & 0x80) != 0) {
                          mask &= 0x664EA7F7;

                          // fillValue receives RenderTask.current() instead of the task argument,
                          // plus the value and 0.0; neither start nor count is passed to it.
                          SplineInterpolator.fillValue(RenderTask.current(), normalized, 0.0D);
                          break;
                        }

                        continue scan;
                      }

                      step = 1;
                      continue;
                    }

                    step = 6;
                    continue;
                  }

                  step = 8;
                  continue;

                default:
                  if ((mask & 0x80000) != 0) {
                    mask &= 0x5A236A6A;
                    step = 7;
                    continue;
                  }

                  if ((mask & 0x400) != 0) {
                    if ((mask & 0x2) == 0) {

                      if ((mask & 0x400) == 0) {
                        mask &= 0x5A3B19F6;
                        step = 4;
                        continue;
                      }

                      if ((mask & 0x8000000) != 0) {
                        mask &= 0xE863A533;
                        step = 3;
                        continue;
                      }

                      if ((mask & 0x4) != 0) {

                        if ((mask & 0x40) == 0) {
                          mask &= 0xEBFCC99B;
                          step = 1;
                          continue;
                        }

                        if ((mask & 0x4) == 0) {
                          mask &= 0xD30C5BAE;
                          step = 0;
                          continue;
                        }

                        if ((mask & 0x8000000) == 0) {
                          mask &= 0x1E200FD5;
                          // Step 8 closes a run: 0x401 & 0x3349 is 1, so end is count + 1 and the
                          // next run begins just past this one.
                          end = count + (0x401 & 0x3349);
                          break dispatch;
                        }

                        continue scan;
                      }

                      step = 2;
                      continue;
                    }

                    step = 5;
                    continue;
                  }

                  step = 6;
                  continue;
              }

              // In mode NONE every exit from the switch goes to step 8, so the next start is
              // always count + 1.
              if (SplineInterpolator.mode == Phase.NONE) {
                step = 8;
                continue;
              }

              // After a fill the next run starts one past where this one started, and it leaves
              // only when index is 0.
              end = start + 1;

              // index 0 marks a fillValue or skipped run, which advances start by one. index 1,
              // from the PARTIAL range path, goes through step 8 and jumps to count + 1 instead.
              if (index == 0) {
                break;
              }

              step = 8;
            }

            // This AND keeps every tested bit (0x1, 0x4, 0x40, 0x80, 0x200, 0x400, 0x2000000), so
            // each following pass makes the same branch choices.
            mask &= 0xFB0DAEDD;
            start = end;

            // 0x281 & 0x2801 is 1, so another pass runs while end <= limit - 1. With limit 10 in
            // mode NONE and a rounded scale of 4, runs 0 to 3 and 4 to 7 are filled. For start 8,
            // count 11 reaches limit, so the call ends without filling 8 and 9.
            if (end <= limit - (0x281 & 0x2801)) {
              break;
            }

            // A true state makes the outer loop return at its first check.
            state = true;
            continue loop;
          }
        }
      }

      state = true;
    }
  }
}
