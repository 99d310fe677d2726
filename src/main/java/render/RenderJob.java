package render;

import app.core.common.Profiler;
import app.core.common.state.Mode;
import app.core.common.state.Phase;
import app.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

/*
 * multiplies a range of complex values from a twiddle table with
 * complex values from a data buffer and writes the products into
 * an output buffer at a given offset
 */
public class RenderJob implements Runnable {

    public final TwiddleTable table;
    /**
     * Only the sign is read here, and zero selects the conjugated branch.
     */
    public final long count;
    public final long start;
    public final long end;
    public final Buffer2 out;
    public final long offset;
    public final Buffer2 data;
    private static String[] labels;

    public RenderJob( TwiddleTable table,
                       long count,
                       long start,
                       long end,
                       Buffer2 out,
                       long offset,
                       Buffer2 data ) {

        super();

        this.table = table;
        this.count = count;
        this.start = start;
        this.end = end;
        this.out = out;
        this.offset = offset;
        this.data = data;

    }

    @Override
    public void run() {
        /*
         * multiply table samples by input data as complex numbers
         * -- a non-positive count uses the conjugated table sample
         * -- real and imaginary parts are interleaved
         */
        if ( count <= 0 ) {
            // Covers start inclusive to end exclusive, and does nothing when end <= start.
            for ( long k = start; end > k; k++ ) {
                /*
                 * create complex product of conjugated table slot and
                 * input signal
                 * (within target range of output array)
                 */
                long re = k << 1;
                // Element k sits at indices 2k and 2k + 1, so k = 3 reads slots 6 and 7. Only the
                // output index is shifted by offset; the table and the data share the same index.
                long im = re + 1L;
                // Conjugated product (a - bi)(c + di) = (ac + bd) + (ad - bc)i, with a, b from the
                // table and c, d from the data. This line writes the real part.
                out.set(offset + re, TwiddleTable.samples(table).get(re) * data.get(re) + TwiddleTable.samples(table).get(im) * data.get(im));
                out.set(offset + im, -TwiddleTable.samples(table).get(im) * data.get(re) + TwiddleTable.samples(table).get(re) * data.get(im));
            }
        } else {
            for ( long k = start; end > k; k++ ) {
                /*
                 * create complex product of table slot
                 * and input signal
                 */
                long re = k << 1;
                long im = re + 1L;
                // Plain product (a + bi)(c + di) = (ac - bd) + (ad + bc)i. This line writes the
                // real part.
                out.set(offset + re, TwiddleTable.samples(table).get(re) * data.get(re) - TwiddleTable.samples(table).get(im) * data.get(im));
                out.set(offset + im, TwiddleTable.samples(table).get(im) * data.get(re) + TwiddleTable.samples(table).get(re) * data.get(im));
            }
        }
    }

    /*
     * walks the lookup table in ranges and reports each range
     * (or a single value) to the interpolator
     */
    public void render(RenderTask task, CurveFitter2 fitter){

        // With zero tolerance the whole job is reported at once, without scanning the table.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int lowerIndex = 0;
        int limit = RenderTask.getBufferLimit();

        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double newLowerBound = 0.0D;
            int mark;
            double newUpperBound;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the tolerance below the first table value,
                // e.g. 5.0 - 2.0 * 0.001 = 4.998.
                newLowerBound = first - SplineInterpolator.tolerance
                        * 0.001;

                // advance while the following entries stay below the first table value
                mark = lowerIndex;
                // Stopping at limit - 1 keeps the index mark + 1 inside the table.
                while (mark < limit - 1
                        && TableLookup.values[mark + 1] < first) {
                    ++mark;
                }
                newUpperBound = first;
            } else {
                mark = Math.max(MathUtil.index(SplineInterpolator.tolerance), 1)
                        + lowerIndex - 1;

                newUpperBound = TableLookup.values[lowerIndex];

                // mark can reach limit or beyond, so the table is read only below that
                // limit.
                if (mark < limit) {
                    newLowerBound = TableLookup.values[mark];
                }
            }

            boolean matched = false;

            if (mark < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        newUpperBound = newLowerBound;
                    } else {
                        // Midpoint of the two bounds, e.g. 2.0 and 4.0 give 3.0.
                        newUpperBound = 0.5D * (newLowerBound + newUpperBound);
                    }
                }

                matched = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[lowerIndex] < first;

                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.reportRange(task, newUpperBound, lowerIndex, mark);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), newUpperBound, 0.0);
                }
            }

            // a handled range moves lowerIndex past it; otherwise lowerIndex moves on by one entry
            if (SplineInterpolator.mode != Phase.NONE && !matched) {
                lowerIndex = lowerIndex + 1;
            } else {
                lowerIndex = mark + 1;
            }

            // Ends once lowerIndex passes the last usable index.
            if (lowerIndex > limit - 1) {
                return;
            }
        }
    }
}
