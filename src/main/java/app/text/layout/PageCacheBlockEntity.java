/*
 * Defines a block that keeps one integer property, KEY, in its state, answers shape queries with a
 * fixed box, and on random ticks or chunk filling either writes a new state at its position or
 * hands movement to an AbstractPathFinder. The constructor sets the default state with KEY at 0,
 * so spawnCreature called with that state takes its setBlock branch, and only a non-zero KEY
 * reaches pathFinder.tryMove. randomTick gates that call on light level and a one-in-seven draw,
 * while fillChunks calls it directly. updateState is separate from this path: it walks
 * TableLookup.values from index 0 up to RenderTask.getBufferLimit(), measures each run against
 * values[0] and reports it through SplineInterpolator.emit, or calls SplineInterpolator.create
 * instead when the tolerance is zero.
 */
package app.text.layout;

import lib.base.core.Profiler;
import lib.base.core.gen.Mode;
import lib.base.core.gen.Phase;
import lib.base.core.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.TextStyle;

import cache.World;
import app.cache.loader.KeyList;
import app.cache.loader.Resolver;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.aim.ChunkPlanner;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import runtime.context.Context;

import app.curve18.SegmentSolver;

import app6.AbstractPathFinder;
import app.animation.curve.Block;

import app.render6.PathSolver;

/**
 * Per-instance state is only the final pathFinder set by the constructor; KEY and SHAPE are static
 * and shared by every instance, and all other data arrives through the BlockState, level and
 * Random passed to each call.
 */
public class PageCacheBlockEntity extends PathSolver implements ChunkPlanner {

    private static String[] strings;
    /**
     * Integer state property assigned from BlockStateProperties.KEY in the static block,
     * registered alone in appendProperties and set to 0 in the default state; its value in the
     * passed state decides which branch spawnCreature takes.
     */
    public static final KeyList KEY;
    // Collision and outline shape of the block.
    public static final VoxelShape SHAPE;
    /**
     * Set once by the constructor and used only by spawnCreature, which calls its tryMove when the
     * state's KEY is non-zero; all calls on one instance share it.
     */
    private final AbstractPathFinder pathFinder;

