package app.curve;

import com.mojang.serialization.Codec;

import app7.Blocks;

/**
 * The nether forest surface carver, registered as CarverBase.NETHER_FOREST; it lays columns as the swamp carver does.
 */
public class NoiseChunkGenerator extends builders.CaveCarver {
    public NoiseChunkGenerator(Codec<Blocks> codec) {
        super(codec);
    }
}
