/*
 * Produces scatter positions for a feature, and runs a table walk that hands stretches of
 * TableLookup.values to SplineInterpolator. For scattering, the config gives a base count plus an
 * extra batch on one random roll. Each position is a random column within 16 of the origin on x
 * and z, with y taken from the level. The GenerationContext overload casts to ScatterConfig and
 * delegates to that path. placeFeature reads SplineInterpolator's static scale, mode and filter
 * together with the static table, and steps a start index from 0 toward
 * RenderTask.getBufferLimit(), calling a create overload for each stretch. A bit field picks the
 * route at each step; the masks on the route it takes leave it unchanged, so the route depends
 * only on that static state.
 */
package app.render7;

import engine.core.util.Profiler;
import engine.core.util.gen.Mode;
import engine.core.util.gen.Phase;
import engine.core.util.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;
import config.ScatterConfig;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import level.WorldGenLevel2;

import app.curve20.Feature;

/**
 * Holds no fields of its own, so every result comes from the arguments and from static state in
 * SplineInterpolator, TableLookup and RenderTask.
 */
public class ScatterFeature2 extends Feature {

    /**
     * Passes the codec to Feature and does nothing more: the loop's first test, 14 != 0, is true,
     * so the constructor returns on its first pass.
     */
    public ScatterFeature2(Codec codec) {
        super(codec);
        while (true) {

            if(14 != 0) {
                return;
            }
            if(2 == 0) {
                System.out.println("#0");
                if(2 != 0) {
                    System.out.println("#1");
                    if(2 == 0) {
                        continue;
                    }
                    System.out.println("#2");
                    if(2 != 0) {
                        System.out.println("#3");
                        if(2 == 0) {
                            continue;
                        }
                        System.out.println("#4");
                        if(2 != 0) {
                            System.out.println("#5");
                            if(2 == 0) {
                                continue;
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * vector3i is the origin; only its x and z are read, and each position's y comes from the
     * level instead.
     */
    public Stream<Vector3> scatterPositions(WorldGenLevel2 worldGenLevel,
                                             HeightRange range,
                                             Random random,
                                             ScatterConfig config,
                                             Vector3 vector3i) {
        while (true) {
            // 14 != 0 is true, so the body below runs on the first pass and returns the stream.
            if (14 != 0) {
                int count = config.count;
                // The roll happens once per call, before any position is made, as one nextFloat
                // compared with extraChance. With count 3, extraChance 0.25 and extraCount 2, a
                // roll of 0.1 gives 5 positions and a roll of 0.6 gives 3. An extraChance of 0 or
                // below never adds the extra batch, and one above 1 always does.
                boolean nextFloat = random.nextFloat() < config.extraChance;
                if (nextFloat) {
                    count += config.extraCount;
                }
                // IntStream.range yields nothing when count is zero or negative, so the stream is
                // then empty. The mapping is lazy: random is drawn from only as the caller
                // consumes the stream, so other draws on the same Random between this return and
                // consumption change the positions.
                return IntStream.range(0, count).mapToObj(index -> {
                    while (true) {
                        // Again 14 != 0 holds, so each index maps straight to one position.
                        if (14 != 0) {
                            // nextInt(16) gives 0 to 15, so x lies from origin x to origin x + 15;
                            // with origin x 32 and a draw of 5, x is 37. x is drawn before z, and
                            // that order fixes which numbers of the random sequence each axis
                            // receives.
                            int x = random.nextInt(16) + vector3i.getX();
                            int z = random.nextInt(16) + vector3i.getZ();
                            // The height is taken per column from the final x and z, so it follows
                            // the level at the chosen spot rather than the origin's y.
                            int y = worldGenLevel.transform(Axis.Y, x, z);
                            return new Vector3(x, y, z);
                        }
                        if (2 == 0) {
                            System.out.println("#0");
                            if (2 != 0) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    continue;
                                }
                                System.out.println("#2");
                                if (2 != 0) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                        continue;
                                    }
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 == 0) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Casts the context to ScatterConfig and runs the overload above with the same arguments. A
     * context of another class makes the cast throw ClassCastException; a null context passes the
     * cast but then fails when config.count is read.
     */
    @Override
    public Stream scatterPositions(WorldGenLevel2 worldGenLevel,
                                                        HeightRange range,
                                                        Random random,
                                                        GenerationContext context,
                                                        Vector3 vector3i) {
        while (true) {

            if(14 != 0) {
                return scatterPositions(worldGenLevel, range, random, (ScatterConfig)context, vector3i);
            }
            if(2 == 0) {
                System.out.println("#0");
                if(2 != 0) {
                    System.out.println("#1");
                    if(2 == 0) {
                        continue;
                    }
                    System.out.println("#2");
                    if(2 != 0) {
                        System.out.println("#3");
                        if(2 == 0) {
                            continue;
                        }
                        System.out.println("#4");
                        if(2 != 0) {
                            System.out.println("#5");
                            if(2 == 0) {
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Placement first depends on SplineInterpolator.scale. At zero, the interpolator is created
     * from this feature and the task. Otherwise the walk over TableLookup.values below runs.
     */
    @Override
    public void placeFeature(RenderTask task, CurveFitter2 fitter) {

        // i holds the dispatch bits for the whole method. 0x4b764517 & 0x4bbd5d7f is 0x4b344517,
        // which has bit 16 (65536) and bit 7 (128) clear, and those two bits decide both tests of
        // the outer loop.
        int i = 0x4b764517 & 0x4bbd5d7f;

        // nextInt picks the outer branch: 0 leads into the walk, 1 leads to the return.
        int nextInt;
        // Only an exact 0.0 takes the create branch; any other value, negative ones included, goes
        // to the walk.
        if (SplineInterpolator.scale != 0.0) {
            nextInt = 0;
        } else {
            // nextInt 1 here makes the first outer pass return at once, since bit 16 of i is
            // clear, so no walk runs after this create call.
            SplineInterpolator.create(this, task);
            nextInt = 1;
        }

        // Runs at most twice: with scale nonzero, the first pass enters the walk, and the walk's
        // end sets nextInt to 1 so the second pass returns.
        outer:
        while (true) {

            if (nextInt != 0) {
                // Bit 16 of i is clear on every pass, so a pass with nextInt set masks i and
                // returns.
                if ((i & 65536) != 0) {
                    nextInt = 0;
                    i &= 0x7c479aaa;
                } else {
                    i &= 0x7bbded9f;

                    return;
                }

            } else {
                // Bit 7 of i is clear, so nextInt 0 enters the walk.
                if ((i & 128) != 0) {
                    nextInt = 1;
                    i &= 0xc4fffdcd;

                } else {
                    // After this mask i is 0x0b344507. Every later mask on the route the walk
                    // takes keeps all of its bits, so i has this value on each pass and the
                    // dispatch below depends only on k, limit, m and the static mode and filter.
                    i &= 0xbfc7de7;

                    // 0x7d00 & ~0x7d20 is 0, so the first stretch starts at index 0. This local
                    // scale is the start index of the current stretch, separate from
                    // SplineInterpolator.scale.
                    int scale = 0x7d00 & ~0x7d20;

                    // limit is read once into a local; the bounds of the whole walk use this
                    // value.
                    int limit = RenderTask.getBufferLimit();

                    // 0x48a8 & ~0x4daa is 0, so y is TableLookup.values[0], read once and used as
                    // the reference value on every pass. An empty table makes this read throw
                    // ArrayIndexOutOfBoundsException.
                    double y = TableLookup.values[0x48a8 & ~0x4daa];

                    Profiler.push();

                    // Each pass settles one stretch that starts at scale. Every route sets the
                    // next start n to scale + 1 or to k + 1, and k is never below scale, so scale
                    // grows by at least one per pass and the loop ends once it passes limit - 1.
                    while (true) {
                        double nextX;
                        double value;

                        int k;
                        int m;
                        // The mode picks how the end k of the stretch is found: any mode other
                        // than NONE walks the table against y, and NONE takes a fixed step derived
                        // from SplineInterpolator.scale.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // j and the mask that later sets i from it both keep every bit of
                            // 0x0b344507, so this branch leaves i as it was.
                            int j = 0xbffce5af & i;
                            // nextX sits below y by a thousandth of SplineInterpolator.scale: with
                            // y 5.0 and SplineInterpolator.scale 200.0, nextX is 4.8.
                            nextX = y - SplineInterpolator.scale * 0.001;
                            // The search starts at the current start, so k is never below scale.
                            m = scale;

                            while (true) {
                                // 10401 & 1305 is 1, so m stops at limit minus 1. The read of
                                // values[m + 1] therefore stays below limit.
                                if (m >= limit - (10401 & 1305)) break;
                                // 10246 ^ 10247 is 1, so this looks at the entry after m. With
                                // values 5, 3, 4, 6 and y at 5, m stops at 2, because values[2] is
                                // 4 and values[3] is 6.
                                if (!(TableLookup.values[m + (10246 ^ 10247)] < y)) break;

                                ++m;
                            }

                            // In these modes value is y, the first table entry, on every pass.
                            value = y;
                            k = m;
                            i = j & 0x1f3ee5b7;

                        } else {

                            // 0xffff8040 ^ 0xffff8041 is 1, so m is max(scale, floor + scale - 1).
                            // With the floor of SplineInterpolator.scale at 3 and scale 0, m is 2.
                            // A floor of 1 or less lets the max hold m at scale, so the stretch is
                            // then a single entry.
                            m = Math.max(scale, MathUtil.floor(SplineInterpolator.scale) + scale - (0xffff8040 ^ 0xffff8041));
                            // The entry at the start of the stretch becomes value, and the entry
                            // at its end m becomes nextX below; the filter later combines the two.
                            double x = TableLookup.values[scale];
                            value = x;
                            k = m;

                            // values[m] is read only while m is below limit. At or past the
                            // limit, nextX falls back to 0.0, which keeps the index in range.
                            if (m < limit) {
                                nextX = TableLookup.values[m];
                                k = m;
                                value = x;
                            } else {
                                nextX = 0.0;
                            }

                        }

                        // i carries the dispatch bits; every step masks it and picks the next state
                        select:
                        while (true) {
                            int state;
                            // For i at 0x0b344507 each test below leads to the branch that chooses
                            // by k and the filter, so a pass enters the switch at state 0, 1 or 3.
                            if ((i & 0x200000) != 0) {
                                if ((i & 2) != 0) {
                                    if ((i & 0x1000) != 0) {
                                        i &= 0xa523f370;
                                        state = 6;
                                    } else if ((i & 0x80000) == 0) {
                                        if ((i & 0x400) == 0) {
                                            i &= 0x1bc2b40d;
                                            state = 4;
                                        } else if ((i & 1) != 0) {
                                            if ((i & 0x8000000) == 0) {
                                                i &= 0x310cf8c;
                                                state = 2;
                                            } else if ((i & 0x200) == 0) {
                                                if ((i & 0x1000) == 0) {
                                                    i &= 0x6b76cddf;
                                                    // k at or past limit sends the walk to state 0.
                                                    // Below it, the filter mode picks state 1 or state
                                                    // 3.
                                                    if (k >= limit) {
                                                        state = 0;
                                                    } else if (SplineInterpolator.filter != Mode.SURFACE) {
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
                                            state = 3;
                                        }
                                    } else {
                                        state = 5;
                                    }
                                } else {
                                    state = 7;
                                }
                            } else {
                                state = 8;
                            }

                            // n receives the next start index; the step loop is only left once n
                            // is set.
                            int n;
                            step:
                            while (true) {
                                // For i at 0x0b344507 the states run like this: 1 goes to 2, or
                                // sets value to nextX and goes to 3 for OCEAN_FLOOR; 2 averages
                                // and goes to 3; 3 goes to 5 for PARTIAL with values[scale] below
                                // y and to 4 otherwise; 4 clears m and goes to 5; 5 goes to 6 or
                                // 7; 6, 7 and 0 leave the switch; state 8 sets n.
                                switch (state) {
                                    // Entered when k is at or past limit: this pass calls no
                                    // create, clears m and then only sets the next start.
                                    case 0:
                                        if ((i & 0x7fffffff) == 0) {
                                            i &= 0xe143a103;
                                            state = 8;
                                            continue;
                                        }

                                        if ((i & 0x20000000) == 0) {
                                            if ((i & 0x2000) != 0) {
                                                i &= 0x150f25e8;
                                                state = 6;
                                                continue;
                                            }

                                            if ((i & 0x200) != 0) {
                                                i &= 0x49ef7243;
                                                state = 5;
                                                continue;
                                            }

                                            if ((i & 0x100) != 0) {
                                                if ((i & 0x80) != 0) {
                                                    i &= 0x463eada3;
                                                    state = 3;
                                                    continue;
                                                }

                                                if ((i & 0x10000) != 0) {
                                                    i &= 0xc9d14fff;
                                                    state = 2;
                                                    continue;
                                                }

                                                if ((i & 0x10000) != 0) {
                                                    i &= 0xeef62db9;
                                                    state = 1;
                                                    continue;
                                                }

                                                if ((i & 0x100) == 0) {
                                                    i &= 0x588ade58;
                                                    continue select;
                                                }

                                                i &= 0x5ffd7f3f;
                                                // ~0x4ad6 & 0x42d6 is 0, so m is cleared here.
                                                // Later, a zero m makes n scale + 1.
                                                m = ~0x4ad6 & 0x42d6;
                                                break;
                                            }

                                            state = 4;
                                            continue;
                                        }

                                        state = 7;
                                        continue;
                                    // Applies the filter to value: OCEAN_FLOOR replaces it with
                                    // nextX, and any filter other than SURFACE and OCEAN_FLOOR
                                    // goes on to state 2, which averages.
                                    case 1:
                                        if ((i & 0x20000000) != 0) {
                                            i &= 0xd4337f07;
                                            state = 8;
                                            continue;
                                        }

                                        if ((i & 0x10000) != 0) {
                                            i &= 0x59913f83;
                                            state = 7;
                                            continue;
                                        }

                                        if ((i & 0x80) == 0) {
                                            if ((i & 0x10000000) != 0) {
                                                i &= 0x7b606134;
                                                state = 5;
                                                continue;
                                            }

                                            if ((i & 0x7fffffff) == 0) {
                                                i &= 0xe36b8d9d;
                                                state = 4;
                                                continue;
                                            }

                                            if ((i & 0x10000) != 0) {
                                                i &= 0x29770058;
                                                state = 3;
                                                continue;
                                            }

                                            if ((i & 0x4000) != 0) {
                                                if ((i & 0x7fffffff) != 0) {
                                                    if ((i & 0x40000) == 0) {
                                                        i &= 0x52a180;
                                                        continue select;
                                                    }

                                                    i &= 0xebf4cd3f;
                                                    // With OCEAN_FLOOR the value becomes nextX outright:
                                                    // in NONE mode that is the entry at the stretch's
                                                    // end, and in the other modes y minus the thousandth
                                                    // of SplineInterpolator.scale.
                                                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                        state = 2;
                                                        continue;
                                                    }

                                                    value = nextX;
                                                    state = 3;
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
                                    case 2:
                                        if ((i & 0x200) != 0) {
                                            i &= 0x87e3c5f1;
                                            state = 8;
                                            continue;
                                        }

                                        if ((i & 0x80000) == 0) {
                                            if ((i & 0x1000) == 0) {
                                                if ((i & 0x10000) != 0) {
                                                    i &= 0x6fef24f1;
                                                    state = 5;
                                                    continue;
                                                }

                                                if ((i & 0x1000) == 0) {
                                                    if ((i & 0x100) != 0) {
                                                        if ((i & 0x200000) == 0) {
                                                            i &= 0x799b61ce;
                                                            state = 1;
                                                            continue;
                                                        }

                                                        if ((i & 0x20000000) != 0) {
                                                            i &= 0x72faf191;
                                                            state = 0;
                                                            continue;
                                                        }

                                                        if ((i & 0x200) == 0) {
                                                            i &= 0xcb75657f;
                                                            // value becomes the mean of nextX and value. With y
                                                            // 5.0 and nextX 4.8 it is 4.9; in NONE mode with
                                                            // values[scale] 2.0 and values[m] 6.0 it is 4.0.
                                                            value = 0.5 * (nextX + value);
                                                            state = 3;
                                                            continue;
                                                        }

                                                        continue select;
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
                                    // Chooses between the two create calls and, with them, the
                                    // step to the next start.
                                    case 3:
                                        if ((i & 0x4000) == 0) {
                                            i &= 0xb0e5cb63;
                                            state = 8;
                                            continue;
                                        }

                                        if ((i & 0x400) == 0) {
                                            i &= 0x35315f7;
                                            state = 7;
                                            continue;
                                        }

                                        if ((i & 0x80) == 0) {
                                            if ((i & 0x200) == 0) {
                                                if ((i & 0x80) != 0) {
                                                    i &= 0x718d1e3a;
                                                    state = 4;
                                                    continue;
                                                }

                                                if ((i & 0x400) == 0) {
                                                    i &= 0x37d8c61c;
                                                    state = 2;
                                                    continue;
                                                }

                                                if ((i & 0x10000000) != 0) {
                                                    i &= 0x3364f04d;
                                                    state = 1;
                                                    continue;
                                                }

                                                if ((i & 0x10000) == 0) {
                                                    if ((i & 0x8000000) != 0) {
                                                        i &= 0xcf7d57af;
                                                        // Only PARTIAL mode with the start entry below y
                                                        // takes the other route: 0xd & 0x1593 is 1, so m is
                                                        // set to 1 and state 5 then sends the pass to state
                                                        // 6. With y 5 and values[scale] 3 this route is
                                                        // taken; with values[scale] 5 it is not, because the
                                                        // test is a strict below.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[scale] < y)) {
                                                            state = 4;
                                                            continue;
                                                        }

                                                        m = 0xd & 0x1593;
                                                        state = 5;
                                                        continue;
                                                    }

                                                    continue select;
                                                }

                                                state = 0;
                                                continue;
                                            }

                                            state = 5;
                                            continue;
                                        }

                                        state = 6;
                                        continue;
                                    // Reached from state 3 for every case outside the PARTIAL
                                    // route; it sets m to 0 before state 5.
                                    case 4:
                                        if ((i & 0x40000) == 0) {
                                            i &= 0x51af7cf;
                                            state = 8;
                                            continue;
                                        }

                                        if ((i & 0x2000) == 0) {
                                            if ((i & 0x1000) == 0) {
                                                if ((i & 0x40) == 0) {
                                                    if ((i & 0x80) == 0) {
                                                        if ((i & 0x100000) != 0) {
                                                            if ((i & 1) == 0) {
                                                                i &= 0x2731841d;
                                                                state = 1;
                                                                continue;
                                                            }

                                                            if ((i & 0x400) == 0) {
                                                                i &= 0x60cb6e81;
                                                                state = 0;
                                                                continue;
                                                            }

                                                            if ((i & 0x1000000) == 0) {
                                                                i &= 0xa3b8a6f9;
                                                                continue select;
                                                            }

                                                            i &= ~0x410090;
                                                            // 0x97a & ~0x97a is 0, so m is cleared, which lets
                                                            // state 5 tell this route from the PARTIAL one,
                                                            // where m is 1.
                                                            m = 0x97a & ~0x97a;
                                                            state = 5;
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
                                            }

                                            state = 6;
                                            continue;
                                        }

                                        state = 7;
                                        continue;
                                    case 5:
                                        if ((i & 0x80000) != 0) {
                                            i &= 0xb678273f;
                                            state = 8;
                                            continue;
                                        }

                                        if ((i & 0x1000) != 0) {
                                            i &= 0xd52c78a9;
                                            state = 7;
                                            continue;
                                        }

                                        if ((i & 0x7fffffff) == 0) {
                                            i &= 0x39b7dfb7;
                                            state = 6;
                                            continue;
                                        }

                                        if ((i & 0x100000) != 0) {
                                            if ((i & 0x1000000) != 0) {
                                                if ((i & 0x1000) != 0) {
                                                    i &= 0xd560aa30;
                                                    state = 2;
                                                    continue;
                                                }

                                                if ((i & 0x40000) == 0) {
                                                    i &= 0xa9da84fe;
                                                    state = 1;
                                                    continue;
                                                }

                                                if ((i & 0x80000) != 0) {
                                                    i &= 0x2b20e1ec;
                                                    state = 0;
                                                    continue;
                                                }

                                                if ((i & 0x80) != 0) {
                                                    i &= 0xa7f10a32;
                                                    continue select;
                                                }

                                                i &= 0x7b34cf1f;
                                                // NONE mode, or m set to 1 on the PARTIAL route,
                                                // leads to state 6 and the four-argument create. Any
                                                // other mode with m at 0 leads to state 7 and the
                                                // three-argument create.
                                                if (SplineInterpolator.mode == Phase.NONE || m != 0) {
                                                    state = 6;
                                                    continue;
                                                }

                                                state = 7;
                                                continue;
                                            }

                                            state = 3;
                                            continue;
                                        }

                                        state = 4;
                                        continue;
                                    case 6:
                                        if ((i & 0x2000000) != 0) {
                                            if ((i & 0x400) == 0) {
                                                i &= 0xc0d46ff8;
                                                state = 7;
                                                continue;
                                            }

                                            if ((i & 0x80000) == 0) {
                                                if ((i & 0x1000) != 0) {
                                                    i &= 0xf0ee45a3;
                                                    state = 4;
                                                    continue;
                                                }

                                                if ((i & 0x80) == 0) {
                                                    if ((i & 0x20000000) == 0) {
                                                        if ((i & 0x4000) != 0) {
                                                            if ((i & 0x1000000) != 0) {
                                                                if ((i & 0x20000000) != 0) {
                                                                    i &= 0xb40b0c71;
                                                                    continue select;
                                                                }

                                                                i &= 0xaffcf79f;
                                                                // This passes the current value, the start index
                                                                // scale and the end index k to the interpolator for
                                                                // the task.
                                                                SplineInterpolator.create(task, value, scale, k);
                                                                // Leaving the switch here always ends with n = k +
                                                                // 1: in NONE mode through state 8, and in PARTIAL
                                                                // mode because m is 1, which also selects state 8.
                                                                break;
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

                                            state = 5;
                                            continue;
                                        }

                                        state = 8;
                                        continue;
                                    case 7:
                                        if ((i & 0x400) == 0) {
                                            i &= 0x4b9b4b0d;
                                            state = 8;
                                            continue;
                                        }

                                        if ((i & 1) != 0) {
                                            if ((i & 0x1000) == 0) {
                                                if ((i & 0x7fffffff) == 0) {
                                                    i &= 0xdb7625d5;
                                                    state = 4;
                                                    continue;
                                                }

                                                if ((i & 0x10000) == 0) {
                                                    if ((i & 0x7fffffff) != 0) {
                                                        if ((i & 0x40000) == 0) {
                                                            i &= 0x7ef77ebc;
                                                            state = 1;
                                                            continue;
                                                        }

                                                        if ((i & 0x1000) == 0) {
                                                            if ((i & 0x10000) == 0) {
                                                                i &= 0xeb366f57;
                                                                // This call gets RenderTask.isEnabled() and 0.0 with
                                                                // the value instead of the table indices. With m at
                                                                // 0 the code after the switch sets n to scale + 1,
                                                                // so the next pass starts one entry later and may
                                                                // overlap this stretch.
                                                                SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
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

                                                state = 3;
                                                continue;
                                            }

                                            state = 5;
                                            continue;
                                        }

                                        state = 6;
                                        continue;
                                    // State 8 sets n one past k, since 0x42 ^ 0x43 is 1; with k at
                                    // 2 the next start is 3, so entries from scale to k are not
                                    // started from again.
                                    default:
                                        if ((i & 0x10000000) != 0) {
                                            i &= 0xa43fee08;
                                            state = 7;
                                            continue;
                                        }

                                        if ((i & 0x40) == 0) {
                                            if ((i & 0x10000000) == 0) {
                                                if ((i & 0x200) == 0) {
                                                    if ((i & 0x20000000) != 0) {
                                                        i &= 0xf3fc2d07;
                                                        state = 3;
                                                        continue;
                                                    }

                                                    if ((i & 0x400) == 0) {
                                                        i &= 0x20ee7d53;
                                                        state = 2;
                                                        continue;
                                                    }

                                                    if ((i & 4) != 0) {
                                                        if ((i & 0x2000) != 0) {
                                                            i &= 0xaaeb5622;
                                                            state = 0;
                                                            continue;
                                                        }

                                                        if ((i & 1) == 0) {
                                                            i &= 0x8c61718a;
                                                            continue select;
                                                        }

                                                        i &= 0x9f7ee7f7;
                                                        n = k + (0x00000042 ^ 0x00000043);
                                                        break step;
                                                    }

                                                    state = 1;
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

                                // In NONE mode every exit from the switch passes through state 8,
                                // so there the next start is always k + 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }

                                // With a zero m, n is one past the current scale. A nonzero m instead
                                // sends the walk back to state 8 to choose again.
                                n = scale + 1;
                                if (m == 0) {
                                    break;
                                }

                                state = 8;
                            }

                            // scale takes the new start n. 0x1215 & 0x60a1 is 1, so the walk goes
                            // on while n is at most limit minus 1.
                            i &= 0xb3d4597;
                            scale = n;
                            if (n <= limit - (0x1215 & 0x60a1)) {
                                break;
                            }

                            // Past the limit the walk ends through the outer loop's return. With
                            // limit 10 and a floor of 3 in NONE mode, starts run 0, 3, 6, 9; at 9,
                            // m is 11, so nextX is 0.0, state 0 is taken, n is 12 and the walk
                            // stops here.
                            nextInt = 1;
                            continue outer;
                        }
                    }
                }
            }
        }
    }
}
