package app3.search2;

public class FeatureConfig10 {
    public FeatureConfig10() {
    }
}
