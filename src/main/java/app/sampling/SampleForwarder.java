package app.sampling;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.bounds.Bounds2;

import app.render.Entry;

import app.curve10.SplineInterpolator;

import app.curve14.ForwardingSource;

import app.text.layout.LayoutBuffer;
import app.curve15.RenderTask;

public class SampleForwarder extends ForwardingSource {
    private static String[] strings;
    public final LayoutBuffer buffer;

    public SampleForwarder(LayoutBuffer buffer, Entry entry) {
        super(entry);
        this.buffer = buffer;
    }

    @Override
    public void close() throws IOException {
        // The buffer goes back to its owner before the superclass closes.
        buffer.owner.release(false, buffer);
        super.close();
    }

    @Override
    public void process(RenderTask task, Bounds2 bounds) {
        // A zero offset skips the sampling loop and hands the whole task to forward.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.forward(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // TableLookup.values must hold at least one entry, since index 0 is read unconditionally.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // The offset is scaled by 0.001, so an offset of 500 puts previous 0.5 below
                // first.
                previous = first - SplineInterpolator.offset * 0.001;
                index = start;
                // advance while the following table entry is still below the first one
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // For example, an offset of 2.7 with start 3 gives index 4.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }
            // An end past the table submits nothing and clears the flag.
            if (end >= count) {
                index = 0;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes previous, and other modes average them,
                // so 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // From here on, index is only a flag, 1 or 0, choosing how the result is
                // submitted.
                if (SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.phase == Phase.NONE || index != 0) {
                    SplineInterpolator.submitRange(task, value, start, end);
                } else {
                    SplineInterpolator.submitValue(RenderTask.current(), value, 0.0);
                }
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.NONE || index != 0) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last table entry.
            if (start > count - 1) {
                return;
            }
        }
    }
}
