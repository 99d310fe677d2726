package interpolation;

public class Stroke {
    public static Object defaultValue;
}
