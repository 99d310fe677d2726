package app3.search2;

import app.render2.World;
import app.search4.Particle;
import app3.Anchor4;

public interface CurveFactory2<T> {

    default void build() {
    }

    default void tick() {
    }

    default Particle createCurve(Anchor4 anchor, World world, double x, double y, double z, double originX, double originY, double originZ) {
        return null;
    }

    default Particle createSegment(Anchor4 anchor, World world, double x, double y, double z, double dx, double dy, double dz) {
        return null;
    }

    default Particle buildModel(Anchor4 anchor, World world, double x, double y, double z, double dx, double dy, double dz) {
        return null;
    }

    default app.search4.Segment findRegion(Anchor4 position, World world, double xFraction, double yFraction, double xMax, double yMax, double temperatureRising, double temperatureFalling) {
        return null;
    }
}
