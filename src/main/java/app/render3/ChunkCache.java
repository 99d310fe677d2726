package app.render3;

import app.curve15.RenderTask;
import app.curve15.SplineCache;
import app.curve5.CurveFitter2;
import app.render7.CostKind;
import app3.Resolver;

public abstract class ChunkCache<T> {
    public ChunkCache() {
    }

    public ChunkCache(CostKind costKind, Resolver resolver, SplineCache splineCache) {
    }

    public int computeLevel(long pos) {
        return 0;
    }

    public void runUpdates(RenderTask task, CurveFitter2 fitter) {
    }
}
