package app.sampling;

import app.cache.loader.BasePanel;
import app.curve12.BlockCursor;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render6.ChunkAccess;
import app.text.layout.Vector3;
import app3.RenderTarget;
import com.mojang.serialization.Codec;
import app.search.sorted.BlockState;
import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;
import org.apache.commons.lang3.mutable.MutableBoolean;

public class CaveCarver {
    public Object BLOCK_SET;

    public Object carvedState;

    public Object deepFluid;

    public CaveCarver() {
    }

    public CaveCarver(Codec codec, int i) {
    }

    public boolean canReplace(BlockState blockState) {
        return false;
    }

    public boolean carveBlock(ChunkAccess chunk, Function<Vector3, BasePanel> panelLookup, BitSet carvingMask, Random random, BlockCursor pos, BlockCursor abovePos, BlockCursor belowPos, int seaLevel, int chunkX, int chunkZ, int worldX, int worldZ, int localX, int y, int localZ, MutableBoolean surfaceReached) {
        return false;
    }

    public void carveChunk(RenderTask renderer, CurveFitter2 Curve5) {
    }

    public void carveChunk(RenderTask task, RenderTarget target) {
    }

    public int getRange() {
        return 0;
    }

    public int getStartY(Random renderer) {
        return 0;
    }

    public float getThickness(Random renderer) {
        return 0.0F;
    }

    public double getVerticalScale() {
        return 0.0D;
    }

    public boolean isAreaNotCarved(ChunkAccess chunk, int chunkX, int chunkZ, int minX, int maxX, int minY, int maxY, int minZ, int maxZ) {
        return false;
    }

    public boolean placeFeature(ChunkAccess chunk, Function<Vector3, BasePanel> lookup, BitSet carvingMask, Random random, BlockCursor cursor, BlockCursor secondCursor, BlockCursor thirdCursor, int maxY, int chunkX, int chunkZ, int x, int z, int localX, int y, int localZ, MutableBoolean flag) {
        return false;
    }
}
