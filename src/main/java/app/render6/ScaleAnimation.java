package app.render6;

import app.render2.World;
import app.search4.Particle;

public class ScaleAnimation extends Particle {
    public ScaleAnimation() {
        super(null, 0, 0, 0);
    }

    public ScaleAnimation(World world, double d, double d2, double d3, double d4, double d5, double d6, Object object) {
        super(world, d, d2, d3, d4, d5, d6);
    }

    public void applySequence(SequenceFactory sequenceFactory) {
    }
}
