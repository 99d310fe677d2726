/*
 * Scatters random surface points in a 16 by 16 area from a given position, and fills a render task
 * by walking a shared lookup table in segments. generatePoints draws a random count, picks random
 * x and z offsets and takes y from the height map; the generic overload casts its context to
 * ScatterArea and delegates. populate reads tolerance, mode and rounding from static
 * SplineInterpolator state and values from TableLookup, and for each segment either fills a range
 * or applies one level to the task's target.
 */
package app.curve;

import base.engine.core.options.Mode;
import base.engine.core.options.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.BlockType;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app4.Partition.RenderTask;

import app.search4.ScatterArea;

import app5.WorldGenLevel2;

import app.curve20.Feature;

public class PointScatterFeature extends Feature {


    public PointScatterFeature(Codec codec){
        super(codec);
    }

    public Stream<Vector3> generatePoints(WorldGenLevel2 featureSource,
                                          ChunkGenerator2 chunkGenerator,
                                          Random random,
                                          ScatterArea pointCfg,
                                          Vector3 position) {
        // Draws from zero to count minus one points; Random.nextInt throws
        // IllegalArgumentException when count is not positive.
        return IntStream.range(0, random.nextInt(pointCfg.count)).mapToObj(index -> {
            // x and z each add 0 to 15 to the position, so the position acts as the area's lowest
            // corner.
            int x = random.nextInt(16) + position.getX();
            int z = random.nextInt(16) + position.getZ();
            int y = featureSource.getHeight(BlockType.HEIGHTMAP, x, z);
            return new Vector3(x,y,z);
        });
    }

    @Override
    public Stream generatePoints(WorldGenLevel2 featureSource,
                                 ChunkGenerator2 chunkGenerator,
                                 Random random,
                                 GenerationContext pointCfg,
                                 Vector3 position) {
        // Throws ClassCastException if the context is not a ScatterArea.
        return this.generatePoints(
            featureSource, chunkGenerator,
            random, (ScatterArea) pointCfg,
            position
        );
    }

    @Override
    public void populate(RenderTask task,
                         CurveFitter2 fitter) {

        // Zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold stays fixed at the first table entry for the whole walk.
        double threshold = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double alternate = 0.0;
            int index;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.STEPPED) {
                // Example: threshold 2.0 with tolerance 500 gives alternate 1.5.
                alternate = threshold - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the following table entry stays below the threshold
                while (index < limit - 1 && TableLookup.values[index + 1] < threshold) {
                    index++;
                }
                value = threshold;
                end = index;
            } else {
                // Stepped segments span floor(tolerance) entries, at least one: tolerance 3.7 with
                // start 4 gives end 6.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    alternate = TableLookup.values[index];
                }
            }

            // Only stepped mode can pass the limit here; nothing is written and the next start
            // ends the loop.
            if (end >= limit) {
                index = 0;
            } else {
                // LOWER keeps value, UPPER takes alternate, and any other rounding averages them,
                // so 2.0 and 1.5 give 1.75.
                if (SplineInterpolator.rounding != Mode.LOWER) {
                    if (SplineInterpolator.rounding != Mode.UPPER) {
                        value = 0.5 * (alternate + value);
                    } else {
                        value = alternate;
                    }
                }

                // index is reused as a flag, 1 only when searching and the start entry is below
                // the threshold.
                if (SplineInterpolator.mode == Phase.SEARCHING && TableLookup.values[start] < threshold) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.STEPPED || index != 0) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyLevel(task.getTarget(), value, 0.0);
                }
            }

            int next;
            // Ranged segments resume after their end; single-level steps advance one entry.
            if (SplineInterpolator.mode == Phase.STEPPED || index != 0) {
                next = end + 1;
            } else {
                next = start + 1;
            }

            start = next;
            if (next > limit - 1) {
                return;
            }
        }

    }

}
