package widgets.animation;

public class Placement {
    public static Object deep;

    public static Object factory;

    public static Object flat;

    public static Object narrow;

    public static Object variant;
}
