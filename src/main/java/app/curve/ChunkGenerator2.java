package app.curve;

public class ChunkGenerator2 {
}
