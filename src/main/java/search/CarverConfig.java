package search;

import app.curve21.Curve;
import com.mojang.serialization.Codec;

/** A carver's configuration: the chance that a chunk is carved. */
public class CarverConfig extends Curve {
    /**
     * Reads and writes the config from its "probability" field. Left raw so every carver, whatever
     * config class it names, can be built from it.
     */
    @SuppressWarnings("rawtypes")
    public static final Codec probability = Codec.FLOAT.fieldOf("probability")
            .xmap(CarverConfig::new, config -> config.chance).codec();

    public final float chance;

    public CarverConfig(float chance) {
        this.chance = chance;
    }
}
