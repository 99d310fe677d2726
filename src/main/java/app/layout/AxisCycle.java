package app.layout;

import app.render3.Axis;

/**
 * A cyclic turn of the three axes: NONE keeps them, FORWARD maps X to Y, Y to Z and Z to X,
 * BACKWARD the other way round.
 */
public enum AxisCycle {
    NONE,
    FORWARD,
    BACKWARD;

    private static final Axis[] ORDER = {Axis.X, Axis.Y, Axis.Z};

    private static int indexOf(Axis axis) {
        return axis == Axis.X ? 0 : (axis == Axis.Y ? 1 : 2);
    }

    private int step() {
        return this == NONE ? 0 : (this == FORWARD ? 1 : 2);
    }

    // The coordinate along axis of (x, y, z) once turned: FORWARD reads (z, x, y), BACKWARD
    // (y, z, x).
    public int coordinate(int x, int y, int z, Axis axis) {
        int[] turned;
        if (this == FORWARD) {
            turned = new int[] {z, x, y};
        } else if (this == BACKWARD) {
            turned = new int[] {y, z, x};
        } else {
            turned = new int[] {x, y, z};
        }
        return turned[indexOf(axis)];
    }

    public Axis mapAxis(Axis axis) {
        return ORDER[(indexOf(axis) + step()) % 3];
    }

    public AxisCycle transpose() {
        return this == FORWARD ? BACKWARD : (this == BACKWARD ? FORWARD : NONE);
    }

    // The turn that takes from to to.
    public static AxisCycle fromPair(Axis from, Axis to) {
        return values()[Math.floorMod(indexOf(to) - indexOf(from), 3)];
    }
}
