package app.curve16;

import app.curve.ChunkGenerator2;

/** The chunks of a world as its generator makes them; the generator gives the ground height. */
public class ChunkSource extends app2.Context {
    private final ChunkGenerator2 generator;

    public ChunkSource(ChunkGenerator2 generator) {
        this.generator = generator;
    }

    /** The generator whose height is the ground level of the world. */
    public ChunkGenerator2 getHeightmap() {
        return this.generator;
    }
}
