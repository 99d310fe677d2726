package app.render2;

import app.curve2.BlockState;
import app.search3.ModeScope;

public class Particle3 {
    public Particle3() {
    }

    public Particle3(World world, double d, double d2, double d3, double d4, double d5, double d6, ModeScope.BlockState blockState) {
    }

    public BlockState build() {
        return null;
    }
}
