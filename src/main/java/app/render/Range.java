package app.render;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

public class Range implements Packet2 {

    private static String[] labels;

    /**
     * The two bounds travel as a pair of ints, lo before hi, so write and writeFooter must keep
     * the same order to stay symmetric.
     */
    private int lo;
    private int hi;


    public Range() {
    }

    public Range(int lo, int hi) {
        this.lo = lo;
        this.hi = hi;
    }


    @Override
    public void write(DataStream out) throws IOException {
        // Despite its name, this fills both fields by reading from the stream, in the same order
        // that writeFooter emits them.
        this.lo = out.readInt();
        this.hi = out.readInt();
    }


    @Override
    public void writeFooter(DataStream out) throws IOException {
        out.writeInt(this.lo);
        out.writeInt(this.hi);
    }


    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }


    public int getLo() {
        return this.lo;
    }


    public int getHi() {
        return this.hi;
    }


    @Override
    public void accept(ChatPrinter visitor) {
        // The cast routes the call to the NodeVisitor overload, so the visitor receives this
        // Range; a ChatPrinter that is not also a NodeVisitor raises ClassCastException.
        accept((NodeVisitor) visitor);
    }


    /**
     * Walks the shared value table and hands each run of entries to the
     * interpolator. Without a scale the interpolator is set up from this range.
     */
    public void findIndex(RenderTask task, CurveFitter2 fitter) {
        // A zero scale gives no step size, so setup is handed to the interpolator and no entries
        // are walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // Entries are walked from index 0 to count minus one, and first, the table's entry 0, is
        // the reference every comparison below uses.
        int count = RenderTask.getBufferLength();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double alternate = 0.0;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // In any phase other than NONE, a run begins at start and alternate sits scale
                // thousandths below first.
                alternate = first - SplineInterpolator.scale * 0.001;
                last = start;
                // skip the entries below the first value
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // Otherwise each run covers floor(scale) entries, at least one; for example, scale
                // 3.7 and start 2 give last 4, value values[2] and alternate values[4].
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    alternate = TableLookup.values[last];
                }
            }

            boolean advance;
            // A run that reaches past the buffer emits nothing.
            if (last >= count) {
                advance = false;
            } else {
                // pick the start value, the other end or their midpoint
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode != Mode.END) {
                        value = 0.5 * (alternate + value);
                    } else {
                        value = alternate;
                    }
                }

                // Only PARTIAL can advance, and only when the run's start entry lies below first;
                // such runs become spans and the rest single points.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                    && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.addSpan(task, value, start, last);
                } else {
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Spans jump past their last entry, while points move start by one; last is never
            // below start, so the loop ends once start passes count minus one.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = last + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }


}
