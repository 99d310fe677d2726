package app.sampling;

/**
 * A table of records read by index: each record's side bits, its left, right, top and bottom
 * values and whether it is visible; and the number of points the records belong to.
 */
public class CurveData2 implements app.curve23.SplineSegment {
    private final int pointCount;
    private final int[] bits;
    private final int[] left;
    private final int[] right;
    private final int[] top;
    private final int[] bottom;
    private final boolean[] visible;

    public CurveData2(int pointCount, int[] bits, int[] left, int[] right, int[] top, int[] bottom, boolean[] visible) {
        this.pointCount = pointCount;
        this.bits = bits;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.visible = visible;
    }

    public int[] getBits() {
        return this.bits;
    }

    public int[] getBottomValues() {
        return this.bottom;
    }

    public int[] getLeftValues() {
        return this.left;
    }

    public int[] getRightValues() {
        return this.right;
    }

    public int[] getTopValues() {
        return this.top;
    }

    public boolean[] getVisibleValues() {
        return this.visible;
    }

    public int pointCount() {
        return this.pointCount;
    }

    /** The number of records. */
    public int size() {
        return this.bits.length;
    }
}
