package config.feature;

public class FeatureConfiguration {
    public Object first;
    public Object second;
}
