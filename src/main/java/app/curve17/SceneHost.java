/*
 * Registers a fixed sequence of type descriptors, handlers and one step with the base renderer in
 * build. In partition, it splits the entries of TableLookup.values, up to the task's buffer limit,
 * into ranges. Partitioning reads its scale, mode and anchor settings from shared static fields of
 * SplineInterpolator, and reports each range or single value back through SplineInterpolator's
 * emit methods. A zero scale skips partitioning and calls create instead.
 */
package app.curve17;

import lib.support.common.Profiler;
import lib.support.common.modes.Anchor;
import lib.support.common.modes.Mode;
import lib.support.common.math.MathUtil;

import app.curve5.CurveFitter2;

import app2.SortedIndex;

import app.curve9.TaskRunner;

import app.curve10.SplineInterpolator;

import app.curve12.PartitionSorter;

import app.text.layout.CurveSampler3;
import render.text.layout.LayoutBinder;
import app.curve15.RenderTask;

import app.curve16.BaseRenderer4;

import app.animation.curve.FrameTask;

import app.curve21.Bootstrap;

import app.curve22.SortingHandler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

public final class SceneHost extends BaseRenderer4 {
    private static String[] labels;
    /**
     * Set once from the constructor argument, so other code can reach the bootstrap through this
     * host.
     */
    public final Bootstrap owner;

    public SceneHost(Bootstrap bootstrap) {
        owner = bootstrap;
    }

    @Override
    public void build() {
        // The registrations run in this fixed order, and each handler receives this host; the
        // integer, byte and holderA entries are each registered three times.
        map5(TypeDescriptor.holderC);
        mapKeys(new TaskRunner(this));
        map5(TypeDescriptor.shortType);
        mapValues(new SortingHandler(this));
        map4(TypeDescriptor.integerType, SortedIndex.weights);
        map4(TypeDescriptor.integerType, SortedIndex.weights);
        map4(TypeDescriptor.integerType, SortedIndex.weights);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.holderA);
        map5(TypeDescriptor.holderA);
        map5(TypeDescriptor.holderA);
        addStep(PartitionSorter.pageList, CurveSampler3.itemList);
        mapValues(new LayoutBinder(this));
        mapValues(new FrameTask(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands setup to create, and no ranges are emitted on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is the first entry and stays fixed for the whole pass, so every comparison
        // below is made against it.
        double threshold = TableLookup.values[0];
        Profiler.prepare();
        do {
            double endValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.BY_COUNT) {
                // Outside count mode, the end value sits scale thousandths below the threshold;
                // for example, threshold 10 and scale 500 give 9.5.
                endValue = threshold - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the range while the following entries stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Count mode takes floor(scale) entries, and at least one; for example, scale 3.7
                // from start 4 gives end 6, covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            boolean advance;
            // A range ending at or past the limit is dropped; in count mode this also ends the
            // loop, since start becomes end + 1.
            if (end >= limit) {
                advance = false;
            } else {
                // pick the value reported for this range: start, end or their midpoint
                if (SplineInterpolator.anchor != Anchor.START) {
                    if (SplineInterpolator.anchor != Anchor.END) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // Only BY_RANGE with a start entry below the threshold emits a full range outside
                // count mode; any other case emits the single value, with a zero second argument,
                // to the task's target.
                advance = SplineInterpolator.mode == Mode.BY_RANGE && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Mode.BY_COUNT || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitValue(task.getTarget(), value, 0.0);
                }
            }

            // After a range is emitted, start moves past it; otherwise start advances by one
            // entry.
            if (SplineInterpolator.mode == Mode.BY_COUNT || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
