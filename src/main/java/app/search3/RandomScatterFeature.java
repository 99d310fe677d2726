/*
 * Supplies candidate positions for a scattered feature and fills a render layer from a shared
 * table of values. For a ScatterArea, the position method tries one random point per attempt. It
 * draws x and z within 16 of the origin and y below the column's surface height plus 32, and drops
 * a column whose bound is not positive. The GenerationContext overload only casts its context and
 * hands off to that method. The layer fill reads the static scale, mode and kind of
 * SplineInterpolator together with TableLookup.values, walks a start index across the table, and
 * passes a derived value either to SplineInterpolator.insert on the task's target or to
 * SplineInterpolator.create. Its steps run as a state machine whose choices depend both on that
 * shared state and on bits of a local mask, so changing any mask constant can change which steps
 * run at all.
 */
package app.search3;

import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import com.mojang.serialization.Codec;

import java.util.Objects;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.ScatterArea;

import app5.Renderer;

import app.curve20.Feature;

// Picks random positions in a 16x16 column, below the surface height plus 32.
public class RandomScatterFeature extends Feature {

    /**
     * Hands the codec to Feature; after the parent constructor returns, the body reaches its
     * return without touching anything, and the class declares no fields, so an instance holds no
     * state beyond what Feature keeps.
     */
    public RandomScatterFeature(Codec codec) {
        super(codec);

        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    do {

                        System.out.println("#0");
                        if(2 != 0) {
                            do {

                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                do {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 != 0) {
                                                while(true) {
                                                    System.out.println("#4");
                                                    if(2 != 0) {
                                                        System.out.println("#5");
                                                        if(2 != 0) {
                                                            return;
                                                        }
                                                        break;
                                                    }
                                                }
                                                continue;
                                            }
                                            break;
                                        }
                                    }
                                } while(!((~0 & 2) == 0));
                            } while((0x7aca71df & 0xb9ddd779) < (0xaec0d135 & 0xd618b714));
                        }
                    } while(((~0 & 26209) ^ 61337 ^ (0xfac283e5 ^ 0xc1df98dd)) < (~0 & '\ub140'));
                }

                return;
            }
        }
    }

    /**
     * Returns a lazy stream over attempt numbers, mapping each to at most one position. An
     * attempts count of zero or less gives an empty stream. The mapping runs only as the stream is
     * consumed, so nothing is drawn from random until a terminal operation pulls elements, and the
     * draws for each attempt come in the order x, z, then y.
     */
    public Stream<Vector3> generatePositions(Renderer renderer, HeightRange heightRange, Random random, ScatterArea area, Vector3 origin) {

        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    do {

                        System.out.println("#0");
                        if(2 != 0) {
                            do {

                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                do {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 != 0) {
                                                while(true) {
                                                    System.out.println("#4");
                                                    if(2 != 0) {
                                                        System.out.println("#5");
                                                        if(2 != 0) {
                                                            return null;
                                                        }
                                                        break;
                                                    }
                                                }
                                                continue;
                                            }
                                            break;
                                        }
                                    }
                                } while(!((~0 & 2) == 0));
                            } while((0x7aca71df & 0xb9ddd779) < (0xaec0d135 & 0xd618b714));
                        }
                    } while(((~0 & 26209) ^ 61337 ^ (0xfac283e5 ^ 0xc1df98dd)) < (~0 & '\ub140'));
                }



                // ~0x5730 & 0x5730 is 0, so attempts are numbered from 0 to area.attempts - 1.
                // Attempts that map to null are removed by the filter at the end, so the stream
                // can be shorter than area.attempts but never longer. area.attempts is read here,
                // when the stream is built, not when it is consumed.
                return IntStream.range(~0x5730 & 0x5730, area.attempts).mapToObj((attempt) -> {
                    while(true) {
                        if(14 != 0) {
                            if(2 == 0) {
                                do {

                                    System.out.println("#0");
                                    if(2 != 0) {
                                        do {

                                            System.out.println("#1");
                                            if(2 == 0) {
                                                break;
                                            }

                                            do {
                                                System.out.println("#2");
                                                if(2 != 0) {
                                                    while(true) {
                                                        System.out.println("#3");
                                                        if(2 != 0) {
                                                            while(true) {
                                                                System.out.println("#4");
                                                                if(2 != 0) {
                                                                    System.out.println("#5");
                                                                    if(2 != 0) {
                                                                        return null;
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                }
                                            } while(!((~0 & 2) == 0));
                                        } while((0x7aca71df & 0xb9ddd779) < (0xaec0d135 & 0xd618b714));
                                    }
                                } while(((~0 & 26209) ^ 61337 ^ (0xfac283e5 ^ 0xc1df98dd)) < (~0 & '\ub140'));
                            }


                            int i1 = 0x6196e51f & 0x61d6856b;
                            // random.nextInt(16) gives 0 to 15, so x lies from origin.getX() to
                            // origin.getX() + 15; for example, an origin x of 32 and a draw of 5
                            // give x = 37.
                            int x = random.nextInt(16) + origin.getX();
                            // z is drawn the same way right after x, so swapping these two lines
                            // would change which positions a given seed produces.
                            int z = random.nextInt(16) + origin.getZ();
                            // The bound is the SURFACE value that renderer.transform returns for
                            // this exact column, raised by 32; a surface of 60 gives yBound = 92.
                            int yBound = renderer.transform(Axis.SURFACE, x, z) + 32;
                            // Random.nextInt throws IllegalArgumentException for a bound that is
                            // zero or negative, so this check must come before the draw; a column
                            // with a surface of -32 or lower takes the null branch before any y is
                            // drawn.
                            if (yBound > 0) {
                                i1 &= 0x285f764f;
                                // y lies from 0 to yBound - 1; with yBound = 92 that is 0 to 91,
                                // which reaches at most 31 above a surface of 60.
                                int y = random.nextInt(yBound);
                                // The position is only built after all three draws, so each kept
                                // attempt takes three values from random and each dropped attempt
                                // takes two. This shifts every later draw in the same stream.
                                return new Vector3(x, y, z);
                            } else {
                                // A null here marks a skipped column; it never reaches the caller,
                                // because the nonNull filter removes it from the mapped values.
                                return null;
                            }

                        }
                    }
                }).filter(Objects::nonNull);
            }
        }
    }

    /**
     * Implements the Feature hook by treating context as a ScatterArea. Any other kind of
     * GenerationContext makes the cast throw ClassCastException before a stream is built. A null
     * context passes the cast but fails when area.attempts is read, which also happens eagerly.
     */
    @Override
    public Stream generatePositions(Renderer renderer, HeightRange heightRange, Random random, GenerationContext context, Vector3 origin) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    do {

                        System.out.println("#0");
                        if(2 != 0) {
                            do {

                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                do {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 != 0) {
                                                while(true) {
                                                    System.out.println("#4");
                                                    if(2 != 0) {
                                                        System.out.println("#5");
                                                        if(2 != 0) {
                                                            return null;
                                                        }
                                                        break;
                                                    }
                                                }
                                                continue;
                                            }
                                            break;
                                        }
                                    }
                                } while(!((~0 & 2) == 0));
                            } while((0x7aca71df & 0xb9ddd779) < (0xaec0d135 & 0xd618b714));
                        }
                    } while(((~0 & 26209) ^ 61337 ^ (0xfac283e5 ^ 0xc1df98dd)) < (~0 & '\ub140'));
                }


                // The cast selects the ScatterArea overload at compile time, so this call goes to
                // the method above and does not recurse into this one.
                return generatePositions(renderer, heightRange, random, (ScatterArea)context, origin);
            }
        }
    }


    /**
     * Walks TableLookup.values from index 0 up to the count that RenderTask reports. For each step
     * it derives a value from the entry at start or from a search forward from it, and may replace
     * or average that value with a lower bound according to kind. It then hands the value to
     * SplineInterpolator as an insert into the task's target or as a create call. Every change to
     * i in this method is an AND with a constant, or an AND of a value already masked from i, so
     * bits of i are only ever cleared and never set. A bit test that fails once will therefore
     * fail on every later check. scale, mode and kind are read afresh on every step, not cached,
     * so any change to them between steps is seen on the next step.
     */
    @Override
    public void fillLayer(RenderTask task, CurveFitter2 fitter) {

        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    do {

                        System.out.println("#0");
                        if(2 != 0) {
                            do {

                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                do {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 != 0) {
                                                while(true) {
                                                    System.out.println("#4");
                                                    if(2 != 0) {
                                                        System.out.println("#5");
                                                        if(2 != 0) {
                                                            return;
                                                        }
                                                        break;
                                                    }
                                                }
                                                continue;
                                            }
                                            break;
                                        }
                                    }
                                } while(!((~0 & 2) == 0));
                            } while((0x7aca71df & 0xb9ddd779) < (0xaec0d135 & 0xd618b714));
                        }
                    } while(((~0 & 26209) ^ 61337 ^ (0xfac283e5 ^ 0xc1df98dd)) < (~0 & '\ub140'));
                }

                // i is a fixed mask that steers the flattened control flow; from its start value
                // the checks on it always take the same branches.
                int i = 0x1095861d & 0x5901ae94;
                // finished is only ever 0 or 1; at the top of the outer loop it chooses between
                // the exit check and the table pass.
                int finished;
                // A scale of exactly 0.0 triggers a create call for this feature and task first,
                // and sets finished to 1. Any other scale skips that and leaves finished at 0.
                if(SplineInterpolator.scale != 0.0) {
                    finished = 0;
                } else {
                    // This create call, with the feature itself and the task, happens at most once
                    // per fillLayer call and always before any table entry is read.
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }

                // outer alternates between the exit check and the table pass. The scan below only
                // gets back here through continue outer, after it sets finished.
                outer:
                while(true) {
                    // When finished is set, the method returns once bit 0x400 of i is set. The same exit
                    // is reached after the main pass below sets finished to 1.
                    if(finished != 0) {
                        if((i & 0x400) == 0) {
                            // With bit 0x400 still clear, the mask is narrowed and finished reset
                            // to 0, so control falls through to the pass check below instead of
                            // returning.
                            i &= 0x74032692;
                            finished = 0;
                            continue;
                        }
                        // This is the only return after the opening block, so every fill that gets
                        // past it ends here.
                        return;
                    }

                    // The table pass runs only while bit 0x400000 of i is clear. If that bit is
                    // set, control skips the whole block and goes to the assignment of finished
                    // after it.
                    if((i & 0x400000) == 0) {
                        i &= 0xb8ea9edc;
                        // ~0x1058 & 0x1058 is 0, so the scan index start begins at index 0 of the
                        // table, and first below reads that same entry.
                        int start = ~0x1058 & 0x1058;
                        // limit is the entry count used as the exclusive upper limit for every table
                        // index below.
                        int limit = RenderTask.count();
                        // Reading index 0 needs a table with at least one entry; an empty values
                        // array makes this line throw ArrayIndexOutOfBoundsException before any
                        // step runs.
                        double first = TableLookup.values[~0x6fe6 & 0x4466];
                        // Profiler.begin is called once per pass, after start, limit and first are
                        // fixed and before the first step of the walk.
                        Profiler.begin();

                        // Each trip round this loop is one step of the walk. It derives i4, i5,
                        // value and lower for the current start, and the dispatch loop below then
                        // acts on them and moves start on. This loop is never left by falling
                        // through; it is left only through continue outer.
                        while(true) {
                            // lower keeps this 0.0 only in the NONE branch when i4 is at or past
                            // limit; every other path assigns it.
                            double lower = 0.0;
                            // i4 is a working index, i5 is the entry index handed to create and
                            // used for the next start, and value is the number passed on. Both
                            // branches below set all three before dispatch reads them.
                            int i4;
                            double value;
                            int i5;
                            // When mode is not NONE, i4 advances from start while the next entry is
                            // still below first. It stops one short of limit, because the index read is
                            // i4 + 1 and that must stay inside the table. lower is set to first minus
                            // scale / 1000.
                            if(SplineInterpolator.mode != Phase.NONE) {
                                // This i6 is a copy of i narrowed by a mask, used only to form the
                                // new i when the search stops. It is separate from the state
                                // number i6 declared in the dispatch loop.
                                int i6 = i & 0xbcaa85b4;
                                // For example, first = 2.0 and scale = 500.0 give lower = 2.0 -
                                // 0.5 = 1.5.
                                lower = first - SplineInterpolator.scale * 0.001;
                                // The search begins at the current start, so it never looks back
                                // at entries the walk has already passed.
                                i4 = start;
                                while(true) {
                                    // 0xe1 & 0x5005 is 1 and 0x210 ^ 0x211 is 1, so this compares
                                    // i4 against limit - 1 and reads values[i4 + 1].
                                    if(i4 >= limit - (0xe1 & 0x5005)
                                            || !(TableLookup.values[i4 + (0x210 ^ 0x211)] < first)) {
                                        // The search stops either at the bound or at the first
                                        // later entry that is not below first. In both cases value
                                        // is first and i5 records where the search stopped. For
                                        // example, with limit 4 and values 1.0, 0.5, 0.8, 2.0 from
                                        // start 0, values[1] and values[2] are below 1.0 but
                                        // values[3] is not, so i4 and i5 end at 2.
                                        i = i6 & 0xfaa89df5;
                                        value = first;
                                        i5 = i4;
                                        break;
                                    }
                                    // Each pass moves one entry forward; the bound test above
                                    // keeps i4 + 1 inside limit.
                                    i4++;
                                }
                            } else {
                                // 0x2200 ^ 0x2201 is 1, so i4 = floor(scale) + start - 1. For
                                // example, a scale of 3.7 with start at 0 gives i4 = 2.
                                i4 = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x2200 ^ 0x2201));
                                // Math.max above keeps i4 at or above start. A scale of 0.5 floors
                                // to 0 and gives 0 + 0 - 1 = -1, which is raised to start. In this
                                // branch value always starts as the entry at start, whatever i4
                                // turns out to be.
                                double startValue = TableLookup.values[start];
                                value = startValue;
                                i5 = i4;
                                // lower is read from the table only when i4 is below limit. Otherwise it
                                // keeps its 0.0 default, which avoids reading past the end of the
                                // table.
                                if(i4 < limit) {
                                    // With start 0, scale 3.7 and limit 10, i4 is 2, so lower
                                    // becomes values[2] while value stays values[0].
                                    lower = TableLookup.values[i4];
                                    i5 = i4;
                                    value = startValue;
                                }
                            }

                            // dispatch picks a starting state number from the bits of i and then
                            // runs the state loop. continue dispatch restarts that choice with the
                            // narrowed i. Breaking out of it leads either to the next step of the
                            // walk or to the end of the pass.
                            dispatch:
                            while(true) {
                                int i6;
                                // A mask with no bits left below the sign bit goes straight to the
                                // default state 8, whatever the table holds.
                                if((i & 0x7fffffff) == 0) {
                                    i &= 0xaa45b3d8;
                                    i6 = 8;
                                } else if((i & 0x40000000) != 0) {
                                    i &= 0xb65e3b2f;
                                    i6 = 7;
                                } else if((i & 0x20000) != 0) {
                                    i &= 0x1ac653cf;
                                    i6 = 6;
                                } else if((i & 0x10000000) != 0) {
                                    if((i & 0x1000) != 0) {
                                        i &= 0xf4edac6c;
                                        i6 = 4;
                                    } else if((i & 0x10000000) == 0) {
                                        i &= 0x1566aaf2;
                                        i6 = 3;
                                    } else if((i & 0x2000) != 0) {
                                        i &= 0xaa4213aa;
                                        i6 = 2;
                                    } else if((i & 0x40000000) == 0) {
                                        if((i & 0x8000) == 0) {
                                            i &= 0x1e59cff1;
                                            i6 = 0;
                                        } else {
                                            // This is the only initial choice that reads data
                                            // rather than mask bits: it compares i5 with limit and
                                            // checks kind.
                                            i &= 0xb929e535;
                                            // Once i5 has reached limit there are no entries left, so
                                            // state 0 is chosen. Otherwise the state depends on
                                            // whether kind is KEEP.
                                            if(i5 >= limit) {
                                                i6 = 0;
                                            } else if(SplineInterpolator.kind != Mode.KEEP) {
                                                i6 = 1;
                                            } else {
                                                i6 = 3;
                                            }
                                        }
                                    } else {
                                        i6 = 1;
                                    }
                                } else {
                                    i6 = 5;
                                }
                                // i7 receives the next start. It is assigned on both paths that
                                // leave the state loop, the default state and the step after a
                                // finished action, so it always holds a value when start is
                                // updated.
                                int i7;
                                // Each pass of states runs one case of the switch. A case either
                                // sets i6 and continues, returns to dispatch, or breaks out of the
                                // switch after doing its work, and that last path leads to the
                                // index update after the switch.
                                states:
                                while(true) {
                                    switch(i6) {
                                        // State 0 is where the initial choice goes once i5 has
                                        // reached limit. Apart from bit checks that can send it to
                                        // another state, its only effect is to reset i4.
                                        case 0:
                                            if((i & 0x1000) == 0) {
                                                if((i & 0x80000) != 0) {
                                                    i &= 0x825b406d;
                                                    i6 = 7;
                                                    continue;
                                                }
                                                if((i & 0x80000) != 0) {
                                                    i &= 0x66a7fb05;
                                                    i6 = 6;
                                                    continue;
                                                }
                                                if((i & 0x10000000) == 0) {
                                                    i &= 0x6b9dc253;
                                                    i6 = 5;
                                                    continue;
                                                }
                                                if((i & 4) != 0) {
                                                    if((i & 0x400000) != 0) {
                                                        i &= 0x26220cd3;
                                                        i6 = 3;
                                                        continue;
                                                    }
                                                    if((i & 0x20000) != 0) {
                                                        i &= 0x9e7c8098;
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    if((i & 0x80000) != 0) {
                                                        i &= 0x5ea0240b;
                                                        i6 = 1;
                                                        continue;
                                                    }
                                                    if((i & 0x7fffffff) == 0) {
                                                        i &= 0x7eea76db;
                                                        continue dispatch;
                                                    }
                                                    i &= 0xf1c0d69d;
                                                    // ~0x3bac & 0x382c is 0, so i4 is cleared. When mode
                                                    // is not NONE, the update after the switch then ends
                                                    // the state loop with start + 1.
                                                    i4 = ~0x3bac & 0x382c;
                                                    break;
                                                }
                                                i6 = 4;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // State 1 is where the initial choice goes for any kind
                                        // other than KEEP. After its bit checks it reaches the
                                        // kind test further down, which either overwrites value or
                                        // hands it to state 2.
                                        case 1:
                                            if((i & 0x400000) != 0) {
                                                i &= 0xc1a1c6ff;
                                                i6 = 8;
                                                continue;
                                            }
                                            if((i & 0x10) != 0) {
                                                if((i & 0x800) != 0) {
                                                    i &= 0xde3ed59d;
                                                    i6 = 6;
                                                    continue;
                                                }
                                                if((i & 0x20000) == 0) {
                                                    if((i & 0x20000) != 0) {
                                                        i &= 0xfc1ec865;
                                                        i6 = 4;
                                                        continue;
                                                    }
                                                    if((i & 0x400) != 0) {
                                                        if((i & 0x400000) == 0) {
                                                            if((i & 0x4000000) == 0) {
                                                                if((i & 0x40000000) == 0) {
                                                                    i &= 0x9dd6fdb7;
                                                                    // With kind REPLACE, value takes the value of lower
                                                                    // outright. Other kinds go to state 2, which can
                                                                    // average the two values instead.
                                                                    if(SplineInterpolator.kind != Mode.REPLACE) {
                                                                        i6 = 2;
                                                                        continue;
                                                                    }
                                                                    // value now ignores what the step derived; with
                                                                    // lower = 1.5 it becomes 1.5 whatever it held
                                                                    // before.
                                                                    value = lower;
                                                                    i6 = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            i6 = 0;
                                                            continue;
                                                        }
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    i6 = 3;
                                                    continue;
                                                }
                                                i6 = 5;
                                                continue;
                                            }
                                            i6 = 7;
                                            continue;
                                        // State 2 blends value with lower. From the kind test in
                                        // state 1 it is reached for every kind except REPLACE, and
                                        // after blending it continues at state 3.
                                        case 2:
                                            if((i & 0x80000) == 0) {
                                                if((i & 0x8000) != 0) {
                                                    if((i & 0x80000) == 0) {
                                                        if((i & 0x400000) == 0) {
                                                            if((i & 0x20000) == 0) {
                                                                if((i & 0x8000) != 0) {
                                                                    if((i & 0x2000) == 0) {
                                                                        if((i & 0x80000) != 0) {
                                                                            i &= 0x13b76a72;
                                                                            i6 = 0;
                                                                            continue;
                                                                        }
                                                                        if((i & 0x4000000) != 0) {
                                                                            i &= 0xc6959c8;
                                                                            continue dispatch;
                                                                        }
                                                                        i &= 0xf299ad36;
                                                                        // The midpoint of the two values. For example, lower =
                                                                        // 2.0 and value = 4.0 give 3.0.
                                                                        value = 0.5 * (lower + value);
                                                                        // After blending, control still passes state 3, so
                                                                        // the choice between insert and create is made for
                                                                        // the blended value too.
                                                                        i6 = 3;
                                                                        continue;
                                                                    }
                                                                    i6 = 1;
                                                                    continue;
                                                                }
                                                                i6 = 3;
                                                                continue;
                                                            }
                                                            i6 = 4;
                                                            continue;
                                                        }
                                                        i6 = 5;
                                                        continue;
                                                    }
                                                    i6 = 6;
                                                    continue;
                                                }
                                                i6 = 7;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // State 3 decides whether this step skips the insert: it
                                        // flags i4 with 1 when the ACTIVE test holds, and
                                        // otherwise sends control to state 4, which clears i4.
                                        case 3:
                                            if((i & 0x20000) != 0) {
                                                i &= 0x25c39374;
                                                i6 = 8;
                                                continue;
                                            }
                                            if((i & 0x800) != 0) {
                                                i &= 0xb350b4f8;
                                                i6 = 7;
                                                continue;
                                            }
                                            if((i & 0x800) != 0) {
                                                i &= 0xd61bf903;
                                                i6 = 6;
                                                continue;
                                            }
                                            if((i & 0x400) != 0) {
                                                if((i & 0x800) == 0) {
                                                    if((i & 0x400000) != 0) {
                                                        i &= 0x376a9963;
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    if((i & 0x7fffffff) != 0) {
                                                        if((i & 0x40000000) != 0) {
                                                            i &= 0xd11d7f1;
                                                            i6 = 0;
                                                            continue;
                                                        }
                                                        if((i & 0x400000) == 0) {
                                                            i &= 0x3d48849d;
                                                            // When mode is ACTIVE and the entry at start is below
                                                            // first, i4 becomes 1, because 0xffff9050 ^ 0xffff9051
                                                            // is 1. The later check treats a nonzero i4 as "skip
                                                            // the insert".
                                                            if(SplineInterpolator.mode != Phase.ACTIVE
                                                                    || !(TableLookup.values[start] < first)) {
                                                                // Without the flag, state 4 sets i4 to 0, so an
                                                                // index left in i4 by the search above cannot be
                                                                // mistaken for the skip flag in state 5.
                                                                i6 = 4;
                                                                continue;
                                                            }
                                                            // Going straight to state 5 keeps this flag, because
                                                            // passing through state 4 would clear it to 0.
                                                            i4 = 0xffff9050 ^ 0xffff9051;
                                                            i6 = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    i6 = 1;
                                                    continue;
                                                }
                                                i6 = 4;
                                                continue;
                                            }
                                            i6 = 5;
                                            continue;
                                        // State 4 clears i4 so that state 5 chooses the insert
                                        // unless mode is NONE.
                                        case 4:
                                            if((i & 0x800) != 0) {
                                                i &= 0x67075f16;
                                                i6 = 8;
                                                continue;
                                            }
                                            if((i & 0x800) == 0) {
                                                if((i & 0x4000000) == 0) {
                                                    if((i & 0x1000) == 0) {
                                                        if((i & 0x10) == 0) {
                                                            i &= 0x6f4557d3;
                                                            i6 = 3;
                                                            continue;
                                                        }
                                                        if((i & 0x80000) == 0) {
                                                            if((i & 4) == 0) {
                                                                i &= 0x8d30c618;
                                                                i6 = 1;
                                                                continue;
                                                            }
                                                            if((i & 0x400) != 0) {
                                                                if((i & 4) == 0) {
                                                                    i &= 0xbcdd3d65;
                                                                    continue dispatch;
                                                                }
                                                                i &= 0xddfb8c7e;
                                                                // 0x2923 & ~0x2963 is 0, so i4 is cleared here
                                                                // before control moves to state 5.
                                                                i4 = 0x2923 & ~0x2963;
                                                                i6 = 5;
                                                                continue;
                                                            }
                                                            i6 = 0;
                                                            continue;
                                                        }
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    i6 = 5;
                                                    continue;
                                                }
                                                i6 = 6;
                                                continue;
                                            }
                                            i6 = 7;
                                            continue;
                                        // State 5 is the last choice before an action: it routes
                                        // to state 6, which calls create, or to state 7, which
                                        // calls insert.
                                        case 5:
                                            if((i & 0x1000) != 0) {
                                                i &= 0xb8d92851;
                                                i6 = 8;
                                                continue;
                                            }
                                            if((i & 0x400) == 0) {
                                                i &= 0x79e06498;
                                                i6 = 7;
                                                continue;
                                            }
                                            if((i & 0x10000000) == 0) {
                                                i &= 0x36af1926;
                                                i6 = 6;
                                                continue;
                                            }
                                            if((i & 0x40000000) == 0) {
                                                if((i & 0x40000000) != 0) {
                                                    i &= 0x52c5d775;
                                                    i6 = 3;
                                                    continue;
                                                }
                                                if((i & 0x2000) == 0) {
                                                    if((i & 0x40000000) == 0) {
                                                        if((i & 0x1000) == 0) {
                                                            if((i & 0x1000) == 0) {
                                                                i &= 0xd47bdeb6;
                                                                // With mode NONE, or a nonzero i4, control goes to
                                                                // state 6, which calls create with (value, start, i5).
                                                                // Otherwise it goes to state 7, which inserts value at
                                                                // 0.0 into the task's target.
                                                                if(SplineInterpolator.mode == Phase.NONE || i4 != 0) {
                                                                    i6 = 6;
                                                                    continue;
                                                                }
                                                                i6 = 7;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        i6 = 0;
                                                        continue;
                                                    }
                                                    i6 = 1;
                                                    continue;
                                                }
                                                i6 = 2;
                                                continue;
                                            }
                                            i6 = 4;
                                            continue;
                                        // State 6 passes value to create together with start and
                                        // i5, the entry this step began at and the entry the
                                        // search stopped at; with the example search above those
                                        // are 0 and 2.
                                        case 6:
                                            if((i & 0x400) == 0) {
                                                i &= 0x4625a848;
                                                i6 = 8;
                                                continue;
                                            }
                                            if((i & 0x40000000) != 0) {
                                                i &= 0x35816f99;
                                                i6 = 7;
                                                continue;
                                            }
                                            if((i & 0x400) != 0) {
                                                if((i & 4) != 0) {
                                                    if((i & 0x20000) == 0) {
                                                        if((i & 0x400) != 0) {
                                                            if((i & 0x7fffffff) == 0) {
                                                                i &= 0x79147c4c;
                                                                i6 = 1;
                                                                continue;
                                                            }
                                                            if((i & 0x80000) == 0) {
                                                                if((i & 0x10000000) != 0) {
                                                                    i &= 0x34a9ccde;
                                                                    // After create, the switch is left, and the update
                                                                    // below picks the next start from mode and i4.
                                                                    SplineInterpolator.create(task, value, start, i5);
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            i6 = 0;
                                                            continue;
                                                        }
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    i6 = 3;
                                                    continue;
                                                }
                                                i6 = 4;
                                                continue;
                                            }
                                            i6 = 5;
                                            continue;
                                        // State 7 inserts value into the target that
                                        // RenderTask.getTarget returns, with 0.0 as the third
                                        // argument.
                                        case 7:
                                            if((i & 0x20000) == 0) {
                                                if((i & 0x400000) == 0) {
                                                    if((i & 0x4000000) == 0) {
                                                        if((i & 0x10000000) != 0) {
                                                            if((i & 0x2000) == 0) {
                                                                if((i & 0x2000) != 0) {
                                                                    i &= 0xc10a0fab;
                                                                    i6 = 2;
                                                                    continue;
                                                                }
                                                                if((i & 0x8000) == 0) {
                                                                    i &= 0xe87e0825;
                                                                    i6 = 1;
                                                                    continue;
                                                                }
                                                                if((i & 0x40000000) != 0) {
                                                                    i &= 0xb229cbf;
                                                                    i6 = 0;
                                                                    continue;
                                                                }
                                                                if((i & 0x7fffffff) != 0) {
                                                                    i &= 0xfa63c537;
                                                                    // getTarget is called on RenderTask itself, not on
                                                                    // the task argument. After the insert, the index
                                                                    // update after the switch runs.
                                                                    SplineInterpolator.insert(RenderTask.getTarget(), value, 0.0);
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            i6 = 3;
                                                            continue;
                                                        }
                                                        i6 = 4;
                                                        continue;
                                                    }
                                                    i6 = 5;
                                                    continue;
                                                }
                                                i6 = 6;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // The default state, number 8, ends the state loop with
                                        // the next start placed just past i5.
                                        default:
                                            if((i & 0x800) == 0) {
                                                if((i & 0x40000000) == 0) {
                                                    if((i & 0x20000) == 0) {
                                                        if((i & 0x10) == 0) {
                                                            i &= 0x42a2c6fe;
                                                            i6 = 4;
                                                            continue;
                                                        }
                                                        if((i & 0x7fffffff) != 0) {
                                                            if((i & 0x1000) != 0) {
                                                                i &= 0x8d3b4116;
                                                                i6 = 2;
                                                                continue;
                                                            }
                                                            if((i & 0x20000) == 0) {
                                                                if((i & 0x10) != 0) {
                                                                    if((i & 0x10000000) != 0) {
                                                                        i &= 0xd2dfa6f5;
                                                                        // 5 & 0x989 is 1, so the next start is i5 + 1; with
                                                                        // i5 = 2 the walk resumes at 3 and skips the entries
                                                                        // the search moved over.
                                                                        i7 = i5 + (5 & 0x989);
                                                                        break states;
                                                                    }
                                                                    continue dispatch;
                                                                }
                                                                i6 = 0;
                                                                continue;
                                                            }
                                                            i6 = 1;
                                                            continue;
                                                        }
                                                        i6 = 3;
                                                        continue;
                                                    }
                                                    i6 = 5;
                                                    continue;
                                                }
                                                i6 = 6;
                                                continue;
                                            }
                                            i6 = 7;
                                            continue;
                                    }
                                    // With mode NONE, this goes to the default state, which
                                    // advances the index from i5. Otherwise the index moves on by one
                                    // from start, and the loop ends only when i4 is 0.
                                    if(SplineInterpolator.mode == Phase.NONE) {
                                        // With mode NONE, i4 is not looked at. The default state
                                        // sets the next start to i5 + 1, so with a scale of 3.7
                                        // and start 0 the walk jumps to 3.
                                        i6 = 8;
                                        continue;
                                    }
                                    // start + 1 is a single step forward. It becomes the next
                                    // start only if i4 is 0; otherwise the default state
                                    // overwrites i7 with i5 + 1.
                                    i7 = start + 1;
                                    if(i4 == 0) {
                                        break;
                                    }
                                    // A nonzero i4, as set by the ACTIVE test in state 3, sends
                                    // the step to the default state instead of ending it here.
                                    i6 = 8;
                                }
                                i &= 0x1f1bfe7f;
                                // start strictly grows on every step, because i7 is either start +
                                // 1 or i5 + 1, and i5 is never below start in either branch that
                                // sets it.
                                start = i7;
                                // 0x101 & 0x4253 is 1, so the scan repeats while the new start is
                                // at most limit - 1. Past that, finished is set, and the outer loop takes
                                // the exit path.
                                if(i7 <= limit - (0x101 & 0x4253)) {
                                    // Breaking out of dispatch returns to the top of the scan
                                    // loop, which recomputes i4, i5, value and lower for the new
                                    // start.
                                    break;
                                }
                                // Continuing outer with finished set leads to the exit check. The
                                // assignment after the scan is skipped, since it belongs to the
                                // path where no pass ran.
                                finished = 1;
                                continue outer;
                            }
                        }
                    }
                    // This line is reached only when bit 0x400000 of i was set and the pass was
                    // skipped, because the scan loop above is left only through continue outer. It
                    // sends the outer loop to the exit check.
                    finished = 1;
                }
            }
        }

    }
}
