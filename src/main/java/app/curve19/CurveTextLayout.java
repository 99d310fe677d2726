package app.curve19;

import app.curve4.Curve;

public class CurveTextLayout {
    private Curve curve;

    public CurveTextLayout(Curve curve) {
        this.curve = curve;
    }
}
