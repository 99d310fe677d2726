package level;

import app.curve6.Axis;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The level a feature is placed in while the world is generated. */
public class WorldGenLevel2 {
    /** The height recorded for each kind of height map at each x, z. */
    public final Map<List<Object>, Integer> heights = new HashMap<>();

    private final app2.Context.TickList layers = new app2.Context.TickList();

    /** The block ticks asked for while the level is generated. */
    public app2.Context.TickList getLayers() {
        return this.layers;
    }

    /** The height of the given kind of height map at x, z; 0 where none is recorded. */
    public int transform(Axis axis, int x, int z) {
        return this.heights.getOrDefault(Arrays.asList(axis, x, z), 0);
    }
}
