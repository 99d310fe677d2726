package app.curve10;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts the outline traced by moveTo into triangles: isClosed does the cutting and tells whether
 * it worked, size is how many triangles came out and pointsAt gives their corners.
 */
public abstract class PathSource {
    /** The outline's points, each x then y. */
    public final List<float[]> points = new ArrayList<>();
    /** The triangles, each three points. */
    public final List<float[][]> triangles = new ArrayList<>();

    public void moveTo(float x, float y) {
        this.points.add(new float[] {x, y});
    }

    public abstract boolean isClosed();

    public int size() {
        return this.triangles.size();
    }

    /** Corner j (0 to 2) of triangle i. */
    public float[] pointsAt(int i, int j) {
        return this.triangles.get(i)[j];
    }
}
