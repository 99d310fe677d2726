package app.render.curve;

public class ParticleColor {
    public static final ParticleColor CHECK_PARTICLE = null;
}
