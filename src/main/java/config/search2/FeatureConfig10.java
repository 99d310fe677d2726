package config.search2;

public class FeatureConfig10 {
}
