package app.geometry.shape;

public class Shape {
    public static final Shape DEFAULT = new Shape();

    public Shape() {
    }
}