    static {
        // The class constants are set on the single pass through this loop, which ends at the
        // break after both assignments.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3: while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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

                // Class initialization completes before any constructor runs, so KEY is already
                // set when the constructor builds the default state with it.
                KEY = BlockStateProperties.KEY;
                // Box corners (2, 0, 2) and (14, 12, 14): 12 units wide on x and z, inset 2 from
                // the low sides, rising from 0 to 12. One instance is built here and returned for
                // every shape query.
                SHAPE = Block.box(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D);
                break;
            }

        }
    }

    /**
     * Stores the path finder and installs a default state built from BlockStates.getDefault() with
     * KEY at 0; the style goes only to the PathSolver constructor.
     */
    public PageCacheBlockEntity(AbstractPathFinder finder, TextStyle style) {
        // Java requires the superclass call first, so PathSolver is built from style before
        // pathFinder or the default state is set.
        super(style);

        // The body makes one pass: it sets pathFinder and the default state, then the break leaves
        // the loop.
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

                // The final field is assigned exactly once, before setDefaultState, so it is in
                // place by the time the constructor returns.
                pathFinder = finder;
                // Every bit of 0x2a8b also appears in 0x2e8b (they differ only in 0x400), so
                // 0x2a8b & ~0x2e8b is 0 and the default state carries KEY = 0. spawnCreature given
                // a state still at this default therefore takes its setBlock branch.
                setDefaultState(BlockStates.getDefault().withProperty(KEY, 0x2a8b & ~0x2e8b));
                break;
            }
        }
    }

    /**
     * Ignores the state, getter, position and context: every call returns the same shared SHAPE.
     */
    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver getter, Vector3 pos, Resolver context) {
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

                return SHAPE;
            }

        }
    }

    /**
     * Random-tick entry point: calls spawnCreature with the same arguments only when the light
     * test and the one-in-seven draw both pass.
     */
    @Override
    public void randomTick(BlockState state, Context level, Vector3 pos, Random random) {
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

                // Light is queried with pos.getY() alone. The && short-circuits, so nextInt(7) is
                // drawn only at light 9 or above; it returns 0 to 6 with equal chance, giving a 1
                // in 7 chance per tick. For example, light 8 consumes no random number and does
                // nothing, while light 12 calls spawnCreature about once in every seven ticks.
                if (level.getLightLevel(pos.getY()) >= 9 && random.nextInt(7) == 0) {
                    spawnCreature(level, pos, state, random);
                }

                return;
            }

        }
    }

    // Hands over to the path finder once KEY is non-zero, otherwise stores the next KEY value.
    public void spawnCreature(Context level, Vector3 pos, BlockState state, Random random) {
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

                int i = 0x4d8e5584 & 0xd58f752e;
                // The branch depends only on the KEY value in the passed state, not on whatever
                // block is currently stored at pos.
                if (state.getValue(KEY) != 0) {
                    i &= 0xf47ed677;
                    // A non-zero KEY passes the level, a random position from the level's chunk
                    // source, this block's position, the state and the caller's Random to the path
                    // finder; nothing is written to the level on this branch.
                    pathFinder.tryMove(level, level.getChunkSource().getRandomPos(), pos, state, random);
                } else {
                    // A zero KEY writes state.getProperty(KEY) at pos instead. The flag argument
                    // is 0x2044 & 0x515 = 4: 0x2044 holds bits 0x2000, 0x40 and 0x4, 0x515 holds
                    // 0x400, 0x100, 0x10, 0x4 and 0x1, and 0x4 is the only shared bit.
                    level.setBlock(pos, state.getProperty(KEY), 0x2044 & 0x515);
                }

                return;
            }
        }
    }

    /**
     * The result depends on none of the arguments.
     */
    @Override
    public boolean isEligible(SegmentSolver getter, Vector3 pos, BlockState state, boolean client) {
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

                // 0x405 has bits 0x400, 0x4 and 0x1, 0x1c3 has 0x100, 0x80, 0x40, 0x2 and 0x1;
                // they share only 0x1, so the expression is 1 != 0 and every call returns true.
                return (0x405 & 0x1c3) != 0;
            }

        }
    }

    /**
     * Returns true with probability 0.45 per call. The draw comes from world.random; the random
     * parameter, the position and the state are not used.
     */
    @Override
    public boolean checkRandom(app2.Context world, Random random, Vector3 pos, BlockState state) {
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

                int i = 0xc3f7b61 & 0x77beff6d;
                int i1;
                // nextFloat() returns a value in [0, 1), widened to double for the compare with
                // 0.45. For example, 0.3 leads to the else branch and true, while 0.45 or 0.9
                // leads here and false.
                if (!(world.random.nextFloat() < 0.45D)) {
                    i &= 0x773b76a1;
                    // A value ANDed with its own complement is 0, so this branch returns false.
                    i1 = 0x4d & ~0x4d;
                } else {
                    // 0x2209 (bits 0x2000, 0x200, 0x8, 0x1) and 0x5831 (bits 0x4000, 0x1000,
                    // 0x800, 0x20, 0x10, 0x1) share only 0x1, so i1 is 1 and the call returns
                    // true.
                    i1 = 0x2209 & 0x5831;
                }

                return i1 != 0;
            }

        }
    }

    /**
     * Unlike randomTick, this runs spawnCreature with no light check or random gate, so every call
     * reaches either the path finder or setBlock, depending on KEY.
     */
    @Override
    public void fillChunks(Context level, Random random, Vector3 pos, BlockState state) {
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

                spawnCreature(level, pos, state, random);
                return;
            }

        }
    }

    /**
     * Registers the block's state properties as a one-element array holding KEY.
     */
    @Override
    public void appendProperties(StateBuilder<Block, BlockState> builder) {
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

                // 9 ^ 8 = 1 (binary 1001 ^ 1000), so the array has one slot.
                PropertyDefinition[] properties = new PropertyDefinition[9 ^ 8];
                // ~0x25d9 & 0x25d9 is 0, so KEY fills slot 0 and the array holds no null entry
                // when passed to the builder.
                properties[~0x25d9 & 0x25d9] = KEY;
                builder.addProperties(properties);
                return;
            }

        }
    }

    /**
     * When SplineInterpolator.tolerance is zero, hands this block and the task to
     * SplineInterpolator.create and returns. Otherwise walks TableLookup.values from index 0,
     * measuring runs against values[0], and for each step calls one of the two emit overloads with
     * a derived value d3. The int i is a fixed bit set that, with mode, kind, i4 and i5, steers
     * the state machine below; the per-case comments follow the path its bits select. Each step
     * moves start forward by at least one, so the walk ends once start passes limit - 1.
     */
    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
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

                // 0xc7026429 & 0xe70e54bf = 0xc7024429 (byte by byte: c7 & e7 = c7, 02 & 0e = 02,
                // 64 & 54 = 44, 29 & bf = 29). i only ever changes through AND masks, so a bit
                // clear here stays clear, including 0x10000000 and 0x200000.
                int i = 0xc7026429 & 0xe70e54bf;
                int i1;
                // A zero tolerance picks the create path; any other value, positive or negative,
                // goes to the search.
                if (SplineInterpolator.tolerance != 0.0D) {
                    i1 = 0;
                } else {
                    // i1 = 1 then sends the loop below straight to its return, because bit
                    // 0x10000000 of i is clear, so create is the only work done on this path.
                    SplineInterpolator.create(this, task);
                    i1 = 1;
                }

                // Entered once from above and re-entered from the end of the walk with i1 = 1;
                // whenever i1 is set it returns at the bit test.
                l4: while (true) {
                    if (i1 != 0) {
                        if ((i & 0x10000000) == 0) {
                            return;
                        }
                        i1 = 0;
                        continue;
                    }
                    // Bit 0x200000 is clear in i (its 0x02 byte sets only 0x20000), so the search
                    // below runs.
                    if ((i & 0x200000) == 0) {
                        // i becomes 0xc7004429, as a8 clears the 02 byte. Every later mask on the
                        // path these bits select keeps this value, so each bit test below gives
                        // the same answer on every pass; the set bits are 0x80000000, 0x40000000,
                        // 0x4000000, 0x2000000, 0x1000000, 0x4000, 0x400, 0x20, 0x8 and 0x1.
                        i &= 0xd7a867bf;
                        // Every bit of 0x5442 is also set in 0x5652, so start begins at index 0.
                        int start = 0x5442 & ~0x5652;
                        // limit bounds every index the walk visits; with limit 0 the first step
                        // finds i5 >= limit, emits nothing and finishes.
                        int limit = RenderTask.getBufferLimit();
                        // 0x11a8 & ~0x19a9 is 0, so threshold is TableLookup.values[0], the reference
                        // value for the search.
                        double threshold = TableLookup.values[0x11a8 & ~0x19a9];
                        // Opens a profiler section before the walk starts.
                        Profiler.push();
                        // Each pass handles one start index: it finds a run end i5, derives d2 and
                        // d3, runs the state machine to one emit call or none, and computes the
                        // next start.
                        while (true) {
                            // d2 is reset each pass so a value from the previous start does not
                            // carry over; it stays 0.0 only in the NONE branch when i4 is at or
                            // past limit.
                            double d2 = 0.0D;
                            int i4;
                            double d3;
                            int i5;
                            // Phase.NONE derives the run end from the tolerance; every other phase
                            // scans the table for it.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // With i at 0xc7004429 this mask keeps every bit, and so does the
                                // mask applied when the scan ends, so i leaves this branch
                                // unchanged.
                                int i6 = i & 0xd7b05c7d;
                                // d2 is threshold lowered by a thousandth of the tolerance. For example,
                                // with a tolerance of 50 and threshold = 10, d2 = 9.95.
                                d2 = threshold - SplineInterpolator.tolerance * 0.001D;
                                // The scan starts at the current start. For example, with values =
                                // [10, 8, 9, 12], limit 4 and start 0, values[1] and values[2] are
                                // below 10 and values[3] is not, so the scan stops with i4 = i5 =
                                // 2.
                                i4 = start;
                                while (true) {
                                    // The bound is limit - 1 and the probe is values[i4 + 1] (0x929 &
                                    // 7 = 1), so the read never goes past index limit - 1. The scan
                                    // stops at the first i4 whose next entry is no longer below
                                    // threshold, or at limit - 1.
                                    if (i4 >= limit - (0xa81 ^ 0xa80)
                                            || !(TableLookup.values[i4 + (0x929 & 7)] < threshold)) {
                                        i = i6 & 0xcfc8fdef;
                                        // In scanning phases d3 starts as threshold itself, before
                                        // the kind-specific changes made in states 1 and 2.
                                        d3 = threshold;
                                        i5 = i4;
                                        break;
                                    }
                                    i4++;
                                }
                            } else {
                                // 0x7303 & 0x6d = 1, so i4 = toIndex(tolerance) + start - 1. For
                                // example, with toIndex giving 5 and start = 0, i4 = 4.
                                i4 = Math.max(start, MathUtil.toIndex(SplineInterpolator.tolerance) + start - (0x7303 & 0x6d));
                                // In Phase.NONE, d3 starts from the entry at start and d2 from the
                                // entry at i4, so states 1 and 2 work with two table values rather
                                // than with threshold.
                                double d4 = TableLookup.values[start];
                                d3 = d4;
                                i5 = i4;
                                // values[i4] is read only while i4 < limit. Otherwise d2 keeps 0.0
                                // and i5 may be at or past the buffer limit.
                                if (i4 < limit) {
                                    d2 = TableLookup.values[i4];
                                    i5 = i4;
                                    d3 = d4;
                                }
                            }
                            // With i at 0xc7004429, this chain passes every test down to the
                            // clause that checks bit 4 and bit 0x400000, both clear, so the first
                            // state depends only on i5 and kind.
                            l6: while (true) {
                                int i6;
                                if ((i & 2) == 0) {
                                    if ((i & 0x8000000) != 0) {
                                        i &= 0x491f4050;
                                        i6 = 7;
                                    } else if ((i & 0x100000) == 0) {
                                        if ((i & 0x200000) == 0) {
                                            if ((i & 0x8000) != 0) {
                                                i &= 0xf6dfb58e;
                                                i6 = 4;
                                            } else if ((i & 0x10000000) != 0) {
                                                i &= 0x96ed9ae5;
                                                i6 = 3;
                                            } else if ((i & 0x4000000) == 0) {
                                                i &= 0xfe8a0ec1;
                                                i6 = 2;
                                            } else if ((i & 4) == 0) {
                                                if ((i & 0x400000) == 0) {
                                                    i &= 0xf7577fff;
                                                    // The run end picks the state: at or past limit
                                                    // gives state 0 and no emit; otherwise kind SURFACE
                                                    // goes straight to state 3 with d3 as set, and any
                                                    // other kind goes to state 1.
                                                    if (i5 >= limit) {
                                                        i6 = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        i6 = 1;
                                                    } else {
                                                        i6 = 3;
                                                    }
                                                } else {
                                                    i6 = 0;
                                                }
                                            } else {
                                                i6 = 1;
                                            }
                                        } else {
                                            i6 = 5;
                                        }
                                    } else {
                                        i6 = 6;
                                    }
                                } else {
                                    i6 = 8;
                                }
                                // Assigned only when a step finishes: start + 1 on the plain path
                                // after the switch, i5 + 1 from state 8.
                                int next;
                                // i6 is the current state; each case tests bits of i and either
                                // moves to another state with continue, does its work and breaks
                                // out of the switch, or, in state 8, sets next and leaves this
                                // loop.
                                l7: while (true) {
                                    switch (i6) {
                                        // With i's bits, state 0 falls through its tests to the
                                        // branch that clears i4 and breaks out of the switch.
                                        case 0:
                                            if ((i & 4) == 0) {
                                                if ((i & 0x40000000) == 0) {
                                                    i &= 0x9ecaf7c0;
                                                    i6 = 7;
                                                    continue;
                                                }
                                                if ((i & 0x8000000) != 0) {
                                                    i &= 0x2c00b415;
                                                    i6 = 6;
                                                    continue;
                                                }
                                                if ((i & 0x7fffffff) == 0) {
                                                    i &= 0x91e6968f;
                                                    i6 = 5;
                                                    continue;
                                                }
                                                if ((i & 8) == 0) {
                                                    i &= 0xd344a5a2;
                                                    i6 = 4;
                                                    continue;
                                                }
                                                if ((i & 0x20) != 0) {
                                                    if ((i & 0x4000) == 0) {
                                                        i &= 0x1a4f711d;
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    if ((i & 0x200) == 0) {
                                                        if ((i & 0x100000) != 0) {
                                                            i &= 0xf12a371f;
                                                            continue l6;
                                                        }
                                                        i &= ~0xb32916;
                                                        // ~0x730 & 0x730 is 0; with i4 at 0 the step ends
                                                        // after the switch with next = start + 1, unless the
                                                        // phase is NONE, which goes on to state 8.
                                                        i4 = ~0x730 & 0x730;
                                                        break;
                                                    }
                                                    i6 = 1;
                                                    continue;
                                                }
                                                i6 = 3;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // With i's bits, state 1 reaches its last branch, which
                                        // decides by kind.
                                        case 1:
                                            if ((i & 1) == 0) {
                                                i &= 0xe7058c14;
                                                i6 = 8;
                                                continue;
                                            }
                                            if ((i & 0x100000) != 0) {
                                                i &= 0x7f4552d;
                                                i6 = 7;
                                                continue;
                                            }
                                            if ((i & 0x4000) == 0) {
                                                i &= 0x5f469fdf;
                                                i6 = 6;
                                                continue;
                                            }
                                            if ((i & 0x20) == 0) {
                                                i &= 0x870c73c9;
                                                i6 = 5;
                                                continue;
                                            }
                                            if ((i & 0x100000) != 0) {
                                                i &= 0x8f68f213;
                                                i6 = 4;
                                                continue;
                                            }
                                            if ((i & 0x1000000) == 0) {
                                                i &= 0x8147d57a;
                                                i6 = 3;
                                                continue;
                                            }
                                            if ((i & 0x400000) != 0) {
                                                i &= 0x22c0de03;
                                                i6 = 2;
                                                continue;
                                            }
                                            if ((i & 0x8000) != 0) {
                                                i &= 0xe33a70f8;
                                                i6 = 0;
                                                continue;
                                            }
                                            if ((i & 0x10000000) != 0) {
                                                i &= 0x3c75edc4;
                                                continue l6;
                                            }
                                            i &= 0xcf6a7c29;
                                            // Kinds other than OCEAN_FLOOR go to state 2, which
                                            // averages d2 and d3.
                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                i6 = 2;
                                                continue;
                                            }
                                            // OCEAN_FLOOR takes d2 as the value. For example, in a
                                            // scanning phase with threshold 10 and tolerance 50,
                                            // d3 becomes 9.95 instead of 10.
                                            d3 = d2;
                                            i6 = 3;
                                            continue;
                                        // With i's bits, state 2 reaches the branch that averages
                                        // d2 and d3 and then moves to state 3.
                                        case 2:
                                            if ((i & 4) == 0) {
                                                if ((i & 0x400) == 0) {
                                                    i &= 0x635235a2;
                                                    i6 = 7;
                                                    continue;
                                                }
                                                if ((i & 0x2000000) == 0) {
                                                    i &= 0x9c232c8c;
                                                    i6 = 6;
                                                    continue;
                                                }
                                                if ((i & 0x200) == 0) {
                                                    if ((i & 0x400) != 0) {
                                                        if ((i & 0x200) != 0) {
                                                            i &= 0x41bab204;
                                                            i6 = 3;
                                                            continue;
                                                        }
                                                        if ((i & 0x20) != 0) {
                                                            if ((i & 0x1000000) == 0) {
                                                                i &= 0xa9d4d3c9;
                                                                i6 = 0;
                                                                continue;
                                                            }
                                                            if ((i & 1) == 0) {
                                                                i &= 0xf3ac29db;
                                                                continue l6;
                                                            }
                                                            i &= 0xc757dfad;
                                                            // Midpoint of the two values. For example, d2 = 9.95
                                                            // and d3 = 10 give 9.975; in Phase.NONE with
                                                            // values[i4] = 4 and values[start] = 6 it gives 5.
                                                            d3 = 0.5D * (d2 + d3);
                                                            i6 = 3;
                                                            continue;
                                                        }
                                                        i6 = 1;
                                                        continue;
                                                    }
                                                    i6 = 4;
                                                    continue;
                                                }
                                                i6 = 5;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // With i's bits, state 3 reaches the Phase.PARTIAL test,
                                        // which sets i4 for the emit choice and the next-index
                                        // choice that follow.
                                        case 3:
                                            if ((i & 0x7fffffff) != 0) {
                                                if ((i & 0x100000) == 0) {
                                                    if ((i & 0x20) != 0) {
                                                        if ((i & 0x10000000) == 0) {
                                                            if ((i & 0x20) == 0) {
                                                                i &= 0x40bc12de;
                                                                i6 = 4;
                                                                continue;
                                                            }
                                                            if ((i & 0x7fffffff) != 0) {
                                                                if ((i & 0x800) != 0) {
                                                                    i &= 0xafb8b116;
                                                                    i6 = 1;
                                                                    continue;
                                                                }
                                                                if ((i & 2) == 0) {
                                                                    if ((i & 0x2000000) == 0) {
                                                                        i &= 0xf5bffb27;
                                                                        continue l6;
                                                                    }
                                                                    i &= 0xefce4469;
                                                                    // This branch applies only in Phase.PARTIAL while
                                                                    // values[start] is still below threshold. It then sets i4 to
                                                                    // 0x20a2 ^ 0x20a3 = 1.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[start] < threshold)) {
                                                                        // Any other phase, or an entry at start that is not
                                                                        // below threshold, goes to state 4, which sets i4 to
                                                                        // 0.
                                                                        i6 = 4;
                                                                        continue;
                                                                    }
                                                                    // i4 = 1 selects the range emit in state 5 and,
                                                                    // after the switch, the jump to i5 + 1 through state
                                                                    // 8.
                                                                    i4 = 0x20a2 ^ 0x20a3;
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
                                            }
                                            i6 = 8;
                                            continue;
                                        // With i's bits, state 4 reaches the branch that clears i4
                                        // and moves to state 5.
                                        case 4:
                                            if ((i & 0x4000) != 0) {
                                                if ((i & 0x10000000) != 0) {
                                                    i &= 0x524e407e;
                                                    i6 = 7;
                                                    continue;
                                                }
                                                if ((i & 0x4000) != 0) {
                                                    if ((i & 8) == 0) {
                                                        i &= 0xdb088b4e;
                                                        i6 = 5;
                                                        continue;
                                                    }
                                                    if ((i & 0x7fffffff) == 0) {
                                                        i &= 0xa29b9e73;
                                                        i6 = 3;
                                                        continue;
                                                    }
                                                    if ((i & 0x8000) != 0) {
                                                        i &= 0x2811a76b;
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    if ((i & 0x200) == 0) {
                                                        if ((i & 0x100000) == 0) {
                                                            if ((i & 0x400) != 0) {
                                                                i &= 0xd7147e3f;
                                                                // 0x6d08 has bits 0x4000, 0x2000, 0x800, 0x400,
                                                                // 0x100 and 0x8, all present in 0x6d4b, so i4
                                                                // becomes 0.
                                                                i4 = ~0x6d4b & 0x6d08;
                                                                i6 = 5;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        }
                                                        i6 = 0;
                                                        continue;
                                                    }
                                                    i6 = 1;
                                                    continue;
                                                }
                                                i6 = 6;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // With i's bits, state 5 reaches its last branch, which
                                        // picks the emit overload.
                                        case 5:
                                            if ((i & 0x100000) != 0) {
                                                i &= 0x89287563;
                                                i6 = 8;
                                                continue;
                                            }
                                            if ((i & 0x20) == 0) {
                                                i &= 0x73581e5d;
                                                i6 = 7;
                                                continue;
                                            }
                                            if ((i & 0x8000000) == 0) {
                                                if ((i & 0x7fffffff) == 0) {
                                                    i &= 0x2400f2a3;
                                                    i6 = 4;
                                                    continue;
                                                }
                                                if ((i & 0x4000) == 0) {
                                                    i &= 0xd6ccb41e;
                                                    i6 = 3;
                                                    continue;
                                                }
                                                if ((i & 0x200000) != 0) {
                                                    i &= 0x64e11ebf;
                                                    i6 = 2;
                                                    continue;
                                                }
                                                if ((i & 0x4000) == 0) {
                                                    i &= 0xf7da58e7;
                                                    i6 = 1;
                                                    continue;
                                                }
                                                if ((i & 0x400000) != 0) {
                                                    i &= 0xdde5e5f0;
                                                    i6 = 0;
                                                    continue;
                                                }
                                                if ((i & 0x8000000) != 0) {
                                                    i &= 0x5bf7ce50;
                                                    continue l6;
                                                }
                                                i &= 0xdf7e642b;
                                                // Phase.NONE or i4 = 1 selects state 6, the range
                                                // emit; a scanning phase with i4 = 0 selects state
                                                // 7, the value emit. For example, PARTIAL with
                                                // values[start] = 8 below threshold 10 gives i4 = 1
                                                // and state 6.
                                                if (SplineInterpolator.mode == Phase.NONE || i4 != 0) {
                                                    i6 = 6;
                                                    continue;
                                                }
                                                i6 = 7;
                                                continue;
                                            }
                                            i6 = 6;
                                            continue;
                                        // With i's bits, state 6 reaches the range emit and then
                                        // breaks out of the switch.
                                        case 6:
                                            if ((i & 0x400) != 0) {
                                                if ((i & 0x200) != 0) {
                                                    i &= 0x915e4f7;
                                                    i6 = 7;
                                                    continue;
                                                }
                                                if ((i & 0x100000) == 0) {
                                                    if ((i & 0x4000) == 0) {
                                                        i &= 0x4f1ca6d7;
                                                        i6 = 4;
                                                        continue;
                                                    }
                                                    if ((i & 2) == 0) {
                                                        if ((i & 0x20) != 0) {
                                                            if ((i & 8) == 0) {
                                                                i &= 0x2f681e59;
                                                                i6 = 1;
                                                                continue;
                                                            }
                                                            if ((i & 1) != 0) {
                                                                if ((i & 0x100000) == 0) {
                                                                    i &= 0xf733547f;
                                                                    // This emit takes the task together with the value
                                                                    // and the index range start to i5. The one below takes
                                                                    // only the enabled flag and the value.
                                                                    SplineInterpolator.emit(task, d3, start, i5);
                                                                    break;
                                                                }
                                                                continue l6;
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
                                            i6 = 8;
                                            continue;
                                        // With i's bits, state 7 reaches the value emit, which
                                        // passes RenderTask.isEnabled(), d3 and 0.0, then breaks
                                        // out of the switch.
                                        case 7:
                                            if ((i & 0x200) == 0) {
                                                if ((i & 0x1000000) == 0) {
                                                    i &= 0x5f3435b3;
                                                    i6 = 6;
                                                    continue;
                                                }
                                                if ((i & 0x4000) == 0) {
                                                    i &= 0xe10e8480;
                                                    i6 = 5;
                                                    continue;
                                                }
                                                if ((i & 0x4000) != 0) {
                                                    if ((i & 0x100000) != 0) {
                                                        i &= 0x641c8487;
                                                        i6 = 3;
                                                        continue;
                                                    }
                                                    if ((i & 8) != 0) {
                                                        if ((i & 0x20) != 0) {
                                                            if ((i & 1) != 0) {
                                                                if ((i & 1) != 0) {
                                                                    i &= 0xef30c53d;
                                                                    SplineInterpolator.emit(RenderTask.isEnabled(), d3, 0.0D);
                                                                    break;
                                                                }
                                                                continue l6;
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
                                            }
                                            i6 = 8;
                                            continue;
                                        // State 8, entered from the tests after the switch; with
                                        // i's bits it sets next and leaves the state machine.
                                        default:
                                            if ((i & 0x2000000) == 0) {
                                                i &= 0x7981980e;
                                                i6 = 7;
                                                continue;
                                            }
                                            if ((i & 0x100000) != 0) {
                                                i &= 0x16d1ff75;
                                                i6 = 6;
                                                continue;
                                            }
                                            if ((i & 0x8000000) == 0) {
                                                if ((i & 2) != 0) {
                                                    i &= 0x968529d1;
                                                    i6 = 4;
                                                    continue;
                                                }
                                                if ((i & 0x100000) != 0) {
                                                    i &= 0xddd1cb56;
                                                    i6 = 3;
                                                    continue;
                                                }
                                                if ((i & 0x40000000) == 0) {
                                                    i &= 0xc3fa8a8f;
                                                    i6 = 2;
                                                    continue;
                                                }
                                                if ((i & 0x2000000) != 0) {
                                                    if ((i & 4) == 0) {
                                                        if ((i & 2) != 0) {
                                                            i &= 0x41191705;
                                                            continue l6;
                                                        }
                                                        i &= 0xdf2df5ed;
                                                        // 0x400b & 0x4a1 = 1, as 0x1 is the only shared bit,
                                                        // so next = i5 + 1 and the next step starts just
                                                        // past this run. i5 is never below start, so start
                                                        // still moves forward.
                                                        next = i5 + (0x400b & 0x4a1);
                                                        break l7;
                                                    }
                                                    i6 = 0;
                                                    continue;
                                                }
                                                i6 = 1;
                                                continue;
                                            }
                                            i6 = 5;
                                            continue;
                                    }
                                    // After an emit, or after state 0, the phase decides how next
                                    // is found.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        i6 = 8;
                                        continue;
                                    }
                                    // Without an advance, next is start + 1. The loop exits only when
                                    // i4 is 0, and Phase.NONE goes back to state 8.
                                    next = start + 1;
                                    // i4 = 1 from the PARTIAL branch of state 3 goes to state 8
                                    // instead, skipping to i5 + 1.
                                    if (i4 == 0) {
                                        break;
                                    }
                                    i6 = 8;
                                }
                                // With i at 0xc7004429 this mask keeps every bit.
                                i &= 0xcf9a44ed;
                                // For example, in Phase.PARTIAL with a kind other than SURFACE or
                                // OCEAN_FLOOR, values = [10, 8, 9, 12], limit 4 and tolerance 50:
                                // start 0 finds i5 = 2, values[0] is not below 10, so state 7
                                // emits 9.975 and next is 1; start 1 finds i5 = 2, values[1] = 8
                                // is below 10, so state 6 emits 9.975 over 1 to 2 and next is 3;
                                // start 3 emits 9.975 through state 7 and next 4 ends the walk.
                                start = next;
                                // 0x5421 & 0x107 = 1, so the walk repeats while the next start
                                // index is at most limit - 1. This keeps every later values[start] read
                                // in range when limit is the table length.
                                if (next <= limit - (0x5421 & 0x107)) {
                                    break;
                                }
                                // With next past limit - 1 the walk is over: i1 = 1 sends control
                                // to the top loop, which returns because bit 0x10000000 of i is
                                // clear. For example, with limit 4, next = 4 fails 4 <= 3 and the
                                // method returns.
                                i1 = 1;
                                continue l4;
                            }
                        }
                    }
                    i1 = 1;
                }
            }
        }
    }
}
