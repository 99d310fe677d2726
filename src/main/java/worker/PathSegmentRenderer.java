package worker;

/**
 * Three whole numbers x, y and z (app.curve11.PathSegmentRenderer), under the name the type table
 * reads it by.
 */
public class PathSegmentRenderer extends app.curve11.PathSegmentRenderer {
    public PathSegmentRenderer(int x, int y, int z) {
        super(x, y, z);
    }
}
