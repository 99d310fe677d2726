package app.render4;

public abstract class DiskFeatureConfig {
    public DiskFeatureConfig() {
    }

    public DiskFeatureConfig(int i, int i2, int i3, int i4) {
    }
}
