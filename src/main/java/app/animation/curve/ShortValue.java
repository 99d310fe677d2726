/*
 * A named value holding one 16-bit short, written and read as exactly two bytes, whose copy and
 * clone build a new instance from the same text and short. Its interpolate method walks a shared
 * lookup table in windows and passes one value per window to the spline helper, steered by the
 * helper's static tolerance, mode and kind settings.
 */
package app.animation.curve;

import lib.base.core.flow.Mode;
import lib.base.core.flow.Phase;
import lib.base.core.util.MathUtil;
import lib.base.core.Profiler;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

public class ShortValue extends AbstractValue {

    private short data;

    public ShortValue(String text) {
        this(text, (short) 0);
    }

    public ShortValue(String text, short value) {
        super(text);
        this.data = value;
    }

    public Short getShortValue() {
        return (data);
    }

    public void setValue(final short value) {
        this.data = value;
    }

    @Override
    public void readFields(DataInput input) throws IOException {
        // Reading into a local first leaves the old value in place if readShort throws; the two
        // bytes must match what writeFields emits.
        final short next = input.readShort();
        this.data = next;
    }

    @Override
    public void writeFields(DataOutput output) throws IOException {
        // Only the low 16 bits are written, high byte first.
        output.writeShort(data);
    }

    public ShortValue copyShort() {
        return (new ShortValue(this.getText(), this.getShortValue()));
    }

    @Override
    public AbstractValue copy() {
        return (copyShort());
    }

    @Override
    public Object getValue() {
        return (getShortValue());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (copyShort());
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the whole value is handed over in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int xIndex = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double endValue = 0.0;
            double startValue;
            int endIndex;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The end value sits just below the first table entry: a tolerance of 2.0 gives
                // first minus 0.002.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                int work = xIndex;
                // Skip ahead while the following entries stay below the first one.
                while (work < limit - 1 && TableLookup.values[work + 1] < first) {
                    work++;
                }
                startValue = first;
                endIndex = work;
            } else {
                // The window spans at least one entry. If toIndex gives 3 and xIndex is 4, it
                // covers entries 4 to 6.
                endIndex = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + xIndex - 1;
                startValue = TableLookup.values[xIndex];
                // An end index at or past the limit leaves endValue at 0.0, and the window is then
                // skipped below.
                if (endIndex < limit) {
                    endValue = TableLookup.values[endIndex];
                }
            }

            boolean forward = false;
            if (endIndex < limit) {
                // START keeps the start value, END takes the end value, anything else averages both.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // A start of 2.0 and an end of 4.0 give 3.0.
                        startValue = 0.5 * (endValue + startValue);
                    } else {
                        startValue = endValue;
                    }
                }

                forward = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[xIndex] < first;

                if (SplineInterpolator.mode == Phase.NONE || forward) {
                    SplineInterpolator.applyRange(task, startValue, xIndex, endIndex);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getDefault(), startValue, 0.0);
                }
            }

            // In a phase other than NONE that is not forward, the walk moves one entry. Otherwise
            // it jumps past the window, so from 4 to 7 in the example above.
            final int next = (SplineInterpolator.mode != Phase.NONE && !forward) ? xIndex + 1 : endIndex + 1;
            xIndex = next;
            // The walk stops once the next index would pass the last buffered entry.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
