package feature.base;

import com.mojang.serialization.Codec;
import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app5.Renderer;
import java.util.Random;
import java.util.stream.Stream;

public class Feature<T> {
    public Codec codec;

    public Feature() {
    }

    public Feature(Codec codec) {
        this.codec = codec;
    }

    public Stream<Vector3> generate(Renderer chunkgenerator, HeightRange heightLimitView, Random random, T featureConfig, Vector3 blockPos) {
        return Stream.empty();
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void place(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
