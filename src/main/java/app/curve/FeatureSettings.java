package app.curve;

public class FeatureSettings {
    public double chance;
    public double rarity;
}
