package config.placement;

public class FeatureConfig {
}
