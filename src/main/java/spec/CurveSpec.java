package spec;

public class CurveSpec {
    public boolean enabled;
    public int ratio;
    public boolean smooth;
    public boolean mirrored;
    public boolean inverted;
    public Object shape;
}
