package app5.keys;

public class Keys {
    public static final Keys FITTER = new Keys();
    public static final Keys INTERPOLATOR = new Keys();

    public Keys() {
    }
}
