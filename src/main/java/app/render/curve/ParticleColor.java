package app.render.curve;

/**
 * The colour (red, green, blue, each 0..1) and scale of a dust particle.
 */
public class ParticleColor {
    public static final ParticleColor CHECK_PARTICLE = new ParticleColor(1.0F, 0.0F, 0.0F, 1.0F);

    private final float red;
    private final float green;
    private final float blue;
    private final float scale;

    public ParticleColor(float red, float green, float blue, float scale) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.scale = scale;
    }
}
