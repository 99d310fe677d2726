package app.curve23;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import app.search.FeatureConfig7;
import app.search.GenerationContext;
import app.text.layout.Vector3;
import com.mojang.serialization.Codec;
import java.util.Random;
import java.util.stream.Stream;

public class ConfiguredPlacement {
    /** Reads and writes the configuration this placement is made with. */
    private final Codec<?> codec;

    public ConfiguredPlacement(Codec<?> codec) {
        this.codec = codec;
    }

    /** The positions a feature is placed at around the origin; by default the origin alone. */
    public Stream getPositions(Random random, GenerationContext context, Vector3 origin) {
        return this.generatePositions(random, context, origin);
    }

    /** The same positions under the name some placements override; by default the origin alone. */
    public Stream generatePositions(Random random, GenerationContext context, Vector3 origin) {
        return Stream.of(origin);
    }

    /** The positions for a placement configured with feature settings; by default the origin alone. */
    public Stream getPositions(Random random, FeatureConfig7 config, Vector3 origin) {
        return Stream.of(origin);
    }

    public void generate(RenderTask task, CurveFitter2 fitter) {
    }

    public void placeFeature(RenderTask task, Bounds2 bounds) {
    }

    public void carve(RenderTask task, CurveFitter2 fitter) {
    }
}
