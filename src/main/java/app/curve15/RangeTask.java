/*
 * A Runnable that, for each index from startIndex up to but not including endIndex, writes the
 * source buffer's selected data into the sink. It also walks TableLookup.values in segments, and
 * for each segment either renders it through SplineInterpolator or reports a value. Which path the
 * walk takes is read on each pass from SplineInterpolator's static scale, mode and kind.
 */
package app.curve15;

import core.base.common.Session;
import core.base.common.math.TimeIndex;
import core.base.common.types.Mode;
import core.base.common.types.Phase;

import app.curve3.TableLookup;

import app.curve4.AudioBuffer;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

public class RangeTask implements Runnable {

    public final AudioBuffer source;
    public final long startIndex;
    public final long endIndex;
    public final Buffer2 callback;
    public final boolean strict;
    private static String[] labels;

    public RangeTask(final AudioBuffer src, final long start, final long end, 
                     final Buffer2 sink, final boolean boundsMode) {
        source = src;
        startIndex = start;
        endIndex = end;
        callback = sink;
        strict = boundsMode;
    }

    @Override
    public void run() {
        // The range is half-open, so equal start and end write nothing; with offset 3 and a source
        // length of 512 the write lands at 1536.
        for(long offset = startIndex; offset < endIndex; offset++) {
            AudioBuffer.select(source).write(callback, offset*(AudioBuffer.length(source)), strict);
        }
    }

    public void processSegment(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands off to SplineInterpolator.create and skips the segment walk entirely.
        if(SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int segmentStart = 0;
        int length = RenderTask.getBufferLimit();
        // Every pass measures against this one reference value from the first table entry.
        double first = TableLookup.values[0];
        Session.start();

        while(true) {
            double duplicationTime = 0.0;
            double value;
            int segmentEnd;
            if(SplineInterpolator.mode != Phase.NONE) {
                // Scale is taken in thousandths here, so a scale of 250 puts duplicationTime 0.25
                // before first.
                duplicationTime = first - (SplineInterpolator.scale * 0.001);
                // The search stops at length - 1, so in this branch segmentEnd never passes the
                // last valid index.
                int dupeIndex = segmentStart;
                // advance while the next table entry is still before the start time
                while(dupeIndex < length - 1
                      && TableLookup.values[dupeIndex + 1] < first) {
                    dupeIndex++;
                }
                value = first;
                segmentEnd = dupeIndex;
            } else {
                // The width is at least one entry; a width of 4 from start 2 ends at 5, and an end
                // at or past length skips both render and report.
                segmentEnd = Math.max(TimeIndex.toIndex(SplineInterpolator.scale), 1) + segmentStart - 1;
                value = TableLookup.values[segmentStart];
                if(segmentEnd < length) {
                    duplicationTime = TableLookup.values[segmentEnd];
                }
            }

            boolean matched = false;
            if(segmentEnd < length) {
                // START keeps the segment's value, END takes duplicationTime, and any other kind
                // averages them, so 2.0 and 3.0 give 2.5.
                if(SplineInterpolator.kind != Mode.START) {
                    if(SplineInterpolator.kind == Mode.END) {
                        value = duplicationTime;
                    } else {
                        value = 0.5 * (duplicationTime + value);
                    }
                }
                // PARTIAL renders only when the segment's first entry lies before first.
                matched = SplineInterpolator.mode == Phase.PARTIAL
                          && TableLookup.values[segmentStart] < first;
                if(SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.render(task, value, segmentStart, segmentEnd);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // the segment moves past its end after a rendered pass, otherwise on by one entry
            int next;
            if(SplineInterpolator.mode == Phase.NONE || matched) {
                next = segmentEnd + 1;
            } else {
                next = segmentStart + 1;
            }
            segmentStart = next;
            // Both branches give a next start of at least segmentStart + 1, so the walk always
            // ends.
            if(next > length - 1) {
                return;
            }
        }
    }
}
