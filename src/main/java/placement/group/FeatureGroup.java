package placement.group;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import app.curve23.CarverConfiguration;
import app.render.curve.ChunkGenerator;
import app.render.curve.WorldGenLevel;
import app.text.layout.Vector3;

/**
 * The features a group picks from, and about how many of them it places.
 */
public class FeatureGroup implements CarverConfiguration {
    /** One feature of the group, placed at a position. */
    public interface Member {
        boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, HeightRange heightRange, Random random, Vector3 pos);
    }

    public final List<Member> features;
    public final int count;

    public FeatureGroup(List<Member> features, int count) {
        this.features = features;
        this.count = count;
    }
}
