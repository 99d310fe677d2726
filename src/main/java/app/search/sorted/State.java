package app.search.sorted;

import app.animation.curve.Block;
import app.curve5.CurveFitter2;

/** A block state as the piston code reads it: how it reacts to a push (null: it is moved as it is). */
public class State extends BlockState {
    private CurveFitter2 reaction;

    public CurveFitter2 getReaction() { return this.reaction; }

    public void setReaction(CurveFitter2 reaction) { this.reaction = reaction; }
}
