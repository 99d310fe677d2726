package config;

public class FeatureConfig7 {
}
