/*
 * Reverses a slice of a shared float array in place when run, and walks the static
 * TableLookup.values table in segments, reporting a value for each segment to SplineInterpolator.
 * The run method mirrors indices using the source's length. The sortSegment method reads static
 * settings from SplineInterpolator and RenderTask. Unless the tolerance is zero, it needs
 * TableLookup.values to hold at least one entry.
 */
package app.aim;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.Source;

public class RangeReverser implements Runnable {

    public final Source source;
    public final int start;
    public final int end;
    public final int count;
    public final float[] values;

    private static String[] labels;

    public RangeReverser(Source source, int start, int end, int count, float[] values) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.count = count;
        this.values = values;
    }

    @Override
    public void run() {
        // offset is the last index of the source's span, so start + i and offset - i mirror each
        // other: with start 0 and length 6, offset is 5, and i = 0, 1, 2 swaps 0 with 5, 1 with 4
        // and 2 with 3.
        int offset = start + Source.lengthOf(source) - 1;
        for (int i = end; i < count; i++) {
            float v = values[start + i];
            values[start + i] = values[offset - i];
            values[offset - i] = v;
        }
    }

    public void sortSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segment walking and hands the whole job to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int segmentStart = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference value that both modes compare against.
        double first = TableLookup.values[0];
        m.a();
        // Walks the lookup table segment by segment and hands each one to the interpolator.
        while (true) {
            double low = 0.0;
            int j;
            double value;
            int segmentEnd;
            if (SplineInterpolator.mode != ap.a) {
                // Outside mode ap.a, the segment grows while the following entries stay below
                // first, and low sits a thousandth of the tolerance under first.
                low = first - (SplineInterpolator.tolerance * 0.001);
                j = segmentStart;
                while (j < limit - 1 && TableLookup.values[j + 1] < first) {
                    j++;
                }
                value = first;
                segmentEnd = j;
            } else {
                // In mode ap.a, segments have a fixed width of at least one entry, so width 3 from
                // start 0 ends at 2. low is read only when that end lies inside the buffer.
                j = Math.max(d.a(SplineInterpolator.tolerance), 1) + segmentStart - 1;
                value = TableLookup.values[segmentStart];
                segmentEnd = j;
                if (j < limit) {
                    low = TableLookup.values[j];
                }
            }
            // A segment whose end reaches the limit reports nothing.
            if (segmentEnd >= limit) {
                j = 0;
            } else {
                // Kind ao.a keeps value, ao.c takes low, and any other kind takes the midpoint of
                // the two.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                if (SplineInterpolator.mode == ap.b
                        && TableLookup.values[segmentStart] < first) {
                    j = 1;
                } else {
                    j = 0;
                }
                if (SplineInterpolator.mode == ap.a || j != 0) {
                    SplineInterpolator.report(task, value, segmentStart, segmentEnd);
                } else {
                    SplineInterpolator.reportFallback(RenderTask.isEnabled(), value, 0.0);
                }
            }
            int next = segmentStart + 1;
            // The start moves past the segment only in mode ap.a or when j was set; otherwise it
            // moves on by one entry.
            if (SplineInterpolator.mode == ap.a || j != 0) {
                next = segmentEnd + 1;
            }
            segmentStart = next;
            // The walk stops once the start passes the buffer's last index.
            if (segmentStart > limit - 1) {
                return;
            }
        }
    }

}
