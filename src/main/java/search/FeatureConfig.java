package search;

public class FeatureConfig {
}
