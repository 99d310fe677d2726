package app.curve18;

import app.render2.World;
import app.render6.SequenceFactory;

public class SpriteParticle extends app.search4.Particle {
    private World world;
    private double d;
    private double d2;
    private double d3;
    private double d4;
    private double d5;
    private double d6;
    private SequenceFactory sequenceFactory;

    public SpriteParticle(World world, double d, double d2, double d3, double d4, double d5, double d6, SequenceFactory sequenceFactory) {
        this.world = world;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.d5 = d5;
        this.d6 = d6;
        this.sequenceFactory = sequenceFactory;
    }
}
