package anchors.factories;

import anchors.Anchor4;
import app.render2.World;
import app.search4.Particle;

public interface CurveFactory2 {
	Particle createEmitter(Anchor4 particle, World project, double x, double y, double speedScale, double spread, double splitDuration, double splitDelay);
}
