package search;

public interface FeatureConfig7 {
}
