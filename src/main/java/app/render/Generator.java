package app.render;

import java.util.Random;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;

/**
 * A provider of block states, as the tree settings hold them: the trunk's and the foliage's.
 */
public abstract class Generator extends Feature4 {
    /** The state to place at the position: generate, under the name the trunk placers use. */
    public BlockState configAt(Random random, Vector3 pos) {
        return this.generate(random, pos);
    }
}
