package app.curve;

public class CurvePlotter {
    /** Case numbers of the axis switches, by axis ordinal: X is case 1, Z case 2, Y case 3. */
    public static final int[] $SwitchMap$u90afub39cu9970ufd33u6f96$u3cf5ubb88u6ce8ube41ud462u73f5 = new int[app.render3.Axis.values().length];

    static {
        $SwitchMap$u90afub39cu9970ufd33u6f96$u3cf5ubb88u6ce8ube41ud462u73f5[app.render3.Axis.X.ordinal()] = 1;
        $SwitchMap$u90afub39cu9970ufd33u6f96$u3cf5ubb88u6ce8ube41ud462u73f5[app.render3.Axis.Z.ordinal()] = 2;
        $SwitchMap$u90afub39cu9970ufd33u6f96$u3cf5ubb88u6ce8ube41ud462u73f5[app.render3.Axis.Y.ordinal()] = 3;
    }
}
