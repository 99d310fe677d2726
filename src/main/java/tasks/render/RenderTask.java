package tasks.render;

public class RenderTask {
    public static int getBufferLimit() {
        return 0;
    }

    public static Object getCurrent() {
        return null;
    }
}
