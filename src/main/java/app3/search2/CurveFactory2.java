package app3.search2;

import app.render2.World;
import app.search4.Particle;
import app.search4.Segment;
import app3.Anchor4;

public interface CurveFactory2<T> {
    default void build() {
    }

    default Particle createCurve(Anchor4 anchor, World world, double x, double y, double z, double originX, double originY, double originZ) {
        return null;
    }

    default Particle createSegment(Anchor4 paramAnchor4, World paramWorld, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, double paramDouble5, double paramDouble6) {
        return null;
    }

    default Segment findRegion(Anchor4 _locale, World g, double x1, double y1, double z1, double x2, double y2, double z2) {
        return null;
    }
}
