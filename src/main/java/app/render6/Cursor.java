package app.render6;

public class Cursor {
    public Cursor() {
    }

    public Cursor(PathOptimizer pathOptimizer) {
    }

    public static int count() {
        return 0;
    }

    public static Object current() {
        return null;
    }
}
