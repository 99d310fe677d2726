package app.curve;

public class FeatureSettings {
    public int value;

    public FeatureSettings() {
    }

    public FeatureSettings(int value) {
        this.value = value;
    }

    public double chance;
    public double rarity;
}
