package carver;

import app.search.sorted.BlockState;
import types.Kind;

/** Where a decoration is placed: the kind of spot, the block state it places, and how many. */
public class PlacementConfig2 {
    public final Kind kind;
    public final BlockState state;
    public final int count;

    public PlacementConfig2(Kind kind, BlockState state, int count) {
        this.kind = kind;
        this.state = state;
        this.count = count;
    }
}
