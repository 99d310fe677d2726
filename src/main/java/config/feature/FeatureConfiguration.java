package config.feature;

public class FeatureConfiguration {
    public ConfiguredFeature<?> first;
    public ConfiguredFeature<?> second;
}
