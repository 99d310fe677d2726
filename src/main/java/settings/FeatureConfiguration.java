package settings;

public class FeatureConfiguration {
    public int startRadius;
    public app.search.sorted.BlockState state;
}
