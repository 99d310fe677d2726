package app.render7;

import app.curve4.PageCollection;
import app.render5.Vec3;
import java.util.Random;
import registry.Particles;
import text.layout.path.Pathfinder;

public class World {
    public Object blocks;

    public Pathfinder createPath(int i, int i2, PageCollection pageCollection) {
        return null;
    }

    public Object getHandle() {
        return null;
    }

    public int getHeight(double d, double d2, double d3) {
        return 0;
    }

    public Vec3 getLook(float f) {
        return null;
    }

    public Particles getParticles() {
        return null;
    }

    public Object getPlayerY() {
        return null;
    }

    public Random getRandom() {
        return null;
    }

    public int getSpawnX() {
        return 0;
    }

    public Object getWorld() {
        return null;
    }
}
