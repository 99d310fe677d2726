package app.render2;

import app.curve14.ParticleType;
import app.curve18.PathSink;
import app5.AudioPlayer;

public class Context {
    public boolean isClientSide;

    public boolean isRemote;

    public void addParticle(ParticleType particleType, double d, float f, double d2, double d3, double d4, double d5) {
    }

    public static AudioPlayer createCanvas() {
        return null;
    }

    public static PathSink createPlotter() {
        return null;
    }

    public static Object getInstance() {
        return null;
    }

    public static AudioPlayer newPath() {
        return null;
    }
}
