/*
 * Scatters cluster positions and walks a shared table of values to emit placement results. The
 * five-argument generatePositions builds a lazy stream of positions in a small box next to an
 * origin. The overload that takes a generation context casts it and delegates. placeBlocks reads
 * static state (scale, mode and filter from PlacementSettings, TableLookup.values, and the buffer
 * limit from RenderTask). It steps an index through the table, works out a value and an end index
 * on each step, and hands them to PlacementSettings.emit or emitLevel. A fixed flag word drives
 * its state machine, and for that word the branches come down to a few tests on mode, filter,
 * scale and table contents.
 */
package app.curve19;

import lib.core.util.Profiler;
import lib.core.util.types.Mode;
import lib.core.util.types.Phase;
import lib.core.util.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.placement.PlacementSettings;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.ScatterArea;

import app5.Renderer;

import app.curve20.Feature;

/**
 * Subclass of Feature; the constructor passes the codec straight to Feature, and all behaviour is
 * in the generatePositions overloads and placeBlocks.
 */
public class ClusterFeature extends Feature {
    public ClusterFeature(Codec codec) {
        super(codec);
    }

    /**
     * Nothing is drawn from random until the stream is consumed. When an element is produced it
     * takes three draws in the order x, z, y, so for a seeded Random the output depends on
     * consuming the stream in order.
     */
    public Stream<Vector3> generatePositions(Renderer renderer, HeightRange range, Random random, ScatterArea area, Vector3 origin) {
        // Integer division rounds odd heights down, so heights of 254 and 255 both give i = 127
        // and j = 128.
        int i = renderer.getHeight() / 2;
        int j = i + 1;

        // one position per entry, spread over a 16x16 square around the origin and a band of 10 heights
        return IntStream.range(0, area.count).mapToObj(index -> {
            // nextInt(0x10) returns 0 to 15, so x and z fall from origin + 0 to origin + 15
            // inclusive.
            int x = random.nextInt(0x10) + origin.getX();
            int z = random.nextInt(0x10) + origin.getZ();
            // 0x2115 & 0x1007 is 5, so y = height / 2 + 1 - 5 + (0 to 9). For a height of 256, j =
            // 129 and y runs from 124 to 133 inclusive.
            int y = (j - (0x2115 & 0x1007)) + random.nextInt(0xA);
            return new Vector3(x, y, z);
        });
    }

    /**
     * Entry point with the general context type: the cast to ScatterArea throws ClassCastException
     * for any other GenerationContext before a stream is built.
     */
    @Override
    public Stream generatePositions(Renderer renderer, HeightRange range, Random random, app.search.GenerationContext config, Vector3 origin) {
        return generatePositions(renderer, range, random, (ScatterArea) config, origin);
    }

