package registry;

public class Blocks3 {
    public static Object DEFAULT;
}
