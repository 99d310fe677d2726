package config;

public class FeatureConfig9 {
    /** Readies the config before a placement; the plain config has nothing to ready. */
    public void prepare() {
    }
}
