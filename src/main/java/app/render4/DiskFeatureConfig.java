package app.render4;

import app.aim.FeatureType2;
import app.curve.KeyframeCursor;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.Cursor2;
import app.sampling.ColumnFeature;
import app.search4.ComposedListener;
import app.text.layout.Vector3;
import app3.BlockSetter;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Random;
import java.util.Set;

/** Places flat disks of blocks around points of a curve; kinds say which cells of a disk to skip. */
public abstract class DiskFeatureConfig {
    public final int minRadius;
    public final int maxRadius;
    public final int minY;
    public final int maxY;

    public DiskFeatureConfig() {
        this(0, 0, 0, 0);
    }

    public DiskFeatureConfig(int i, int i2, int i3, int i4) {
        this.minRadius = i;
        this.maxRadius = i2;
        this.minY = i3;
        this.maxY = i4;
    }

    /** Whether the cell at the (already mirrored) offset is left out of the disk; by default none is. */
    public boolean canPlace(Random random, int dx, int startY, int dz, int curve, boolean random1) {
        return false;
    }

    /** Folds the signed offset onto one quadrant (the wide disk of a doubled curve one cell over) and asks canPlace. */
    public boolean checkPlacement(Random random, int dx, int startY, int dz, int curve, boolean random1) {
        int x = random1 ? Math.min(Math.abs(dx), Math.abs(dx - 1)) : Math.abs(dx);
        int z = random1 ? Math.min(Math.abs(dz), Math.abs(dz - 1)) : Math.abs(dz);
        return this.canPlace(random, x, startY, z, curve, random1);
    }

    /** Whole numbers, read and written as numbers. */
    private static final Codec<Integer> INT = Codec.FLOAT.xmap(Float::intValue, Integer::floatValue);

    /** The four fields every kind reads and writes, in the order minRadius, maxRadius, minY, maxY. */
    public static <P extends DiskFeatureConfig> RecordCodecBuilder.P4<P, Integer, Integer, Integer, Integer> codecGroup(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(INT.fieldOf("min_radius").forGetter(config -> config.minRadius),
                INT.fieldOf("max_radius").forGetter(config -> config.maxRadius),
                INT.fieldOf("min_y").forGetter(config -> config.minY),
                INT.fieldOf("max_y").forGetter(config -> config.maxY));
    }

    /**
     * Collects the free cells of a disk of the radius at yOffset above the point into set and grows
     * the box over them; a doubled curve widens the disk by one cell on the positive sides.
     */
    protected void generateDisk(ComposedListener level, Random random, Cursor2 config, Vector3 point, int radius, Set<Vector3> set, int yOffset, boolean doubled, BlockSetter box) {
        int extra = doubled ? 1 : 0;
        for (int dx = -radius; dx <= radius + extra; ++dx) {
            for (int dz = -radius; dz <= radius + extra; ++dz) {
                if (this.checkPlacement(random, dx, yOffset, dz, radius, doubled)) {
                    continue;
                }
                Vector3 pos = point.offset(dx, yOffset, dz);
                if (level.filter(pos, state -> state == null || state.isAir()) && set.add(pos)) {
                    box.grow(pos);
                }
            }
        }
    }

    public void doPlace(ComposedListener worldGenLevel, Random random, Cursor2 chunkGenerator, int seaY, KeyframeCursor curve, int startFrame, int endFrame, Set<Vector3> set, int currentFrame, BlockSetter blockSetter) {
    }

    public void generateColumns(RenderTask task, CurveFitter2 fitter) {
    }

    public FeatureType2<?> getFeature() {
        return null;
    }

    public int getHeight(Random random, int startY, Cursor2 curve) {
        return 0;
    }
}
