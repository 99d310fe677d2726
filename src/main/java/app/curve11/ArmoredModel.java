package app.curve11;

/**
 * A model drawn by a block renderer: it keeps the four values animate last set, and its parts are
 * drawn by the host.
 */
public class ArmoredModel {
    /** The values animate last set, in the order given. */
    public final float[] pose = new float[4];

    public void animate(float first, float second, float third, float fourth) {
        this.pose[0] = first;
        this.pose[1] = second;
        this.pose[2] = third;
        this.pose[3] = fourth;
    }

    /** Draws the parts into the buffer under the pose, light, overlay and colour; the host's drawing. */
    public void renderParts(app7.PathBuilder pose, app.search2.Brush buffer, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
