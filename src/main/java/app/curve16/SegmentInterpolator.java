/*
 * Adapts a bitmap region to the ScaleMetrics interface and splits the shared TableLookup value
 * buffer into segments for SplineInterpolator. The region's origin, count and limit are fixed at
 * construction and used by setOffset to draw it. evaluate reads mode, anchor and tolerance from
 * static SplineInterpolator fields, so those must be set before it is called.
 */
package app.curve16;

import engine.shared.core.types.Anchor;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ScaleMetrics;

import app.curve10.SplineInterpolator;

import app.render3.Bitmap;

import app4.CurveInterpolator;
import app.curve15.RenderTask;

public class SegmentInterpolator implements ScaleMetrics {

    private static String[] labels;

    /**
     * Region origin, count and limit, passed unchanged to Bitmap.render in setOffset.
     */
    private final int originY, originX, limit, count;
    private final Bitmap bitmap;

    private SegmentInterpolator(final int segmentX,
                                final int segmentY,
                                final int segmentCount,
                                final int segmentLimit,
                                final Bitmap segmentBitmap) {
        bitmap = segmentBitmap;
        limit = segmentLimit;
        count = segmentCount;
        originX = segmentX;
        originY = segmentY;
    }

    @Override
    public float getScale2() {
        return 2f;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public float getWeight() {
        // Integer division happens before widening, so a count of 5 gives 5 / 2 + 1 = 3.0, and a
        // count of 4 gives 3.0 as well.
        return count / 2 + 1;
    }

    @Override
    public void setOffset(int dx, int dy) {
        // Draws the stored region shifted by dx and dy.
        bitmap.render(0,
                dx,
                dy,
                originX,
                originY,
                count,
                limit,
                false,
                false);

    }

    @Override
    public boolean isEnabled() {
        // Enabled only when the bitmap reports more than one metric entry.
        return bitmap.getMetrics().size() > 1;
    }

    @Override
    public float getScale() {
        return 0.5f;
    }

    @Override
    public float getFactor() {
        return 0.5f;
    }

    public SegmentInterpolator(int segmentX,
                               int segmentY,
                               int segmentCount,
                               int segmentLimit,
                               Bitmap segmentBitmap,
                               CurveInterpolator interpolator) {
        this(segmentX, segmentY, segmentCount, segmentLimit, segmentBitmap);
    }

    public void evaluate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and hands the whole task to SplineInterpolator in one
        // call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is the threshold for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here, so a threshold of 10 and a tolerance of 500
                // give a bound of 9.5.
                bound = threshold - SplineInterpolator.tolerance * 0.001;
                // advance while the next table entry stays below the threshold
                end = index;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Fixed-width segments of round(tolerance) entries, with at least one entry. A
                // tolerance of 3 at index 4 gives end 6, which covers entries 4 to 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < bufferLimit) {
                    bound = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A segment that runs past the buffer emits nothing. In NONE mode, the index step
            // below then ends the loop.
            if (end < bufferLimit) {
                // pick the segment value according to the anchor setting
                if (SplineInterpolator.anchor != Anchor.START) {
                    if (SplineInterpolator.anchor != Anchor.END) {
                        // Midpoint anchor: a value of 2 and a bound of 4 give 3.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL
                          && TableLookup.values[index] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, value, index, end);
                } else {
                    // Entries that do not open a matched segment still produce a call, carrying
                    // the task's enabled flag and the value.
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            int next;
            // The index moves past the segment only in NONE mode or on a PARTIAL match, and
            // otherwise moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                next = end + 1;
            } else {
                next = index + 1;
            }
            index = next;
            // The walk stops once the next index passes the last buffer slot.
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }
}
