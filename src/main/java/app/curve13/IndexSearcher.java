package app.curve13;

import app.render2.CurveRenderer;

public class IndexSearcher {
    private CurveRenderer curveRenderer;

    public IndexSearcher(CurveRenderer curveRenderer) {
        this.curveRenderer = curveRenderer;
    }
}
