package app.search5;

import app.curve10.SplineInterpolator;
import app.curve12.BlockCursor;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app5.Renderer;
import com.mojang.serialization.Codec;
import java.util.Random;

public class StructureFeature {
    private Codec codec;

    public StructureFeature() {
    }

    public StructureFeature(Codec codec) {
        this.codec = codec;
    }

    public boolean placeFeature(Renderer renderer, Random random, BlockCursor blockCursor, BlockState blockState) { return false; }

    public boolean doPlace(Renderer renderer, Random random, Vector3 origin, BlockState state) { return false; }

    public void fillColumn(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
