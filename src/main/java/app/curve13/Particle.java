package app.curve13;

import app.curve15.CurveSampler;
import app.render2.World;

/** A particle drawn from a sprite sequence: the sprite particle (CurveSampler) under the name this package gives it. */
public class Particle extends CurveSampler {

    public Particle(World world, double d, double d2, double d3, double d4, double d5, double d6) {
        super(world, d, d2, d3, d4, d5, d6);
    }
}
