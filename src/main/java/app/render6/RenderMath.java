package app.render6;

public class RenderMath {
    public static int floor(double d) {
        return (int) Math.floor(d);
    }
}
