package search;

public class FeatureConfig7 {
}
