package app.curve2;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render6.AbstractSession;
import curve5.Bounds2;
import java.util.List;
import java.util.Random;
import render.path.Path6;

public class Placement {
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
}
