package anchors.factory;

import anchors.Anchor4;
import app.render2.World;
import app.search4.Particle;

public interface CurveFactory2 {
    Particle createCurve(Anchor4 anchor, World world, double x1, double y1, double x2, double y2, double x3, double y3);
}
