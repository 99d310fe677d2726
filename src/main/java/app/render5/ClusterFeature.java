/*
 * Scatters sampled block states around a world position, and separately walks a table of doubles
 * to report ranges through SplineInterpolator. The place override casts its configuration to a
 * Sampler and passes it to placeFeature. placeFeature fixes the horizontal spread at 8 and calls
 * the static placeCluster. placeCluster can first climb from the origin past non-air blocks, then
 * draws random positions until its attempt counter reaches xzRange squared, writing each sampled
 * state that fits. carveTerrain reads, and may first initialize, static SplineInterpolator fields
 * before scanning TableLookup.values, so its output depends on that shared static state. Every
 * branch is chosen by bit tests on local ints that are only ever narrowed with &=, so a bit once
 * cleared stays cleared.
 */
package app.render5;

import core.base.engine.Profiler;
import core.base.engine.gen.Mode;
import core.base.engine.gen.Phase;
import core.base.engine.util.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;
import app11.pathing.Sampler;

import app5.render.level.curve.WorldGenLevel;
import app.render.curve.BlockBounds;
import app5.Renderer;

import app.animation.curve.Block;

import app.curve23.CarverConfiguration;

/**
 * Extends Feature without adding fields. Block placement works from its arguments, while terrain
 * walking also reads static values: SplineInterpolator's tolerance, mode and kind, and
 * TableLookup.values.
 */
