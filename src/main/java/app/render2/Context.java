package app.render2;

import app.curve14.ParticleType;
import app.curve18.PathSink;

public class Context {
    public boolean isClientSide;

    public boolean isRemote;

    public void addParticle(ParticleType particleType, double d, float f, double d2, double d3, double d4, double d5) {
    }

    public static Object createCanvas() {
        return null;
    }

    public static PathSink createPlotter() {
        return null;
    }

    public static Object getInstance() {
        return null;
    }

    public static Object newPath() {
        return null;
    }
}
