package app.curve23;

import app.text.layout.Vector3;

/**
 * A position together with the dimension it lies in.
 */
public class CellPos {
    private final Object dimension;
    private final Vector3 pos;

    private CellPos(Object dimension, Vector3 pos) {
        this.dimension = dimension;
        this.pos = pos;
    }

    public static CellPos of(Object dimension, Vector3 pos) {
        return new CellPos(dimension, pos);
    }

    public Object getDimension() {
        return this.dimension;
    }

    /** The dimension, as the world index is keyed by it. */
    public Object getIndex() {
        return this.dimension;
    }

    public Object getLevel() {
        return this.dimension;
    }

    public Vector3 getPos() {
        return this.pos;
    }

    public Vector3 getPosition() {
        return this.pos;
    }

    public Vector3 getVector() {
        return this.pos;
    }

    public Vector3 getPoint() {
        return this.pos;
    }

    public Vector3 toVector3() {
        return this.pos;
    }

    /** The dimension the position was recorded in, compared with the current one. */
    public Object getTick() {
        return this.dimension;
    }

    /** The cell of the recorded dimension (a ChunkSource) that the position lies in. */
    public app.curve.Element2 getChunk() {
        return ((ChunkSource) this.dimension).getCell(this.pos.getX() >> 4, this.pos.getZ() >> 4);
    }
}
