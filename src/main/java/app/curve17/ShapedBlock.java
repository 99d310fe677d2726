/*
 * Defines a block whose collision shape is a fixed centred column and whose state holds one
 * integer under STATE_KEY, counting from 0 up to 15. On a scheduled tick it advances that counter
 * while few enough qualifying positions lie above it, and on wrapping it places a default block
 * below and restarts at 0. canSurvive decides whether the block may stay, updateShape schedules a
 * one-tick follow-up when it may not, and randomTick calls context.setBlock itself. render walks
 * Samples.values in segments governed by the static tolerance, phase and mode of
 * SplineInterpolator, so changing those shared fields changes the rendering of every instance at
 * once.
 */
package app.curve17;

import base.core.runtime.Profiler;
import base.core.runtime.math.MathUtil;
import base.core.runtime.state.Mode;
import base.core.runtime.state.Phase;

import java.util.Iterator;
import java.util.Random;

import dsp.Samples;

import app.curve5.CurveFitter2;
import curve5.BlockGetter;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import search.BlockProperties;

import storage.cache.loader.Context27;
import storage.cache.loader.Key7;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app11.partition.layout.BlockPos2;
import app.curve15.RenderTask;
import app.curve15.Constraints;
import app.search.sorted.BlockState;

import app.curve16.Context;
import app.Renderer;

import app.curve18.SegmentSolver;
import navigation.Direction;

import render7.PathFlag;

import app6.Flag;
import app.animation.curve.Block;

/**
 * Extends Block and overrides its shape, tick, survival, state-definition and render hooks; the
 * constructor, tick and createBlockStateDefinition all work through the single STATE_KEY property,
 * and render works only through the static SplineInterpolator settings.
 */
public class ShapedBlock extends Block {

    private static String[] stringTable;
    /**
     * Property under which tick stores and reads its counter; tick casts the value it reads to
     * Integer, so values stored here must be Integers.
     */
    public static final Key7 STATE_KEY;
    /**
     * One shared shape instance built in the static initializer and returned for every state by
     * getShape.
     */
    public static final VoxelShape SHAPE;

    static {
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        // Assigned from BlockStateProperties.FACING; the rest of the class treats the value as an
        // integer counter that starts at 0 and wraps after 15.
        STATE_KEY = BlockStateProperties.FACING;
        // The box runs from 2 to 14 on both horizontal axes and from 0 to 16 vertically, so in
        // sixteenths of a cube it is a 12 by 16 by 12 column inset 2 units from each side.
        SHAPE = Block.box(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    }

    /**
     * Passes properties to Block unchanged, then fixes the counter in the default state so tick
     * has a known starting value.
     */
    public ShapedBlock(BlockProperties properties) {
        super(properties);
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        // The default state comes from stateContainer's default with the counter at 0; counting up
        // one per qualifying tick, a fresh block needs 16 ticks before its first wrap (15
        // increments to reach 15, then the wrap).
        this.setDefaultState(this.stateContainer.defaultState().setValue(STATE_KEY, 0));
    }

    /**
     * Ignores state, solver, pos and context and returns the shared SHAPE, so the outline never
     * varies with the counter or the surroundings.
     */
    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver solver, BlockPos2 pos, Context27 context) {
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        return SHAPE;
    }

    /**
     * Checks survival on a random tick rather than waiting for a neighbour update; the counter is
     * never read or written here.
     */
    @Override
    public void randomTick(BlockState state, Context context, BlockPos2 pos, Random random) {
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        // When state.canStayAt fails, the only action is the setBlock call; a block that can stay
        // is left untouched.
        if (!state.canStayAt(context, pos)) {
            // The second argument is (0x1583 & 0x219) != 0; the AND leaves 0x1, so the call always
            // passes true.
            context.setBlock(pos, (0x1583 & 0x219) != 0);
        }
    }

