package app.render4;

public class PlacementConfig {
    public int denseCount;

    public int sparseCount;

    public float threshold;
}
