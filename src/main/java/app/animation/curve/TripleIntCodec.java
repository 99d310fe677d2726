/*
 * Serializes an Interpolator as three INT values (origin, length, step) and resolves it by walking
 * a shared value table and applying values to a render task. decode and write delegate to
 * readTriple and writeTriple, so those two must keep the same field order. resolve reads only
 * static state from SplineInterpolator and TableLookup, not from the decoded object.
 */
package app.animation.curve;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.util.MathUtil;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import shared.search.Interpolator;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TripleIntCodec extends TypeDescriptor {

    public TripleIntCodec() {
        super(Interpolator.class);
    }

    public Interpolator readTriple(ByteBuf buf) throws Exception {
        // Java evaluates arguments left to right, so the three reads reach the constructor in the
        // order writeTriple wrote getOrigin, getLength and getStep.
        return new Interpolator(TypeDescriptor.INT.<Integer>decode(buf).intValue(), TypeDescriptor.INT.<Integer>decode(buf).intValue(), TypeDescriptor.INT.<Integer>decode(buf).intValue());
    }

    public void writeTriple(ByteBuf buf, Interpolator tripleInt) throws Exception {
        TypeDescriptor.INT.write(buf, tripleInt.getOrigin());
        TypeDescriptor.INT.write(buf, tripleInt.getLength());
        TypeDescriptor.INT.write(buf, tripleInt.getStep());
    }

    @Override
    public Object decode(ByteBuf buf) throws Exception {
        return readTriple(buf);
    }

    @Override
    public void write(ByteBuf buf, Object tripleInt) throws Exception {
        // An object that is not an Interpolator fails here with a ClassCastException.
        writeTriple(buf, (Interpolator) tripleInt);
    }

    @Override
    public void resolve(RenderTask taskQueue, CurveFitter scripts) {
        // A zero delta skips the table walk, and the task is handed to register instead.
        if (SplineInterpolator.delta == 0.0) {
            SplineInterpolator.register(this, taskQueue);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // first is read once before the loop, so every comparison and every non-FRAME value uses
        // this initial entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int position;
            double value;
            if (SplineInterpolator.mode != Mode.FRAME) {
                // Delta is scaled by 0.001; for example, delta 250 gives previous = first - 0.25.
                previous = first - SplineInterpolator.delta * 0.001;
                position = index;
                // move forward while the next entry is still earlier than first
                while (position < limit - 1 && TableLookup.values[position + 1] < first) {
                    position++;
                }
                value = first;
            } else {
                // If MathUtil.floor(delta) is 3 and index is 5, position is 3 + 5 - 1 = 7; results
                // below 1 are raised to 1, so position is never before index.
                position = Math.max(MathUtil.floor(SplineInterpolator.delta), 1) + index - 1;
                value = TableLookup.values[index];
                if (position < limit) {
                    previous = TableLookup.values[position];
                }
            }
            boolean advance = false;
            // In FRAME mode position can reach limit; nothing is applied then, but index still
            // moves on.
            if (position < limit) {
                if (SplineInterpolator.phase != Phase.CURRENT) {
                    if (SplineInterpolator.phase != Phase.PREVIOUS) {
                        // Any phase other than CURRENT or PREVIOUS takes the midpoint, so previous
                        // 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                advance = SplineInterpolator.mode == Mode.TIME && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Mode.FRAME || advance) {
                    SplineInterpolator.applyRange(taskQueue, value, index, position);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // FRAME mode or an advance moves index past the applied range; otherwise index moves on
            // by one entry.
            index = SplineInterpolator.mode == Mode.FRAME || advance ? position + 1 : index + 1;
            // index grows by at least one each pass, because position is never below index, so the
            // loop always reaches this exit.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
