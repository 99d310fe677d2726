package app.render4;

public class PlacementConfig {
    public Object denseCount;

    public int sparseCount;

    public float threshold;
}
