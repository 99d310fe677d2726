package app.sampling;

import app.cache.loader.BasePanel;
import app.curve12.BlockCursor;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render6.ChunkAccess;
import app.text.layout.Vector3;
import app3.RenderTarget;
import app.animation.curve.Block;
import app.curve14.WorldCarver;
import app6.Flag;
import search.CarverConfig;
import com.mojang.serialization.Codec;
import app.search.sorted.BlockState;
import java.util.BitSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import org.apache.commons.lang3.mutable.MutableBoolean;

/** Carves winding tunnels; the nether and underwater caves are its kinds. */
public class CaveCarver extends WorldCarver<CarverConfig> {
    /** Blocks a kind may carve through in place of the common replaceable set, when set. */
    public Set<Block> BLOCK_SET;

    /** State left in a carved cell. */
    public BlockState carvedState = WorldCarver.AIR_STATE;

    /** Block that fills carved cells low in the world. */
    public Block deepFluid = Flag.LAVA;

    /** Bound of the start height. */
    public int CompressionUtil;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public CaveCarver(Codec codec, int i) {
        super(codec, i);
        this.CompressionUtil = i;
    }

    public boolean canReplace(BlockState blockState) {
        return this.canReplaceBlock(blockState);
    }

    @Override
    public boolean canReplaceBlock(BlockState state) {
        return this.BLOCK_SET != null ? this.BLOCK_SET.contains(state.getBlock()) : super.canReplaceBlock(state);
    }

    @Override
    public boolean carveBlock(ChunkAccess chunk, Function<Vector3, BasePanel> panelLookup, BitSet carvingMask, Random random, BlockCursor pos, BlockCursor abovePos, BlockCursor belowPos, int seaLevel, int chunkX, int chunkZ, int worldX, int worldZ, int localX, int y, int localZ, MutableBoolean surfaceReached) {
        return this.placeFeature(chunk, panelLookup, carvingMask, random, pos, abovePos, belowPos, seaLevel, chunkX, chunkZ, worldX, worldZ, localX, y, localZ, surfaceReached);
    }

    @Override
    public boolean shouldCarve(Random random, int chunkX, int chunkZ, CarverConfig config) {
        return random.nextFloat() <= config.chance;
    }

    @Override
    public boolean carve(ChunkAccess chunk, Function<Vector3, BasePanel> biomePos, Random random, int seaLevel, int offsetX, int offsetZ, int chunkX, int chunkZ, BitSet carvingMask, CarverConfig config) {
        int maxLength = (this.getRange() * 2 - 1) * 16;
        // the nested rolls make most chunks start few tunnels and a rare one many
        int count = random.nextInt(random.nextInt(random.nextInt(15) + 1) + 1);
        for (int n = 0; n < count; ++n) {
            double x = offsetX * 16 + random.nextInt(16);
            double y = this.getStartY(random);
            double z = offsetZ * 16 + random.nextInt(16);
            float yaw = random.nextFloat() * 6.2831855F;
            float pitch = (random.nextFloat() - 0.5F) / 4.0F;
            int length = maxLength - random.nextInt(maxLength / 4);
            this.carveTunnel(chunk, biomePos, random.nextLong(), seaLevel, chunkX, chunkZ, x, y, z, this.getThickness(random), yaw, pitch, length, this.getVerticalScale(), carvingMask);
        }
        return true;
    }

    private void carveTunnel(ChunkAccess chunk, Function<Vector3, BasePanel> biomePos, long seed, int seaLevel, int chunkX, int chunkZ, double x, double y, double z, float width, float yaw, float pitch, int length, double yScale, BitSet carvingMask) {
        Random random = new Random(seed);
        float yawChange = 0.0F;
        float pitchChange = 0.0F;
        for (int step = 0; step < length; ++step) {
            // widest halfway along the tunnel, 1.5 at both ends
            double radiusH = 1.5D + Math.sin(step * Math.PI / length) * width;
            double radiusV = radiusH * yScale;
            float cosPitch = (float) Math.cos(pitch);
            x += Math.cos(yaw) * cosPitch;
            y += Math.sin(pitch);
            z += Math.sin(yaw) * cosPitch;
            pitch = pitch * 0.7F + pitchChange * 0.1F;
            yaw += yawChange * 0.1F;
            pitchChange = pitchChange * 0.9F + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawChange = yawChange * 0.75F + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
            if (random.nextInt(4) != 0) {
                if (!this.canReach(chunkX, chunkZ, x, z, step, length, width)) {
                    return;
                }
                this.carveRegion(chunk, biomePos, seed, seaLevel, chunkX, chunkZ, x, y, z, radiusH, radiusV, carvingMask);
            }
        }
    }

    @Override
    public boolean isOutsideCarve(double dx, double dy, double dz, int y) {
        // the floor is cut flat a little below the centre
        return dy <= -0.7D || dx * dx + dy * dy + dz * dz >= 1.0D;
    }

    public void carveChunk(RenderTask task, CurveFitter2 fitter) {
    }

    public void carveChunk(RenderTask task, RenderTarget target) {
    }

    public int getStartY(Random random) {
        // biased toward low starts
        return random.nextInt(random.nextInt(this.CompressionUtil - 8) + 8);
    }

    public float getThickness(Random random) {
        return random.nextFloat() * 2.0F + random.nextFloat();
    }

    public double getVerticalScale() {
        return 1.0D;
    }

    /** Carves one cell; kinds that fill cells another way override this. */
    public boolean placeFeature(ChunkAccess chunk, Function<Vector3, BasePanel> lookup, BitSet carvingMask, Random random, BlockCursor cursor, BlockCursor secondCursor, BlockCursor thirdCursor, int maxY, int chunkX, int chunkZ, int x, int z, int localX, int y, int localZ, MutableBoolean flag) {
        return super.carveBlock(chunk, lookup, carvingMask, random, cursor, secondCursor, thirdCursor, maxY, chunkX, chunkZ, x, z, localX, y, localZ, flag);
    }
}
