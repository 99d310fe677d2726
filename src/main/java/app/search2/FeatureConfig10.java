package app.search2;

public class FeatureConfig10 {
}
