package app.curve7;

/**
 * Cubic Bezier easing through (0, 0) and (1, 1) with the control points (x1, y1) and (x2, y2),
 * given as {x1, y1, x2, y2}: the progress is the curve's x, the result its y.
 */
public class Easing {
    public static float evaluate(float progress, double[] points) {
        if (progress <= 0.0F) {
            return 0.0F;
        }
        if (progress >= 1.0F) {
            return 1.0F;
        }
        // x(t) grows with t, so halving the interval finds the t where x(t) = progress.
        double low = 0.0;
        double high = 1.0;
        double t = progress;
        for (int i = 0; i < 50; i++) {
            t = (low + high) / 2.0;
            double x = bezier(t, points[0], points[2]);
            if (Math.abs(x - progress) < 1.0E-7) {
                break;
            }
            if (x < progress) {
                low = t;
            } else {
                high = t;
            }
        }
        return (float) bezier(t, points[1], points[3]);
    }

    public static float interpolate(float progress, double[] points) {
        return evaluate(progress, points);
    }

    // One coordinate of the curve whose inner control values are p1 and p2.
    private static double bezier(double t, double p1, double p2) {
        double u = 1.0 - t;
        return 3.0 * u * u * t * p1 + 3.0 * u * t * t * p2 + t * t * t;
    }
}
