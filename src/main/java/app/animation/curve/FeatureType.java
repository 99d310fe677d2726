package app.animation.curve;

public class FeatureType<T> {
    public static FeatureType RANDOM;
    public static FeatureType FEATURE_LAYOUT;
}