    /**
     * Each call walks the table once, from index 0, unless a zero scale returns right after
     * prepare. Every step either emits a window from i to k through PlacementSettings.emit or
     * emits one level through emitLevel, then moves the index on. All inputs are static, so the
     * result depends on what PlacementSettings, TableLookup and RenderTask hold at the moment of
     * the call.
     */
    @Override
    public void placeBlocks(RenderTask task, CurveFitter2 fitter) {
        // 0x9C130D7E & 0xAD952E7A is 0x8C110C7A. Both bit 0x100000 and bit 2 are set in it, and
        // these two bits decide the outer loop's branches.
        int flags = 0x9C130D7E & 0xAD952E7A;

        // true sends the outer loop to its return check, and false sends it to the table walk.
        boolean done;

        // a zero scale only runs the preparation step
        if(PlacementSettings.scale != 0.0) {
            done = false;
        }
        else {
            PlacementSettings.prepare(this, task);
            done = true;
        }

        outer:
        for(;;) {
            // Bit 0x100000 is set in the starting word and no mask on the path taken clears it. So
            // the inner branch that clears done is not entered, and reaching here returns: right
            // after prepare for a zero scale, or after the walk ends.
            if(done) {
                if((flags & 0x100000) == 0) {
                    flags &= 0xD6564188;
                    done = false;
                    continue;
                }

                return;
            }

            // Bit 2 is set in the starting word, so this branch is skipped when done is false and
            // control goes to the walk setup.
            if((flags & 2) == 0) {
                flags &= 0x853C7D62;
                done = true;
                continue;
            }

            // After this mask flags is 0x8C110C4A. Every mask applied later on the branches this
            // value selects leaves it at 0x8C110C4A, so each bit test below resolves the same way
            // on every pass.
            flags &= 0x9DDF6CCF;
            // 0x66D0 & ~0x67D0 is 0, so the walk starts at index 0.
            int i = 0x66D0 & ~0x67D0;
            // limit is the exclusive upper bound for table indices. Every read below checks against limit
            // or limit - 1 before indexing.
            int limit = RenderTask.getBufferLimit();
            // 0x6085 & ~0x68A5 is 0, so base is values[0]. It is read once and stays fixed while i
            // advances, so every later comparison with base is against the first table entry.
            double base = TableLookup.values[0x6085 & ~0x68A5];
            Profiler.begin();

            // One pass per start index i. Each pass sets d (the value to emit), k (the last index
            // the step covers) and lower (a second value the filter can blend into d).
            for(;;) {
                double lower = 0.0;
                int k2;
                double d;
                int k;

                // Any mode other than NONE scans forward from i over entries below base. NONE uses
                // a window of fixed width set by the scale.
                if(PlacementSettings.mode != Phase.NONE) {
                    int masked = flags & 0xBF5BBC5F;
                    // lower sits scale / 1000 below the base value. A scale of 2.0 gives base
                    // - 0.002.
                    lower = base - PlacementSettings.scale * 0.001;
                    // The scan starts at i itself, so if values[i + 1] is already at or above
                    // base, k ends equal to i.
                    k2 = i;

                    // advance while the next table entry stays below the base value
                    for(;;) {
                        // The bound is limit - 1 because the test reads entry k2 + 1. Without it the
                        // last step would read past the buffer limit.
                        if(k2 >= limit - (0x4005 & 0x3603) || !(TableLookup.values[k2 + (0x3110 ^ 0x3111)] < base)) {
                            // This mask leaves flags at 0x8C110C4A. Example: values = {5, 3, 4,
                            // 7}, limit 4, i = 0. values[1] = 3 and values[2] = 4 are below 5,
                            // values[3] = 7 is not, so k = 2 and d = 5.
                            flags = masked & 0xBF7B4CCE;
                            d = base;
                            k = k2;
                            break;
                        }

                        k2++;
                    }
                }
                else {
                    // The window width is max(MathUtil.floor(scale), 1), and it ends at k = i +
                    // width - 1, since 0xFFFF90A0 ^ 0xFFFF90A1 is 1. A width of 3 at i = 0 gives k
                    // = 2. A floored scale of 1 or less gives width 1 and k = i.
                    k2 = Math.max(MathUtil.floor(PlacementSettings.scale), 1) + i - (0xFFFF90A0 ^ 0xFFFF90A1);
                    // d starts as the window's first entry and lower as its last entry, so the
                    // filter can pick either end or their midpoint.
                    double d1 = TableLookup.values[i];
                    d = d1;
                    k = k2;

                    // lower is read only when k2 is inside the buffer. Otherwise it stays 0.0, so any
                    // later averaging or emit uses 0.0 there.
                    if(k2 < limit) {
                        lower = TableLookup.values[k2];
                        k = k2;
                        d = d1;
                    }
                }

                select:
                for(;;) {
                    // Picks the first state. With flags at 0x8C110C4A the nested bit tests all
                    // lead to the branch masked by 0xEFF54DDB. From there, k at or past limit goes
                    // to state 0, a filter other than SURFACE goes to state 1, and SURFACE goes
                    // straight to state 3 with d unchanged.
                    int state;

                    if((flags & 2) != 0) {
                        if((flags & 0x4000000) != 0) {
                            if((flags & 0x80000) == 0) {
                                if((flags & 0x400) == 0) {
                                    flags &= 0x5CE53D1D;
                                    state = 5;
                                }
                                else if((flags & 8) != 0) {
                                    if((flags & 0x100000) == 0) {
                                        flags &= 0x9323ED60;
                                        state = 3;
                                    }
                                    else if((flags & 0x200) == 0) {
                                        if((flags & 8) == 0) {
                                            flags &= 0x3B849F70;
                                            state = 1;
                                        }
                                        else if((flags & 0x800) != 0) {
                                            flags &= 0xEFF54DDB;

                                            // In NONE mode this catches a window that runs past
                                            // the buffer. For example, limit 10, i = 9 and width 3
                                            // give k = 11.
                                            if(k >= limit) {
                                                state = 0;
                                            }
                                            else if(PlacementSettings.filter != Mode.SURFACE) {
                                                state = 1;
                                            }
                                            else {
                                                state = 3;
                                            }
                                        }
                                        else {
                                            state = 0;
                                        }
                                    }
                                    else {
                                        state = 2;
                                    }
                                }
                                else {
                                    state = 4;
                                }
                            }
                            else {
                                state = 6;
                            }
                        }
                        else {
                            state = 7;
                        }
                    }
                    else {
                        state = 8;
                    }

                    // The index the next pass starts from. Both ways out of the run loop (the
                    // break after the switch and the break from state 8) assign it first.
                    int next;

                    run:
                    for(;;) {
                        // Each state either sets state and continues to another state, restarts
                        // the choice with continue select, or leaves the switch with break to
                        // reach the shared tail after it. State 8, the default, leaves the run
                        // loop directly.
                        switch(state) {
                            // State 0: for the fixed flag word the tests run down to the branch
                            // masked by 0xFC75ACDF, which leaves the switch without emitting
                            // anything.
                            case 0:
                                if((flags & 0x4000) != 0) {
                                    flags &= 0xDF9D7911;
                                    state = 8;
                                    continue;
                                }

                                if((flags & 2) != 0) {
                                    if((flags & 0x100000) != 0) {
                                        if((flags & 8) == 0) {
                                            flags &= 0x49EE94A7;
                                            state = 5;
                                            continue;
                                        }

                                        if((flags & 0x10000) == 0) {
                                            flags &= 0x913387DB;
                                            state = 4;
                                            continue;
                                        }

                                        if((flags & 2) == 0) {
                                            flags &= 0x8D69F336;
                                            state = 3;
                                            continue;
                                        }

                                        if((flags & 8) != 0) {
                                            if((flags & 0x200000) == 0) {
                                                if((flags & 2) != 0) {
                                                    flags &= 0xFC75ACDF;
                                                    // ~0x226F & 0x2267 is 0, so k2 becomes 0. In the
                                                    // tail a set mode then moves on to i + 1, while NONE
                                                    // mode goes to state 8, whose next = k + 1 ends the
                                                    // walk because k is already past the buffer.
                                                    k2 = ~0x226F & 0x2267;
                                                    break;
                                                }

                                                continue select;
                                            }

                                            state = 1;
                                            continue;
                                        }

                                        state = 2;
                                        continue;
                                    }

                                    state = 6;
                                    continue;
                                }

                                state = 7;
                                continue;
                            // State 1, reached from the choice for every filter except SURFACE.
                            // With the fixed flag word its tests lead to the mask 0xBE75BDCF and
                            // the filter check below.
                            case 1:
                                if((flags & 0x1000) != 0) {
                                    flags &= 0x33793A5B;
                                    state = 8;
                                    continue;
                                }

                                if((flags & 0x7FFFFFFF) != 0) {
                                    if((flags & 0x2000) != 0) {
                                        flags &= 0x964B01BB;
                                        state = 6;
                                        continue;
                                    }

                                    if((flags & 0x800) != 0) {
                                        if((flags & 0x200) != 0) {
                                            flags &= 0x81EAFFFD;
                                            state = 4;
                                            continue;
                                        }

                                        if((flags & 8) == 0) {
                                            flags &= 0xC922D907;
                                            state = 3;
                                            continue;
                                        }

                                        if((flags & 0x1000) != 0) {
                                            flags &= 0x82D7E31C;
                                            state = 2;
                                            continue;
                                        }

                                        if((flags & 0x2000) == 0) {
                                            if((flags & 0x200000) != 0) {
                                                flags &= 0xD7294ACC;
                                                continue select;
                                            }

                                            flags &= 0xBE75BDCF;

                                            // Only the OCEAN_FLOOR filter takes the partner value
                                            // lower as the result directly. Other filters go on to
                                            // state 2 and average the two values.
                                            if(PlacementSettings.filter != Mode.OCEAN_FLOOR) {
                                                state = 2;
                                                continue;
                                            }

                                            // In NONE mode this is the last window entry: a window
                                            // values[0] = 2.0 to values[2] = 8.0 makes d = 8.0. In
                                            // scan mode with base 10.0 and scale 2.0, d becomes
                                            // 9.998.
                                            d = lower;
                                            state = 3;
                                            continue;
                                        }

                                        state = 0;
                                        continue;
                                    }

                                    state = 5;
                                    continue;
                                }

                                state = 7;
                                continue;
                            // State 2, entered from state 1 for filters other than OCEAN_FLOOR.
                            // With the fixed flag word the tests reach the mask 0x9F1D4CCE and the
                            // midpoint below.
                            case 2:
                                if((flags & 0x40) == 0) {
                                    flags &= 0xD19F532D;
                                    state = 8;
                                    continue;
                                }

                                if((flags & 0x400000) != 0) {
                                    flags &= 0xAE3995F0;
                                    state = 7;
                                    continue;
                                }

                                if((flags & 0x7FFFFFFF) == 0) {
                                    flags &= 0x53B0E83;
                                    state = 6;
                                    continue;
                                }

                                if((flags & 0x1000) == 0) {
                                    if((flags & 0x200) != 0) {
                                        flags &= 0x9D559197;
                                        state = 4;
                                        continue;
                                    }

                                    if((flags & 0x40) == 0) {
                                        flags &= 0xBBE6F034;
                                        state = 3;
                                        continue;
                                    }

                                    if((flags & 0x200000) != 0) {
                                        flags &= 0x5983F2D9;
                                        state = 1;
                                        continue;
                                    }

                                    if((flags & 0x80000) != 0) {
                                        flags &= 0x875D4804;
                                        state = 0;
                                        continue;
                                    }

                                    if((flags & 0x4000000) == 0) {
                                        flags &= 0xACBA1D59;
                                        continue select;
                                    }

                                    flags &= 0x9F1D4CCE;
                                    // Midpoint of the two values. For example, d = 4.0 and lower =
                                    // 6.0 give 5.0.
                                    d = (d + lower) * 0.5;
                                    // In scan mode lower is base - scale * 0.001, so the midpoint
                                    // sits scale * 0.0005 below base. Base 10.0 and scale 2.0 give
                                    // 9.999.
                                    state = 3;
                                    continue;
                                }

                                state = 5;
                                continue;
                            // State 3, where every filter path meets with d final. With the fixed
                            // flag word the tests reach the mask 0xBDFD1C6E and the PARTIAL test.
                            case 3:
                                if((flags & 0x1000) != 0) {
                                    flags &= 0x86FE2D29;
                                    state = 8;
                                    continue;
                                }

                                if((flags & 0x40) == 0) {
                                    flags &= 0x41CA62E2;
                                    state = 7;
                                    continue;
                                }

                                if((flags & 0x1000000) == 0) {
                                    if((flags & 0x1000000) == 0) {
                                        if((flags & 2) != 0) {
                                            if((flags & 0x2000) == 0) {
                                                if((flags & 0x2000000) == 0) {
                                                    if((flags & 0x80000) == 0) {
                                                        if((flags & 0x8000000) != 0) {
                                                            flags &= 0xBDFD1C6E;

                                                            // 0x41 & 0x81D is 1, so k2 = 1 marks a step that
                                                            // emits a window and then jumps past it. Because
                                                            // base is values[0], the test compares values[0]
                                                            // with itself at i = 0 and fails, so that index goes
                                                            // through state 4.
                                                            if(PlacementSettings.mode == Phase.PARTIAL && TableLookup.values[i] < base) {
                                                                k2 = 0x41 & 0x81D;
                                                                state = 5;
                                                                continue;
                                                            }

                                                            // All other cases go to state 4, including NONE mode
                                                            // and PARTIAL entries at or above base.
                                                            state = 4;
                                                            continue;
                                                        }

                                                        continue select;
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

                                        state = 4;
                                        continue;
                                    }

                                    state = 5;
                                    continue;
                                }

                                state = 6;
                                continue;
                            // State 4: for the fixed flag word the tests reach the mask
                            // 0x9D915DFF. ~0x7C53 & 0x6C50 is 0, so the marker is cleared to k2 =
                            // 0 before state 5.
                            case 4:
                                if((flags & 0x4000000) != 0) {
                                    if((flags & 0x1000) == 0) {
                                        if((flags & 0x400000) == 0) {
                                            if((flags & 0x1000) != 0) {
                                                flags &= 0x515DF26A;
                                                state = 5;
                                                continue;
                                            }

                                            if((flags & 0x80000) != 0) {
                                                flags &= 0xFD20153D;
                                                state = 3;
                                                continue;
                                            }

                                            if((flags & 0x2000) == 0) {
                                                if((flags & 0x40) == 0) {
                                                    flags &= 0x9C6B70AE;
                                                    state = 1;
                                                    continue;
                                                }

                                                if((flags & 0x200000) == 0) {
                                                    if((flags & 0x100000) == 0) {
                                                        flags &= 0x369303D6;
                                                        continue select;
                                                    }

                                                    flags &= 0x9D915DFF;
                                                    k2 = ~0x7C53 & 0x6C50;
                                                    state = 5;
                                                    continue;
                                                }

                                                state = 0;
                                                continue;
                                            }

                                            state = 2;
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
                            // State 5 dispatches on mode and marker. A set mode with k2 equal to 0
                            // emits a single level through state 7. NONE mode, or PARTIAL with k2
                            // equal to 1, emits the window through state 6.
                            case 5:
                                if((flags & 0x1000000) == 0) {
                                    if((flags & 0x40) == 0) {
                                        flags &= 0x3101381C;
                                        state = 7;
                                        continue;
                                    }

                                    if((flags & 0x4000) == 0) {
                                        if((flags & 8) != 0) {
                                            if((flags & 0x40) == 0) {
                                                flags &= 0xF3CDDCEB;
                                                state = 3;
                                                continue;
                                            }

                                            if((flags & 2) == 0) {
                                                flags &= 0xE7A026;
                                                state = 2;
                                                continue;
                                            }

                                            if((flags & 0x100000) == 0) {
                                                flags &= 0x1FE7DBDD;
                                                state = 1;
                                                continue;
                                            }

                                            if((flags & 0x2000) != 0) {
                                                flags &= 0xB12A03C;
                                                state = 0;
                                                continue;
                                            }

                                            if((flags & 0x1000000) == 0) {
                                                flags &= 0x8E5DDE7B;

                                                if(PlacementSettings.mode != Phase.NONE && k2 == 0) {
                                                    state = 7;
                                                    continue;
                                                }

                                                state = 6;
                                                continue;
                                            }

                                            continue select;
                                        }

                                        state = 4;
                                        continue;
                                    }

                                    state = 6;
                                    continue;
                                }

                                state = 8;
                                continue;
                            // State 6: for the fixed flag word the tests reach the mask 0x9D5FCFCB
                            // and the window emit.
                            case 6:
                                if((flags & 0x100000) != 0) {
                                    if((flags & 0x400) != 0) {
                                        if((flags & 0x2000) != 0) {
                                            flags &= 0x36A5A47C;
                                            state = 5;
                                            continue;
                                        }

                                        if((flags & 0x10000) != 0) {
                                            if((flags & 0x40) == 0) {
                                                flags &= 0x58E474FA;
                                                state = 3;
                                                continue;
                                            }

                                            if((flags & 0x4000000) != 0) {
                                                if((flags & 0x1000) != 0) {
                                                    flags &= 0x5D95E37F;
                                                    state = 1;
                                                    continue;
                                                }

                                                if((flags & 0x400000) == 0) {
                                                    if((flags & 0x200) == 0) {
                                                        flags &= 0x9D5FCFCB;
                                                        // Emits d for the indices i to k. NONE mode then
                                                        // continues at k + 1, so windows do not overlap.
                                                        // Scale 3 and limit 10 give windows 0 to 2, 3 to 5
                                                        // and 6 to 8, and index 9 is not emitted because its
                                                        // window would end at 11.
                                                        PlacementSettings.emit(task, d, i, k);
                                                        break;
                                                    }

                                                    continue select;
                                                }

                                                state = 0;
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
                                }

                                state = 8;
                                continue;
                            // State 7: with the fixed flag word it is entered only from state 5,
                            // with mode set and k2 equal to 0.
                            case 7:
                                if((flags & 0x1000) == 0) {
                                    if((flags & 0x1000) != 0) {
                                        flags &= 0xDA118399;
                                        state = 6;
                                        continue;
                                    }

                                    if((flags & 0x8000000) == 0) {
                                        flags &= 0x72C5A473;
                                        state = 5;
                                        continue;
                                    }

                                    if((flags & 0x2000) != 0) {
                                        flags &= 0xA7E2CAC4;
                                        state = 4;
                                        continue;
                                    }

                                    if((flags & 0x400000) != 0) {
                                        flags &= 0x70BECE63;
                                        state = 3;
                                        continue;
                                    }

                                    if((flags & 0x2000000) == 0) {
                                        if((flags & 0x10000) != 0) {
                                            if((flags & 0x200000) != 0) {
                                                flags &= 0x91EDA8EF;
                                                state = 0;
                                                continue;
                                            }

                                            if((flags & 0x800) == 0) {
                                                flags &= 0xB27E2FA7;
                                                continue select;
                                            }

                                            flags &= 0xCF313F6B;
                                            // Emits one level for d, with the second argument
                                            // fixed at 0.0 and no index range. The tail then
                                            // advances by one, so in scan mode outside the PARTIAL
                                            // case each index from 0 to limit - 1 gets its own
                                            // level.
                                            PlacementSettings.emitLevel(RenderTask.isEnabled(), d, 0.0);
                                            break;
                                        }

                                        state = 1;
                                        continue;
                                    }

                                    state = 2;
                                    continue;
                                }

                                state = 8;
                                continue;
                            // State 8: with the fixed flag word its tests reach the mask
                            // 0xBD393FCE. That sets next = k + 1, because 0x4602 ^ 0x4603 is 1,
                            // and leaves the run loop so the next pass starts just past the
                            // current step.
                            default:
                                if((flags & 0x4000000) == 0) {
                                    flags &= 0xFE132F61;
                                    state = 7;
                                    continue;
                                }

                                if((flags & 0x200) != 0) {
                                    state = 6;
                                    continue;
                                }

                                if((flags & 0x100000) != 0) {
                                    if((flags & 0x7FFFFFFF) != 0) {
                                        if((flags & 0x2000000) != 0) {
                                            flags &= 0x495A6E6C;
                                            state = 3;
                                            continue;
                                        }

                                        if((flags & 0x2000000) != 0) {
                                            flags &= 0xE820544B;
                                            state = 2;
                                            continue;
                                        }

                                        if((flags & 0x400000) != 0) {
                                            flags &= 0xE25444A5;
                                            state = 1;
                                            continue;
                                        }

                                        if((flags & 0x100000) != 0) {
                                            if((flags & 2) == 0) {
                                                flags &= 0x1AFC6509;
                                                continue select;
                                            }

                                            flags &= 0xBD393FCE;
                                            next = k + (0x4602 ^ 0x4603);
                                            break run;
                                        }

                                        state = 0;
                                        continue;
                                    }

                                    state = 4;
                                    continue;
                                }

                                state = 5;
                                continue;
                        }

                        // Shared tail after states 0, 6 and 7 break out of the switch. In NONE
                        // mode every step continues through state 8, so the next start is always k
                        // + 1.
                        if(PlacementSettings.mode == Phase.NONE) {
                            state = 8;
                            continue;
                        }

                        // With a mode set, the index moves on to i + 1, and the pass ends only if the
                        // marker k2 is 0.
                        next = i + 1;

                        // A PARTIAL window step has k2 = 1, so instead of stopping at i + 1 it
                        // goes on to state 8. There next is overwritten with k + 1, which skips
                        // the run just emitted.
                        if(k2 == 0) {
                            break;
                        }

                        state = 8;
                    }

                    // This mask also leaves flags at 0x8C110C4A.
                    flags &= 0x9D777E4F;
                    i = next;

                    // Stepping continues while the new index is at most limit - 1. Past that, the
                    // outer loop's finished branch decides whether to return.
                    if(next <= limit - (0x1A04 ^ 0x1A05)) {
                        // break leaves only the select loop, so control returns to the top of the
                        // per-index loop and works out d, k and lower again for the new i.
                        break;
                    }

                    // With next past limit - 1, the outer loop finds done set and bit 0x100000
                    // still in flags, so it returns.
                    done = true;
                    continue outer;
                }
            }
        }
    }
}
