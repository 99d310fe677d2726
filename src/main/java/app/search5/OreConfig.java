package app.search5;

/**
 * How many times a feature is placed, and the height range: y is baseY plus a random offset below
 * maxY - minY, so that (20, 8, 16, 256) places 20 times between 8 and 247.
 */
public class OreConfig extends app.curve16.OreConfiguration {
    public int count;
    public int maxY;
    public int minY;
    public int spread;
    public int baseY;

    public OreConfig(int count, int baseY, int minY, int maxY) {
        this.count = count;
        this.baseY = baseY;
        this.minY = minY;
        this.maxY = maxY;
    }
}
