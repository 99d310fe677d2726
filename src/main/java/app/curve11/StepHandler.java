package app.curve11;

import app.search3.CurveInterpolator;

public class StepHandler {
    public CurveInterpolator curveInterpolator;

    public StepHandler() {
    }

    public StepHandler(CurveInterpolator curveInterpolator) {
        this.curveInterpolator = curveInterpolator;
    }

}
