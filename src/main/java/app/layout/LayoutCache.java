package app.layout;

import app.curve11.Item2;
import app.render.Phase4;

/** A dye: an item that gives its colour to what it is combined with. */
public class LayoutCache extends Item2 {
    private final Phase4 key;

    public LayoutCache(Phase4 key) {
        this.key = key;
    }

    /** The colour the dye gives. */
    public Phase4 getKey() {
        return this.key;
    }
}
