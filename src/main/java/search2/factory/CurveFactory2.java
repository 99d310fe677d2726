package search2.factory;

import app.render2.World;
import app.search4.Particle;
import search2.Anchor4;

public interface CurveFactory2 {
    default Particle findRegion(Anchor4 tag, World world, double surface, double spacing, double glass, double background, double offsetX, double offsetY) {
        return null;
    }
}
