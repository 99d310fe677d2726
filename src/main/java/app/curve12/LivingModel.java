package app.curve12;

import app.curve17.RenderConfig;
import app.curve5.CurveFitter2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivingModel<K, V> {
    public static int shape;
    public static Object mode;
    public static Object interpolation;
    private static final List<Object> EVENTS = new ArrayList<>();
    private RenderConfig renderConfig;
    private Object value;
    private float f;
    private RenderConfig renderManager;

    public LivingModel(RenderConfig renderConfig, Object value, float f) {
        this.renderConfig = renderConfig;
        this.value = value;
        this.f = f;
    }

    /** The overlay coordinates for the agent: u from f in fifteenths, v 3 (red tint) once it has died, else 10. */
    public static int getPackedLight(Object value, float f) {
        boolean dead = value instanceof app10.Entity && !((app10.Entity) value).isAlive();
        return (int) (f * 15.0F) | (dead ? 3 : 10) << 16;
    }

    public RenderConfig getRenderManager() {
        return this.renderManager;
    }

    public static void initialize(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void report(Object value, double d, int i, int i2) {
        EVENTS.add(new Object[] {value, d, i, i2});
    }

    public static void reportAt(Object value, double d, double d2) {
        EVENTS.add(new Object[] {value, d, d2});
    }

    public void runTask(app.curve15.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
