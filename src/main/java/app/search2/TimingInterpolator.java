/*
 * Splits a render task into ranges over the shared value table and emits one value per range,
 * through spline calls chosen by the static phase, mode and scale settings of SplineInterpolator.
 * The walk ends once the start index passes the buffer limit.
 */
package app.search2;

import lib.engine.common.Profiler;
import lib.engine.common.math.MathUtil;
import lib.engine.common.settings.Mode;
import lib.engine.common.settings.Phase;

import dsp.BuildAction;
import app.curve3.TableLookup;

import app.curve4.HandlerRegistry;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public class TimingInterpolator extends TransformPipeline {
    private static String[] labels;

    public final HandlerRegistry owner;

    public TimingInterpolator(HandlerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void build() {
        this.mapValues(new BuildAction(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale applies the default, and the walk is skipped.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.applyDefault(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Read once, so every range in the walk compares against this same first entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        // Walks the value table range by range; start only moves past a range when it is
        // consumed.
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.BY_COUNT) {
                // For example, first 10 and scale 500 give previous 9.5; end then grows while the
                // following entries stay below first.
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range is floor(scale) entries long, at least one: scale 3.7 from start 0
                // gives end 2, and scale 0.5 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A range whose end reaches the buffer limit emits nothing.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        // Any mode other than CURRENT or PREVIOUS takes the midpoint, so previous
                        // 2 and value 4 give 3.
                        value = 0.5 * (previous + value);
                    }
                }
                advance = SplineInterpolator.phase == Phase.BY_TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.BY_COUNT || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // A created range is skipped whole; otherwise the walk steps one index.
            if (SplineInterpolator.phase == Phase.BY_COUNT || advance) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
