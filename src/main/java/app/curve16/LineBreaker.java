/*
 * Splits the shared sample buffer into segments and emits one value for each segment; it also
 * routes a command to a target. The constructor used decides how `apply` routes: only the
 * entity-based one stores an entity and metrics. `breakLines` reads the static scale, mode and
 * kind on `SplineInterpolator` and walks `TableLookup.values` up to the `RenderTask` buffer limit.
 * Each segment goes to `SplineInterpolator.emit`, or to `emitFlat` on the current task.
 */
package app.curve16;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.Metrics;
import app.curve15.RenderTask;

import app.render5.Vec3;

import app.curve21.Callback;

public class LineBreaker {
    private static String[] strings;

    private final Entity entity;

    private final Metrics metrics;

    private final Vec3 vec;

    public LineBreaker(Entity entity, Metrics metrics) {
        this.entity = entity;
        this.metrics = metrics;
        // The vector comes from measuring the entity, so this instance can serve both the callback
        // path and the vector path.
        this.vec = metrics.measure(entity);
    }

    public LineBreaker(Vec3 vec) {
        // With no entity stored, `apply` always falls back to handing the target this vector.
        this.entity = null;
        this.vec = vec;
        this.metrics = null;
    }

    public void apply(CommandSource2 source, Entity target) {
        if (this.entity != null && target instanceof Callback) {
            ((Callback) target).handle(source.getCommand(), this.entity, this.metrics);
            return;
        }
        // Reached for targets that are not a `Callback`, or when no entity was stored.
        target.handle(source.getCommand(), this.vec);
    }

    public void breakLines(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to create instead.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the threshold for the whole pass.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Threshold mode lowers the threshold by scale thousandths, so scale 2 with
                // threshold 1.0 gives 0.998.
                next = threshold - SplineInterpolator.scale * 0.001D;
                end = start;
                // extend the segment while the following samples stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Fixed-width segments cover at least one sample: scale 3 from start 0 gives end
                // 2, which is the segment 0..2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A fixed-width segment that runs past the buffer is dropped without emitting: with
            // limit 5, the segment 4..5 is skipped.
            if (end < limit) {
                // `FIRST` keeps the value, `SURFACE` takes `next`, and any other kind averages the
                // two.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitFlat(RenderTask.current(), value, 0.0D);
                }
            }
            // the segment is consumed in fixed-width mode or after a partial match; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // The pass ends once `start` passes the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
