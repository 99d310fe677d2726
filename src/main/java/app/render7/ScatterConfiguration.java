package app.render7;

public class ScatterConfiguration {
    /** Picks the block state to place at a position. */
    public interface Picker {
        app.search.sorted.BlockState pick(java.util.Random random, app.text.layout.Vector3 pos);
    }

    /** The blocks that may not be replaced. */
    public java.util.Set<Object> excluded = new java.util.HashSet<>();

    public Picker picker;

    public int size;

    public int xRange;

    public int yRange;

    public int zRange;
}
