package app.curve14;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.render2.Settings;

import app.render4.BaseView;

import app.curve15.RenderTask;

import app.util.math.MathHelper;

public class ProgressAnimation extends BaseView {
    private static String[] labels;
    private int step;
    private int elapsed;

    /**
     * The masked constants resolve to active = true, offset = 0 and reversed = true. Progress
     * starts at 1.0 whatever elapsed is.
     */
    public ProgressAnimation(CodecWrapper codec) {
        super(codec, Settings.DEFAULT);
        this.active = (0xB4 ^ 0xB5) != 0;
        this.offset = 0x5D10 & ~0x5D16;
        this.progress = 1.0f;
        this.reversed = (0x3823 & 0x309) != 0;
    }
    
    @Override
    public void reset() {
        // A negative elapsed count means a reverse run has passed the start. Removal is requested,
        // but the step is still applied below.
        if (this.elapsed < 0) {
            remove();
        }
        this.elapsed += this.step;
        // Forty ticks span the full animation, so elapsed 20 gives progress 0.5. Values outside
        // 0..40 clamp to 0 or 1.
        this.progress = MathHelper.clamp(this.elapsed / 40.0f, 0.0f, 1.0f);
    }
    
    public void clampEnd() {
        // Caps elapsed at 40 and then counts down by one per reset.
        this.elapsed = Math.min(this.elapsed, 40);
        this.step = -1;
    }
    
    public void clampStart() {
        // Raises elapsed to at least 0, with step +1, so the animation counts forward again.
        this.elapsed = Math.max(0x3941 & ~0x3D4F, this.elapsed);
        this.step = (0x43 & 0xA05);
    }
    
    @Override
    public void playAt(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to the interpolator, bypassing the sampling loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0x1D56 & ~0x1D76;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The reference sample is always index 0.
        final double first = TableLookup.samples[0x4A6F & ~0x6AEF];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.COUNT) {
                previous = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the next sample still lies before the first one
                while (index < bufferLimit - (0x2980 ^ 0x2981)
                        && TableLookup.samples[index + (0x563 & 0x488D)] < first) {
                    ++index;
                }
                value = first;
                end = index;
            } else {
                // fixed number of samples per segment
                index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x41 ^ 0x40));
                value = TableLookup.samples[start];
                end = index;
                if (index < bufferLimit) {
                    previous = TableLookup.samples[index];
                }
            }
            // A segment reaching past the buffer is not reported, and index 0 marks it as such.
            if (end >= bufferLimit) {
                index = 0;
            } else {
                // SURFACE keeps the value, STEP takes the previous one, others average both
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.STEP) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                if (SplineInterpolator.mode == Phase.TIME && TableLookup.samples[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.COUNT || index != 0) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            final int next;
            // Only COUNT mode or a TIME segment starting below the reference advances past the
            // segment. Otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.COUNT || index != 0) {
                next = end + 1;
            } else {
                next = start + (0x41 ^ 0x40);
            }
            start = next;
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }
}
