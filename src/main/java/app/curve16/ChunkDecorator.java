/*
 * A block keeps one boolean property that records whether its position is powered. On placement
 * the property is set from the current power. On the server, a neighbour change turns it on at
 * once but only schedules a tick 4 steps ahead to turn it off, and that tick clears it if power is
 * still absent. sortRange walks TableLookup.values in ranges, driven by static settings read from
 * SplineInterpolator.
 */
package app.curve16;

import lib.shared.common.types.Mode;
import lib.shared.common.types.Phase;
import lib.shared.common.math.MathUtil;
import lib.shared.common.Profiler;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.TextStyle;

import app9.World4;

import app.curve10.SplineInterpolator;

import app.curve12.TimedEffectCache;

import app.render3.BooleanProperty;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.Block;

import app7.PathNavigator;

public class ChunkDecorator extends Block {
    private static String[] labels;
    public static final BooleanProperty defaultSpec;

    public ChunkDecorator(TextStyle textStyle) {
        super(textStyle);
        // Starts unpowered, so a default state reads false until placement or a neighbour update
        // sets it.
        this.setDefaultState(this.getDefaultState().withProperty(ChunkDecorator.defaultSpec, false));
    }
    
    @Override
    @Nullable
    public BlockState newBinding(final PathNavigator binding) {
        // The initial value is the power at the placement position, so a block placed beside a
        // source starts on without waiting for an update.
        return this.getDefaultState().withProperty(ChunkDecorator.defaultSpec, binding.getOwner().isBlockPowered(binding.readSource()));
    }

    @Override
    public void applyState(final BlockState state, final World4 world, final Vector3 tilePos, final Block block, final Vector3 tile, final boolean boolean6) {
        // Only the non-remote side changes state.
        if (!world.isRemote) {
            final boolean powered = (Boolean)state.getValue(ChunkDecorator.defaultSpec);
            if (powered != world.isBlockPowered(tilePos)) {
                // Turning on is immediate, while turning off waits for the scheduled tick, so a
                // loss of power shorter than the delay leaves the flag set.
                if (!powered) {
                    world.setBlockState(tilePos, state.cycle(ChunkDecorator.defaultSpec), 2);
                }
                else {
                    world.getPendingTicks().scheduleUpdate(tilePos, this, 4);
                }
            }
        }
    }
    
    @Override
    public void scatterDecorations(final BlockState state, final Context context, final Vector3 pos, final Random random) {
        if ((Boolean)state.getValue(ChunkDecorator.defaultSpec)) {
            // Power is re-checked at tick time, and if it came back during the delay nothing
            // changes.
            if (!context.isBlockPowered(pos)) {
                context.setBlockState(pos, state.cycle(ChunkDecorator.defaultSpec), 2);
            }
        }
    }

    @Override
    public void populateAll(final StateBuilder<Block, BlockState> builder) {
        builder.add(new PropertyDefinition[]{ ChunkDecorator.defaultSpec });
    }
    
    @Override
    public void sortRange(final RenderTask task, final CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
        }
        else {
            int start = 0;
            final int limit = RenderTask.getBufferLimit();
            // values needs at least one element even when limit is zero, because the do-while body
            // runs once regardless.
            final double firstValue = TableLookup.values[0];
            Profiler.mark();
            do {
                double low = 0.0;
                double value;
                int end;
                if (SplineInterpolator.mode != Phase.NONE) {
                    // Outside NONE, the range grows over following entries below the first value,
                    // and low sits tolerance thousandths under it: tolerance 2 gives firstValue -
                    // 0.002.
                    low = firstValue - SplineInterpolator.tolerance * 0.001;
                    end = start;
                    while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                        ++end;
                    }
                    value = firstValue;
                }
                else {
                    // In NONE each range covers floor(tolerance) entries, at least one: tolerance
                    // 3.7 with start 0 gives end 2, value values[0], low values[2] and next start
                    // 3.
                    end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                    value = TableLookup.values[start];
                    if (end < limit) {
                        low = TableLookup.values[end];
                    }
                }
                // set in partial mode when the range starts below the first value; the range is then emitted and skipped
                boolean matched = false;
                // A range ending at or past limit emits nothing, but start still advances.
                if (end < limit) {
                    // FIRST keeps value, LAST takes low, and any other kind uses their midpoint,
                    // so 4 and 2 give 3.
                    if (SplineInterpolator.kind != Mode.FIRST) {
                        if (SplineInterpolator.kind == Mode.LAST) {
                            value = low;
                        }
                        else {
                            value = 0.5 * (low + value);
                        }
                    }
                    // At start 0 this is false, since values[0] is never below itself.
                    matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
                    if (SplineInterpolator.mode == Phase.NONE || matched) {
                        SplineInterpolator.emitRange(task, value, start, end);
                    }
                    else {
                        // Unmatched ranges emit one value to RenderTask.current() rather than to
                        // the passed task.
                        SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                    }
                }
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    start = end + 1;
                }
                else {
                    // Unmatched ranges step by one entry, so ranges from successive starts
                    // overlap.
                    ++start;
                }
            } while (start <= limit - 1);
        }
    }
    
    static {
        // The powered property is the same object as TimedEffectCache.SHARED_KEY.
        defaultSpec = TimedEffectCache.SHARED_KEY;
    }
}
