package control;

import app.curve15.RenderTask;
import app.curve15.RenderTask3;
import java.util.ArrayList;
import java.util.List;

public class Controller {
    public static int tolerance;
    public static boolean mode;
    public static Object anchor;
    private static List<Object> EVENTS = new ArrayList<>();

    public static void create(RenderTask3 renderTask3, RenderTask renderTask) {
        EVENTS.add(new Object[] {renderTask3, renderTask});
    }

    public static void createAt(RenderTask renderTask, double d, int i, int i2) {
        EVENTS.add(new Object[] {renderTask, d, i, i2});
    }

    public static void createPoint(RenderTask renderTask, double d, double d2) {
        EVENTS.add(new Object[] {renderTask, d, d2});
    }
}
