/*
 * Gives a block a fixed cube as its bounds, and a solve step that walks a numeric table in
 * segments. The overrides return constants: the default layout result, the shared box, a scale of
 * 1 and the origin type. solve reads the static state of SplineInterpolator and TableLookup. A
 * zero scale hands the work to SplineInterpolator.create; otherwise segments run from index zero
 * up to the buffer limit and each is passed on by range or by value.
 */
package app.curve22;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.cache.loader.Resolver;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import app.curve15.RenderTask;

import app.curve18.SegmentSolver;

import app.animation.curve.Block;

import app.render7.LayoutResult;
import render.OriginType;

public class CurveSolver extends Block {
    /**
     * A 6-unit cube from 5 to 11 on each axis, built once and returned by every getBounds call.
     */
    private static final VoxelShape bounds = Block.box(5.0D, 5.0D, 5.0D, 11.0D, 11.0D, 11.0D);
    private static String[] labels;

    public CurveSolver(TextStyle style) {
        super(style);
    }

    @Override
    public LayoutResult getState(BlockState state) {
        return LayoutResult.DEFAULT;
    }

    @Override
    public VoxelShape getBounds(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
        return bounds;
    }

    @Override
    public float getScale(BlockState state, SegmentSolver solver, Vector3 pos) {
        return 1.0F;
    }

    @Override
    public OriginType getOrigin(BlockState state) {
        return OriginType.ORIGIN;
    }

    @Override
    public void solve(RenderTask task, CurveFitter2 fitter) {
        // With a scale of exactly zero the table is not walked; create receives this block and the
        // task instead.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first table entry serves as the threshold for the whole walk and never changes
        // inside the loop.
        double threshold = TableLookup.values[0];
        Profiler.begin();

        // Walks the table segment by segment and hands each segment's level to the interpolator.
        while (true) {
            double previous = 0.0D;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode a segment spans start plus each following entry below
                // threshold, capped at count - 1, and previous sits a thousandth of the scale
                // under threshold.
                previous = threshold - SplineInterpolator.scale * 0.001D;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                level = threshold;
            } else {
                // Here a segment holds at least one entry: with toIndex(scale) = 3 and start = 0,
                // end = 2, level = values[0] and previous = values[2].
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                // When end runs past the table, previous stays 0 and nothing is applied, yet start
                // still advances.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < count) {
                // FLAT keeps level, SURFACE takes previous, any other kind takes the midpoint, so
                // level 2 and previous 4 give 3.
                if (SplineInterpolator.kind != Mode.FLAT) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        level = 0.5D * (previous + level);
                    } else {
                        level = previous;
                    }
                }
                // partial holds only in PARTIAL mode when the segment's first entry lies below
                // threshold.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.applyRange(task, level, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getDefault(), level, 0.0D);
                }
            }

            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index below count.
            if (start > count - 1) {
                return;
            }
        }
    }
}
