package base;

import app.FloatValue;
import app.cache.loader.BasePanel;
import app.cache.loader.PieceAccess;
import app.curve.HeightRange;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app.curve20.SeededRandom;
import app.curve23.CarverConfiguration;
import app2.ChunkFactory;
import fitting.CurveFitter;

public abstract class BaseFeature {
    /** The codec the feature's config is read with. */
    public final com.mojang.serialization.Codec<?> codec;

    public BaseFeature() {
        this(null);
    }

    public BaseFeature(com.mojang.serialization.Codec<?> codec) {
        this.codec = codec;
    }

    public abstract ChunkFactory<FloatValue> getFactory();

    public abstract boolean place(HeightRange range, PieceAccess access, long seed, SeededRandom random, int i, int j, BasePanel panel, Point2 point, CarverConfiguration config);

    public abstract void generate(RenderTask task, CurveFitter fitter);
}
