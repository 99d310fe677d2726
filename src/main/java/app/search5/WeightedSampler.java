/*
 * Builds two weighted layers from the same random source and integer list, and evaluates a point
 * as their scaled sum, with the second layer read at uniformly stretched coordinates. refine walks
 * TableLookup.values from index 0 up to RenderTask.getDepthLimit() and hands runs to
 * SplineInterpolator, steered by its static tolerance, mode and kind settings.
 */
package app.search5;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.IntStream;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import layers.WeightedLayer;

import app.curve15.RenderTask;

import app.curve20.SeededRandom;

public class WeightedSampler {
    private static String[] labels;

    private final double scale;
    private final WeightedLayer primary;
    private final WeightedLayer secondary;

    public WeightedSampler(SeededRandom random, IntStream stream) {
        this(random, stream.boxed().collect(ImmutableList.toImmutableList()));
    }

    public WeightedSampler(SeededRandom random, List<Integer> list) {
        this.primary = new WeightedLayer(random, list);
        this.secondary = new WeightedLayer(random, list);

        int min = list.stream().min(Integer::compareTo).orElse(0);
        // The scale depends only on the list's range. For example, {2, 5} gives a range of 3,
        // rateFor(3) = 0.125 and a scale of about 1.333. An empty list gives a range of 0,
        // rateFor(0) = 0.2 and a scale of about 0.833.
        this.scale = (1.0 / 6.0) / rateFor(list.stream().max(Integer::compareTo).orElse(0) - min);
    }

    /**
     * The range passed in is max minus min, so it is never negative and the divisor is at least 1.
     * The result falls from 0.2 toward 0.1 as the value grows.
     */
    private static double rateFor(int value) {
        return 0.1 * (1.0 + 1.0 / (value + 1));
    }

    public double evaluate(double x, double y, double z) {
        double u = this.primary.apply(x, y, z);
        double v = this.secondary.apply(1.0181268882175227 * x, 1.0181268882175227 * y, 1.0181268882175227 * z);
        return scale * (u + v);
    }

    /**
     * Walks the lookup table in runs and hands each run to the interpolator.
     */
    public void refine(RenderTask task, Bounds2 bounds) {
        // A zero tolerance hands all the work to create and skips the run loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int threshold = RenderTask.getDepthLimit();
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double endpoint = 0.0;
            int index;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                endpoint = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // The run grows while the following entry is below the table's first value, and it
                // stops at threshold - 1.
                while (index < threshold - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // Each run covers a fixed max(span, 1) entries. For example, a span of 3 from
                // start 0 ends at index 2.
                index = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < threshold) {
                    endpoint = TableLookup.values[index];
                }
            }

            int next;
            // A run that reaches the threshold emits nothing.
            if (end >= threshold) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // Any kind other than NONE moves the value toward the run's other bound
                if (SplineInterpolator.kind != Mode.NONE) {
                    // LOWER snaps to the endpoint, and other kinds take the midpoint.
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        value = 0.5 * (endpoint + value);
                    } else {
                        value = endpoint;
                    }
                }

                boolean below = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }

                // Emitted runs advance past their end, while the other path steps one entry.
                next = (SplineInterpolator.mode == Phase.NONE || below) ? end + 1 : start + 1;
            }

            start = next;
            if (next > threshold - 1) {
                return;
            }
        }
    }
}
