package app.curve12;

import lib.base.common.Profiler;
import lib.base.common.type.Mode;
import lib.base.common.type.Phase;
import lib.base.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import render.tasks.sampler.CurveSampler;
import app.curve15.RenderTask;
import app.search3.VoiceRenderer;

import app.curve16.TransformPipeline;

import app.animation.curve.PageLoader;

@SuppressWarnings({"CanBeFinal", "unused"})
final public class SequenceView extends TransformPipeline {

    public SequenceView() {
    }

    @Override
    public void build() {
        super.map(TypeDescriptor.holder);
        super.map(TypeDescriptor.pageHolder, new PageLoader(this, TypeDescriptor.holder));
        super.map(TypeDescriptor.sqlType);
        super.mapValues(new VoiceRenderer(this));
        super.mapValues(new CurveSampler(this));
        return;
    }

    @Override
    public void partition(RenderTask task, CurveFitter bounds) {
        // A zero tolerance reports the whole task in one call and skips the range scan below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        int len = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        do {
            double c = 0.0;
            int end;
            double inner;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Only in this mode is c derived from tolerance; for example, a tolerance of 500
                // gives c = first - 0.5.
                c = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extends the range while the next value stays below first, never past index len -
                // 1.
                while (end < len - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                inner = first;
            } else {
                // The range spans toIndex(tolerance) entries from start; if that gives 4 and start
                // is 0, end is 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                inner = TableLookup.values[start];
                if (end < len) {
                    c = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // In the NONE branch end can reach len, and that final short range is not reported.
            if (end < len) {
                // Pick the start value, the end value or their midpoint
                if (SplineInterpolator.kind != Mode.START) {
                    inner = SplineInterpolator.kind != Mode.END ? 0.5 * (c + inner) : c;
                }
                // Only PARTIAL mode can match, and only when the start value lies below first.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(task, inner, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.current(), inner, 0.0);
                }
            }

            // Move past the reported range; otherwise start moves on by one entry
            start = SplineInterpolator.mode == Phase.NONE || matched ? end + 1 : start + 1;
        } while (start <= len - 1);
    }
}
