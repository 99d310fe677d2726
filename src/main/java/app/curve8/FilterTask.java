/*
 * Holds an index range [start, end) over an interleaved real/imaginary buffer and, when run,
 * writes conjugated pairs into mirrored positions in place. filterSegment separately walks
 * TableLookup.values from entry 0 up to the RenderTask buffer limit. For each step it picks a span
 * end and a value from SplineInterpolator's static settings and hands them back to
 * SplineInterpolator.
 */
package app.curve8;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

public class FilterTask implements Runnable {

    public final TwiddleTable track;
    public final int start;
    public final int end;
    public final int offset;
    public final int length;
    public final float[] samples;

    private static String[] tags;

    public FilterTask(TwiddleTable track, int start, int end, int offset, int length, float[] samples) {

        this.track = track;
        this.start = start;

        this.end = end;
        this.offset = offset;
        this.length = length;
        this.samples = samples;
    }

    @Override
    public void run() {

        // Writes each (real, imaginary) pair, conjugated, into its mirrored slot.
        for (int i = start; i < end; ++i) {

            // Pairs are interleaved, so pair i starts at float index 2i.
            final int j = 2 * i;

            // The modulo maps j to length - j and keeps j = 0 at 0. With length 8, i = 1 gives j =
            // 2 and a target of 6, while i = 0 rewrites its own slot with the imaginary part
            // negated. A length of zero throws ArithmeticException.
            final int overflow = (length - j) % length;

            int k = offset + overflow;

            samples[k] = samples[offset + j];
            samples[k + 1] = -samples[offset + j + 1];
        }
    }

    public void filterSegment(RenderTask renderTask, CurveFitter2 fitter) {

        // A zero scale hands the whole segment to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.scale == 0.0) {

            SplineInterpolator.create(this, renderTask);

            return;
        }

        int index = 0;

        final int limit = RenderTask.getBufferLimit();

        final double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {

            double next = 0.0;

            int offset;

            double value;

            if (SplineInterpolator.mode != Phase.NONE) {

                next = first - SplineInterpolator.scale * 0.001;

                offset = index;

                // Advance while the following entry is still below the first value.
                while (offset < limit - 1 && TableLookup.values[offset + 1] < first) {

                    ++offset;
                }

                value = first;

            } else {

                // If toIndex gives 3 and index is 5, offset is 3 + 5 - 1 = 7; the floor of 1 keeps
                // offset at or after index.
                offset = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + index - 1;

                value = TableLookup.values[index];

                if (offset < limit) {

                    next = TableLookup.values[offset];
                }
            }

            boolean ranged = false;

            if (offset < limit) {

                // START keeps value, END takes next, and any other mode averages them, so value 2
                // and next 4 give 3.
                if (SplineInterpolator.sampleMode != Mode.START) {

                    if (SplineInterpolator.sampleMode == Mode.END) {

                        value = next;

                    } else {

                        value = 0.5 * (next + value);
                    }
                }

                ranged = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.NONE || ranged) {

                    SplineInterpolator.emitRange(renderTask, value, index, offset);

                } else {

                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // The segment start moves past the range once a range was handled; otherwise index
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {

                index = offset + 1;
            } else {
                ++index;
            }

            // The walk ends once index passes the last entry below limit.
            if (index > limit - 1) {

                return;
            }
        }
    }
}
