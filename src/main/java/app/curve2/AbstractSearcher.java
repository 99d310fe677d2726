package app.curve2;

import app.curve15.RenderTask;
import app.curve18.Direction2;
import app.curve5.Bounds2;
import app.text.layout.Vector3;
import app2.Mesh;

/** A node evaluator whose results a neighbour's change can refine. */
public abstract class AbstractSearcher extends app.cache.loader.ChunkCache {
    /** The mesh after a neighbour in the given direction changed; by default it stays as it is. */
    public Mesh refineResult(Direction2 world3, boolean flag1, boolean flag2, Vector3 pos, Mesh mesh) {
        return mesh;
    }

    public abstract void layoutChildren(RenderTask task, Bounds2 bounds);
}
