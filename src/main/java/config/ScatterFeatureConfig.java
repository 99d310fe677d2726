package config;

public class ScatterFeatureConfig {
}
