package feature.config;

public class FeatureConfig {
}
