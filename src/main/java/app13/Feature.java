package app13;

import app.curve.KeyframeCursor;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.Cursor2;
import app.search4.ComposedListener;
import app.text.layout.Vector3;
import app3.BlockSetter;
import java.util.Random;
import java.util.Set;

public class Feature {
    public void placeBlocks(ComposedListener iSupplier, Random iteratorVariable, Cursor2 iContainerCursor, int elementCount, KeyframeCursor cursor, int z, int maxValue, Set<Vector3> set, int iteratorCount, BlockSetter blockSetter) {
    }

    public boolean canPlace(Random iRandomSupplier, int elementCount, int iteratorCount, int iteratorVariable, int image, boolean mainCondition) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void generateColumns(RenderTask iContextualConsumer, CurveFitter2 curve) {
        SplineInterpolator.create(this, iContextualConsumer);
    }
}
