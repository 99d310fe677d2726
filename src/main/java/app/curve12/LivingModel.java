package app.curve12;

import app.curve17.RenderConfig;
import app.render7.PathItemRenderer;
import app4.Partition.RenderTask;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivingModel<K, V> {
    public static int shape;
    public static Object mode;
    public static Object interpolation;
    private static Map<Object, Object> packedLightMap = new HashMap<>();
    private static List<Object> EVENTS = new ArrayList<>();
    private RenderConfig renderManager;

    public static Object getPackedLight(Object value, float f) {
        return packedLightMap.get(value);
    }

    public RenderConfig getRenderManager() {
        return this.renderManager;
    }

    public static void initialize(PathItemRenderer pathItemRenderer, RenderTask renderTask) {
        EVENTS.add(new Object[] {pathItemRenderer, renderTask});
    }

    public static void report(RenderTask renderTask, double d, int i, int i2) {
        EVENTS.add(new Object[] {renderTask, d, i, i2});
    }

    public static void reportAt(RenderTask renderTask, double d, double d2) {
        EVENTS.add(new Object[] {renderTask, d, d2});
    }
}
