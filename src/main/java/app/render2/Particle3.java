package app.render2;

import app.search.sorted.BlockState;
import app.search4.Particle;

/** Gathers the place, motion and block state of a block particle and builds it. */
public class Particle3 {
    private World world;
    private double x, y, z;
    private double motionX, motionY, motionZ;
    private BlockState blockState;

    public Particle3() {
    }

    public Particle3(World world, double d, double d2, double d3, double d4, double d5, double d6, BlockState blockState) {
        this.world = world;
        this.x = d;
        this.y = d2;
        this.z = d3;
        this.motionX = d4;
        this.motionY = d5;
        this.motionZ = d6;
        this.blockState = blockState;
    }

    public Particle build() {
        return new Particle(world, x, y, z, motionX, motionY, motionZ);
    }
}
