package app.aim;

import app.PageWriter;
import app.layout.Buffer;

/**
 * A transform held as its matrix; the empty one leaves everything where it is.
 */
public class CurvePath {
    public static CurvePath empty = new CurvePath(new Buffer());

    private final Buffer matrix;

    public CurvePath(Buffer matrix) {
        this.matrix = matrix;
    }

    public static CurvePath getEmpty() {
        return empty;
    }

    /** A copy of this transform's matrix, to draw with. */
    public PageWriter.Buffer copyState() {
        PageWriter.Buffer copy = new PageWriter.Buffer();
        for (int i = 0; i < 4; i++) {
            System.arraycopy(this.matrix.m[i], 0, copy.m[i], 0, 4);
        }
        return copy;
    }
}
