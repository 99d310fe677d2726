package app.render5;

import app.curve.Element2;
import app.render.Side;
import app4.ChunkIndex;

public class PackedBlockPos {
    public PackedBlockPos() {
    }

    public PackedBlockPos(ChunkIndex chunkIndex, short s, Element2 element2) {
    }

    public Object getPacked() {
        return null;
    }

    public Side getSide() {
        return null;
    }
}
