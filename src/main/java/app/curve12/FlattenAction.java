package app.curve12;

import app.curve16.CurveFlattener;

public class FlattenAction {
    private CurveFlattener curveFlattener;

    public FlattenAction(CurveFlattener curveFlattener) {
        this.curveFlattener = curveFlattener;
    }
}
