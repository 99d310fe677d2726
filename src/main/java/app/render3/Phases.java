package app.render3;

/** An axis of the grid, or NONE; the axes are the Axis values, so a direction's getAxis() compares with them. */
public interface Phases {
    Phases NONE = new Phases() {
    };

    Phases X = Axis.X;

    Phases Y = Axis.Y;

    Phases Z = Axis.Z;
}
