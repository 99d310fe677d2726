package app.curve5;

import app.animation.curve.PathSearch;
import app.render6.AbstractSession;
import java.util.List;
import java.util.Random;

public class NeighborFactory extends generation.NeighborFactory {
    /** The piece placed at the position facing the given way, as placeAt places it; null when none fits. */
    public static AbstractSession createNeighbor(PathSearch search, List<AbstractSession> pieces, Random random, int x, int y, int z, app.curve18.Direction facing, int depth) {
        return placeAt(search, pieces, random, x, y, z, facing, depth);
    }
}
