package app.text.layout;

import com.mojang.serialization.Codec;

import app.curve8.ScatteredBlockFeature;
import app.render.Feature4;

/**
 * A kind of feature, with the codec that encodes features of that kind.
 */
public class FeatureType<T extends Feature4> {
    public static final FeatureType<ScatteredBlockFeature> SCATTERED_BLOCK = new FeatureType<>(ScatteredBlockFeature.CODEC3);

    private final Codec<T> codec;

    public FeatureType(Codec<T> codec) {
        this.codec = codec;
    }

    public Codec<T> getCodec() {
        return codec;
    }
}
