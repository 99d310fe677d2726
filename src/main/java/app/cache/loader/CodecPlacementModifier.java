/*
 * Produces placement positions from a chunk's carving mask, and walks a shared sample array to
 * emit values or ranges to a render task. collectPositions reads the mask for the configured
 * carving step and keeps each set bit with the configured probability, mapping it to a position
 * offset from the chunk position. generatePositions casts the generic config and delegates to it.
 * placeFeature is driven by static settings on SplineInterpolator and static Samples.values,
 * bounded by RenderTask's buffer limit.
 */
package app.cache.loader;

import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;
import base.common.core.Profiler;

import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.ChunkGenerator2;

import dsp.Samples;

import app.curve5.Bounds2;

import app.curve6.PlacementConfig;

import app.search.FeatureConfig7;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

import app.curve20.Feature;

import app.render6.ChunkAccess;

public class CodecPlacementModifier extends Feature {
    public CodecPlacementModifier(Codec codec) {
        super(codec);
    }

    public Stream<Vector3> collectPositions(Renderer level, ChunkGenerator2 generator, Random random, PlacementConfig config, Vector3 origin) {
        ChunkAccess chunk = level.getChunk(origin);
        Point2 chunkPos = chunk.getChunkPos();
        // The chunk must be a PositionCodec or the cast throws; a null mask yields an empty
        // stream.
        BitSet mask = (((PositionCodec)chunk).getCarvingMask(config.carvingStep));
        Stream<Vector3> positions;

        if (mask != null) {
            // Each bit index packs x in bits 0-3, z in bits 4-7 and y above.
            positions = IntStream.range(0, mask.length())
                    .filter(bit -> mask.get(bit) && random.nextFloat() < config.probability)
                    .mapToObj(bit -> new Vector3(chunkPos.getX() + (bit & 15), bit >> 8, chunkPos.getZ() + (bit >> 4 & 15)));
        } else {
            positions = Stream.empty();
        }

        return positions;
    }

    @Override
    public Stream generatePositions(Renderer level, ChunkGenerator2 generator, Random random, FeatureConfig7 featureConfig, Vector3 origin) {
        // featureConfig must be a PlacementConfig, otherwise a ClassCastException is thrown.
        return this.collectPositions(level, generator, random, (PlacementConfig)featureConfig, origin);
    }

    @Override
    public void placeFeature(final RenderTask task, Bounds2 bounds) {
        // With zero tolerance the whole job is handed to SplineInterpolator.create and nothing
        // below runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int limit = RenderTask.getBufferLimit();
        // The first sample is the threshold that the scan in non-NONE modes compares against.
        double first = Samples.values[0];
        Profiler.push();
        int index = 0;
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance 2 gives next = first - 0.002; end then extends over the following
                // samples that stay below first.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                while (end < limit - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window always spans at least one sample: if toIndex returns 3 and index is
                // 0, end is 2 and next is values[2].
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + index - 1;
                value = Samples.values[index];
                if (end < limit) {
                    next = Samples.values[end];
                }
            }

            boolean flagged;
            // A window that runs past the buffer limit emits nothing.
            if (end >= limit) {
                flagged = false;
            } else {
                // OCEAN_FLOOR keeps value, END takes next, and any other kind averages the two.
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                flagged = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || flagged) {
                    SplineInterpolator.emitRange(task, value, index, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Without NONE mode or a flagged sample the scan moves on by one entry.
            int following;
            // In NONE mode or for a flagged sample the scan jumps past the whole window.
            if (SplineInterpolator.mode == Phase.NONE || flagged) {
                following = end + 1;
            } else {
                following = index + 1;
            }
            index = following;
            // The loop ends once the index passes the last slot, limit - 1.
            if (following > limit - 1) {
                return;
            }
        }
    }

}
