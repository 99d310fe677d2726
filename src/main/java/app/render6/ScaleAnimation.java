package app.render6;

import app.render2.World;
import app.search4.Particle;

public class ScaleAnimation extends Particle {
    public ScaleAnimation() {
    }

    public ScaleAnimation(World world, double d, double d2, double d3, double d4, double d5, double d6, Object object) {
    }

    public void applySequence(SequenceFactory sequenceFactory) {
    }
}
