package app.animation.curve;

import app.curve10.PathSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a simple outline into triangles by clipping ears: a corner whose triangle turns the same
 * way as the outline and holds no other point is cut off, until three points are left.
 */
public class ConvexHull extends PathSource {
    @Override
    public boolean isClosed() {
        this.triangles.clear();
        int n = this.points.size();
        if (n < 3) {
            return false;
        }
        List<float[]> left = new ArrayList<>(this.points);
        double area = 0.0;
        for (int i = 0; i < n; i++) {
            float[] p = left.get(i);
            float[] q = left.get((i + 1) % n);
            area += p[0] * q[1] - q[0] * p[1];
        }
        if (area < 0.0) {
            java.util.Collections.reverse(left);
        }
        while (left.size() > 3) {
            int m = left.size();
            boolean cut = false;
            for (int i = 0; i < m && !cut; i++) {
                float[] a = left.get((i + m - 1) % m);
                float[] b = left.get(i);
                float[] c = left.get((i + 1) % m);
                if (cross(a, b, c) <= 0.0) {
                    continue;
                }
                boolean empty = true;
                for (float[] p : left) {
                    if (p != a && p != b && p != c && inside(p, a, b, c)) {
                        empty = false;
                        break;
                    }
                }
                if (empty) {
                    this.triangles.add(new float[][] {a, b, c});
                    left.remove(i);
                    cut = true;
                }
            }
            if (!cut) {
                return false;
            }
        }
        this.triangles.add(new float[][] {left.get(0), left.get(1), left.get(2)});
        return true;
    }

    private static double cross(float[] a, float[] b, float[] c) {
        return (double) (b[0] - a[0]) * (c[1] - a[1]) - (double) (b[1] - a[1]) * (c[0] - a[0]);
    }

    private static boolean inside(float[] p, float[] a, float[] b, float[] c) {
        return cross(a, b, p) >= 0.0 && cross(b, c, p) >= 0.0 && cross(c, a, p) >= 0.0;
    }
}
