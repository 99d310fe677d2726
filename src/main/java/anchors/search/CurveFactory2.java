package anchors.search;

import anchors.Anchor4;
import app.render2.World;
import app.search4.Particle;

public interface CurveFactory2 {
    Particle buildCurve(Anchor4 anchor, World w, double x1, double y1, double x2, double y2, double x3, double y3);
}
