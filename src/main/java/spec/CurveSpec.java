package spec;

public class CurveSpec {
    public boolean enabled;
    /** The share of blocks the spec keeps, from 0 to 1. */
    public float ratio;
    public boolean smooth;
    public boolean mirrored;
    public boolean inverted;
    public Object shape;
}
