package app.curve11;

import app.curve15.RenderTask;
import app.curve7.PropertyDefinition;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.curve14.Cell;

public class Builder {
    // Each combination of property values, in key order, with the values it selects.
    private final Map<List<Cell>, List<Value>> entries = new LinkedHashMap<>();

    /** Puts the values the given combination of cells selects; a later put for it replaces them. */
    public void setCells(List<Cell> cells, List<Value> values) {
        this.entries.put(cells, values);
    }

    /** Adds the values the given combination of cells selects, as setCells does. */
    public void addCells(List<Cell> cells, List<Value> values) {
        this.setCells(cells, values);
    }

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
    public void search(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
