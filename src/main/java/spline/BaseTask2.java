package spline;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;
import app.curve13.Buffer;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class BaseTask2<T, U, V, W> {
    public Class classValue;
    public Class classValue1;
    public Class classValue2;
    public Class classValue3;
    // The handlers of each kind, kept by the pair of ids they were registered for.
    private final java.util.Map<Object, java.util.Map<Long, Object>> handlers = new java.util.LinkedHashMap<>();

    public BaseTask2() {
    }

    public BaseTask2(Class classValue, Class classValue1, Class classValue2, Class classValue3) {
        this.classValue = classValue;
        this.classValue1 = classValue1;
        this.classValue2 = classValue2;
        this.classValue3 = classValue3;
    }

    /** Registers the handler of the kind for the ids oldId and newId, unless one is there already. */
    public void register(Object kind, int oldId, int newId, Object handler) {
        this.handlers.computeIfAbsent(kind, k -> new java.util.LinkedHashMap<>()).putIfAbsent(key(oldId, newId), handler);
    }

    /** Registers the handler of the kind for the ids oldId and newId, in place of any there. */
    public void registerAt(Object kind, int oldId, int newId, Object handler) {
        this.handlers.computeIfAbsent(kind, k -> new java.util.LinkedHashMap<>()).put(key(oldId, newId), handler);
    }

    /** The handler registered for the kind and ids, or null. */
    public Object getHandler(Object kind, int oldId, int newId) {
        java.util.Map<Long, Object> byIds = this.handlers.get(kind);
        return byIds == null ? null : byIds.get(key(oldId, newId));
    }

    private static long key(int oldId, int newId) {
        return ((long) oldId << 32) | (newId & 0xFFFFFFFFL);
    }

    public void init() {
    }

    public void process(Buffer buffer) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(RenderTask task, Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }
}
