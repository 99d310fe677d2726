package app.curve12;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app6.Cursor;
import fitting.CurveFitter;

public class CurveBase {
    private int i;
    private String text;
    private Cursor createHandle;
    private Cursor cursor;
    private Cursor createResult;
    private Cursor createState;
    private Cursor newState;
    private Cursor createCursor;

    public CurveBase(int i, String text) {
        this.i = i;
        this.text = text;
    }

    public Cursor createHandle() {
        return this.createHandle;
    }

    public void layoutSegment(RenderTask renderTask, CurveFitter curveFitter) {
    }

    public Cursor getCursor() {
        return this.cursor;
    }

    public void sample(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void sampleSegment(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public Cursor createResult() {
        return this.createResult;
    }

    public void solve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public Cursor createState() {
        return this.createState;
    }

    public Cursor newState() {
        return this.newState;
    }

    public void advance(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public Cursor createCursor() {
        return this.createCursor;
    }

    /** The entry a subclass makes for its page; the base has none. */
    public Cursor createEntry() {
        return null;
    }

    public void searchRange(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void loadPage(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
