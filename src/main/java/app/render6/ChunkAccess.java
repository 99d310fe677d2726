package app.render6;

import app.animation.curve.Block;
import app.cache.loader.PositionCodec;
import app.curve12.BlockCursor;
import app.curve13.Point2;
import app.curve6.Axis;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;

public class ChunkAccess extends PositionCodec {
    public ChunkAccess() {
    }

    public Object edgeAt(Vector3 vector3) {
        return null;
    }

    public Block getBlock() {
        return null;
    }

    public BlockState getBlockState(BlockCursor blockCursor) {
        return null;
    }

    public Object getBlockWriter() {
        return null;
    }

    public Point2 getChunkPos() {
        return null;
    }

    public Object getFluidWriter() {
        return null;
    }

    public Object getSpanNode(Axis axis) {
        return null;
    }

    public int getTopSectionY() {
        return 0;
    }

    public void setBlock(BlockCursor blockCursor, app.search.sorted.BlockState blockState, boolean flag) {
    }

    public void setBlockState(BlockCursor blockCursor, app.search.sorted.BlockState blockState, boolean flag) {
    }

    public void setBlockState(BlockCursor blockCursor, Object object, boolean flag) {
    }

}
