package app.search2;

import app.render2.World;
import app.search4.Particle;
import app3.Anchor4;

public interface CurveFactory2 {
	default Particle drawSegment(Anchor4 anchor, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { return null; }
}
