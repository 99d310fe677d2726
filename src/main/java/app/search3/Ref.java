package app.search3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.util.Map;

public class Ref<T> {
    private Map result;
    /** Reads one element of the value from a stream; null for a bare reference. */
    public final java.util.function.Function<app4.DataStream, T> reader;
    public final String name;
    public final String description;

    public Ref() {
        this(null, null, null);
    }

    public Ref(java.util.function.Function<app4.DataStream, T> reader, String name, String description) {
        this.reader = reader;
        this.name = name;
        this.description = description;
    }

    public Map newMap() { return null; }

    public void setResult(Map map) { this.result = map; }

    public void interpolate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
