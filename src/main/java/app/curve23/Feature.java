package app.curve23;

import java.util.Random;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search.FeatureConfig7;
import app.search.GenerationContext;
import app.text.layout.Vector3;

/**
 * Picks the positions a feature is placed at from its settings; this base places it once, at the
 * origin, and the subclasses spread it out.
 */
public class Feature {
    public final Codec codec;

    public Feature() {
        this(null);
    }

    public Feature(Codec codec) {
        this.codec = codec;
    }

    public Stream generate(Random random, GenerationContext context, Vector3 origin) {
        return Stream.of(origin);
    }

    public Stream scatterPositions(Random random, FeatureConfig7 config, Vector3 origin) {
        return Stream.of(origin);
    }

    public void decorate(RenderTask task, CurveFitter2 fitter) {
    }

    public void place(RenderTask task, CurveFitter2 fitter) {
    }

    public void applyCurve(RenderTask task, CurveFitter2 fitter) {
    }
}
