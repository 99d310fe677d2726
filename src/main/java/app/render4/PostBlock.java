/*
 * Defines a block with a fixed collision box that accepts states carrying any of a fixed set of
 * flags, and that steps the shared SplineInterpolator through TableLookup.values. updateState
 * reads the interpolator's static progress, phase and mode. For each table index it reaches, it
 * either updates the task or cycles the task's source with a blended value. A zero progress hands
 * off to begin instead of walking the table.
 */
package app.render4;

import app.cache.loader.Context27;
import content.Flags;
import content.animation.curve.Block;
import app.render6.PathSolver;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;
import lib.engine.base.Profiler;
import lib.engine.base.math.MathUtil;
import lib.engine.base.state.Mode;
import lib.engine.base.state.Phase;
import app3.VoxelShape;
import app.curve18.SegmentSolver;
import app.search.TextStyle;
import app.curve5.CurveFitter2;
import app.search.sorted.BlockState;
import app.curve15.RenderTask;
import app.text.layout.Vector3;

public class PostBlock extends PathSolver {
    private static String[] labels;

    public PostBlock(TextStyle props) {
        super(props);
    }

    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver world, Vector3 pos, Context27 context) {
        // Ignores state, world, position and context, so every call returns the same shared box.
        return defaultShape;
    }

    @Override
    public boolean matchesFlags(BlockState state, SegmentSolver world, Vector3 pos) {
        Block flag = state.getFlag();
        // Compares by reference against twenty-two Flags constants, so an equal but distinct Block
        // instance does not match.
        return flag == Flags.FLAG_1 || flag == Flags.FLAG_2 || flag == Flags.FLAG_3 || flag == Flags.FLAG_4 || flag == Flags.FLAG_5 || flag == Flags.FLAG_6 || flag == Flags.FLAG_7 || flag == Flags.FLAG_8 || flag == Flags.FLAG_9 || flag == Flags.FLAG_10 || flag == Flags.FLAG_11 || flag == Flags.FLAG_12 || flag == Flags.FLAG_13 || flag == Flags.FLAG_14 || flag == Flags.FLAG_15 || flag == Flags.FLAG_16 || flag == Flags.FLAG_17 || flag == Flags.FLAG_18 || flag == Flags.FLAG_19 || flag == Flags.FLAG_20 || flag == Flags.FLAG_21 || flag == Flags.FLAG_22;
    }

    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
        // Zero progress means nothing has started yet, so begin runs and the table walk is
        // skipped.
        if (SplineInterpolator.progress == 0.0) {
            SplineInterpolator.begin(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The timed branch measures each target and cursor advance against this first table value.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double target = 0.0;
            int cursor;
            double value;
            int position;
            if (SplineInterpolator.phase != Phase.FRAME) {
                // Target trails the first table value by progress/1000, e.g. progress 500 with
                // first 3.0 gives 2.5.
                target = first - SplineInterpolator.progress * 0.001;
                cursor = index;
                // Advances to the last entry whose successor is still before first, never past
                // limit - 1.
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    cursor++;
                }
                value = first;
                position = cursor;
            } else {
                // Looks floor(progress) entries ahead of index, but never behind it: progress 3.7
                // at index 2 gives cursor 4, while progress 0.4 keeps cursor at 2.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.progress), 1) + index - 1;
                value = TableLookup.values[index];
                position = cursor;
                if (cursor < limit) {
                    target = TableLookup.values[cursor];
                }
            }

            // A position past the buffer triggers neither update nor cycle; in the FRAME phase the
            // following next is then past the limit, so the method returns.
            if (position >= limit) {
                cursor = 0;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Any mode other than START or END averages the two, e.g. target 2.5 and
                        // value 3.0 give 2.75; START keeps value and END takes target.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }

                // only the timed phase advances, and only once the entry at index lies before first
                if (SplineInterpolator.phase != Phase.TIME || !(TableLookup.values[index] < first)) {
                    cursor = 0;
                } else {
                    cursor = 1;
                }

                if (SplineInterpolator.phase == Phase.FRAME || cursor != 0) {
                    SplineInterpolator.update(task, value, index, position);
                } else {
                    SplineInterpolator.cycle(task.getSource(), value, 0.0);
                }
            }

            int next;
            // Index jumps past position after an update; otherwise index moves on by one entry.
            if (SplineInterpolator.phase == Phase.FRAME || cursor != 0) {
                next = position + 1;
            } else {
                next = index + 1;
            }
            index = next;
            // next is at least index + 1 in both branches, so each pass moves forward and the loop
            // ends once next passes limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }

    /**
     * The box spans 2 to 14 on the first and third axes and 0 to 13 on the second.
     */
    public static final VoxelShape defaultShape = Block.box(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);
}
