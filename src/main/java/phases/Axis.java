package phases;

public class Axis {
    public static final Axis X = null;
    public static final Axis Y = null;
    public static final Axis Z = null;
}
