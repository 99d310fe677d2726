package app.curve10;

import java.util.LinkedHashMap;
import java.util.Map;

import app.render5.Handler;
import app.curve13.Buffer;
import app.curve5.CurveFitter2;

/**
 * Handlers kept by key: those bound by a key of the first kind and those registered by a key of
 * the second, each in the order they were given.
 */
public class Registry<T, U, V, W> extends app3.MainScreen {
    private final Class<T> bindKeyType;
    private final Class<U> bindValueType;
    private final Class<V> registerKeyType;
    private final Class<W> registerValueType;
    private final Map<Object, Object> bound = new LinkedHashMap<>();
    private final Map<Object, Object> registered = new LinkedHashMap<>();

    public Registry() {
        this(null, null, null, null);
    }

    public Registry(Class<T> bindKeyType, Class<U> bindValueType, Class<V> registerKeyType, Class<W> registerValueType) {
        this.bindKeyType = bindKeyType;
        this.bindValueType = bindValueType;
        this.registerKeyType = registerKeyType;
        this.registerValueType = registerValueType;
    }

    public void bind(Object key, Object handler) {
        this.bound.put(key, handler);
    }

    /** Binds the handler by a key of the first kind, as bind does. */
    public void add(Object key, Object handler) {
        this.bind(key, handler);
    }

    public void register(Object key, Object handler) {
        this.registered.put(key, handler);
    }

    public void submit(Object key, Object handler) {
        this.register(key, handler);
    }

    /** Registers the handler run on each tick of a timed source, as submit does. */
    public void submitTimed(Object key, Object handler) {
        this.register(key, handler);
    }

    public void registerHandlers() {
    }

    /** Sets up the handlers in the form some registries name it; none by default. */
    public void render() {
    }

    public void attachPlugins(Buffer buffer) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void layoutItems(app.curve15.RenderTask task, CurveFitter2 stack) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void refresh(app4.Partition.RenderTask delegate, CurveFitter2 fitter) {
        SplineInterpolator.create(this, delegate);
    }

    public Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void execute(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
