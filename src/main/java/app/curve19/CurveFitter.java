/*
 * Builds direction-relative offset tables, tests values and collision results, and walks the
 * shared array TableLookup.values in segments. fitSegments reads static settings from
 * SplineInterpolator (tolerance, mode, kind), then repeatedly picks a segment starting at begin,
 * derives a value for it, and either creates a segment or emits a single value, until begin passes
 * the buffer limit.
 */
package app.curve19;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;

import app.curve15.RenderTask;

import app.curve18.Direction;

import app.animation.curve.Entity;

public class CurveFitter {

    private static String[] tokens = null;

    public CurveFitter() {
    }

    /**
     * Each row holds a (dx, dz) pair: rows 0 and 1 are the two sides, 2 and 3 the rear diagonals,
     * 4 and 5 the front diagonals, 6 behind and 7 ahead; turnRight is taken as the opposite of
     * turnLeft.
     */
    public static int[][] buildIndexTable(Direction dir) {
        Direction turnLeft = dir.turnLeft();
        Direction turnRight = turnLeft.getOpposite();
        Direction behind = dir.getOpposite();
        int[][] table = new int[8][];

        table[0] = new int[] { turnLeft.getDx(), turnLeft.getDz() };
        table[1] = new int[] { turnRight.getDx(), turnRight.getDz() };
        table[2] = new int[] { behind.getDx() + turnLeft.getDx(), behind.getDz() + turnLeft.getDz() };
        table[3] = new int[] { behind.getDx() + turnRight.getDx(), behind.getDz() + turnRight.getDz() };
        table[4] = new int[] { dir.getDx() + turnLeft.getDx(), dir.getDz() + turnLeft.getDz() };
        table[5] = new int[] { dir.getDx() + turnRight.getDx(), dir.getDz() + turnRight.getDz() };
        table[6] = new int[] { behind.getDx(), behind.getDz() };
        table[7] = new int[] { dir.getDx(), dir.getDz() };
        return table;
    }

    public static boolean isInRange(double value) {
        // True only for finite values below 1.0, and NaN fails the comparison; for example 0.5
        // gives true, 1.0 gives false and negative infinity gives false.
        return !(Double.isInfinite(value) || !(value < 1.0));
    }

    public static boolean allMatchInRange(
            Context context, Entity entity, BoundingBox bounds
    ) {
        // True when every collision shape is empty, which includes the case where the stream
        // yields none.
        return context.getCollisions(entity, bounds).allMatch(
                VoxelShape::isEmpty
        );
    }

    public void fitSegments(
            RenderTask task, CurveFitter2 fitter
    ) {
        // A zero tolerance hands the task to reset and skips the loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.reset(this, task);
            return;
        }

        int begin = 0;
        int limit = RenderTask.getBufferLimit();
        // In modes other than NONE, segment probing stops at the first later entry that is not
        // below this value of entry 0.
        double first = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double endValue = 0.0;
            int probe;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The end sits just below first, scaled by a thousandth of the tolerance.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                probe = begin;

                // The check against limit - 1 keeps probe + 1 inside the buffer.
                while (probe < limit - 1
                        && TableLookup.values[probe + 1] < first) {
                    probe++;
                }
                value = first;
                last = probe;
            } else {
                // Fixed-width segment of the rounded tolerance, at least 1: tolerance 3.4 with
                // begin 5 gives probe 7, so the segment covers entries 5 to 7.
                probe = Math.max( MathUtil.round(
                        SplineInterpolator.tolerance
                ), 1 ) + begin - 1;
                value = TableLookup.values[begin];
                last = probe;

                // If probe runs past the limit, endValue stays 0.0, but no segment is made because
                // last is not below limit.
                if (probe < limit) {
                    endValue = TableLookup.values[probe];
                }
            }

            boolean advance = false;

            if (last < limit) {
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // The remaining kinds take the midpoint, so value 2.0 with end 4.0 gives
                        // 3.0.
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }

                // Only PARTIAL mode with the begin entry below first creates a segment instead of
                // emitting.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[begin] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, begin, last);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Moves past the segment after it was created; otherwise begin moves on by one entry.
            int next;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = last + 1;
            } else {
                next = begin + 1;
            }

            begin = next;

            // With a limit of 0 or 1, the loop ends after its first pass.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
