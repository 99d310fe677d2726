package app.curve11;

import app.curve15.RenderTask;
import app.curve7.PropertyDefinition;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import java.util.List;

public class Builder {
    public List<PropertyDefinition<?>> getCells() {
        return java.util.Collections.emptyList();
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void layoutInto(app4.Partition.RenderTask task, CurveFitter2 accounting) {
        SplineInterpolator.create(this, task);
    }

    public List<PropertyDefinition<?>> getKeys() {
        return java.util.Collections.emptyList();
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void search(RenderTask task, CurveFitter2 bounds) {
        SplineInterpolator.create(this, task);
    }
}
