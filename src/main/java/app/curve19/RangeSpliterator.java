package app.curve19;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import java.util.Spliterators;
import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.VoxelBox;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.VoxelRegion;

/**
 * Only tryAdvance is overridden, so trySplit and size estimates come from AbstractSpliterator,
 * using the est and characteristics passed to the constructor.
 */
public final class RangeSpliterator extends Spliterators.AbstractSpliterator<VoxelBox> {

    private static String[] strings;

    public final int startRow;
    public final int endRow;
    public final int startCol;
    public final int endCol;
    public final int rowStep;
    public final int colStep;

    public final VoxelRegion cursor;
    
    public RangeSpliterator(long est, int characteristics,
                            int startRow, int endRow, int startCol, int endCol,
                            int rowStep, int colStep) {
        super(est, characteristics);
        this.startRow = startRow;
        this.endRow = endRow;
        this.startCol = startCol;
        this.endCol = endCol;
        this.rowStep = rowStep;
        this.colStep = colStep;

        // The cursor walks the same row and column ranges and steps that the public fields record,
        // and tryAdvance reads all its coordinates from it.
        this.cursor = new VoxelRegion(startRow, endRow, startCol, endCol, rowStep, colStep);
    }

    @Override
    public boolean tryAdvance(Consumer<? super VoxelBox> action) {
        // Each successful call hands the consumer a new VoxelBox at the cursor's current x, y and
        // z with a null fourth argument, and false ends the traversal once the cursor has no next
        // position.
        if (!cursor.hasNext()) return false;
        action.accept(new VoxelBox(cursor.getX(), cursor.getY(), cursor.getZ(), null));
        return true;
    }

    public void computeSegment(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole job to SplineInterpolator.create and skips
        // the table scan below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference stays fixed at the first table entry for the whole scan, so every run is
        // measured against values[0].
        double reference = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double bound = 0.0;
            double value;
            int end;
            if (SplineInterpolator.scheme != Phase.FIXED) {
                // For example, a reference of 10 and a tolerance of 500 give a bound of 9.5.
                bound = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the run while the following values stay below the reference
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // Fixed-size window of floor(tolerance) entries
                end = Math.max(MathUtil.index(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    bound = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // A window reaching past limit - 1 is neither seeded nor reported.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Modes other than FIRST and LAST take the midpoint, so a value of 10 and
                        // a bound of 9.5 give 9.75.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // At start 0 this is false, since values[0] equals the reference.
                matched = SplineInterpolator.scheme == Phase.BELOW
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.scheme == Phase.FIXED || matched) {
                    SplineInterpolator.seed(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // Unmatched non-fixed runs move on by one entry and seeded windows jump past end.
            // Because end is never below start, start grows by at least one each pass, so the loop
            // ends once start passes limit - 1.
            if (SplineInterpolator.scheme != Phase.FIXED && !matched) {
                next = start + 1;
            } else {
                next = end + 1;
            }
            start = next;
            if (start > limit - 1) {
                return;
            }
        }
    }
    
}
