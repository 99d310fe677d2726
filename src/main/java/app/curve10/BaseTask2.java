package app.curve10;

import app.curve13.Buffer;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search5.StartContext;
import java.util.List;

public class BaseTask2<T, U, V, W> {
    public Class classValue;
    public Class classValue1;
    public Class classValue2;
    public Class classValue3;

    public BaseTask2() {
    }

    public BaseTask2(Class classValue, Class classValue1, Class classValue2, Class classValue3) {
        this.classValue = classValue;
        this.classValue1 = classValue1;
        this.classValue2 = classValue2;
        this.classValue3 = classValue3;
    }

    /** The handlers, by key, in registration order. */
    public final java.util.Map<T, Object> handlers = new java.util.LinkedHashMap<>();
    /** The listeners, each with its kind and the two numbers it was registered with. */
    public final List<Object[]> listeners = new java.util.ArrayList<>();
    /** The flags configured for each listener kind. */
    public final java.util.Map<Object, java.util.Set<Integer>> flags = new java.util.HashMap<>();

    public void register(T key, Object handler) {
        this.handlers.put(key, handler);
    }

    public void register(Object kind, int first, int last, Object listener) {
        this.listeners.add(new Object[] {kind, first, last, listener});
    }

    public void registerAt(Object kind, int first, int last, Object listener) {
        this.register(kind, first, last, listener);
    }

    public void registerListener(Object kind, int first, int last, Object listener) {
        this.register(kind, first, last, listener);
    }

    /** Sets the flag for listeners of the kind. */
    public void configure(Object kind, int flag) {
        this.flags.computeIfAbsent(kind, k -> new java.util.HashSet<>()).add(flag);
    }

    public void registerHandlers() {
    }

    public void onStart(StartContext context) {
    }

    public boolean accepts(Class c) {
        return false;
    }

    public void collectInto(Buffer buffer, Object o, List list) throws Exception {
    }

    public void onAttach(Buffer buffer) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void process(RenderTask renderTask, CurveFitter2 fitter) {
        SplineInterpolator.create(this, renderTask);
    }
}
