package app.search;

import app.render2.World;
import app.render6.SequenceFactory;
import particle.Particle;

public class CubicCurve extends Particle {
    public CubicCurve() {
    }

    public CubicCurve(World world, double d, double d2, double d3, double d4, double d5, double d6, SequenceFactory sequenceFactory) {
    }
}
