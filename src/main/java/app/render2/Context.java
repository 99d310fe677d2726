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

    /** The one context the renderer works in. */
    private static final Context INSTANCE = new Context();

    public boolean initialized;

    public static Context getInstance() {
        return INSTANCE;
    }

    /** Readies the context for drawing; calling it again changes nothing. */
    public void init() {
        this.initialized = true;
    }

    public static AudioPlayer newPath() {
        return null;
    }
}
