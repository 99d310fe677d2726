package app.curve3;

import app.fitting.CurveFitter;
import app4.Partition.RenderTask;

public abstract class Property {
    private final String name;
    private final Class<?> type;

    public Property(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public Class<?> getType() {
        return this.type;
    }

    public abstract Class<?>[] getParameterTypes();

    public abstract void interpolate(RenderTask task, CurveFitter fitter);
}
