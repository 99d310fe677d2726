/*
 * Generates random ore positions and walks a shared value table to draw ranges or points.
 * streamPositions emits oreConfig.count positions inside the 16-by-16 column at origin, and
 * generate delegates to it. decorate reads static state from SplineInterpolator (tolerance, mode,
 * alignment) and TableLookup.values rather than its parameters.
 */
package app.layout;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search5.OreConfig;

import app.curve23.Feature;

public class ScatterFeature extends Feature {
    public ScatterFeature(Codec codec) {
        super(codec);
    }

    public Stream<Vector3> streamPositions(Random random,
                                           OreConfig oreConfig,
                                           Vector3 origin) {
        return IntStream.range(0, oreConfig.count).mapToObj(index -> {
            int x = random.nextInt(16) + origin.getX();
            int z = random.nextInt(16) + origin.getZ();
            // The nested bounds bias y toward low values; each bound must be positive or nextInt
            // throws. For example, maxY - minY = 10 and spread = 2 give bounds up to 11, then 12,
            // so y falls in 0 to 11.
            int y = random.nextInt(random.nextInt(random.nextInt(oreConfig.maxY - oreConfig.minY) + oreConfig.spread) + oreConfig.spread);
            return new Vector3(x, y, z);
        });
    }

    @Override
    public Stream generate(Random random, GenerationContext context, Vector3 origin) {
        // A context that is not an OreConfig fails here with ClassCastException.
        return streamPositions(random, (OreConfig) context, origin);
    }

    @Override
    public void decorate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.enter();
        do {
            double next = 0.0;
            double value;
            int end;
            // Outside NONE mode the run grows from index while later entries stay below the first
            // table value.
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode the window has a fixed width of floor(tolerance), at least 1;
                // tolerance 3.7 at index 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // A window whose end reaches limit draws nothing.
            if (end < limit) {
                // pick the value according to the alignment: start keeps it, end takes the next one, else the midpoint
                if (SplineInterpolator.alignment != Mode.START) {
                    if (SplineInterpolator.alignment != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.drawRange(task, value, index, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
            }

            // Drawn ranges jump past their end, while points advance one entry at a time.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= limit - 1);
    }
}
