package app;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve3.TableLookup;

import engine.base.common.Profiler;
import engine.base.common.flags.Mode;
import engine.base.common.flags.Phase;
import engine.base.common.numeric.MathUtil;

import app.curve10.SplineInterpolator;

import app.render.Dispatcher;

import app.curve5.CurveFitter2;

public final class CurveSampler7 extends TransformPipeline {
    private static String[] tokens;

    public final Dispatcher source;

    public CurveSampler7(Dispatcher source) {
        this.source = source;
    }

    @Override
    public void build() {
        map5(TypeDescriptor.holderA);
        map3(TypeDescriptor.sqlTypeB, TypeDescriptor.sqlTypeA);
        mapValues(source.clearAll(TypeDescriptor.sqlTypeA));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and samples nothing
        // here.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double percentileS = 0.0;
            double value;
            int index;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits tolerance thousandths below the first sample; a tolerance of
                // 5 gives first - 0.005.
                percentileS = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the next sample stays below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // In NONE mode the window is floor(tolerance) samples wide, at least one, ending at index; a
                // tolerance of 3.7 with start 10 gives index 12.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < limit) {
                    percentileS = TableLookup.values[index];
                }
            }

            boolean matched = false;
            if (index < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = percentileS;
                    } else {
                        // Outside START and END, the reported value is the midpoint of the
                        // window's two ends.
                        value = 0.5 * (percentileS + value);
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(task, value, start, index);
                } else {
                    // A window that neither runs in NONE mode nor matches is reported with 0.0 and
                    // no indices.
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // without a match outside NONE mode sampling resumes at the next start
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                // Only NONE mode or a match moves start past the reported window; any other pass
                // moves start on by one, so the loop ends once start passes limit - 1.
                start = index + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
