package app.placement;

import app.curve15.RenderTask;
import app.curve19.ClusterFeature;
import java.util.ArrayList;
import java.util.List;

public class PlacementSettings {
    public static int scale;
    public static Object mode;
    public static Object filter;
    private static List<Object> EVENTS = new ArrayList<>();

    public static void prepare(ClusterFeature clusterFeature, RenderTask renderTask) {
        EVENTS.add(new Object[] {clusterFeature, renderTask});
    }

    public static void emit(RenderTask renderTask, double d, int i, int i2) {
        EVENTS.add(new Object[] {renderTask, d, i, i2});
    }

    public static void emitLevel(RenderTask renderTask, double d, double d2) {
        EVENTS.add(new Object[] {renderTask, d, d2});
    }
}
