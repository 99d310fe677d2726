/*
 * Sweeps a shared lookup table in segments and, for each segment, picks a value that it emits to
 * the render task either as a range or as a single value. The static scale, mode and filter
 * settings on SplineInterpolator decide how long each segment is, which value is chosen and how it
 * is emitted. When the scale is exactly zero, no sweep runs. The remaining overrides return fixed
 * defaults, except isWalkable, which depends on whether the state is solid.
 */
package app.render4;

import engine.base.core.mode.Mode;
import engine.base.core.mode.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.curve15.RenderTask;

import app.sampling.OptionSet;

import app.animation.curve.Block;

public abstract class SweepRenderer extends Block {

    /**
     * Every instance shares the options from BlockStateProperties.DEFAULT_OPTIONS, and the static
     * final reference cannot be reassigned per block.
     */
    public static final OptionSet defaultValue = BlockStateProperties.DEFAULT_OPTIONS;

    public SweepRenderer(TextStyle style) {
        super(style);
    }

    @Override
    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands creation off, and the sweep never runs with it.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.getBufferLimit();
        // The reference is read once from the first table entry and never changes, so every
        // segment is compared against values[0].
        double reference = TableLookup.values[0];
        Profiler.begin();
        // Walks the lookup table segment by segment and emits one value per segment.
        do {
            double lower = 0.0;
            double value;
            int last;
            boolean advance = false;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, the lower bound sits a thousandth of the scale below the
                // reference: scale 5.0 with reference 2.0 gives 1.995.
                lower = reference - SplineInterpolator.scale * 0.001;
                last = start;
                // The segment grows while the next entry is still below the reference, and it
                // stops one short of end so that values[last + 1] stays in bounds.
                while (last < end - 1 && TableLookup.values[last + 1] < reference) {
                    last++;
                }
                value = reference;
            } else {
                // In NONE mode, the segment length is the floored scale, with a minimum of one.
                // Scale 2.7 from start 4 gives last 5, so entries 4 and 5 form the segment. Any
                // scale below 1 gives a one-entry segment.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // A segment that runs past end leaves lower at 0.0, but the check below then skips
                // emitting it.
                if (last < end) {
                    lower = TableLookup.values[last];
                }
            }
            if (last < end) {
                // RAW keeps the value, OCEAN_FLOOR takes the lower bound, and any other filter
                // takes the midpoint: value 3.0 with lower 1.0 gives 2.0.
                if (SplineInterpolator.filter != Mode.RAW) {
                    if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // A range emit replaces a single emit outside NONE mode only in STEPPED mode, and
                // only when the segment's first entry is below the reference.
                advance = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Start moves past the segment when it was emitted as a range; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = last + 1;
            } else {
                // Moving on by one entry means the next pass scans forward again from start + 1,
                // so segments may overlap.
                start++;
            }
        } while (start <= end - 1);
    }

    // What these blocks do for each step their kinds override: nothing happens, the state stays
    // as it is, no score is given, and the block is drawn as its model.

    public app.search.sorted.BlockState mirror(app.search.sorted.BlockState state, curve6.equipment.Mirror mirror) {
        return state;
    }

    public void animateTick(app.search.sorted.BlockState state, app2.World4 world, app.text.layout.Vector3 pos, java.util.Random random) {
    }

    public render7.RenderShape getRenderShape(app.search.sorted.BlockState state) {
        return render7.RenderShape.MODEL;
    }

    public void defineState(app.curve7.StateBuilder<app.animation.curve.Block, app.search.sorted.BlockState> builder) {
    }

    public app.search.sorted.BlockState mirror(app.search.sorted.BlockState state, render.equipment.Mirror mirror) {
        return state;
    }

    public void populate(app.search.sorted.BlockState state, app5.curve16.Context context, app.text.layout.Vector3 pos, java.util.Random random) {
    }

    /**
     * A block counts as walkable exactly when its state is not solid.
     */
    public boolean isWalkable(app.search.sorted.BlockState state) {
        return !state.isSolid();
    }

    public int scoreFor(app.search.sorted.BlockState state, app.curve18.SegmentSolver solver, app.text.layout.Vector3 pos, app.curve18.Direction direction) {
        return 0;
    }

    public int priority(app.search.sorted.BlockState state, app.curve18.SegmentSolver solver, app.text.layout.Vector3 pos, app.curve18.Direction direction) {
        return 0;
    }

    public void scheduledTick(app.search.sorted.BlockState state, app2.BaseContext context, app.text.layout.Vector3 pos, app.search.sorted.BlockState otherState, boolean moved) {
    }

    public void neighborChanged(app.search.sorted.BlockState state, app2.BaseContext context, app.text.layout.Vector3 pos, app.search.sorted.BlockState otherState, boolean moved) {
    }

    public app.search.sorted.BlockState keyFor(app7.PathNavigator navigator) {
        // Every navigator gets this block's default state, whatever navigator is passed in.
        return this.defaultState;
    }
}
