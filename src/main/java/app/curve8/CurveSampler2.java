/*
 * Walks the sample buffer in windows and hands each window, with a blended value, to
 * SplineInterpolator as the partition step of a TransformPipeline. build maps values through a
 * SamplerTask bound to this sampler. partition reads static state on SplineInterpolator (scale,
 * mode, blendMode); while scale is 0.0 a call only creates the interpolator, so a later call does
 * the emitting.
 */
package app.curve8;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.util.MathUtil;

import dsp.Samples;

import app.curve4.Curve;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.render7.SamplerTask;

public class CurveSampler2 extends TransformPipeline {

    public final Curve curve;

    public CurveSampler2(Curve curve) {
        super();
        this.curve = curve;
    }

    @Override
    public void build() {
        mapValues(new SamplerTask(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // the first call only initializes the interpolator
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the threshold that windows are measured against in modes other than
        // NONE.
        double invRange = Samples.values[0];
        Profiler.begin();
        for (;;) {
            double y1 = 0.0;
            int buffPos;
            double alt;
            if (SplineInterpolator.mode != Phase.NONE) {
                // value shifted back by a thousandth of the scale
                y1 = invRange - SplineInterpolator.scale * 0.001;
                // lookup loop
                buffPos = start;
                // Stopping at limit - 1 keeps the buffPos + 1 read inside the buffer limit.
                while (buffPos < limit - 1 && Samples.values[buffPos + 1] < invRange) {
                    buffPos++;
                }
                alt = invRange;
            } else {
                // offset by minus one
                buffPos = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                alt = Samples.values[start];
                if (buffPos < limit) {
                    y1 = Samples.values[buffPos];
                }
            }
            int next;
            if (buffPos >= limit) {
                // In NONE mode, next lands beyond limit - 1, so the check below ends the loop.
                next = SplineInterpolator.mode == Phase.NONE ? buffPos + 1 : start;
            } else {
                // CURRENT keeps alt, OFFSET takes y1, and any other mode averages y1 and alt.
                if (SplineInterpolator.blendMode != Mode.CURRENT) {
                    if (SplineInterpolator.blendMode == Mode.OFFSET) {
                        alt = y1;
                    } else {
                        alt = 0.5 * (y1 + alt);
                    }
                }
                // In PARTIAL mode a whole window is emitted only when its first sample is below
                // the threshold.
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < invRange;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, alt, start, buffPos);
                    // With scale 3.7 in NONE mode and start 4, buffPos is 3 + 4 - 1 = 6, so
                    // samples 4 to 6 form one window and the next starts at 7.
                    next = buffPos + 1;
                } else {
                    SplineInterpolator.emitSingle(RenderTask.isEnabled(), alt, 0.0);
                    // Advancing by one means each skipped sample is still visited as a later
                    // start.
                    next = start + 1;
                }
            }
            start = next;
            // stop when no more values are left to process
            if (start > limit - 1) {
                return;
            }
        }
    }
}
