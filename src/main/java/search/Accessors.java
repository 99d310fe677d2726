package search;

import app.curve16.Context;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app9.cache.loader.Actor;
import core.layout.Option;

public enum Accessors {
    KEY_COUNT;

    /** Collects from the block at the position; what it yields the host drops into the world. */
    public static void collectAt(Context world, Vector3 pos) {
    }

    /** Resets the block's state at the position after collecting; the host world does it. */
    public void resetState(Context world, BlockState state, Vector3 pos, Actor actor, Option option) {
    }
}
