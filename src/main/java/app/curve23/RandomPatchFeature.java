/*
 * Decides whether a random patch is placed, and turns lookup-table values into emitted segments.
 * `place` reseeds the shared random from the seed and the two coordinates, then tests one float
 * draw against the config's value. `generate` walks `TableLookup.values` up to the task's buffer
 * limit. `SplineInterpolator`'s static step, phase and mode choose how each segment is bounded and
 * which value it emits.
 */
package app.curve23;

import engine.common.core.Profiler;
import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import app.FloatValue;
import app.curve.HeightRange;

import app.curve3.TableLookup;
import base.BaseFeature;

import fitting.CurveFitter;

import app.cache.loader.PieceAccess;
import app.cache.loader.BasePanel;
import app.cache.loader.PathWalker;
import app2.ChunkFactory;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;

import app.curve20.SeededRandom;

public class RandomPatchFeature extends BaseFeature {
    public RandomPatchFeature(Codec codec)
    {
            super(codec);
    }

    @Override
    public ChunkFactory<FloatValue> getFactory() {
        // The factory is the `PathWalker` constructor reference.
        return PathWalker::new;
    }

    @Override
    public  boolean place(HeightRange range, PieceAccess access, long seed, SeededRandom random, int i, int j, BasePanel panel, Point2 point, CarverConfiguration config) {
        // A config that is not a `FloatValue` throws `ClassCastException` here.
        return place(range, access, seed, random, i, j, panel, point, (FloatValue)config);
    }

    public boolean place(HeightRange range, PieceAccess access, long seed, SeededRandom random, int i, int j, BasePanel panel, Point2 point, FloatValue config) {
        // The seed, the coordinates and a fixed salt are combined so the same inputs repeat the
        // same draw.
        random.combineSeed(seed, i, j, 10387320);
        // The config value works as a probability: with 0.25, about a quarter of the coordinate
        // pairs pass.
        return random.nextFloat() < config.value;
    }

    @Override
    public void generate(RenderTask task, CurveFitter fitter) {
        // A zero step hands the whole task to emit at once.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Outside the stepped phase, every segment is measured against this first table entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double end = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // With first = 10 and step = 500, end is 10 - 0.5 = 9.5.
                end = first - SplineInterpolator.step * 0.001;
                last = start;
                // advance while the next table entry is still below the first one
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // A step of 2.5 floors to 2, so a segment covers start and start + 1; steps below
                // 1 still cover one entry.
                last = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    end = TableLookup.values[last];
                }
            }
            boolean leading = false;
            if (last < limit) {
                // pick the emitted value from the segment start, its end or their midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Midpoint case: with value 10 and end 9.5, this emits 9.75.
                        value = 0.5 * (end + value);
                    } else {
                        value = end;
                    }
                }
                leading = SplineInterpolator.phase == Phase.SCANNED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.STEPPED || leading) {
                    SplineInterpolator.emit(task, value, start, last);
                } else {
                    SplineInterpolator.emit(task.getTarget(), value, 0.0);
                }
            }
            int next;
            // The stepped phase and leading segments jump past the whole segment; other cases
            // advance one entry.
            if (SplineInterpolator.phase != Phase.STEPPED && !leading) {
                next = start + 1;
            } else {
                next = last + 1;
            }
            start = next;
            // The loop ends once the next start passes the last buffer index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
