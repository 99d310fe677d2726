package app.curve5;

import app.Orientation;
import app.search.sorted.BlockState;

/** Where a plant feature goes: the side it faces, the state it is placed with and how many tries. */
public class PlacementConfig2 implements app.curve23.CarverConfiguration {
    public final Orientation orientation;
    public final BlockState state;
    public final int count;

    public PlacementConfig2(Orientation orientation, BlockState state, int count) {
        this.orientation = orientation;
        this.state = state;
        this.count = count;
    }
}
