package app.curve7;

import app.render2.World;

/** The smoke particle (app.search4.SmokeParticle) under the name this package's callers know it by. */
public class SmokeParticle extends app.search4.SmokeParticle {
    public SmokeParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Object source) {
        super(world, x, y, z, motionX, motionY, motionZ, source);
    }
}
