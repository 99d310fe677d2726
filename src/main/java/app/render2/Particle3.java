package app.render2;

import app.search.sorted.BlockState;

public class Particle3 {
    public Particle3() {
    }

    public Particle3(World world, double d, double d2, double d3, double d4, double d5, double d6, BlockState blockState) {
    }

    public app.search.sorted.BlockState build() {
        return null;
    }
}
