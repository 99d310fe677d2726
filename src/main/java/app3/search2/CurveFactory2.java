package app3.search2;

import app.render2.World;
import app3.Anchor4;

public interface CurveFactory2<T> {

    default void build() {
    }

    default void tick() {
    }

    default search4.Particle createCurve(Anchor4 anchor, World world, double x1, double y1, double z1, double x2, double y2, double z2) {
        return null;
    }

    default app.search4.Particle createSegment(Anchor4 paramAnchor4, World paramWorld, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, double paramDouble5, double paramDouble6) {
        return null;
    }

    default app.search4.Particle findRegion(Anchor4 position, World world, double xFraction, double yFraction, double xMax, double yMax, double temperatureRising, double temperatureFalling) {
        return null;
    }
}
