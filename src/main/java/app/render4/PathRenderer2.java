package app.render4;

import app.curve15.CurveRenderer;

public class PathRenderer2 {
    public PathRenderer2() {
    }

    public PathRenderer2(CurveRenderer curveRenderer) {
    }
}
