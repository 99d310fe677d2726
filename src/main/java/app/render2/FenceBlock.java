package app.render2;

public class FenceBlock {
    public static Object northProperty;
}
