package app.render2;

import app.cache.loader.Entity;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.search.BlockProperties;
import app.search2.Cursor8;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app2.Context;
import java.util.Random;

public abstract class AbstractPageCache {
    public Object DEFAULT_OPTIONS;

    public AbstractPageCache() {
    }

    public AbstractPageCache(BlockProperties blockProperties) {
    }

    public void animateTick(BlockState state, Context context, Vector3 pos, Random random) {
    }

    public void insertEntry(Context context, Vector3 pos, Entity entity) {
    }

    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
    }

    public Cursor8 resolve(SegmentSolver solver) {
        return null;
    }
}
