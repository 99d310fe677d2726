package particle.factory;

import app.render2.World;
import app.search4.Particle;
import particle.Anchor4;

public interface CurveFactory2 {
	default Particle flatten(Anchor4 a, World world, double x, double y, double s, double alpha, double prob, double f) { return null; }
}
