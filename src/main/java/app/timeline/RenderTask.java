package app.timeline;

public class RenderTask {
    public static int count() { return 0; }

    public static Object current() { return null; }
}
