package app.render5;

public class SimplexNoise {
    public static Object grad3;
}
