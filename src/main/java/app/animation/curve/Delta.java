package app.animation.curve;

import java.util.Random;

/** The piece search the neighbour builders add their pieces to. */
public class Delta extends PathSearch {
    public Delta(Random random, int x, int z) {
        super(random, x, z);
    }
}
