package app.render3;

import app.curve15.RenderTask;
import app.curve15.SplineCache;
import app.curve5.CurveFitter2;
import app.render7.CostKind;
import app3.Resolver;

public abstract class ChunkCache<T> {
    public ChunkCache() {
    }

    /** The sections' levels, by packed section position. */
    protected SplineCache sections;

    public ChunkCache(CostKind costKind, Resolver resolver, SplineCache splineCache) {
        this.sections = splineCache;
    }

    /** The levels of the section at the packed position; one store serves the cached and the plain lookup. */
    protected app.render.curve.Value getChunk(long sectionPos, boolean cached) {
        return this.sections == null ? null : this.sections.get(sectionPos);
    }

    public int computeLevel(long pos) {
        return 0;
    }

    public void runUpdates(RenderTask task, CurveFitter2 fitter) {
    }
}
