package app.search.sorted;

import app.animation.curve.Block;

/** A block state as the piston code reads it: whether it reacts to a push. */
public class State extends BlockState {
    private boolean reaction;

    public boolean getReaction() { return this.reaction; }
}
