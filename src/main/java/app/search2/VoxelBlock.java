/*
 * Defines a block whose collision box is a full-width slab with a height picked by an integer
 * state value. Its state update walks the shared sample table in TableLookup and renders single
 * values or ranges through LayerRenderer. The shape table is built once in the static initializer
 * and only read afterwards. How samples are grouped depends on the global step, phase and mode
 * read from LayerRenderer, so these must be set before updateState runs.
 */
package app.search2;

import lib.engine.core.Profiler;
import lib.engine.core.option.Mode;
import lib.engine.core.option.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.cache.loader.Resolver;

import app3.VoxelShape;

import animation.LayerRenderer;

import block.BaseBlock2;

import app.curve14.Defaults;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import geom.Direction2;

import app.animation.curve.Block;

public class VoxelBlock extends BaseBlock2 {
    
    private static String[] labels14;
    /**
     * Entry i is a full 16 by 16 footprint of height i + 2, so the eight entries cover heights 2
     * through 9.
     */
    private static final VoxelShape[] BOUNDS;

    public VoxelBlock(TextStyle style) {
        super(style);
    }

    @Override
    public SplineProvider createBlockProperties() {
        return Defaults.DEFAULT;
    }

    @Override
    public VoxelShape getBoundingBox(BlockState state, Direction2 direction, Vector3 pos, Resolver resolver) {
        // The state value is used directly as an index, so it must lie in 0 to 7; for example,
        // value 3 gives the box of height 5.
        return BOUNDS[(Integer)state.getValue(getState())];
    }

    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
        // A zero step renders the whole block at once and skips the sample walk.
        if (LayerRenderer.step == 0.0) {
            LayerRenderer.renderBlock(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.getCount();
        // The first sample is the reference that every threshold comparison and non-fixed value
        // uses.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (LayerRenderer.phase != Phase.FIXED_STEP) {
                // Outside fixed step, previous sits just below the first sample, offset by one
                // thousandth of the step.
                previous = first - LayerRenderer.step * 0.001;
                end = index;
                // Extend the range while the following samples stay below the first one.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed step groups floor(step) samples, at least one: with step 3.7 and index 0,
                // end is 2, so samples 0 to 2 render together and the next pass starts at 3.
                end = Math.max(MathUtil.floor(LayerRenderer.step), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            int next;
            if (end >= count) {
                next = LayerRenderer.phase == Phase.FIXED_STEP ? end + 1 : index;
            } else {
                // Keep, replace or average the sample depending on the mode.
                if (LayerRenderer.mode != Mode.CURRENT) {
                    if (LayerRenderer.mode != Mode.PREVIOUS) {
                        // Any mode other than CURRENT or PREVIOUS averages the two, so previous 2
                        // and value 4 give 3.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                boolean below = LayerRenderer.phase == Phase.THRESHOLD && TableLookup.values[index] < first;
                if (LayerRenderer.phase == Phase.FIXED_STEP || below) {
                    LayerRenderer.renderRange(task, value, index, end);
                } else {
                    LayerRenderer.renderValue(RenderTask.current(), value, 0.0);
                }
                // After a range render the walk jumps past end; after a single-value render it
                // advances by one.
                next = LayerRenderer.phase == Phase.FIXED_STEP || below ? end + 1 : index + 1;
            }
            index = next;
            // The walk ends once the next index passes the last sample.
            if (next > count - 1) {
                return;
            }
        }
    }

    static {
        BOUNDS = new VoxelShape[] {
                Block.box(0, 0, 0, 16, 2, 16),
                Block.box(0, 0, 0, 16, 3, 16),
                Block.box(0, 0, 0, 16, 4, 16),
                Block.box(0, 0, 0, 16, 5, 16),
                Block.box(0, 0, 0, 16, 6, 16),
                Block.box(0, 0, 0, 16, 7, 16),
                Block.box(0, 0, 0, 16, 8, 16),
                Block.box(0, 0, 0, 16, 9, 16),
        };
    }
}
