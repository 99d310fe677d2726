package app.curve;

import com.mojang.serialization.Codec;

public class NoiseChunkGenerator {
    public Codec codec;

    public NoiseChunkGenerator() {
    }

    public NoiseChunkGenerator(Codec codec) {
        this.codec = codec;
    }

}
