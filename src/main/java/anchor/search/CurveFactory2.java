package anchor.search;

import anchor.Anchor4;
import app.render2.World;
import app.search4.Particle;

public interface CurveFactory2 {
    default Particle findRegion(Anchor4 anchor, World property, double i, double mousePath, double invexp, double maxLen, double mult, double event) {
        return null;
    }
}
