package render.config;

import java.util.List;

import app.search.sorted.BlockState;
import app.curve23.CarverConfiguration;

/**
 * Settings of a disk: the state it places, its largest radius, how far it reaches above and
 * below its centre, and the states it may replace.
 */
public class DiskConfig implements CarverConfiguration {
    public final BlockState state;
    public final int radius;
    public final int halfHeight;
    public final List<BlockState> targets;

    public DiskConfig(BlockState state, int radius, int halfHeight, List<BlockState> targets) {
        this.state = state;
        this.radius = radius;
        this.halfHeight = halfHeight;
        this.targets = targets;
    }
}
