/*
 * Holds a curve key's weight, ordinal and rank, and turns the shared sample table into emitted
 * segments or points. The stream methods read and write the three fields in matching order, the
 * visitor methods pass the key on to a visitor, and evaluate walks TableLookup.values using the
 * settings held statically on SplineInterpolator.
 */
package app.curve20;

import shared.runtime.support.Profiler;
import shared.runtime.support.option.Mode;
import shared.runtime.support.option.Phase;
import shared.runtime.support.math.MathUtil;

import java.io.IOException;

import layout.node.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app4.curve15.Visitor;
import app.curve15.RenderTask;
import app4.DataStream;

public class CurveKey implements NodeVisitor {
    private float weight;
    private int ordinal;
    private int rank;

    private static String[] labels;

    public CurveKey() {
    }

    public CurveKey(float weight, int ordinal, int rank) {
        this.weight = weight;
        this.ordinal = ordinal;
        this.rank = rank;
    }

    /**
     * Reads weight, then rank, then ordinal; this differs from the constructor's argument order
     * but matches writeFooter, so the two methods must change together.
     */
    @Override
    public void write(DataStream stream) throws IOException {
        weight = stream.readFloat();
        rank = stream.readIntValue();
        ordinal = stream.readIntValue();
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        stream.writeFloat(weight);
        stream.writeIntValue(rank);
        stream.writeIntValue(ordinal);
    }

    public void acceptVisitor(Visitor visitor) {
        visitor.visit50(this);
    }

    public float getWeight() {
        return weight;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public int getRank() {
        return rank;
    }

    /**
     * The printer must also be a Visitor, or the cast throws ClassCastException.
     */
    @Override
    public void accept(ChatPrinter printer) {
        acceptVisitor((Visitor) printer);
    }

    public void evaluate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the walk and hands this key to ensureInit instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.ensureInit(this, task);
            return;
        }
        int index = 0;
        int bound = RenderTask.getBufferLimit();
        // base stays the first sample for the whole walk, and every comparison below is made
        // against it.
        double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            double value;
            int segEnd;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = base - SplineInterpolator.tolerance * 0.001;
                segEnd = index;
                // extend the segment while the following samples stay below the base value
                while (segEnd < bound - 1 && TableLookup.values[segEnd + 1] < base) {
                    segEnd++;
                }
                value = base;
            } else {
                // Each segment is a fixed width of at least one sample; with a width of 3 and
                // index 0, segEnd is 2 and next is values[2].
                segEnd = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (segEnd < bound) {
                    next = TableLookup.values[segEnd];
                }
            }
            boolean spanned = false;
            // A segment ending at or past bound emits nothing; with bound 5 and width 3, samples 0
            // to 2 are emitted and samples 3 and 4 are dropped.
            if (segEnd < bound) {
                // pick the emitted value: segment start, segment end or their midpoint
                if (SplineInterpolator.stepMode != Mode.START) {
                    if (SplineInterpolator.stepMode == Mode.END) {
                        value = next;
                    } else {
                        // A start of 2.0 and an end of 4.0 give 3.0.
                        value = 0.5 * (next + value);
                    }
                }
                spanned = SplineInterpolator.mode == Phase.SPAN && TableLookup.values[index] < base;
                if (spanned || SplineInterpolator.mode == Phase.NONE) {
                    SplineInterpolator.emit(task, value, index, segEnd);
                } else {
                    // This point goes to the current render task rather than the task passed in.
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // outside NONE mode the index advances after a spanned segment; otherwise index moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || spanned) {
                index = segEnd + 1;
            } else {
                index++;
            }
            // The loop stops once index passes the last buffer slot.
            if (index > bound - 1) {
                return;
            }
        }
    }
}
