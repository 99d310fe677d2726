/*
 * An abstract block type whose state carries an integer FOLLOW_RANGE that grows upward toward a
 * cap of 25. tick may place one block above, with chance speed, and fillChunks places a column of
 * random length, raising the range by one per step. Subclasses decide the column length through
 * randomOffset and whether a target state accepts a block through canStandAt. search walks
 * SplineInterpolator.values in spans set by DensitySampler's phase and mode, emitting one value
 * per span or entry.
 */
package render2;

import shared.runtime.core.Profiler;
import shared.runtime.core.state.Mode;
import shared.runtime.core.state.Phase;
import shared.runtime.core.math.MathUtil;

import java.util.Random;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.TextStyle;

import app.cache.loader.KeyList;
import app9.Context;

import app3.VoxelShape;

import curve10.DensitySampler;

import app.curve12.BlockStateProperties;

import app.aim.ChunkPlanner;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.search4.AbstractRangeSearch;

import app5.curve16.Level3;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.animation.curve.Block;

public abstract class Highlighter extends AbstractRangeSearch implements ChunkPlanner {
    /**
     * Property held in every state of this block; the constructor starts it at 0, and the checks
     * below treat 25 as its ceiling.
     */
    public static final KeyList FOLLOW_RANGE = BlockStateProperties.RANGE;
    /** The way this block grows. */
    private static final Direction UP = Direction.UP;
    /**
     * Compared with random.nextDouble() on each tick, so 0 never grows and 1 or more always grows
     * while the range is below 25.
     */
    private final double speed;

    public Highlighter(final TextStyle properties, final Direction direction, final VoxelShape shape, final boolean reverse, final double speed) {
        super(properties, direction, shape, reverse);
        this.speed = speed;
        this.setProperty(settings.builder().with(FOLLOW_RANGE, 0));
    }

    public BlockState findRandomPos(final Renderer level) {
        // nextInt(25) yields 0 to 24, so the returned state always passes canUse.
        return this.getState().with(Highlighter.FOLLOW_RANGE, level.getRandom().nextInt(25));
    }

    @Override
    public void start(final BlockState state, final Level3 level, final Vector3 pos, final Random random) {
        // An invalid position destroys the block at once, with the flag set to true.
        if (!state.isValidAt(level, pos)) {
            level.destroyBlock(pos, true);
        }
    }

    @Override
    public boolean canUse(final BlockState state) {
        // True for ranges 0 to 24, false once the cap of 25 is reached.
        return state.get(Highlighter.FOLLOW_RANGE) < 25;
    }

    @Override
    public void tick(final BlockState state, final Level3 level, final Vector3 pos, final Random random) {
        if (state.get(Highlighter.FOLLOW_RANGE) < 25 && random.nextDouble() < this.speed) {
            final Vector3 pointerPos = pos.offset(UP);
            // Placement happens only when canStandAt accepts the state directly above.
            if (this.canStandAt(level.edgeOf(pointerPos))) {
                level.setBlock(pointerPos, state.getValue(Highlighter.FOLLOW_RANGE));
            }
        }
    }

    @Override
    public BlockState navigateTo(final BlockState current, final Direction direction, final BlockState affected, final Renderer level, final Vector3 pos, final Vector3 pointerTeleportPos) {
        // When the neighbour below changes and this position is no longer valid, the position is
        // queued on the level's layers instead of being destroyed here.
        if (direction == UP.getOpposite() && !current.isValidAt(level, pos)) {
            level.getLayers().add(pos, this, 1);
        }
        // A matching block above makes this one return its end state, skipping the super call.
        if (direction == UP && affected.matches(this)) {
            return this.getEnd().getState();
        }
        // Reversed instances also add a segment sprite at pos before the normal update runs.
        if (this.reversed) {
            level.getSprites().add(pos, SegmentKind.SEGMENT, SegmentKind.SEGMENT.forRenderer(level));
        }
        return super.navigateTo(current, direction, affected, level, pos, pointerTeleportPos);
    }

