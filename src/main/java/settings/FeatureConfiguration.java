package settings;

public class FeatureConfiguration {
    public int startRadius;
    public Object state;
}