public class ClusterFeature extends Feature {
    /**
     * Hands the codec to the Feature superclass and returns; the constructor sets up nothing else.
     */
    public ClusterFeature(Codec codec) {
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
     * Forwards world, random, origin and sampler to placeCluster. The WorldGenLevel is passed
     * where placeCluster expects a Renderer, so the two types must be assignment-compatible for
     * this to compile.
     */
    public boolean placeFeature(WorldGenLevel world, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 origin, Sampler sampler) {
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
                // Fixes xzRange at 8, so scattering continues until the attempt counter reaches
                // 64, and each x or z offset lies in -7..7. The vertical spread comes from the
                // constant expression in the last argument.
                return placeCluster(world, random, origin, sampler, 8, 0x6243 ^ 0x6247);
            }
        }
    }

    /**
     * Returns the boolean chosen by the result stage at the end. xzRange and yRange must both be
     * positive once a scatter attempt runs, because Random.nextInt throws IllegalArgumentException
     * for a bound of zero or less.
     */
    public static boolean placeCluster(Renderer world, Random random, Vector3 origin, Sampler sampler, int xzRange, int yRange) {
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
                // phase steers the climb and decides when scattering starts. It is only narrowed
                // with &=, so each bit test on it can flip at most once as bits are cleared.
                int phase = 0xcf74c90c & 0x96ceef2f;
                // The first climb test reads the block one step above origin. After each step,
                // origin itself moves up and the block at the new origin is read, so later tests
                // look at origin directly.
                Block block = world.getChunk(origin.up()).getBlock();
                while (true) {
                    // With bit 0x10 of phase set, this pass skips the climb test and only narrows
                    // phase; otherwise phase is narrowed and the climb test runs.
                    if ((phase & 0x10) != 0) {
                        phase &= 0x1d95bc01;
                    } else {
                        phase &= 0x8e88db34;
                        // Climbs one block at a time while the block read is not air and y is
                        // still above zero. The y guard stops the walk at zero even if no air is
                        // found.
                        if (!block.isOf(BlockKind.AIR) && origin.getY() > 0) {
                            origin = origin.up();
                            block = world.getChunk(origin).getBlock();
                            // Going back to the top repeats the phase bit test with the narrowed
                            // phase before the next climb step.
                            continue;
                        }
                    }
                    // Scattering starts only when bit 0x80000 of phase is clear; otherwise the
                    // loop goes round again with the narrowed phase.
                    if ((phase & 0x80000) == 0) {
                        // g is carved from phase and steers both the scatter loop and the result
                        // stage below.
                        int g = phase & 0x86f0fd17;
                        int y = origin.getY();
                        // Leaves at once with the constant-built boolean when y is below the lower
                        // bound, or when y plus the offset reaches the upper bound, so nothing is
                        // written for such origins.
                        if (y < (0x600 ^ 0x601) || y + (0x2841 ^ 0x2840) >= (0x110 & 0x37a9)) {
                            return (~0x527e & 0x5276) != 0;
                        }
                        // placed counts successful writes. ~x & x is zero for any x, so it starts
                        // at zero.
                        int placed = ~0x948 & 0x948;
                        // attempts counts every try, placed or not; scattering stops once it
                        // reaches xzRange squared.
                        int attempts = ~0x33bb & 0x212b;
                        // Each pass picks a path from g. State 1 is chosen when bit 0x2000000 is
                        // clear; a scatter attempt runs when that bit and bit 0x100 are both set;
                        // state 0 is chosen otherwise.
                        while (true) {
                            int state;
                            if ((g & 0x2000000) == 0) {
                                g &= 0x677938f6;
                                state = 1;
                            } else if ((g & 0x100) != 0) {
                                g &= 0xe632ef09;
                                // scatter attempts around the origin
                                if (attempts < xzRange * xzRange) {
                                    // Each offset is the difference of two draws from 0..n-1, so
                                    // it spans -(n-1)..n-1 and peaks at zero. With xzRange 8, dx
                                    // is 0 for 8 of the 64 draw pairs and 7 for just one. Java
                                    // evaluates x, y, z in order and each subtraction left operand
                                    // first, which fixes how the Random sequence is consumed.
                                    Vector3 newPos = origin.add(random.nextInt(xzRange) - random.nextInt(xzRange), random.nextInt(yRange) - random.nextInt(yRange), random.nextInt(xzRange) - random.nextInt(xzRange));
                                    // The state is sampled before the placement checks, so even a
                                    // rejected attempt advances the Random that later draws use.
                                    BlockState newState = sampler.provider.sample(random, newPos);
                                    // The && chain stops at the first failing test, so canPlaceAt
                                    // is asked only about positions inside the world bounds and
                                    // above y 0.
                                    if (world.isInBounds(newPos) && newPos.getY() > 0 && newState.canPlaceAt(world, newPos)) {
                                        // Writes the sampled state; the third argument is the flag
                                        // value from the constant expression, passed unchanged to
                                        // setBlock.
                                        world.setBlock(newPos, newState, 0xffffe010 ^ 0xffffe012);
                                        // Counted only after a write, so placed stays zero when
                                        // every position is rejected.
                                        ++placed;
                                    }
                                    g &= 0xd600fb22;
                                    // attempts rises on every try, successful or not, so the loop
                                    // ends even when no position ever fits. With xzRange 8 it ends
                                    // when the counter reaches 64.
                                    ++attempts;
                                    continue;
                                }
                                // The attempt budget is spent, so control moves on to choosing the
                                // result, starting in state 0.
                                state = 0;
                            } else {
                                state = 0;
                            }
                            // Settles the return value. State 1 looks only at g, state 0 looks at
                            // g and placed, and each can hand control to the other.
                            while (true) {
                                int result;
                                if (state != 0) {
                                    // With bit 0x2000000 of g clear, state 1 defers to the placed
                                    // check in state 0.
                                    if ((g & 0x2000000) == 0) {
                                        state = 0;
                                        continue;
                                    }
                                    // When g has no bits left below the sign bit, this loop is
                                    // left and the enclosing loop picks a path again with the
                                    // narrowed g.
                                    if ((g & 0x7fffffff) == 0) {
                                        g &= 0x9d20dbc2;
                                        break;
                                    }
                                    g &= 0x8fd0ff2f;
                                    // x & ~x is zero for any x, so this path returns false.
                                    result = 0x55e0 & ~0x55e0;
                                } else {
                                    // With bit 0x10 of g set, state 0 narrows g and hands back to
                                    // state 1.
                                    if ((g & 0x10) != 0) {
                                        g &= 0x5032e741;
                                        state = 1;
                                        continue;
                                    }
                                    if ((g & 0x10) != 0) {
                                        g &= 0x137d64c4;
                                        break;
                                    }
                                    g &= 0xeff3dbb8;
                                    // No block was written, so the result is left to the g checks
                                    // in state 1 instead of being returned here.
                                    if (placed <= 0) {
                                        state = 1;
                                        continue;
                                    }
                                    // At least one block was written, and the return value is the
                                    // constant-built boolean.
                                    result = 0x2098 ^ 0x2099;
                                }
                                // Zero becomes false and any other value true.
                                return result != 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for the Feature contract. The configuration is cast to Sampler, which throws
     * ClassCastException when config is another type. Placement continues in placeFeature with the
     * same world, bounds, height range, random and origin.
     */
    @Override
    public boolean place(WorldGenLevel world, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 origin, CarverConfiguration config) {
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
                return placeFeature(world, bounds, heightRange, random, origin, (Sampler) config);
            }
        }
    }

    /**
     * Walks TableLookup.values under the static SplineInterpolator settings and reports a bound
     * for each step through SplineInterpolator.report. All working state lives in locals, so
     * effects come only through the calls made: create, Profiler.begin and the two report
     * overloads.
     */
    @Override
    public void carveTerrain(RenderTask task, CurveFitter2 fitter) {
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
                // flags drives every branch in this method and is only narrowed with &=. Bits 0x20
                // and 0x20000 decide whether the outer loop returns or starts a pass.
                int flags = 0x4eacfd6b & 0x1efcb3ae;
                // first marks the state in which the outer loop may return.
                boolean first = true;
                // A nonzero tolerance skips create, and the loop starts ready for a pass. With
                // tolerance exactly 0.0, SplineInterpolator.create runs once with this feature and
                // the task, and the loop starts in the state that can return at once.
                if (SplineInterpolator.tolerance != 0.0) {
                    first = false;
                }
                else {
                    SplineInterpolator.create(this, task);
                }
                l4: while (true) {
                    // In the returning state, the method ends when bit 0x20 of flags is set;
                    // otherwise control drops into the pass state.
                    if (first) {
                        if ((flags & 0x20) != 0) {
                            return;
                        }
                        first = false;
                        continue;
                    }
                    // While bit 0x20000 is still set, flags is narrowed and control goes back to
                    // the returning state, so the return test is repeated with fewer bits.
                    if ((flags & 0x20000) != 0) {
                        flags &= 0xd2281211;
                        first = true;
                        continue;
                    }
                    flags &= 0x6eb6f6ea;
                    // A pass fixes its starting index, the size limit from
                    // RenderTask.getBufferLimit, and v, one fixed entry of TableLookup.values that
                    // serves as the target for the whole pass.
                    int index = 0x4750 & ~0x5750;
                    int size = RenderTask.getBufferLimit();
                    double v = TableLookup.values[0x498c & ~0x5b8c];
                    // Runs once per pass of the outer loop, before any range is computed.
                    Profiler.begin();
                    // Each turn computes lower, upper and end for the current index, then
                    // dispatches on flags to decide whether to report them and how far to advance.
                    while (true) {
                        double lower = 0.0;
                        int i;
                        double upper;
                        int end;
                        // Unless mode is NONE, the range ends at v and starts slightly below it.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int flags2 = flags & 0x8eb6fcfe;
                            // The margin below v is tolerance thousandths; for example, v 10.0 and
                            // tolerance 2.5 give lower 9.9975.
                            lower = v - SplineInterpolator.tolerance * 0.001;
                            // advance while the table stays below the current value
                            for (i = index; i < size - (0x5217 & 0x2889) && TableLookup.values[i + (0x2689 & 0x1005)] < v; ++i)
                                ;
                            // i now sits where the scan stopped: at the first index whose shifted
                            // entry is not below v, or at the size limit when all scanned entries
                            // stay below v. If index already fails the test, i equals index.
                            flags = flags2 & 0x6b4f43e;
                            upper = v;
                            end = i;
                        } else {
                            // In NONE mode the step comes from the floor of tolerance, and the max
                            // keeps i from falling below index.
                            i = Math.max(index, MathUtil.floor(SplineInterpolator.tolerance) + index - (0x183 ^ 0x182));
                            // upper takes the entry at index. lower is read from i only when i
                            // lies inside the table; otherwise lower keeps 0.0, while end still
                            // records i for the later end >= size test.
                            double base = TableLookup.values[index];
                            upper = base;
                            end = i;
                            if (i < size) {
                                lower = TableLookup.values[i];
                                end = i;
                                upper = base;
                            }
                        }
                        // Picks the first dispatch state n from the current flags. A continue l6
                        // from inside the dispatch comes back here and chooses again with the
                        // narrowed flags.
                        l6: while (true) {
                            int n;
                            // States run from 0 to 8; 8 has no case label and is handled by
                            // default.
                            if ((flags & 0x20000) != 0) {
                                flags &= 0x873f1aa6;
                                n = 8;
                            } else if ((flags & 0x200000) != 0) {
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xaaa5a5ec;
                                    n = 6;
                                } else if ((flags & 0x20000000) == 0) {
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x21d6480e;
                                        n = 4;
                                    } else if ((flags & 0x40000) == 0) {
                                        flags &= 0x568f185e;
                                        n = 3;
                                    } else if ((flags & 0x10) == 0) {
                                        if ((flags & 0x10) == 0) {
                                            if ((flags & 0x200000) == 0) {
                                                flags &= 0xe39ab8bc;
                                                n = 0;
                                            } else {
                                                flags &= 0x57a4f17e;
                                                // Past the table end, state 0 runs. Otherwise the
                                                // interpolator kind picks state 1, or state 3 when
                                                // kind is Mode.DEFAULT.
                                                if (end >= size) {
                                                    n = 0;
                                                } else if (SplineInterpolator.kind != Mode.DEFAULT) {
                                                    n = 1;
                                                } else {
                                                    n = 3;
                                                }
                                            }
                                        } else {
                                            n = 1;
                                        }
                                    } else {
                                        n = 2;
                                    }
                                } else {
                                    n = 5;
                                }
                            } else {
                                n = 7;
                            }
                            // next holds the index for the following turn. Java requires it to be
                            // assigned on every way out of l7, and both exits assign it first.
                            int next;
                            l7: while (true) {
                                // Each case tests flag bits, narrows flags, and then moves to
                                // another state, re-enters l6, or leaves the switch to the advance
                                // step after it.
                                switch (n) {
                                    // State 0 can leave the switch with i set from a constant
                                    // expression, and that value feeds the i == 0 test after the
                                    // switch.
                                    case 0:
                                        if ((flags & 0x200000) == 0) {
                                            flags &= 0x1834ce8c;
                                            n = 8;
                                            continue;
                                        }
                                        if ((flags & 2) != 0) {
                                            if ((flags & 0x100000) == 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    if ((flags & 4) == 0) {
                                                        if ((flags & 0x8000) != 0) {
                                                            if ((flags & 2) == 0) {
                                                                flags &= 0xaac9fb71;
                                                                n = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x20000) != 0) {
                                                                flags &= 0xbb620377;
                                                                n = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x2000000) != 0) {
                                                                flags &= 0x26f5f9af;
                                                                i = ~0x7a66 & 0x7a24;
                                                                break;
                                                            }
                                                            // None of the narrowing tests matched, so the
                                                            // dispatch is chosen afresh from flags.
                                                            continue l6;
                                                        }
                                                        n = 3;
                                                        continue;
                                                    }
                                                    n = 4;
                                                    continue;
                                                }
                                                n = 5;
                                                continue;
                                            }
                                            n = 6;
                                            continue;
                                        }
                                        n = 7;
                                        continue;
                                    // State 1 can collapse the range for the OCEAN_FLOOR kind
                                    // before moving to state 3; any other kind goes to state 2.
                                    case 1:
                                        if ((flags & 0x8000) == 0) {
                                            flags &= 0x2e437b65;
                                            n = 8;
                                            continue;
                                        }
                                        if ((flags & 0x20000000) == 0) {
                                            if ((flags & 0x1000) == 0) {
                                                flags &= 0x7f7aab0a;
                                                n = 6;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) != 0) {
                                                flags &= 0xc227dcad;
                                                n = 5;
                                                continue;
                                            }
                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 2) == 0) {
                                                    flags &= 0x88cba1b4;
                                                    n = 3;
                                                    continue;
                                                }
                                                if ((flags & 4) == 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x550953d;
                                                        n = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x6949e213;
                                                        continue l6;
                                                    }
                                                    flags &= 0xdbf6ffea;
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        n = 2;
                                                        continue;
                                                    }
                                                    // upper takes lower's value, giving a zero-width
                                                    // range; for example, lower 3.0 and upper 5.0 both
                                                    // end up at 3.0.
                                                    upper = lower;
                                                    n = 3;
                                                    continue;
                                                }
                                                n = 2;
                                                continue;
                                            }
                                            n = 4;
                                            continue;
                                        }
                                        n = 7;
                                        continue;
                                    // State 2 can narrow the range to its midpoint before moving
                                    // to state 3.
                                    case 2:
                                        if ((flags & 0x400000) == 0) {
                                            if ((flags & 0x8000) == 0) {
                                                flags &= 0x6b1f2627;
                                                n = 7;
                                                continue;
                                            }
                                            if ((flags & 0x8000) != 0) {
                                                if ((flags & 0x80) != 0) {
                                                    flags &= 0x765a7801;
                                                    n = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x200000) == 0) {
                                                        flags &= 0xdc281958;
                                                        n = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20) != 0) {
                                                        if ((flags & 0x100000) != 0) {
                                                            flags &= 0x81ac87eb;
                                                            n = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0xf427a15;
                                                            continue l6;
                                                        }
                                                        flags &= 0x46f4b5be;
                                                        // Moves upper to the middle of the range and leaves
                                                        // lower as it was; lower 2.0 and upper 6.0 give
                                                        // upper 4.0.
                                                        upper = 0.5 * (lower + upper);
                                                        n = 3;
                                                        continue;
                                                    }
                                                    n = 1;
                                                    continue;
                                                }
                                                n = 4;
                                                continue;
                                            }
                                            n = 6;
                                            continue;
                                        }
                                        n = 8;
                                        continue;
                                    // State 3 can set i and move on to state 5, or otherwise pass
                                    // control to state 4.
                                    case 3:
                                        if ((flags & 0x40000) != 0) {
                                            if ((flags & 0x8000) != 0) {
                                                if ((flags & 0x20000) != 0) {
                                                    flags &= 0x625e840c;
                                                    n = 6;
                                                    continue;
                                                }
                                                if ((flags & 8) == 0) {
                                                    flags &= 0xfd45b5e3;
                                                    n = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x800000) == 0) {
                                                    flags &= 0xc7c4723b;
                                                    n = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) == 0) {
                                                    flags &= 0xfb4f89b6;
                                                    n = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x800000) != 0) {
                                                    if ((flags & 0x8000) == 0) {
                                                        flags &= 0x70afaeb8;
                                                        n = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100000) != 0) {
                                                        flags &= 0xf320d76c;
                                                        continue l6;
                                                    }
                                                    flags &= 0x9ba5babb;
                                                    // The constant-built i and the move to state 5
                                                    // happen only in PARTIAL mode while the entry at
                                                    // index is still below v; every other case on this
                                                    // path goes to state 4.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[index] < v)) {
                                                        n = 4;
                                                        continue;
                                                    }
                                                    i = 0xffff9500 ^ 0xffff9501;
                                                    n = 5;
                                                    continue;
                                                }
                                                n = 1;
                                                continue;
                                            }
                                            n = 7;
                                            continue;
                                        }
                                        n = 8;
                                        continue;
                                    // State 4 can likewise set i from a constant expression and
                                    // move to state 5, which reads i.
                                    case 4:
                                        if ((flags & 0x20000000) != 0) {
                                            flags &= 0x9142dc2;
                                            n = 8;
                                            continue;
                                        }
                                        if ((flags & 0x20000000) == 0) {
                                            if ((flags & 0x100000) != 0) {
                                                flags &= 0xccaf04d8;
                                                n = 6;
                                                continue;
                                            }
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    flags &= 0x81fc6af3;
                                                    n = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x2000) != 0) {
                                                    if ((flags & 0x20) != 0) {
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0xaab39753;
                                                            n = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000000) != 0) {
                                                            flags &= 0xd160d4d1;
                                                            continue l6;
                                                        }
                                                        flags &= 0xf2fcbb3a;
                                                        i = ~0x4e4f & 0x4c0f;
                                                        n = 5;
                                                        continue;
                                                    }
                                                    n = 1;
                                                    continue;
                                                }
                                                n = 2;
                                                continue;
                                            }
                                            n = 5;
                                            continue;
                                        }
                                        n = 7;
                                        continue;
                                    // State 5 chooses which report runs, based on mode and the
                                    // current i.
                                    case 5:
                                        if ((flags & 0x2000000) == 0) {
                                            flags &= 0x7bac70a3;
                                            n = 8;
                                            continue;
                                        }
                                        if ((flags & 0x2000) != 0) {
                                            if ((flags & 8) == 0) {
                                                flags &= 0x4b745d0a;
                                                n = 6;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x2000000) == 0) {
                                                    flags &= 0x1d12af89;
                                                    n = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 4) == 0) {
                                                        if ((flags & 0x80) != 0) {
                                                            flags &= 0x819ed169;
                                                            n = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800000) == 0) {
                                                            flags &= 0x2c4c8270;
                                                            continue l6;
                                                        }
                                                        flags &= 0x8ee6f6eb;
                                                        // State 6 follows when mode is NONE or i is nonzero;
                                                        // state 7 follows only when mode is not NONE and i
                                                        // is zero.
                                                        if (SplineInterpolator.mode == Phase.NONE || i != 0) {
                                                            n = 6;
                                                            continue;
                                                        }
                                                        n = 7;
                                                        continue;
                                                    }
                                                    n = 1;
                                                    continue;
                                                }
                                                n = 2;
                                                continue;
                                            }
                                            n = 4;
                                            continue;
                                        }
                                        n = 7;
                                        continue;
                                    // State 6 reports through the task-based overload, then leaves
                                    // the switch.
                                    case 6:
                                        if ((flags & 0x8000) == 0) {
                                            flags &= 0x6b80a297;
                                            n = 8;
                                            continue;
                                        }
                                        if ((flags & 2) != 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 2) != 0) {
                                                        if ((flags & 0x20) == 0) {
                                                            flags &= 0xd9fd08d;
                                                            n = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10) == 0) {
                                                            if ((flags & 0x1000) == 0) {
                                                                flags &= 0x68eee5fe;
                                                                n = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x800000) == 0) {
                                                                flags &= 0x9bc42291;
                                                                continue l6;
                                                            }
                                                            flags &= 0x3fffaeb;
                                                            // Passes the task, the current upper bound, the
                                                            // index the range starts at and the end found for
                                                            // it.
                                                            SplineInterpolator.report(task, upper, index, end);
                                                            break;
                                                        }
                                                        n = 1;
                                                        continue;
                                                    }
                                                    n = 3;
                                                    continue;
                                                }
                                                n = 4;
                                                continue;
                                            }
                                            n = 5;
                                            continue;
                                        }
                                        n = 7;
                                        continue;
                                    // State 7 reports through the other overload, then leaves the
                                    // switch.
                                    case 7:
                                        if ((flags & 0x800000) == 0) {
                                            flags &= 0xc6d900bd;
                                            n = 8;
                                            continue;
                                        }
                                        if ((flags & 0x20000000) != 0) {
                                            flags &= 0x6d80526b;
                                            n = 6;
                                            continue;
                                        }
                                        if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x100000) != 0) {
                                                flags &= 0x736bb262;
                                                n = 4;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x1000) != 0) {
                                                    if ((flags & 0x20000) == 0) {
                                                        if ((flags & 0x80) == 0) {
                                                            if ((flags & 0x100000) != 0) {
                                                                flags &= 0xe7e9ff12;
                                                                continue l6;
                                                            }
                                                            flags &= 0x5ae5f5eb;
                                                            // Passes RenderTask.isEnabled() and upper, with 0.0
                                                            // as the last argument.
                                                            SplineInterpolator.report(RenderTask.isEnabled(), upper, 0.0);
                                                            break;
                                                        }
                                                        n = 0;
                                                        continue;
                                                    }
                                                    n = 1;
                                                    continue;
                                                }
                                                n = 2;
                                                continue;
                                            }
                                            n = 3;
                                            continue;
                                        }
                                        n = 5;
                                        continue;
                                    // State 8 and any value without a case land here. On the exit
                                    // path, next is end plus the offset from the constant
                                    // expression, and l7 is left directly, skipping the index + 1
                                    // step.
                                    default:
                                        if ((flags & 0x8000) == 0) {
                                            flags &= 0xd3e55257;
                                            n = 7;
                                            continue;
                                        }
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0x58959c7c;
                                            n = 6;
                                            continue;
                                        }
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0x14732e30;
                                            n = 5;
                                            continue;
                                        }
                                        if ((flags & 0x200000) != 0) {
                                            if ((flags & 0x40000) != 0) {
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 2) == 0) {
                                                        flags &= 0x8a578c0c;
                                                        n = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100000) != 0) {
                                                        flags &= 0x131b72e5;
                                                        n = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) != 0) {
                                                        flags &= 0xa65fb5c3;
                                                        continue l6;
                                                    }
                                                    flags &= 0x76beb0fb;
                                                    next = end + (0x3001 & 0x803);
                                                    break l7;
                                                }
                                                n = 2;
                                                continue;
                                            }
                                            n = 3;
                                            continue;
                                        }
                                        n = 4;
                                        continue;
                                }
                                // After a case leaves the switch, NONE mode routes to state 8 so
                                // the advance is taken from end; other modes step one entry past
                                // index.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    n = 8;
                                    continue;
                                }
                                next = index + 1;
                                // i == 0 accepts that single step; any other i hands control to
                                // state 8 instead.
                                if (i == 0) {
                                    break;
                                }
                                n = 8;
                            }
                            // Narrows flags once per turn before the index moves on.
                            flags &= 0x1be5b26e;
                            // The next turn's bounds are computed from this index.
                            index = next;
                            // While next stays within the limit derived from size, l6 is left and
                            // the enclosing loop computes bounds for the new index.
                            if (next <= size - (0xffffa480 ^ 0xffffa481)) {
                                break;
                            }
                            // Once next passes that limit, the pass is over. Control returns to
                            // the outer loop in the returning state, where bit 0x20 of flags
                            // decides whether the method ends or another pass starts with index
                            // reset.
                            first = true;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
