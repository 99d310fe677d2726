package feature;

import com.mojang.serialization.Codec;
import java.util.stream.Stream;
import search.FeatureConfig7;

import app.animation.curve.FeatureType;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app3.BlockSetter;
import app5.Renderer;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class Feature {
    public Codec codec;

    public Feature() {
    }

    public Feature(Codec codec) {
        this.codec = codec;
    }

    public FeatureType<?> getType() {
        return null;
    }

    public void place(Renderer level, Random random, List<Vector3> loc, List<Vector3> placed, Set<Vector3> dev, BlockSetter featureConfiguration) {
    }

    /**
     * Sets the block the filter gives (through the Flag builder) at pos, then records pos in the
     * caller's set and in the setter, as app.curve4.Feature.tryPlace does with its ticket.
     */
    public void tryPlace(app.search4.ComposedListener level, Vector3 pos, app.render3.BlockFilter filter, Set<Vector3> set, BlockSetter setter) {
        app.search.sorted.BlockState state = app6.Flag.INSTANCE.builder().forFilter(filter, true);
        level.setBlock(pos, state, 19);
        set.add(pos);
        setter.add(new BlockSetter(pos, pos));
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void generate(RenderTask task, CurveFitter2 curveFitter2) {
        SplineInterpolator.create(this, task);
    }

    public Stream generatePositions(Random random, FeatureConfig7 config, Vector3 origin) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void place(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
