package config;

public class FeatureConfig9 {
}
