package app.search5;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import java.io.IOException;

import app.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.ParamState;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

/**
 * Parameter state that holds a min, a max and a value and stores them ahead of the parent's state.
 */
public class CurveSegment extends ParamState {
    
    private static String[] tags7;

    /**
     * Creates a state with its flag set.
     */
    public CurveSegment() {
        useDefault = true;
    }

    /**
     * Creates a state with the given values and its flag set.
     */
    public CurveSegment(double min, double max, double value, boolean agg) {
        this.lowerBound = min;
        this.upperBound = max;
        this.defaultValue = value;
        this.enabled = agg;
        useDefault = true;
    }

    /**
     * Reads the three values from the stream, then the parent's state.
     */
    @Override
    public void write(DataStream in) throws IOException {
        // Fields are read in the same order writeFooter writes them (min, max, value, then the
        // parent), so changing either method means changing both.
        lowerBound = in.readDouble();
        upperBound = in.readDouble();
        defaultValue = in.readDouble();
        super.write(in);
    }

    /**
     * Writes the three values to the stream, then the parent's state.
     */
    @Override
    public void writeFooter(DataStream out) throws IOException {
        out.writeDouble(lowerBound);
        out.writeDouble(upperBound);
        out.writeDouble(defaultValue);
        super.writeFooter(out);
    }
    
    /**
     * Passes the handler on to the parent as a node visitor.
     */
    @Override
    public void accept(ChatPrinter hdl) {
        // The cast throws ClassCastException if the handler is not also a NodeVisitor.
        super.accept((NodeVisitor) hdl);
    }
    
    /**
     * Walks the value table in runs and hands each run to the interpolator.
     */
    @Override
    public void findNearest(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the run walk entirely and hands the whole state to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double mir = 0.0;
            int ix;
            double target;
            if (SplineInterpolator.mode != Phase.BY_COUNT) {
                // The lower bound sits just below first, e.g. first 2.0 and tolerance 5 give
                // 1.995.
                mir = first - SplineInterpolator.tolerance * 0.001;
                ix = start;
                // Advance while the next entry is below first, never past limit - 1.
                while (ix < limit - 1 && TableLookup.values[ix + 1] < first) {
                    ++ix;
                }
                target = first;
            } else {
                // A run covers tolerance entries from start, e.g. tolerance 4 and start 0 give ix
                // 3.
                ix = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                target = TableLookup.values[start];
                if (ix < limit) {
                    mir = TableLookup.values[ix];
                }
            }
            boolean split = false;
            // In count mode ix can pass the buffer limit; such a run is not reported.
            if (ix < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.FLOOR) {
                        // Every kind other than SURFACE or FLOOR takes the midpoint, e.g. 1.995
                        // and 2.0 give 1.9975.
                        target = 0.5 * (mir + target);
                    } else {
                        target = mir;
                    }
                }
                split = SplineInterpolator.mode == Phase.BY_VALUE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.BY_COUNT || split) {
                    SplineInterpolator.report(task, target, start, ix);
                } else {
                    SplineInterpolator.reportPoint(RenderTask.current(), target, 0.0);
                }
            }
            // The next run starts behind this one in count mode or after a split; otherwise start moves
            // on by one entry
            int next = SplineInterpolator.mode == Phase.BY_COUNT || split ? ix + 1 : start + 1;
            start = next;
            // Stops once the next start would be past the last buffer index.
            if (next > limit - 1) {
                return;
            }
        }
    }   
    
}