    @Override
    public void buildStates(final StateBuilder<Block, BlockState> registry) {
        registry.define(new PropertyDefinition[]{Highlighter.FOLLOW_RANGE});
    }

    @Override
    public boolean isEligible(final SegmentSolver source, final Vector3 pos, final BlockState state, final boolean isCreative) {
        // Eligibility depends only on the state directly above pos.
        return this.canStandAt(source.edgeOf(pos.offset(UP)));
    }

    public abstract int randomOffset(Random random);

    public abstract boolean canStandAt(BlockState state);

    @Override
    public Highlighter getSource() {
        return this;
    }

    @Override
    public boolean checkRandom(final Context world, final Random random, final Vector3 pointerAbsPos, final BlockState state) {
        // Always true, so every random check succeeds.
        return true;
    }

    @Override
    public void fillChunks(final Level3 level, final Random random, final Vector3 pointerAbsPos, final BlockState state) {
        Vector3 imp = pointerAbsPos.offset(UP);
        // Starts one above the current range and is capped at 25: a range of 23 gives 24, then 25,
        // then stays at 25.
        int maxHeight = Math.min(state.get(Highlighter.FOLLOW_RANGE) + 1, 25);
        // Stops after randomOffset steps or at the first position canStandAt rejects; a
        // randomOffset of 0 or less places nothing.
        for (int i = 0, maxI = this.randomOffset(random); i < maxI && this.canStandAt(level.edgeOf(imp)); imp = imp.offset(UP), maxHeight = Math.min(maxHeight + 1, 25), i = i + 1) {
            level.setBlock(imp, state.with(Highlighter.FOLLOW_RANGE, maxHeight));
        }
    }

    @Override
    public void search(final RenderTask task, final CurveFitter2 fitter) {
        // An offset of zero hands the whole task to DensitySampler.create and skips the sample
        // walk.
        if (DensitySampler.offset == 0.0) {
            DensitySampler.create(this, task);
            return;
        }
        int index = 0;
        final int count = RenderTask.count();
        final double start = SplineInterpolator.values[0];
        Profiler.mark();
        while (true) {
            double other = 0.0;
            int found;
            double value;
            final int end;
            if (DensitySampler.phase != Phase.INDEX) {
                // advance while the following samples still lie before the start value
                other = start - DensitySampler.offset * 0.001;
                found = index;
                while (found < count - 1 && SplineInterpolator.values[found + 1] < start) {
                    found++;
                }
                value = start;
                end = found;
            } else {
                // The span length is the offset as an int, at least 1, and found is the span's
                // last index: an offset of 3 at index 4 gives found 6.
                found = Math.max(MathUtil.toInt(DensitySampler.offset), 1) + index - 1;
                value = SplineInterpolator.values[index];
                end = found;
                if (found < count) {
                    other = SplineInterpolator.values[found];
                }
            }
            final int next;
            if (end >= count) {
                // In the INDEX phase, end + 1 is past the last sample, so the check below ends the
                // loop.
                next = DensitySampler.phase == Phase.INDEX ? end + 1 : index;
            } else {
                // NONE keeps value, REPLACE takes other, and any other mode averages them: a value
                // of 2 and other of 4 give 3.
                if (DensitySampler.mode != Mode.NONE) {
                    if (DensitySampler.mode == Mode.REPLACE) {
                        value = other;
                    } else {
                        value = 0.5 * (other + value);
                    }
                }
                // Only the TIME phase can match, and only while the current sample lies before
                // start.
                final boolean matched = DensitySampler.phase == Phase.TIME && SplineInterpolator.values[index] < start;
                if (DensitySampler.phase == Phase.INDEX || matched) {
                    DensitySampler.emit(task, value, index, end);
                } else {
                    DensitySampler.emitCurrent(RenderTask.current(), value, 0.0);
                }
                // a finished span moves the index past it; otherwise it moves on by one entry
                next = DensitySampler.phase == Phase.INDEX || matched ? end + 1 : index + 1;
            }
            index = next;
            // The walk ends once the index passes the last sample.
            if (next > count - 1) {
                return;
            }
        }
    }
}
