package app.search;

import curve.CurveFitter2;

public class FitTask {
    public FitTask() {
    }

    public FitTask(CurveFitter2 curveFitter2, Object[] objects) {
    }
}
