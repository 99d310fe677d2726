package app.curve9;

import app.render2.World;
import app.render6.SequenceFactory;

/** A drifting flake particle: sinks slowly, spread like the other ash-like particles. */
public class LineLayout extends particles.Particle {
    public LineLayout(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale, SequenceFactory sprites) {
        super(world, x, y, z, 0.1F, -0.1F, 0.1F, motionX, motionY, motionZ, scale, sprites, 0.5F, 20, -0.004D, false);
    }
}
