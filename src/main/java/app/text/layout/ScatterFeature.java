/*
 * Produces sixteen jittered positions over a 4x4 grid of cells around an origin, each given a
 * height by the world, and walks the shared TableLookup.values table in ranges that it hands to
 * SplineInterpolator. fill reads static state from SplineInterpolator (tolerance, mode, kind), and
 * when tolerance is zero it only calls create and returns.
 */
package app.text.layout;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import block.type.BlockType;

import config.ScatterFeatureConfig;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Renderer;

import app.curve20.Feature;

public class ScatterFeature extends Feature<ScatterFeatureConfig> {
    public ScatterFeature(Codec<ScatterFeatureConfig> codec) {
        super(codec);
    }

    // One position per cell of a 4x4 grid, jittered inside its cell.
    @Override
    public Stream<Vector3> scatter(Renderer world, HeightRange generator, Random random, ScatterFeatureConfig config, Vector3 origin) {
        return IntStream.range(0, 16).mapToObj((index) -> {
            int row = index / 4;
            int column = index % 4;
            // Cells are 4 wide and the offset is 1 plus nextInt(3), so 1 to 3; for row 2 this
            // gives x between origin+9 and origin+11, never on a cell edge.
            int x = row * 4 + 1 + random.nextInt(3) + origin.getX();
            int z = column * 4 + 1 + random.nextInt(3) + origin.getZ();
            int y = world.transform(BlockType.SCATTER_BLOCK, x, z);
            return new Vector3(x, y, z);
        });
    }

    @Override
    public void fill(RenderTask start, CurveFitter end) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, start);
            return;
        }
        int startPointer = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double low = 0.0D;
            int lastPointer;
            double high;
            if (SplineInterpolator.mode != Phase.NONE) {
                low = target - SplineInterpolator.tolerance * 0.001;
                lastPointer = startPointer;
                // The range grows while the next entry is still below target, so it ends at the
                // last entry below target, or at limit-1.
                while (lastPointer < limit - 1 && TableLookup.values[lastPointer + 1] < target) {
                    lastPointer++;
                }
                high = target;
            } else {
                // Without a phase, the range has a fixed length of ceil(tolerance), at least 1;
                // tolerance 2.3 and startPointer 5 give lastPointer 7.
                lastPointer = Math.max(MathUtil.ceil(SplineInterpolator.tolerance), 1) + startPointer - 1;
                high = TableLookup.values[startPointer];
                if (lastPointer < limit) {
                    low = TableLookup.values[lastPointer];
                }
            }
            boolean belowTarget = false;
            // A range that would run past the buffer is neither reported nor recorded; only the
            // pointer moves on below.
            if (lastPointer < limit) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than DIRECT and OCEAN_FLOOR use the midpoint, so low 2 and
                        // high 6 give 4; OCEAN_FLOOR takes low, DIRECT keeps high.
                        high = 0.5D * (low + high);
                    } else {
                        high = low;
                    }
                }
                belowTarget = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startPointer] < target;
                if (SplineInterpolator.mode == Phase.NONE || belowTarget) {
                    SplineInterpolator.report(start, high, startPointer, lastPointer);
                } else {
                    SplineInterpolator.record(RenderTask.isEnabled(), high, 0.0D);
                }
            }
            // The pointer moves past the range when the range was reported; otherwise startPointer
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || belowTarget) {
                startPointer = lastPointer + 1;
            } else {
                startPointer++;
            }
            // The loop ends once startPointer passes the last index, limit-1.
            if (startPointer > limit - 1) {
                return;
            }
        }
    }
}
