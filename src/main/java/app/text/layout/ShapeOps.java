package app.text.layout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.curve18.Direction;
import app3.VoxelShape;

/**
 * Builds and combines block shapes: a shape is a list of boxes in block units (0 to 1 for a full block).
 */
public final class ShapeOps {
    private static final VoxelShape FULL = new VoxelShape(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
    private static final VoxelShape EMPTY = new VoxelShape();

    /** A box without bounds on any axis. */
    public static final VoxelShape INFINITE_BOX = ofBounds(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY,
            Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    private ShapeOps() {
    }

    /** The shape with no boxes. */
    public static VoxelShape empty() {
        return EMPTY;
    }

    /** The whole block. */
    public static VoxelShape full() {
        return FULL;
    }

    public static VoxelShape fullBlock() {
        return FULL;
    }

    /** One box from the lower corner to the upper one, in block units. */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return ofBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** The shape of one bounding box. */
    public static VoxelShape ofBox(math.BoundingBox box) {
        return ofBounds(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
    }

    /** One box; a box with no volume gives the empty shape. */
    public static VoxelShape ofBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        if (minX >= maxX || minY >= maxY || minZ >= maxZ) {
            return EMPTY;
        }
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Every box of every shape given. */
    public static VoxelShape union(VoxelShape first, VoxelShape... others) {
        VoxelShape result = new VoxelShape();
        result.boxes.addAll(first.boxes);
        for (VoxelShape other : others) {
            result.boxes.addAll(other.boxes);
        }
        return result;
    }

    /**
     * Whether the face between two neighbouring blocks is closed: the part of {@code first} lying on its side
     * toward {@code face} and the part of {@code second} on the opposite side together cover the whole face.
     */
    public static boolean intersects(VoxelShape first, VoxelShape second, Direction face) {
        int axis = face.getStepX() != 0 ? 0 : face.getStepY() != 0 ? 1 : 2;
        boolean positive = face.getStepX() + face.getStepY() + face.getStepZ() > 0;
        List<double[]> rects = new ArrayList<>();
        collectFace(first, axis, positive, rects);
        collectFace(second, axis, !positive, rects);
        return coversUnitSquare(rects);
    }

    /**
     * Whether some point passes the operator on whether it lies in {@code first} and in {@code second}:
     * AND asks for a point in both, COMPARE for a point in just one, INTERSECT for a point in the first only.
     */
    public static boolean covers(VoxelShape first, VoxelShape second, app.curve21.Operators op) {
        return !combine(first, second, op).boxes.isEmpty();
    }

    /**
     * The shape of the points that pass the operator, as in {@link #covers}: every cell between the cuts of
     * the two shapes' boxes that passes becomes one box of the result.
     */
    public static VoxelShape combine(VoxelShape first, VoxelShape second, app.curve21.Operators op) {
        List<Double[]> cuts = new ArrayList<>();
        for (int axis = 0; axis < 3; axis++) {
            TreeSet<Double> axisCuts = new TreeSet<>();
            for (VoxelShape shape : new VoxelShape[] {first, second}) {
                for (double[] box : shape.boxes) {
                    axisCuts.add(box[axis]);
                    axisCuts.add(box[axis + 3]);
                }
            }
            cuts.add(axisCuts.toArray(new Double[0]));
        }
        Double[] xs = cuts.get(0);
        Double[] ys = cuts.get(1);
        Double[] zs = cuts.get(2);
        VoxelShape result = new VoxelShape();
        for (int i = 0; i + 1 < xs.length; i++) {
            for (int j = 0; j + 1 < ys.length; j++) {
                for (int k = 0; k + 1 < zs.length; k++) {
                    double[] p = {mid(xs[i], xs[i + 1]), mid(ys[j], ys[j + 1]), mid(zs[k], zs[k + 1])};
                    boolean a = contains(first, p);
                    boolean b = contains(second, p);
                    boolean passes = op == app.curve21.Operators.AND ? a && b
                            : op == app.curve21.Operators.COMPARE ? a != b : a && !b;
                    if (passes) {
                        result.boxes.add(new double[] {xs[i], ys[j], zs[k], xs[i + 1], ys[j + 1], zs[k + 1]});
                    }
                }
            }
        }
        return result;
    }

    /** The middle of a cell between two cuts; an unbounded side keeps the cell's finite end. */
    private static double mid(double low, double high) {
        if (Double.isInfinite(low)) {
            return Double.isInfinite(high) ? 0.0 : high - 1.0;
        }
        return Double.isInfinite(high) ? low + 1.0 : (low + high) / 2.0;
    }

    private static boolean contains(VoxelShape shape, double[] p) {
        for (double[] box : shape.boxes) {
            if (p[0] > box[0] && p[0] < box[3] && p[1] > box[1] && p[1] < box[4] && p[2] > box[2] && p[2] < box[5]) {
                return true;
            }
        }
        return false;
    }

    /** The boxes of the shape touching the block side on the axis, as rectangles on the other two axes. */
    private static void collectFace(VoxelShape shape, int axis, boolean positive, List<double[]> out) {
        int u = axis == 0 ? 1 : 0;
        int v = axis == 2 ? 1 : 2;
        for (double[] box : shape.boxes) {
            boolean touches = positive ? box[axis + 3] >= 1.0 : box[axis] <= 0.0;
            if (touches) {
                out.add(new double[] {box[u], box[v], box[u + 3], box[v + 3]});
            }
        }
    }

    /** Whether the rectangles {minU, minV, maxU, maxV} together cover the square from 0 to 1. */
    private static boolean coversUnitSquare(List<double[]> rects) {
        TreeSet<Double> us = new TreeSet<>();
        TreeSet<Double> vs = new TreeSet<>();
        us.add(0.0);
        us.add(1.0);
        vs.add(0.0);
        vs.add(1.0);
        for (double[] r : rects) {
            us.add(Math.min(Math.max(r[0], 0.0), 1.0));
            us.add(Math.min(Math.max(r[2], 0.0), 1.0));
            vs.add(Math.min(Math.max(r[1], 0.0), 1.0));
            vs.add(Math.min(Math.max(r[3], 0.0), 1.0));
        }
        Double[] uCuts = us.toArray(new Double[0]);
        Double[] vCuts = vs.toArray(new Double[0]);
        for (int i = 0; i + 1 < uCuts.length; i++) {
            double cu = (uCuts[i] + uCuts[i + 1]) / 2.0;
            for (int j = 0; j + 1 < vCuts.length; j++) {
                double cv = (vCuts[j] + vCuts[j + 1]) / 2.0;
                boolean covered = false;
                for (double[] r : rects) {
                    if (cu > r[0] && cu < r[2] && cv > r[1] && cv < r[3]) {
                        covered = true;
                        break;
                    }
                }
                if (!covered) {
                    return false;
                }
            }
        }
        return true;
    }
}
