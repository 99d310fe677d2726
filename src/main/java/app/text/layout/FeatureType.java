package app.text.layout;

public class FeatureType<T> {
    public static final FeatureType<?> SCATTERED_BLOCK = null;
}
