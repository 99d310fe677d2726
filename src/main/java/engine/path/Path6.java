package engine.path;

public class Path6 {
    private static Object target;

    public static int count() { return 0; }

    public static Object getTarget() { return target; }
}
