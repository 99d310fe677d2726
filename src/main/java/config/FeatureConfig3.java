package config;

public class FeatureConfig3 {
}
