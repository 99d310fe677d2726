package base.curve16;

import app.curve11.PlaybackConfig;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app4.Curve;

public abstract class CurveBase {
    public abstract ActionResult evaluate(PlaybackConfig context);

    public abstract void paintCurve(Curve curve, CurveFitter2 fitter);
}
