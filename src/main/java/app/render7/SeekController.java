/*
 * Walks TableLookup.values from index 0 up to Shape2.getBufferLimit(), grouping entries into
 * ranges and reporting each one through SplineInterpolator. The static tolerance, phase and mode
 * of SplineInterpolator decide how each range is bounded and which value is reported. When
 * tolerance is zero, the Shape2 overload hands the input to SplineInterpolator.create instead of
 * walking.
 */
package app.render7;

import TreeFeature.state.Mode;
import TreeFeature.state.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.EventHandler;

import app.curve10.SplineInterpolator;

import app.curve13.PageSink;

import app.curve15.Shape2;

import app.render5.RangeVisitor;

public class SeekController extends EventHandler {
    public boolean active;
    public int frameCount;
    public long startTime;
    public long endTime;
    public double speed;
    public RangeVisitor listener;
    public PageSink decoder;
    public long timeoutMillis;

    public SeekController() {
        super();
        this.active = true;
        this.timeoutMillis = 20000;
    }

    /**
     * Goes through the elements of the input array.
     */
    @Override
    public void handleEvent(Shape2 supplierParam,
            CurveFitter2 objectParam) {
        // A zero tolerance skips the range walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, supplierParam);
            return;
        }
        int start = 0;
        int limit = Shape2.getBufferLimit();
        // The first entry serves as the reference for every range in the walk.
        double reference = TableLookup.values[0];
        Profiler.mark();
        int next;
        do {
            double other = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The lower bound sits tolerance thousandths below the reference; with reference
                // 10.0 and tolerance 5, other is 9.995.
                other = reference - SplineInterpolator.tolerance * 0.001;
                // extend the range while the following entries stay below the reference
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // fixed-width range taken from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // Past the limit, other stays 0.0, but the range is then not reported.
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }
            boolean matched;
            // A range that runs past the buffer is not reported, and start advances by only one.
            if (end >= limit) {
                matched = false;
            } else {
                // START keeps value, END takes other, and any other mode takes the midpoint; with
                // value 4 and other 6, that gives 5.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // A match needs the BELOW phase and a start entry under the reference.
                matched = SplineInterpolator.phase == Phase.BELOW
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.phase == Phase.FIXED || matched) {
                    SplineInterpolator.reportRange(supplierParam, value, start, end);
                } else {
                    SplineInterpolator.report(Shape2.isEnabled(), value, 0.0);
                }
            }
            // A fixed or matched range moves start past end; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.FIXED || matched) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
        } while (next <= limit - 1);
    }

    /**
     * Unlike the Shape2 overload, this one has no tolerance check.
     */
    public void handleEvent(app.curve15.RenderTask task, CurveFitter2 fitter) {
        // The base walk hands the whole table to the task at once.
        SplineInterpolator.create(this, task);
    }
}
