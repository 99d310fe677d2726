package worker;

import app.Constants2;

import app4.Partition.RenderTask;

import curve10.Interpolator;

import curve3.Samples;

import curve5.Bounds2;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;

import app.curve16.TransformPipeline;

import app.curve20.DoubleArraySearcher;

public final class CurveRenderer6 extends TransformPipeline
{
    private static String[] strings;

    public CurveRenderer6() {
        super();
    }
    
    @Override
    public void build() {
        this.map5(Constants2.VarInts);
        this.map5(Constants2.shortType);
        this.map5(Constants2.VarInts);
        this.mapValues(new DoubleArraySearcher(this));
    }
    
    @Override
    public void partition(final RenderTask task, final Bounds2 bounds) {
        // A zero step means interpolation has not been set up yet, so this call only prepares it
        // and renders nothing.
        if (Interpolator.step == 0.0) {
            Interpolator.prepare(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.size();
        final double first = Samples.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (Interpolator.mode != Phase.NONE) {
                // In non-NONE modes, previous sits a thousandth of a step below the first sample;
                // for example, step 2.0 gives first - 0.002.
                previous = first - Interpolator.step * 0.001;
                end = start;
                // extend the run over following samples that lie below the first sample
                while (end < count - 1 && Samples.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            }
            else {
                // In NONE mode a run spans step samples, at least one; step 4.0 from start 8 gives
                // end 11.
                end = Math.max(MathUtil.toInt(Interpolator.step), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    previous = Samples.values[end];
                }
            }
            boolean advance = false;
            // A run whose end lies past the last sample emits nothing.
            if (end < count) {
                // place the value at the start, the end or the middle of the run
                if (Interpolator.position != Mode.START) {
                    if (Interpolator.position == Mode.END) {
                        value = previous;
                    }
                    else {
                        value = 0.5 * (previous + value);
                    }
                }
                // Only surface mode advances, and only while the sample at start lies below the
                // first sample.
                advance = Interpolator.mode == Phase.SURFACE && Samples.values[start] < first;
                if (Interpolator.mode == Phase.NONE || advance) {
                    Interpolator.emit(task, value, start, end);
                }
                else {
                    Interpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // start moves past the run only in NONE mode or when advancing; otherwise it moves on
            // by one entry.
            if (Interpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            }
            else {
                ++start;
            }
            // The loop ends once start passes the last sample index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
