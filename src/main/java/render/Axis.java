package render;

/** An axis a line breaker runs along; the axes are the geometry.Mode values. */
public interface Axis {
    Axis X = geometry.Mode.X;
}
