package app.curve22.render;

public class Point7 {
    public Point7() {
    }
}
