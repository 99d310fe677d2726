/*
 * Reverses a slice of a sample buffer in place when run as a Runnable, and walks a shared value
 * table to turn it into range or point render calls driven by static settings on
 * SplineInterpolator. run pairs position baseOffset+i with its mirror from the end of the
 * timeline's span, for i from startIndex up to endIndex. A range covering both halves of the span
 * swaps each pair twice and undoes itself. renderSegment either submits this renderer for later
 * work or loops over the table until its index passes the buffer limit.
 */
package app6;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.render.curve.Source;

public class SampleRenderer implements Runnable {
    public final long baseOffset;
    public final long startIndex;
    public final long endIndex;
    public final Buffer2 samples;
    public final Source timeline;

    public SampleRenderer(final Source timeline, final long baseOffset, final long startIndex,
            final long endIndex, final Buffer2 samples) {
        this.timeline = timeline;
        this.baseOffset = baseOffset;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.samples = samples;
    }

    @Override
    public void run() {
        // swap each sample with its mirror counted from the end of the timeline's span
        final long lastIndex = this.baseOffset + Source.span(this.timeline) - 1L;
        for (long i = this.startIndex; i < this.endIndex; ++i) {
            final long front = this.baseOffset + i;
            // f keeps the front value before it is overwritten, so the back slot receives the
            // original.
            final float f = this.samples.get(front);
            final long back = lastIndex - i;
            this.samples.set(front, this.samples.get(back));
            this.samples.set(back, f);
        }
    }

    public void renderSegment(final RenderTask renderTask, final CurveFitter2 curveFitter) {
        // A zero scale hands the renderer and task off instead of walking the table here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.submit(this, renderTask);
            return;
        }
        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            // Outside NONE, end stretches forward while the next entry is below first, and
            // previous sits scale*0.001 below first.
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;
                end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            }
            else {
                // In NONE the segment spans max(floor(scale),1) entries: scale 3.7 at index 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            // whether the segment is rendered as a range and the index moves past it
            boolean advance = false;
            // A segment ending past the limit renders nothing, but the index still moves.
            if (end < limit) {
                // SURFACE keeps value, OCEAN_FLOOR uses previous, and any other filter averages
                // the two.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (previous + value);
                    }
                    else {
                        value = previous;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.renderRange(renderTask, value, index, end);
                }
                else {
                    SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
                }
            }
            // In any other mode, index moves when advance is true; otherwise index moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // NONE jumps past the whole segment, so consecutive segments never overlap.
                index = end + 1;
            }
            else {
                ++index;
            }
            if (index > limit - 1) {
                return;
            }
        }
    }
}
