package app.curve2;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render6.AbstractSession;
import curve5.Bounds2;
import java.util.List;
import java.util.Random;
import render.path.Path6;

/** A structure piece that places further pieces: an AbstractSession with the placement steps. */
public class Placement extends AbstractSession {
    public Placement() {
    }

    public Placement(app.search2.SearchConfig searchConfig, int i) {
        super(searchConfig, i);
    }

    public Placement(app.search2.SearchConfig searchConfig, app.search5.Config config) {
        super(searchConfig, config);
    }

    public void populate(AbstractSession start, List<AbstractSession> components, Random random) {
    }

    public void decorate(RenderTask entry, CurveFitter2 computedPlacement) {
    }

    public void expand(AbstractSession start, List<AbstractSession> pieces, Random random) {
    }

    public void smoothCurve(RenderTask task, CurveFitter2 fitter) {
    }

    public void shuffleChildren(AbstractSession root, List<AbstractSession> children, Random random) {
    }

    public void carve(Path6 path, CurveFitter2 fitter) {
    }

    public void insertSorted(RenderTask request, Bounds2 bounds) {
    }

    public void relax(RenderTask level, CurveFitter2 random) {
    }

    public void expandNodes(AbstractSession pickedCell, List<AbstractSession> allCells, Random rand) {
    }

    public void fillRoute(RenderTask mutableBoundingBox, CurveFitter2 chunkBox) {
    }

    public void place(AbstractSession piece, List<AbstractSession> list, Random random) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void relax(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
