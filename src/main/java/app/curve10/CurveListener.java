package app.curve10;

import app7.SplineAnimator;

public class CurveListener {
    public SplineAnimator splineAnimator;

    public CurveListener() {
    }

    public CurveListener(SplineAnimator splineAnimator) {
        this.splineAnimator = splineAnimator;
    }

}
