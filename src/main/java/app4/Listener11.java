/*
 * Consumes a settings stream and resamples a shared value table. perform reads values in a fixed
 * order, mostly just to step past them, and passes one value to SampleProcessor.pushTransformed.
 * resample walks TableLookup.values from 0 to RenderTask.getBufferLimit, grouping entries into
 * ranges either by a time offset or by an entry count. It hands each range's sample to
 * SplineInterpolator.build or buildFallback, driven by static value, phase and mode in
 * SplineInterpolator.
 */
package app4;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.SegmentSearcher;

import app.sampling.SampleProcessor;

public class Listener11 implements ThrowingAction {
    private static String[] labels;
    public final SegmentSearcher host;

    public Listener11(SegmentSearcher param) {
        this.host = param;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        // Each read consumes the next stream value, so the order of reads must match the stream
        // layout exactly.
        settings.read(TypeDescriptor.booleanType);
        // Record count; zero skips the loop.
        int count = settings.read(TypeDescriptor.holderC).intValue();

        for (int index = 0; index < count; index++) {
            settings.read(TypeDescriptor.stringType2);
            // A true flag means one optional string follows.
            if (settings.read(TypeDescriptor.booleanType).booleanValue()) {
                settings.read(TypeDescriptor.stringType2);
            }

            if (settings.read(TypeDescriptor.booleanType).booleanValue()) {
                settings.read(TypeDescriptor.stringType2);
                settings.read(TypeDescriptor.stringType2);
                SampleProcessor.pushTransformed(settings.read(TypeDescriptor.sqlTypeB));
                settings.read(TypeDescriptor.holderC);
                // the lowest flag bit announces one more string entry
                if ((settings.read(TypeDescriptor.integerType).intValue() & 1) != 0) {
                    settings.read(TypeDescriptor.stringType2);
                }
                settings.read(TypeDescriptor.objectTypeA);
                settings.read(TypeDescriptor.objectTypeA);
            }

            settings.read(TypeDescriptor.stringArrayType);
            // Count of extra string arrays that follow the first one.
            int entries = settings.read(TypeDescriptor.holderC).intValue();
            for (int entry = 0; entry < entries; entry++) {
                settings.read(TypeDescriptor.stringArrayType);
            }
        }
    }

    public void resample(RenderTask task, CurveFitter2 fitter) {
        // When value is exactly 0.0 the whole job goes to create1Interpolator and nothing below
        // runs.
        if (SplineInterpolator.value == 0.0) {
            SplineInterpolator.create1Interpolator(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is taken from entry 0 and never changes inside the loop.
        double first = TableLookup.values[0];
        Profiler.mark();

        // The body runs at least once, even when limit is 0 or less.
        do {
            double next = 0.0;
            int index;
            double sample;
            if (SplineInterpolator.phase != Phase.INDEX) {
                // value is given in milliseconds
                next = first - SplineInterpolator.value * 0.001;
                index = start;
                // index stops at limit - 1, so it never moves past the buffer.
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                sample = first;
            } else {
                // If truncate gives 3 and start is 10, index is 12, covering entries 10 to 12;
                // results below 1 count as 1, so index equals start.
                index = Math.max(MathUtil.truncate(SplineInterpolator.value), 1) + start - 1;
                sample = TableLookup.values[start];
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }

            boolean advance;
            // Past the buffer end, INDEX phase still jumps beyond the range; any other phase moves
            // on by one entry.
            if (index >= limit) {
                advance = SplineInterpolator.phase == Phase.INDEX;
            } else {
                // STEP keeps sample and NEXT takes next; any other mode averages them, so sample
                // 2.0 and next 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.STEP) {
                    if (SplineInterpolator.mode == Mode.NEXT) {
                        sample = next;
                    } else {
                        sample = 0.5 * (next + sample);
                    }
                }

                // behind can be true only in SYNC phase when the entry at start lies below first.
                boolean behind = SplineInterpolator.phase == Phase.SYNC && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEX || behind) {
                    SplineInterpolator.build(task, sample, start, index);
                    advance = true;
                } else {
                    SplineInterpolator.buildFallback(RenderTask.getDefault(), sample, 0.0);
                    advance = false;
                }
            }

            // A handled range moves start past it; otherwise start moves on by one entry.
            if (advance) {
                start = index + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
