package app11.pathing;

import java.util.Random;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;

/** What a cluster is placed with: the provider that picks the state for each position. */
public class Sampler {
    /** Picks the block state to place at a position. */
    public interface Provider {
        BlockState sample(Random random, Vector3 pos);
    }

    public Provider provider;
}
