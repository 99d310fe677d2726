package render;

import app6.ArrayLocator;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.DomNode;
import app.curve5.CurveFitter2;

public class SnapshotTable {
    public ArrayLocator arrayLocator;

    public SnapshotTable() {
    }

    public SnapshotTable(ArrayLocator arrayLocator) {
        this.arrayLocator = arrayLocator;
    }

    public Object wrapAsSortedMap(DomNode nodeData) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void sortRange(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
