package app.curve;

public class NoiseChunkGenerator {
}
