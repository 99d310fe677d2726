package app.render5;

import app.curve14.ParticleType;
import app.curve20.PathWalker;
import app.render2.World;
import app5.SegmentKind;

public class ModelBuilder extends PathWalker {
    public ModelBuilder() {
        super(null, 0, 0, 0, null, null);
    }

    public ModelBuilder(World world, double d, double d2, double d3, SegmentKind segmentKind, ParticleType particleType, Object object) {
        super(world, d, d2, d3, null, null);
    }
}
