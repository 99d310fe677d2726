package features;

public class Feature {
    public static final Feature LINE = new Feature();

    public static Object builder;

    public static Object sprite;

    public static Object tile;

    public static Object wide;
}
