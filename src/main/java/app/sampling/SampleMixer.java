/*
 * Writes a shared samples array to a track's output over a half-open index range when run, and
 * separately walks TableLookup.values in segments up to the task's buffer limit. Each segment's
 * length and value come from static SplineInterpolator settings and are passed to
 * SplineInterpolator.create.
 */
package app.sampling;

import lib.engine.core.Profiler;
import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;
import lib.engine.core.math.MathUtil;
import app.curve3.TableLookup;
import app.curve4.AudioBuffer;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;

public class SampleMixer implements Runnable {

    public final AudioBuffer track;
    public final int start, end;
    public final float[] samples;
    public final boolean loop;

    public SampleMixer(AudioBuffer track, int start, int end, float[] target, boolean loop) {
        
        this.track = track;
        this.start = start;
        this.end = end;
        this.samples = target;
        this.loop = loop;
    }

    @Override
    public void run() {
        
        // Index i becomes a sample offset of i times the track's stride, so start 2 with stride 4
        // writes from offset 8; end is excluded.
        for (int i = start; i < end; i++) {
            AudioBuffer.getOutput(track).write(samples, i * AudioBuffer.getStride(track), loop);
        }
    }

    public void draw(RenderTask task, CurveFitter2 fitter) {
        
        // A zero scale hands the whole mixer to the interpolator in one call and skips the segment
        // walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        int bufSize = RenderTask.getBufferLimit();
        
        // Outside NONE mode every segment is measured against this first table value, which stays
        // fixed during the walk.
        double first = TableLookup.values[0];
        
        Profiler.begin();
        
        while (true) {
            double nextValue = 0.0;
            double value;
            int to;
            if (SplineInterpolator.mode != Phase.NONE) {
                nextValue = first - SplineInterpolator.scale * 0.001;
                int b = from;
                // The scan stops one short of bufSize because it reads index b + 1, and it stops
                // at the first value not below first.
                while (b < bufSize - 1 && TableLookup.values[b + 1] < first)
                    b++;
                value = first;
                to = b;
            } else {
                // The segment spans floor(scale) entries, at least one: with scale 3.7 and from 0,
                // to is 2, and nextValue is read only when to is inside the buffer.
                to = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + from - 1;
                value = TableLookup.values[from];
                if (to < bufSize)
                    nextValue = TableLookup.values[to];
            }

            // set when a PARTIAL pass starts below the reference value
            boolean ahead = false;
            if (to < bufSize) {
                // CURRENT keeps value, NEXT takes nextValue, and any other style averages them;
                // with first 1.0 and scale 2 outside NONE mode the average is 0.999.
                if (SplineInterpolator.style != Mode.CURRENT) {
                    if (SplineInterpolator.style != Mode.NEXT)
                        value = 0.5 * (nextValue + value);
                    else
                        value = nextValue;
                }
                ahead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || ahead)
                    SplineInterpolator.create(task, value, from, to);
                else
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
            // only NONE and PARTIAL-ahead passes move past the drawn range
            if (SplineInterpolator.mode == Phase.NONE || ahead)
                from = to + 1;
            else
                from++;
            // When the loop returns is decided here.
            if (from > bufSize - 1)
                return;
        }
    }
}
