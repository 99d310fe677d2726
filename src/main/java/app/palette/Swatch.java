package app.palette;

public class Swatch {
    public static final Swatch OUTLINE = new Swatch();

    public int color;

    public Swatch() {
    }
}
