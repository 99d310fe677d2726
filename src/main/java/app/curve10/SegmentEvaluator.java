/*
 * Renders a block by walking the shared TableLookup.values table in windows and passing a combined
 * value for each window to SegmentSettings.apply. SegmentSettings.offset sets the window size,
 * read as milliseconds or as an entry count depending on SegmentSettings.phase.
 * SegmentSettings.mode picks the window's start, end or midpoint.
 */
package app.curve10;

import lib.shared.core.model.Mode;
import lib.shared.core.model.Phase;
import lib.shared.core.util.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.cache.loader.Resolver;

import app3.VoxelShape;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

import app.animation.curve.Block;

import app.render7.LayoutResult;

public class SegmentEvaluator extends Block {

    private static String[] labels;

    public SegmentEvaluator(TextStyle originalStyle) {
        super(originalStyle);
    }

    @Override
    public LayoutResult createState(BlockState blockState) {
        return LayoutResult.NONE;
    }

    @Override
    public VoxelShape createResult(BlockState blockState, SegmentSolver segmentSolver,
            Vector3 pos, Resolver voxelShapeProvider) {
        return ShapeOps.empty();
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero offset hands the whole task to SegmentSettings.apply and skips the window loop.
        if (SegmentSettings.offset == 0.0) {
            SegmentSettings.apply(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.count();
        // The first entry is read once and stays the reference value for every window.
        double base = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double shifted = 0.0;
            double value;
            int end;
            if (SegmentSettings.phase != Phase.FIXED) {
                // time based: offset is given in milliseconds
                shifted = base - SegmentSettings.offset * 0.001;
                end = index;
                while (end < count - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // step based: offset counts whole entries
                end = Math.max(MathUtil.floor(SegmentSettings.offset), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    shifted = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // START keeps the window's start value, END takes shifted, and any other mode
                // takes their midpoint.
                if (SegmentSettings.mode != Mode.START) {
                    if (SegmentSettings.mode != Mode.END) {
                        value = 0.5 * (shifted + value);
                    } else {
                        value = shifted;
                    }
                }
                // Only the TIMED phase advances, and only while the entry at index is below the
                // reference value; such steps use the windowed apply, and others apply to the
                // current task with zero.
                advance = SegmentSettings.phase == Phase.TIMED && TableLookup.values[index] < base;
                if (SegmentSettings.phase == Phase.FIXED || advance) {
                    SegmentSettings.apply(task, value, index, end);
                } else {
                    SegmentSettings.apply(RenderTask.current(), value, 0.0);
                }
            }
            if (SegmentSettings.phase == Phase.FIXED || advance) {
                // On a FIXED step or an advancing TIMED step the next window starts just after the
                // current end; otherwise the index moves on by one entry.
                index = end + 1;
            } else {
                index++;
            }
            // End is never below index, so index grows by at least one each pass and the loop
            // ends.
            if (index > count - 1) {
                return;
            }
        }
    }
}