    /**
     * Acts only when context.hasSpace reports room at the position below. It then counts
     * consecutive qualifying positions above, and if the count stays under the cap it either
     * advances the counter or, at 15, places a default block below and resets to 0; both writes
     * pass flag value 4 to setBlockAt.
     */
    @Override
    public void tick(BlockState state, Context context, BlockPos2 pos, Random random) {
        // mask starts at 0xd6bda7b8 & 0x7e9da1e1 = 0x569da1a0, which has both bits the counting
        // loop below tests, 0x80000 and 0x40000000.
        int mask = 0xd6bda7b8 & 0x7e9da1e1;
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        // Nothing happens without room below, and the wrap branch places its new block at that
        // same pos.below().
        if (context.hasSpace(pos.below())) {
            // count the stacked blocks of this kind, then age the block or grow once the age wraps
            int height = 0x5021 & 0x2203;
            while (true) {
                // The &= with 0x77bfada8 keeps bit 0x80000 (mask stays 0x569da1a0), so this branch
                // runs on every pass; a position that passes the test increments height and the
                // loop moves one position higher.
                if ((mask & 0x80000) != 0) {
                    mask &= 0x77bfada8;
                    if (context.getBlockAt(pos.above(height)).isReplaceable(this)) {
                        height++;
                        continue;
                    }
                }
                // At the first position that fails the test, bit 0x40000000 is still set, so the
                // loop ends here and the &= with 0x7a883ae6 is not reached.
                if ((mask & 0x40000000) != 0) {
                    break;
                }
                mask &= 0x7a883ae6;
            }
            mask &= 0x7f99a1e4;
            // The cap is 0x4803 & 0x113 = 3. Example: with no qualifying position above, height
            // stays 1 and the counter changes; with two in a row, height becomes 3 and the method
            // returns without writing anything.
            if (height < (0x4803 & 0x113)) {
                // The cast requires the STATE_KEY value to be an Integer; any other value type
                // throws ClassCastException here.
                int age = (Integer) state.getValue(STATE_KEY);
                // At 15 the counter wraps instead of incrementing, so a value that starts within 0
                // to 15 stays within it.
                if (age != 15) {
                    mask &= 0x5699abb2;
                    // The increment is 0x219 & 0x5001 = 1 and the flag argument is 0x1266 & 0x81c
                    // = 4; for example a counter of 7 is written back as 8 with flag 4.
                    context.setBlockAt(pos, state.setValue(STATE_KEY, Integer.valueOf(age + (0x219 & 0x5001))), 0x1266 & 0x81c);
                } else {
                    // The new block goes to the position hasSpace checked above, using the state
                    // returned by getDefaultBlockState().
                    context.placeBlock(pos.below(), getDefaultBlockState());
                    // 0x2810 & ~0x2810 is 0 and 0x113 ^ 0x117 is 4, so after placing the block the
                    // counter restarts at 0 with the same flag value the increment uses.
                    context.setBlockAt(pos, state.setValue(STATE_KEY, Integer.valueOf(0x2810 & ~0x2810)), 0x113 ^ 0x117);
                }
            }
        }
    }

