package app.curve;

import base.engine.client.Profiler;
import base.engine.client.state.Mode;
import base.engine.client.state.Phase;
import base.engine.client.util.MathUtil;

import com.google.common.base.Predicate;

import timeline.Samples;

import app.curve5.CurveFitter2;

import app.cache.loader.TimedKeyframe;

import entities.Entity;

import interpolation.Interpolator;

import app.curve14.TargetConfig;

import app.curve15.RenderTask;

/**
 * Accepts only TimedKeyframe entities whose distance to the global settings threshold is within
 * tolerance; configCopy is stored but not used by apply.
 */
public class TrackFilter implements Predicate
{
    private static String[] strings;
    public final TargetConfig configCopy;
    public final float tolerance;
    
    public TrackFilter(final TargetConfig configCopy, final float tolerance) {
        this.configCopy = configCopy;
        this.tolerance = tolerance;
    }
    
    public boolean apply(final Entity entity) {
        // The distance is measured against TargetConfig.getSettings(), not configCopy.
        return entity != null && entity instanceof TimedKeyframe && entity.getDistance(TargetConfig.getSettings().threshold) <= this.tolerance;
    }
    
    @Override
    public boolean apply(final Object input) {
        // A non-null input that is not an Entity throws ClassCastException here.
        return this.apply((Entity)input);
    }
    
    public void drawSegment(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero step skips sampling and hands the whole filter to emit at once.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = Samples.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (Interpolator.mode != Phase.NONE) {
                // Sets previous just below first, offset by step thousandths.
                previous = first - Interpolator.step * 0.001;
                end = start;
                // advance while the following sample still lies before the first one
                while (end < bufferLimit - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Covers floor(step) samples, e.g. step 4.0 at start 8 gives end 11.
                end = Math.max(MathUtil.floor(Interpolator.step), 1) + start - 1;
                value = Samples.values[start];
                // When end runs past the buffer, previous stays 0.0 and nothing is emitted this
                // pass.
                if (end < bufferLimit) {
                    previous = Samples.values[end];
                }
            }
            boolean advance = false;
            if (end < bufferLimit) {
                if (Interpolator.filter != Mode.RAW) {
                    if (Interpolator.filter == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        // Midpoint of the two samples, e.g. previous 2 and value 4 give 3.
                        value = 0.5 * (previous + value);
                    }
                }
                advance = Interpolator.mode == Phase.RANGE && Samples.values[start] < first;
                if (Interpolator.mode == Phase.NONE || advance) {
                    Interpolator.emitRange(renderTask, value, start, end);
                } else {
                    Interpolator.emitPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // the start moves past the emitted range in these cases; otherwise on by one entry
            if (Interpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Stops once start moves past the last buffered index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
