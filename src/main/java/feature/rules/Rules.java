package feature.rules;

import app.cache.loader.BasePanel;
import app.text.layout.Vector3;

public class Rules {
    public Object length;

    /** The ids of the shapes and of the kinds a placement picks from; the host's data sets them. */
    public static String[] shapeIds = new String[0];
    public static String[] kindIds = new String[0];

    public static String[] shapes() { return shapeIds; }

    public static String[] kinds() { return kindIds; }

    /**
     * The height a placement lands at in the zone: the host's rules move it up or down from the
     * terrain height given; here it stays at that height.
     */
    public static int computeSize(java.util.Random random, curve.chunk.ChunkGenerator2 generator, zone.Zone zone, boolean enabled, int height, Object extent, app3.BlockSetter features) {
        return height;
    }

    public static Object shapeAt(Vector3 vector3, BasePanel basePanel) { return null; }
}
