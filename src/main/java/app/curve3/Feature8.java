package app.curve3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.sampling.CurveData;
import app2.ChunkFactory;
import com.mojang.serialization.Codec;

public abstract class Feature8<T> {
    /** Reads and writes the configuration this feature is placed with. */
    private final Codec<T> codec;

    protected Feature8(Codec<T> codec) {
        this.codec = codec;
    }

    public abstract ChunkFactory<CurveData> getFactory();

    public abstract void writeSegments(RenderTask task, CurveFitter2 fitter);
}
