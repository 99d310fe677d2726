package engine.curve;

/** A chunk generator; the fuller generators (HeightRange) stand under it. */
public class ChunkGenerator2 extends gen.curve.ChunkGenerator2 {
}
