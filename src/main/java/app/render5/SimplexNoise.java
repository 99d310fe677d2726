package app.render5;

public class SimplexNoise {
    /** The sixteen gradient directions: the twelve cube edge midpoints, four of them repeated. */
    public static final int[][] grad3 = {
        {1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0},
        {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1},
        {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1},
        {1, 1, 0}, {0, -1, 1}, {-1, 1, 0}, {0, -1, -1}
    };

    /** The dot product of a gradient with the offset (x, y, z). */
    public static double dot(int[] grad, double x, double y, double z) {
        return grad[0] * x + grad[1] * y + grad[2] * z;
    }
}