    /**
     * Never changes the state itself: it only checks state.canStayAt and always returns whatever
     * Block.updateShape returns for the same arguments.
     */
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Renderer context, BlockPos2 pos, BlockPos2 neighborPos) {
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        if (!state.canStayAt(context, pos)) {
            // The delay is 0x127 & 0x6409 = 1, so a tick for this block at pos is requested for
            // the next tick instead of changing the world during the shape update.
            context.getTicks().scheduleTick(pos, this, 0x127 & 0x6409);
        }
        // The super call runs whether or not a tick was scheduled, so neighbour-driven shape
        // updates from Block still apply.
        return super.updateShape(state, direction, neighbor, context, pos, neighborPos);
    }

    /**
     * Returns true at once when the state at pos.adjacent() belongs to this same block, so a stack
     * of these blocks supports itself. Otherwise the result depends on the flags of that support
     * and on at least one qualifying neighbour of it; every other outcome is false.
     */
    @Override
    public boolean canSurvive(BlockState state, BlockGetter getter, BlockPos2 pos) {
        // mask starts at 0xfacb56aa & 0xf0433f6e = 0xf043162a, which has bit 0x200 set, so the
        // first branch in the loop below tests the support's flags instead of failing outright.
        int mask = 0xfacb56aa & 0xf0433f6e;
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        // The support state is fetched once and reused for the same-block test and for all six
        // flag tests.
        BlockState support = getter.stateAt(pos.adjacent());
        // Same-block support skips every check and falls through to the final return of true.
        if (support.getBlock() != this) {
            // the supporting block must carry one of the flags A to F and have a solid or G-flagged neighbour
            while (true) {
                int failed;
                if ((mask & 0x200) == 0) {
                    mask &= 0x9539f844;
                    failed = 1;
                } else if ((mask & 0x200) != 0) {
                    // After this &= mask is 0x80031602: bits 0x200 and 0x2 are set and bit 0x2000
                    // is clear, and these three bits steer every branch of the loop below.
                    mask &= 0x84abff13;
                    if (support.is(Flag.A) || support.is(Flag.B) || support.is(Flag.C) || support.is(Flag.D)
                            || support.is(Flag.E) || support.is(Flag.F)) {
                        failed = 0;
                    } else {
                        failed = 1;
                    }
                } else {
                    failed = 0;
                }
                while (true) {
                    // With failed set, bit 0x200 is present and 0x2000 is clear, so a support
                    // carrying none of Flag.A to Flag.F reaches the false return below on its
                    // first pass.
                    if (failed != 0) {
                        if ((mask & 0x200) == 0) {
                            mask &= 0x2771b370;
                            failed = 0;
                            continue;
                        }
                        if ((mask & 0x2000) == 0) {
                            int tail = mask & 0xfcbfc71b;
                            // (0x3128 & ~0x3128) is 0, so this returns false.
                            return (0x3128 & ~0x3128) != 0;
                        }
                        break;
                    }
                    // With failed clear, bit 0x2 is set and 0x2000 is clear, so control passes
                    // both tests and reaches the neighbour scan; the &= with 0xcaef0ae7 leaves
                    // mask at 0x80030202.
                    if ((mask & 2) == 0) {
                        mask &= 0x57dd19c7;
                        failed = 1;
                        continue;
                    }
                    if ((mask & 0x2000) != 0) {
                        break;
                    }
                    mask &= 0xcaef0ae7;
                    BlockPos2 supportPos = pos.adjacent();
                    // Neighbours are visited in the iteration order of Constraints.SET and the
                    // scan stops at the first match, so only whether one qualifying neighbour
                    // exists matters, not which one.
                    Iterator iterator = Constraints.SET.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // When every direction fails, failed becomes 1. The &= with ~0xcc3d50
                            // (0xff33c2af) leaves mask at 0x80030202, so the outer loop takes the
                            // failed path and returns false; an empty Constraints.SET ends the
                            // same way.
                            failed = 1;
                            break;
                        }
                        Direction direction = (Direction) iterator.next();
                        // The state test and the getter.check test both look at the same position,
                        // supportPos.relative(direction), one step from the support in that
                        // direction.
                        BlockState neighbor = getter.stateAt(supportPos.relative(direction));
                        if (getter.check(supportPos.relative(direction)).hasFlag(PathFlag.SOLID)
                                || neighbor.is(Flag.G)) {
                            int tail = mask & 0xbc5f3396;
                            // (0xa42 ^ 0xa43) is 1, so a qualifying neighbour returns true.
                            return (0xa42 ^ 0xa43) != 0;
                        }
                        mask &= ~0xcc3d50;
                    }
                }
            }
        }
        // (0x41 ^ 0x40) is 1, so this is the true result for same-block support.
        return (0x41 ^ 0x40) != 0;
    }

    /**
     * Adds STATE_KEY to the builder as the only property this class contributes; the constructor
     * and tick read and write that property.
     */
    @Override
    public void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        builder.add(new PropertyDefinition[]{STATE_KEY});
    }

    /**
     * When SplineInterpolator.tolerance is exactly 0.0, it calls SplineInterpolator.create and
     * returns. Otherwise it splits the sample buffer into segments starting at index 0. For each
     * segment it picks a value and passes it to SplineInterpolator.apply (as a range) or applyAt
     * (as a single value), then moves start forward until it passes the buffer limit.
     */
    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner: while (true) {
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
        // the bits of mask select the branch taken at each step of the flow below
        int mask = 0xb2e9ad13 & 0x33fffcb3;
        int finished;
        // The zero-tolerance case calls create(this, task) and sets finished, which makes the
        // control loop return on its first pass without reading Samples.values.
        if (SplineInterpolator.tolerance != 0.0) {
            finished = 0;
        } else {
            SplineInterpolator.create(this, task);
            finished = 1;
        }
        control: while (true) {
            if (finished != 0) {
                // mask starts at 0x32e9ac13, which lacks 0x4000, and later statements only clear
                // bits (by &= or by reassigning an AND of itself), so a set finished leads
                // straight to the return.
                if ((mask & 0x4000) != 0) {
                    mask &= 0xd370bc28;
                    finished = 0;
                    continue;
                }
                return;
            }
            // The start value has 0x80000, so the first pass enters the segment loop; after the &=
            // with 0xbeebddfb mask is 0x32e98c13.
            if ((mask & 0x80000) != 0) {
                mask &= 0xbeebddfb;
                // start is ~0x16c4 & 0x16c4 = 0, so processing begins at the first sample.
                int start = ~0x16c4 & 0x16c4;
                // limit is read once per call; all later bounds checks in this method are taken
                // against this one value.
                int limit = RenderTask.getBufferLimit();
                // The index 0xfe8 & ~0x1fec evaluates to 0, so first is Samples.values[0]; it is
                // read once and serves as the reference value for every segment in this call.
                double first = Samples.values[0xfe8 & ~0x1fec];
                // Profiler.push() is called once per call, before the first segment.
                Profiler.push();
                while (true) {
                    double lower = 0.0;
                    int index;
                    double value;
                    int end;
                    // A segment [start, end] is found in one of two ways: phase FIXED uses a fixed
                    // length and any other phase scans forward. Both leave value as the segment's
                    // starting estimate and lower as a second value that mode may blend in.
                    if (SplineInterpolator.phase != Phase.FIXED) {
                        int searchMask = mask & 0xbbdbfe61;
                        // lower sits tolerance * 0.001 below first; for example first 5.0 and
                        // tolerance 200 give 4.8.
                        lower = first - SplineInterpolator.tolerance * 0.001;
                        index = start;
                        while (true) {
                            // The subtracted term is 0x2005 & 0x5b01 = 1 and the offset is 0x154 ^
                            // 0x155 = 1, so index advances while index < limit - 1 and
                            // values[index + 1] < first. Example: values {5, 3, 4, 6, 2}, limit 5,
                            // start 0: values[1] and values[2] are below 5 but values[3] is not,
                            // so end is 2. The bound is tested first, so values past limit - 1 are
                            // never read.
                            if (index >= limit - (0x2005 & 0x5b01)
                                    || !(Samples.values[index + (0x154 ^ 0x155)] < first)) {
                                // In this branch mask becomes 0x32c98c01. The FIXED branch keeps
                                // 0x32e98c13 on the first segment, which differs only in bits this
                                // method never tests, so in either phase the same branch choices
                                // repeat on every segment.
                                mask = searchMask & 0x32fdace7;
                                value = first;
                                end = index;
                                break;
                            }
                            index++;
                        }
                    } else {
                        // The subtracted term is 0x4351 & 0x2829 = 1, so end is start +
                        // max(MathUtil.floor(tolerance), 1) - 1, and the max keeps a segment at
                        // least one sample long. Example: start 0 and a floor result of 2 give end
                        // 1.
                        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0x4351 & 0x2829);
                        double startValue = Samples.values[start];
                        value = startValue;
                        end = index;
                        // lower is read only when end is inside the buffer; otherwise it stays
                        // 0.0, and since the end >= limit case applies nothing, that 0.0 is never
                        // passed on.
                        if (index < limit) {
                            lower = Samples.values[index];
                            end = index;
                            value = startValue;
                        }
                    }
                    route: while (true) {
                        int step;
                        // With the mask values this method reaches, every nested test here falls
                        // through to the final else, so only end, mode and phase decide the first
                        // step.
                        if ((mask & 0x40) == 0) {
                            if ((mask & 0x8000) == 0) {
                                mask &= 0x9e4220e8;
                                step = 7;
                            } else if ((mask & 0x400) != 0) {
                                if ((mask & 0x800) != 0) {
                                    if ((mask & 0x400) != 0) {
                                        if ((mask & 0x40) == 0) {
                                            if ((mask & 0x10000000) == 0) {
                                                mask &= 0x140be3c5;
                                                step = 2;
                                            } else if ((mask & 0x40) != 0) {
                                                mask &= 0x54ea1605;
                                                step = 1;
                                            } else if ((mask & 0x80000) == 0) {
                                                mask &= 0x1ce0de47;
                                                step = 0;
                                            } else {
                                                mask &= 0x3ff9bcbb;
                                                // end >= limit gives step 0, which applies nothing.
                                                // Otherwise a mode other than KEEP goes to step 1 to
                                                // adjust value, and KEEP goes to step 3 with value
                                                // unchanged.
                                                if (end >= limit) {
                                                    step = 0;
                                                } else if (SplineInterpolator.mode != Mode.KEEP) {
                                                    step = 1;
                                                } else {
                                                    step = 3;
                                                }
                                            }
                                        } else {
                                            step = 3;
                                        }
                                    } else {
                                        step = 4;
                                    }
                                } else {
                                    step = 5;
                                }
                            } else {
                                step = 6;
                            }
                        } else {
                            step = 8;
                        }
                        int next;
                        // Each case sets step and continues until one leaves the switch. With the
                        // reachable masks the sequence is: 0 leaves at once; 1 goes to 2 or 3; 2
                        // goes to 3; 3 goes to 4 or 5; 4 goes to 5; 5 goes to 6 or 7; 6 and 7
                        // leave after handing a value to SplineInterpolator; 8 computes next = end
                        // + 1.
                        dispatch: while (true) {
                            switch (step) {
                                case 0:
                                    if ((mask & 0x4000) != 0) {
                                        mask &= 0xa00aae38;
                                        step = 8;
                                        continue;
                                    }
                                    if ((mask & 0x400) != 0) {
                                        if ((mask & 0x2000000) != 0) {
                                            if ((mask & 1) != 0) {
                                                if ((mask & 0x400) != 0) {
                                                    if ((mask & 0x400000) == 0) {
                                                        mask &= 0xa53f8646;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800) != 0) {
                                                        if ((mask & 0x4000000) == 0) {
                                                            if ((mask & 0x40) == 0) {
                                                                mask &= 0x3bcfae1b;
                                                                // Step 0 (end >= limit) sets index to 0 and leaves
                                                                // the switch without applying anything. After the
                                                                // switch, a non-FIXED phase then advances by one
                                                                // sample, while FIXED jumps to step 8.
                                                                index = ~0x3364 & 0x3364;
                                                                break;
                                                            }
                                                            continue route;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 4;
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
                                case 1:
                                    if ((mask & 0x4000000) == 0) {
                                        if ((mask & 0x20000000) != 0) {
                                            if ((mask & 0x8000) != 0) {
                                                if ((mask & 0x10000000) == 0) {
                                                    mask &= 0x41bdf6a8;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x800000) != 0) {
                                                    if ((mask & 0x800000) != 0) {
                                                        if ((mask & 0x8000) != 0) {
                                                            if ((mask & 0x4000000) == 0) {
                                                                if ((mask & 0x80000) != 0) {
                                                                    mask &= 0xb7cdade5;
                                                                    // Mode LOWER replaces value with lower; any other
                                                                    // non-KEEP mode goes to step 2 to average. For a
                                                                    // scanned segment with first 5.0 and lower 4.8,
                                                                    // LOWER gives 4.8.
                                                                    if (SplineInterpolator.mode != Mode.LOWER) {
                                                                        step = 2;
                                                                        continue;
                                                                    }
                                                                    value = lower;
                                                                    step = 3;
                                                                    continue;
                                                                }
                                                                continue route;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 2;
                                                        continue;
                                                    }
                                                    step = 3;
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
                                    }
                                    step = 8;
                                    continue;
                                case 2:
                                    if ((mask & 0x4000) != 0) {
                                        mask &= 0xf310ce04;
                                        step = 8;
                                        continue;
                                    }
                                    if ((mask & 0x2000000) == 0) {
                                        mask &= 0x3091112f;
                                        step = 7;
                                        continue;
                                    }
                                    if ((mask & 0x8000) == 0) {
                                        mask &= 0x7bdd3f23;
                                        step = 6;
                                        continue;
                                    }
                                    if ((mask & 0x4000) == 0) {
                                        if ((mask & 1) != 0) {
                                            if ((mask & 1) != 0) {
                                                if ((mask & 0x4000) != 0) {
                                                    mask &= 0xcb379ce2;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((mask & 1) != 0) {
                                                    if ((mask & 0x10000000) != 0) {
                                                        mask &= 0xbaddadb5;
                                                        // value becomes the midpoint of lower and value; for
                                                        // example 5.0 and 4.8 give 4.9. In FIXED phase this
                                                        // averages values[start] and values[end].
                                                        value = 0.5 * (lower + value);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    continue route;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    }
                                    step = 5;
                                    continue;
                                case 3:
                                    if ((mask & 0x2000000) != 0) {
                                        if ((mask & 0x800) == 0) {
                                            mask &= 0xe93d609d;
                                            step = 7;
                                            continue;
                                        }
                                        if ((mask & 0x10000000) != 0) {
                                            if ((mask & 0x80000) == 0) {
                                                mask &= 0x4386200f;
                                                step = 5;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) != 0) {
                                                mask &= 0x95b90371;
                                                step = 4;
                                                continue;
                                            }
                                            if ((mask & 0x40) == 0) {
                                                if ((mask & 0x4000) != 0) {
                                                    mask &= 0xd6f73f5a;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x4000) != 0) {
                                                    mask &= 0x5a7c1738;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x10000000) != 0) {
                                                    mask &= 0x32dfdcc3;
                                                    // Only phase BOUNDED with values[start] below first
                                                    // sets index to 1 and goes straight to step 5. Every
                                                    // other case goes through step 4, which sets index
                                                    // to 0.
                                                    if (SplineInterpolator.phase != Phase.BOUNDED
                                                            || !(Samples.values[start] < first)) {
                                                        step = 4;
                                                        continue;
                                                    }
                                                    index = 0x15 & 0x482b;
                                                    step = 5;
                                                    continue;
                                                }
                                                continue route;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                case 4:
                                    if ((mask & 0x2000000) != 0) {
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask &= 0x7fbf4c78;
                                            step = 7;
                                            continue;
                                        }
                                        if ((mask & 0x4000) != 0) {
                                            mask &= 0x5d8f9004;
                                            step = 6;
                                            continue;
                                        }
                                        if ((mask & 0x2000000) != 0) {
                                            if ((mask & 0x10000) != 0) {
                                                if ((mask & 0x800) == 0) {
                                                    mask &= 0x5a5de006;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) != 0) {
                                                    if ((mask & 1) != 0) {
                                                        if ((mask & 0x4000) != 0) {
                                                            mask &= 0xb7abfe5a;
                                                            continue route;
                                                        }
                                                        mask &= 0x7fd9dee5;
                                                        // index 0 sends a non-FIXED segment to applyAt at
                                                        // step 7, and after the switch makes the loop
                                                        // advance by a single sample.
                                                        index = ~0x135e & 0x135e;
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
                                        step = 5;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                case 5:
                                    if ((mask & 0x400) != 0) {
                                        if ((mask & 0x10000) != 0) {
                                            if ((mask & 0x20000000) == 0) {
                                                mask &= 0x1d433c1e;
                                                step = 6;
                                                continue;
                                            }
                                            if ((mask & 0x20000000) != 0) {
                                                if ((mask & 0x2000000) != 0) {
                                                    if ((mask & 0x7fffffff) != 0) {
                                                        if ((mask & 0x400000) == 0) {
                                                            mask &= 0x658f124c;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 0x20000000) == 0) {
                                                            mask &= 0xb5e6acb5;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x4000000) != 0) {
                                                            mask &= 0x59bc8b6d;
                                                            continue route;
                                                        }
                                                        mask &= 0x7acf9f83;
                                                        // FIXED always goes to step 6, and so does a scanned
                                                        // segment with index 1 from step 3; a scanned
                                                        // segment with index 0 goes to step 7.
                                                        if (SplineInterpolator.phase == Phase.FIXED || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                case 6:
                                    if ((mask & 0x80000) != 0) {
                                        if ((mask & 0x4000) != 0) {
                                            mask &= 0x4bbff5a8;
                                            step = 7;
                                            continue;
                                        }
                                        if ((mask & 0x10000) != 0) {
                                            if ((mask & 0x2000000) == 0) {
                                                mask &= 0xf0d06a77;
                                                step = 4;
                                                continue;
                                            }
                                            if ((mask & 1) != 0) {
                                                if ((mask & 0x400) == 0) {
                                                    mask &= 0xef9088de;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x40) == 0) {
                                                    if ((mask & 0x800) == 0) {
                                                        mask &= 0x5c4c48be;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800000) == 0) {
                                                        mask &= 0x43847a8e;
                                                        continue route;
                                                    }
                                                    mask &= 0xb3ef9fd9;
                                                    // apply receives the task, the possibly adjusted
                                                    // value and the inclusive range start..end. After
                                                    // the switch the next start becomes end + 1 through
                                                    // step 8: directly for FIXED, and for other phases
                                                    // because index is 1.
                                                    SplineInterpolator.apply(task, value, start, end);
                                                    break;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                case 7:
                                    if ((mask & 0x4000) != 0) {
                                        mask &= 0xd6defedb;
                                        step = 8;
                                        continue;
                                    }
                                    if ((mask & 0x7fffffff) == 0) {
                                        mask &= 0x7c9d3737;
                                        step = 6;
                                        continue;
                                    }
                                    if ((mask & 0x400000) != 0) {
                                        if ((mask & 0x7fffffff) != 0) {
                                            if ((mask & 0x400) == 0) {
                                                mask &= 0x6040eab6;
                                                step = 3;
                                                continue;
                                            }
                                            if ((mask & 0x400) != 0) {
                                                if ((mask & 1) == 0) {
                                                    mask &= 0xede704d0;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x800) == 0) {
                                                    mask &= 0xeebd33c1;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x10000000) != 0) {
                                                    mask &= 0xfbfbcc8d;
                                                    // applyAt receives RenderTask.current() rather than
                                                    // task, plus the value and 0.0, with no range.
                                                    // Example: values {5, 3, 4, 6, 2}, mode KEEP, phase
                                                    // neither FIXED nor BOUNDED: starts 0 through 4 each
                                                    // call applyAt with 5.0.
                                                    SplineInterpolator.applyAt(RenderTask.current(), value, 0.0);
                                                    break;
                                                }
                                                continue route;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    }
                                    step = 5;
                                    continue;
                                default:
                                    if ((mask & 0x20000000) != 0) {
                                        if ((mask & 0x7fffffff) != 0) {
                                            if ((mask & 0x8000) != 0) {
                                                if ((mask & 0x4000) == 0) {
                                                    if ((mask & 1) == 0) {
                                                        mask &= 0x89e0a70e;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x400) == 0) {
                                                        mask &= 0xe71927e0;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x400) == 0) {
                                                        mask &= 0x1c72445d;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x20000000) != 0) {
                                                        if ((mask & 1) != 0) {
                                                            mask &= 0xf3c99edf;
                                                            // Step 8 sets next to end + (0x923 & 0x6401) = end +
                                                            // 1, so the next segment starts right after this
                                                            // one. FIXED example with a floor result of 2 and
                                                            // limit 5: segments 0..1 and 2..3 are applied; start
                                                            // 4 gives end 5, which is at limit, so nothing is
                                                            // applied and next becomes 6.
                                                            next = end + (0x923 & 0x6401);
                                                            break dispatch;
                                                        }
                                                        continue route;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 4;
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
                            // Reached only by a break out of the switch. FIXED always takes next
                            // from step 8; other phases take start + 1 when index is 0 (after step
                            // 0 or step 7) and go to step 8 when index is 1 (after step 6).
                            if (SplineInterpolator.phase == Phase.FIXED) {
                                step = 8;
                                continue;
                            }
                            next = start + 1;
                            if (index == 0) {
                                break;
                            }
                            step = 8;
                        }
                        mask &= 0xf6f9dfab;
                        // start only moves forward, because next is either end plus a step or
                        // start + 1.
                        start = next;
                        // limit - (0x42 ^ 0x43) is limit - 1, so segments continue while the new
                        // start is a valid index. Past it, finished is set and the control loop
                        // returns. With limit 0, a non-FIXED call reads no samples beyond
                        // values[0] and applies nothing before returning.
                        if (next <= limit - (0x42 ^ 0x43)) {
                            break;
                        }
                        finished = 1;
                        continue control;
                    }
                }
            }
            finished = 1;
        }
    }
}
