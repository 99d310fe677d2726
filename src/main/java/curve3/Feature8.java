package curve3;

import com.mojang.serialization.Codec;
import app.cache.loader.BasePanel;
import app.cache.loader.PieceAccess;
import app.curve10.SplineInterpolator;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app.curve20.SeededRandom;
import app2.ChunkFactory;
import app3.search2.FeatureConfig10;
import curve5.Bounds2;
import world.curve.ChunkGenerator2;

public class Feature8<T> {
    public Codec codec;

    public Feature8() {
    }

    public Feature8(Codec codec) {
        this.codec = codec;
    }

    public boolean canGenerate() {
        return false;
    }

    public boolean placeFeature(ChunkGenerator2 generator, PieceAccess access, long seed, SeededRandom random, int chunkX, int chunkZ, BasePanel panel, Point2 pos, FeatureConfig10 config) {
        return false;
    }

    public ChunkFactory<FeatureConfig10> createFactory() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void decorate(RenderTask task, Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }
}
