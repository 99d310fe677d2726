package app.curve7;

import app.render5.Vec3;

/** Smooth sampling of a value given on whole-number cells. */
public class BezierCurve {
    /** The value of one cell. */
    public interface Fetcher {
        Vec3 fetch(int x, int y, int z);
    }

    /** Weights of the cells two below to three above a point, before sliding by its fraction. */
    private static final double[] WEIGHTS = {0.0, 1.0, 4.0, 6.0, 4.0, 1.0, 0.0};

    /**
     * The weighted mean of the 6 by 6 by 6 cells around the point: each axis weighs the cells
     * 1, 4, 6, 4, 1 around the point's cell, slid between neighbours by how far the point lies
     * into its cell, so the mean changes smoothly as the point moves.
     */
    public static Vec3 of(Vec3 point, Fetcher fetcher) {
        int baseX = (int) Math.floor(point.x);
        int baseY = (int) Math.floor(point.y);
        int baseZ = (int) Math.floor(point.z);
        double fracX = point.x - baseX;
        double fracY = point.y - baseY;
        double fracZ = point.z - baseZ;
        double total = 0.0;
        double sumX = 0.0;
        double sumY = 0.0;
        double sumZ = 0.0;
        for (int i = 0; i < 6; i++) {
            double wx = weight(i, fracX);
            for (int j = 0; j < 6; j++) {
                double wy = weight(j, fracY);
                for (int k = 0; k < 6; k++) {
                    double w = wx * wy * weight(k, fracZ);
                    if (w == 0.0) {
                        continue;
                    }
                    Vec3 value = fetcher.fetch(baseX + i - 2, baseY + j - 2, baseZ + k - 2);
                    sumX += value.x * w;
                    sumY += value.y * w;
                    sumZ += value.z * w;
                    total += w;
                }
            }
        }
        return new Vec3(sumX / total, sumY / total, sumZ / total);
    }

    private static double weight(int index, double fraction) {
        return WEIGHTS[index + 1] + (WEIGHTS[index] - WEIGHTS[index + 1]) * fraction;
    }
}
