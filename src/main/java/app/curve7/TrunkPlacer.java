package app.curve7;

import app3.BlockSetter;
import app.search4.ComposedListener;
import app.render2.Cursor2;
import app.curve5.CurveFitter2;
import app.aim.FeatureType;
import app.curve.KeyframeCursor;
import java.util.List;
import java.util.Random;
import app.curve15.RenderTask;
import java.util.Set;
import app.text.layout.Vector3;

public abstract class TrunkPlacer {
    public abstract void drawTrunkPath(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract List<KeyframeCursor> generate(ComposedListener composedListener, Random random, int value, Vector3 vector3, Set<Vector3> set, BlockSetter blockSetter, Cursor2 cursor2);

    public abstract FeatureType<?> getType();
}
