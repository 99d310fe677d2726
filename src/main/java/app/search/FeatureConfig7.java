package app.search;

public enum FeatureConfig7 {
    DEFAULT_CONFIG;
}
