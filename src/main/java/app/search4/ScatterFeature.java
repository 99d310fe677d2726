/*
 * Picks random feature positions and fills a render task's surface from the shared
 * TableLookup.values table in runs. scatterPositions derives a count from the position, spacing,
 * offset and count, then draws that many random columns near the position, taking each height from
 * the level. fillSurface reads static state from SplineInterpolator; when tolerance is zero it
 * defers to prepare, otherwise it walks the table up to the buffer limit.
 */
package app.search4;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import surface.ScatterConfig2;

import config.FeatureConfig7;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import level.WorldGenLevel2;

import app.curve20.Feature;

public class ScatterFeature extends Feature {
    public ScatterFeature(Codec codec) {
        super(codec);
    }

    public Stream<Vector3> scatterPositions(WorldGenLevel2 level, HeightRange generator, Random random, ScatterConfig2 config, Vector3 pos) {
        // x and z are divided by spacing as integers before divide; if divide gives 0.5 with
        // offset 0 and count 3, ceil(1.5) yields 2 positions, while a product of zero or below
        // yields an empty stream.
        int amount = (int) Math.ceil((BasePanel.util.divide(pos.getX() / config.spacing, pos.getZ() / config.spacing, false) + config.offset) * config.count);
        return IntStream.range(0, amount).mapToObj(i -> {
            // nextInt(16) adds 0 to 15, so every position lies in the 16-wide square that starts
            // at pos.
            int x = random.nextInt(16) + pos.getX();
            int z = random.nextInt(16) + pos.getZ();
            int y = level.transform(config.state, x, z);
            return new Vector3(x, y, z);
        });
    }

    @Override
    public Stream scatterPositions(WorldGenLevel2 level, HeightRange generator, Random random, FeatureConfig7 features, Vector3 pos) {
        // Throws ClassCastException when the config is not a ScatterConfig2.
        return scatterPositions(level, generator, random, (ScatterConfig2) features, pos);
    }

    @Override
    public void fillSurface(RenderTask task, CurveFitter2 fitter) {
        // Only an exact zero tolerance takes this path.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.prepare(this, task);
            return;
        }
        int start = 0;
        int length = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.push();
        // Walks the table in runs, filling each run with a single value.
        while (true) {
            double next = 0.0d;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so a tolerance of 2 gives next = first - 0.002.
                next = first - SplineInterpolator.tolerance * 0.001d;
                end = start;
                while (end < length - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The run spans floor(tolerance) entries, at least one; with tolerance 2.7 and
                // start 4, end is 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < length) {
                    next = TableLookup.values[end];
                }
            }
            boolean ranged;
            // A run reaching past the limit fills nothing, but start still advances.
            if (end >= length) {
                ranged = false;
            } else {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Neither START nor END averages the two values, so 1.0 and 3.0 give 2.0.
                        value = 0.5d * (next + value);
                    } else {
                        value = next;
                    }
                }
                // This is true only in PARTIAL mode when the entry at start is below first.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillDefault(RenderTask.getCurrent(), value, 0.0d);
                }
            }
            // A run filled over its range moves the start forward; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > length - 1) {
                return;
            }
        }
    }
}
