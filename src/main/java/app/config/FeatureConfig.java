package app.config;

public class FeatureConfig {
}
