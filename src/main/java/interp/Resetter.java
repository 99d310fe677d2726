package interp;

public class Resetter {
    public static void resetState() {}
}
