package app.render;

public class FeatureConfig {
    public static final FeatureConfig CODEC = null;
}
