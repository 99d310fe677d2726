/*
 * Processes a data buffer one strided group at a time. Each task covers the index range from
 * startIndex up to, but not including, endIndex. For each index, run gathers the strided elements
 * from the sink into a contiguous scratch buffer and passes that buffer to the layout's cursor. It
 * then scatters the buffer back to the same sink positions. renderSegment walks TableLookup.values
 * segment by segment and reports a level for each segment, unless a zero SplineInterpolator.scale
 * hands the work to SplineInterpolator.create.
 */
package app5;

import shared.util.core.Profiler;
import shared.util.core.options.Mode;
import shared.util.core.options.Phase;
import shared.util.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class BlockCopyTask implements Runnable {

    public final ChannelLayout source;
    public final long startIndex;
    public final long endIndex;
    /**
     * The sink is both the source of the gathered values and the target of the write-back.
     */
    public final Buffer sink;

    public BlockCopyTask(ChannelLayout source,
                         long startIndex,
                         long endIndex,
                         Buffer sink) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.sink = sink;
    }

    @Override
    public void run() {
        // One scratch buffer of frameCount entries is allocated per run and reused for every
        // index, so each gather overwrites it fully.
        Buffer tempSegment = new Buffer(ChannelLayout.frameCount(source), false);
        for (long index = startIndex;
             index < this.endIndex;
             ++index) {

            // buffer strided input data into temp
            for (long frame = 0L;
                 frame < ChannelLayout.frameCount(source);
                 ++frame) {
                // Element frame of group index sits at index + frame * stride. With stride 8 and
                // index 2, frames come from positions 2, 10, 18, and so on.
                tempSegment.write(frame,
                        sink.read(index + frame * ChannelLayout.stride(source)));
            }

            // write buffered data into original sink
            ChannelLayout.cursorFor(source)
                    .begin(tempSegment);
            // This loop variable shadows the source field, so the layout must be reached through
            // this.source.
            for (long source = 0L;
                 source < ChannelLayout.frameCount(this.source);
                 ++source) {
                // The buffer is written back to exactly the positions it was read from, so no
                // other sink entries change.
                sink.write(index + ChannelLayout.stride(this.source) * source, tempSegment.read(source));
            }
        }
    }

    public void renderSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the segment walk completely.
        boolean isLegacyMode = SplineInterpolator.scale != 0.0;
        if (!isLegacyMode) {
            SplineInterpolator.create(this, task);
            return;
        }
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        int offset = 0;

        do {
            double threshold = 0.0;
            int overSampleIndex;
            double currentLevel;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The empty loop below stops on the last entry before one that is not below first,
                // or at limit - 1.
                threshold = first - (SplineInterpolator.scale * 1.0E-3);
                // skip the following samples that lie below the first level
                for (overSampleIndex = offset;
                     overSampleIndex < limit - 1
                             && TableLookup.values[overSampleIndex + 1] < first;
                     ++overSampleIndex) {
                }
                currentLevel = first;
            }
            else {
                // Segments span max(scale, 1) entries. With scale 4 and offset 0, the segment ends
                // at entry 3.
                overSampleIndex = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + offset - 1;
                currentLevel = TableLookup.values[offset];
                if (overSampleIndex < limit) {
                    threshold = TableLookup.values[overSampleIndex];
                }
            }
            int segmentEnd = overSampleIndex;

            // set when the segment is reported and the offset moves past it
            boolean advance = false;
            // A segment ending at or past limit is not reported, but the offset still moves.
            if (segmentEnd < limit) {
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind == Mode.THRESHOLD) {
                        currentLevel = threshold;
                    }
                    else {
                        // Modes other than CURRENT and THRESHOLD report the midpoint of the start
                        // level and the threshold.
                        currentLevel = 0.5 * (threshold + currentLevel);
                    }
                }
                // In PARTIAL mode a segment is only reported when its starting value lies below
                // first.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[offset] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, currentLevel, offset, segmentEnd);
                }
                else {
                    SplineInterpolator.reportLevel(RenderTask.isEnabled(), currentLevel, 0.0);
                }
            }
            // The offset moves forward in NONE mode or when advance is set; otherwise offset
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Jumping past segmentEnd means reported segments never overlap.
                offset = segmentEnd + 1;
            }
            else {
                ++offset;
            }
        } while (offset <= limit - 1);
    }
}
