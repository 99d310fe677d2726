package render;

public class Colors {
    public static class Dims {
    }
}
