/*
 * Builds a one-cell layer of another shape's grid along one axis, and walks a shared table of
 * values in runs that it reports through SplineInterpolator. The constructor slices the base grid.
 * getCoords answers the sliced axis with one fixed list and passes the other axes to the base.
 * mergeInto reads static settings from SplineInterpolator (tolerance, mode and kind) and reads
 * TableLookup.values, so these must be set before it runs.
 */
package app.curve22;

import shared.common.core.Profiler;
import shared.common.core.config.Mode;
import shared.common.core.config.Phase;
import shared.common.core.math.MathUtil;

import it.unimi.dsi.fastutil.doubles.DoubleList;

import app.curve3.TableLookup;

import app.curve4.ScaledDoubleList;

import app.curve5.CurveFitter2;

import app.curve9.OffsetBox;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.render3.Axis;

import app.curve15.RenderTask;

import app5.CellGrid;

public class CurveSampler2 extends VoxelShape {

    /**
     * One list shared by every instance, built once in the static block and returned for the
     * sliced axis.
     */
    private static final DoubleList EMPTY;

    static {
        EMPTY = new ScaledDoubleList(1);
    }

    private final VoxelShape base;
    private final Axis mode;

    public CurveSampler2(final VoxelShape base, final Axis mode, final int index) {
        super(offsetBox(base.voxels, mode, index));

        this.base = base;
        this.mode = mode;
    }

    // Cuts a one-cell thick layer at the given index out of the grid along the axis
    private static CellGrid offsetBox(final CellGrid grid, final Axis axis, final int index) {
        // axis.select picks one of three candidates for each corner value. The chosen axis gets
        // index to index + 1, and the other two span 0 to the full width, height or depth; for
        // index 3, that axis covers only 3 to 4.
        return new OffsetBox(grid, axis.select(index, 0, 0), axis.select(0, index, 0), axis.select(0, 0, index), axis.select(index + 1, grid.width, grid.width), axis.select(grid.height, index + 1, grid.height), axis.select(grid.depth, grid.depth, index + 1));
    }

    @Override
    public DoubleList getCoords(final Axis axis) {
        return (axis == this.mode) ? CurveSampler2.EMPTY : base.getCoords(axis);
    }

    @Override
    public void mergeInto(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance reports the whole shape at once and returns before the profiler starts.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double lower = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the tolerance below the first table value.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The run length is the rounded tolerance, at least 1. Tolerance 2.4 with start 0
                // gives end 1, value values[0] and lower values[1].
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance = false;

            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than SURFACE and OCEAN_FLOOR use the midpoint of the run's
                        // two bounds. SURFACE keeps the start value, and OCEAN_FLOOR takes the
                        // lower bound.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Phase.NONE or a STEP advance moves start past end. Otherwise start moves on by one
            // entry.
            final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;

            start = next;
            // The loop stops once the next start passes the last index below the limit.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
