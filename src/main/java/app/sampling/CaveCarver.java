package app.sampling;

import com.mojang.serialization.Codec;
import config.CarverConfig;
import search.FeatureConfig;

public class CaveCarver {
    public CaveCarver() {
    }

    public CaveCarver(Codec<FeatureConfig> codec, int i) {
    }

    public CaveCarver(Codec<CarverConfig> codec, int i) {
    }
}
