package app.sampling;

public class CurveData2 {
    public int[] getBits() {
        return null;
    }

    public Object getBottomValues() {
        return null;
    }

    public Object getLeftValues() {
        return null;
    }

    public Object getRightValues() {
        return null;
    }

    public Object getTopValues() {
        return null;
    }

    public Object getVisibleValues() {
        return null;
    }

    public int pointCount() {
        return 0;
    }

    public int size() {
        return 0;
    }
}
