package app.animation.curve;

public class FeatureType<T> {
    public static FeatureType RANDOM;
    public static FeatureType FEATURE_LAYOUT;

    /** The codec that reads and writes features of this type. */
    private com.mojang.serialization.Codec<T> codec;

    public FeatureType() {
    }

    public FeatureType(com.mojang.serialization.Codec<T> codec) {
        this.codec = codec;
    }

    public com.mojang.serialization.Codec<T> codec() {
        return this.codec;
    }
}
