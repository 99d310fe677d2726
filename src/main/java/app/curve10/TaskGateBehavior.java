/*
 * Gate that runs its behaviors serially, one at a time, and fills a render task by walking
 * TableLookup.values from index 0 up to the render buffer limit. Each pass picks a window [start,
 * end] and a value, blends that value with the next sample according to
 * SplineInterpolator.blendMode, and emits either the whole range or a single point. The pass then
 * moves start on. SplineInterpolator's static tolerance, mode and blendMode steer every step, so
 * they must be set before fillFrom runs.
 */
package app.curve10;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.numeric.MathUtil;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;

import app.curve.ExecutionMode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.BaseGate;

import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Key;

import app.curve18.RunPolicy;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

public class TaskGateBehavior<E extends Entity> extends BaseGate<E> {

    public TaskGateBehavior(List<Pair<RefreshableCache<? super E>, Integer>> behaviors) {
        // With no conditions given, an empty map is passed through so the gate has nothing to
        // check.
        this(ImmutableMap.of(), behaviors);
    }

    public TaskGateBehavior(Map<Key<?>, DefaultValues> conditions, List<Pair<RefreshableCache<? super E>, Integer>> behaviors) {
        super(conditions, ImmutableSet.of(), ExecutionMode.SERIAL, RunPolicy.RUN_ONE, behaviors);
    }

    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk entirely and leaves the work to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(TaskGateBehavior.this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every threshold comparison in the loop uses the first table value as its target.
        double target = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            boolean below;

            if (SplineInterpolator.mode != Phase.NONE) {
                next = target - SplineInterpolator.tolerance * 1.0e-3;
                // In this branch end stays at most limit-1, so the out-of-range case below is only
                // reached in NONE mode.
                end = start;
                // advance to the last sample whose successor is still below the target
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The window spans max(toIndex(tolerance), 1) entries. For example, an index of 3
                // with start 0 gives end 2.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            if (end >= limit) {
                below = false;
            } else {
                // blend the current sample with the next one according to the blend mode
                if (SplineInterpolator.blendMode != Mode.KEEP) {
                    if (SplineInterpolator.blendMode != Mode.NEXT) {
                        // Any mode other than KEEP or NEXT averages the two. For example, value 2
                        // and next 4 give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Only PARTIAL mode with a starting sample under the target counts as below and
                // gets a ranged emit.
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Start moves past the window after a ranged emit; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            } else {
                start++;
            }
            // Stops once start passes the last valid index, so the next pass never reads beyond
            // the buffer limit.
            if (start > limit - 1) {
                return;
            }
        }
    }

    private static String[] strings;
}
