/*
 * Keeps sections in a long-keyed hash map through ChunkCache, reads a per-position level from
 * them, and walks sampled values in runs to emit updates. computeLevel finds the section by the
 * position's offset key and reads it at the low nibble of each coordinate. runUpdates holds no
 * instance state of its own; it reads static settings from SplineInterpolator and the shared
 * TableLookup.values array.
 */
package app.search.sorted;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.VoxelBox;

import app3.Resolver;

import app.curve10.SplineInterpolator;

import app.render3.ChunkCache;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.SplineCache;

import app.render.curve.Value;

import app.render7.CostKind;

public class LongKeyedCache extends ChunkCache<SplineCache> {
    private static String[] names;

    public LongKeyedCache(Resolver resolver)
    {
        super(CostKind.STANDARD, resolver, new SplineCache(new Long2ObjectOpenHashMap()));
    }

    @Override
    public int computeLevel(long pos)
    {
        Value section = this.getChunk(VoxelBox.offsetPackedBy(pos), false);
        // Stays 0 when no section is cached for this position.
        int level = 0;
        if (section != null)
        {
            level = section.get(VoxelBox.lowNibble(Vector3.unpackX(pos)), VoxelBox.lowNibble(Vector3.unpackY(pos)), VoxelBox.lowNibble(Vector3.unpackZ(pos)));
        }

        return level;
    }

    @Override
    public void runUpdates(RenderTask task, CurveFitter2 fitter)
    {
        // Zero tolerance hands the whole update to SplineInterpolator.create and skips the run
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        // Fixed at the first sample for the whole loop, so every run is compared against it rather
        // than against its own start.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With tolerance 2.0 this is first minus 0.002.
                next = first - SplineInterpolator.tolerance * 0.001;
                // extend the run while the following samples stay below the first one
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Runs have fixed width floor(tolerance), at least 1: tolerance 3.7 with start 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean advance;
            // Only a fixed-width run can pass the last sample; it emits nothing and the loop then
            // ends.
            if (end >= count) {
                advance = false;
            } else {
                // LOWER keeps value, UPPER takes next, anything else averages them: 4 and 6 give
                // 5.
                if (SplineInterpolator.sampling != Mode.LOWER) {
                    if (SplineInterpolator.sampling == Mode.UPPER) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }

                // Start 0 never qualifies, because values[0] equals first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // without a phase, or after a partial run, move past the emitted range
            int nextStart = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            // With count 1 the loop ends after its first pass.
            if (nextStart > count - 1) {
                return;
            }
            start = nextStart;
        }
    }
}
