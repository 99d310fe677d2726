package world.level.generation.api;

public class ChunkGenerator {
}
