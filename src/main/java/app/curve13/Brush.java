package app.curve13;

import app.render2.World;
import java.util.HashSet;
import java.util.Set;

public class Brush {
    private Set<Object> render = new HashSet<>();

    public boolean render(World world, float f, int[] ints, boolean flag) {
        return this.render.contains(world);
    }
}
