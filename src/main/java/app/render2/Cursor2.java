package app.render2;

import app.curve15.ClippedHeightProvider;
import app.curve4.Feature;
import app.curve6.Axis;
import app.curve7.TrunkPlacer;
import app.render.Generator;
import app.render4.DiskFeatureConfig;
import java.util.List;

public class Cursor2 {
    public boolean logsEnabled;

    /** The provider of the trunk's block states. */
    public Generator provider;

    public Cursor2() {
    }

    public Cursor2(Generator generator, Generator generator2, DiskFeatureConfig diskFeatureConfig, TrunkPlacer trunkPlacer, ClippedHeightProvider clippedHeightProvider, List<Feature> list, int i, boolean flag, Axis axis) {
        this.provider = generator;
    }

    public void update() {
    }
}
