package config.feature;

public class FeatureConfig10 {
}
