package graphics.render.curve.spark;

/** The data of a coloured particle: its four values x, y, z and w, in that order. */
public class Spark implements anchor.Anchor4 {
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Spark(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public float getW() {
        return this.w;
    }
}
