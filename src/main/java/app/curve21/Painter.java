package app.curve21;

import app.curve15.Brush;
import app.text.layout.Vector3;
import java.util.Random;

/** Puts generated tiles into a world. */
public class Painter {
    /** Places the tile at the position in the world, in place of whatever tile stood there. */
    public static void place(Brush world, Object tile, Random random, Vector3 pos) {
        world.placed.put(pos, tile);
    }
}
