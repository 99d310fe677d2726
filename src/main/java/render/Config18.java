package render;

public class Config18 {
    public static boolean disabled;
}
