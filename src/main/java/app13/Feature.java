package app13;

import app.curve.KeyframeCursor;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.aim.FeatureType2;
import app.render2.Cursor2;
import app.search4.ComposedListener;
import app.text.layout.Vector3;
import app3.BlockSetter;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Random;
import java.util.Set;

public class Feature {
    public final int maxIterations;
    public final int addrBits;
    public final int size;
    public final int worldSeed;
    public final int frameCount;
    /** The feature type this one is registered as. */
    public final FeatureType2 type;

    public Feature() {
        this(0, 0, 0, 0, 0, null);
    }

    public Feature(int maxIterations, int addrBits, int size, int worldSeed, int frameCount, FeatureType2 type) {
        this.maxIterations = maxIterations;
        this.addrBits = addrBits;
        this.size = size;
        this.worldSeed = worldSeed;
        this.frameCount = frameCount;
        this.type = type;
    }

    /** The five fields every kind reads and writes, in the order of the constructor. */
    public static <P extends Feature> RecordCodecBuilder.P5<P, Integer, Integer, Integer, Integer, Integer> codecGroup(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(Codec.INT.fieldOf("max_iterations").forGetter(feature -> feature.maxIterations),
                Codec.INT.fieldOf("addr_bits").forGetter(feature -> feature.addrBits),
                Codec.INT.fieldOf("size").forGetter(feature -> feature.size),
                Codec.INT.fieldOf("world_seed").forGetter(feature -> feature.worldSeed),
                Codec.INT.fieldOf("frame_count").forGetter(feature -> feature.frameCount));
    }

    /**
     * Collects the free cells of one layer of the column, radius cells round the point at yOffset above it,
     * into set and grows the box over them; canPlace names the cells left out, a doubled column is one cell
     * wider on the positive sides.
     */
    protected void placeColumn(ComposedListener level, Random random, Cursor2 config, Vector3 point, int radius, Set<Vector3> set, int yOffset, boolean doubled, BlockSetter box) {
        int extra = doubled ? 1 : 0;
        for (int dx = -radius; dx <= radius + extra; ++dx) {
            for (int dz = -radius; dz <= radius + extra; ++dz) {
                if (this.canPlace(random, Math.abs(dx), yOffset, Math.abs(dz), radius, doubled)) {
                    continue;
                }
                Vector3 pos = point.offset(dx, yOffset, dz);
                if (level.filter(pos, state -> state == null || state.isAir()) && set.add(pos)) {
                    box.grow(pos);
                }
            }
        }
    }

    public void placeBlocks(ComposedListener iSupplier, Random random, Cursor2 iContainerCursor, int elementCount, KeyframeCursor cursor, int z, int maxValue, Set<Vector3> set, int iteratorCount, BlockSetter blockSetter) {
    }

    public boolean canPlace(Random random, int elementCount, int iteratorCount, int iteratorVariable, int image, boolean mainCondition) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void generateColumns(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
