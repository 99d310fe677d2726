package app.render.curve;

public class ChunkGenerator {
}
