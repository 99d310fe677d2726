package app.search.sorted;

import app.animation.curve.Block;

public class State {
    private boolean reaction;
    private Block block;
    private boolean empty;

    public boolean getReaction() { return this.reaction; }

    public Block getBlock() { return this.block; }

    public boolean isEmpty() { return this.empty; }
}
