package app.cache.loader;

import app.curve13.EventBus;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseView {
    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawSeries(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public EventBus channel;

    public void setChannel(EventBus eventBus) {
        this.channel = eventBus;
    }

    private final Map<Object, List<Object>> entries = new LinkedHashMap<>();

    /** Adds an entry under a key (a category); a key keeps its entries in order. */
    public void addAttribute(Object key, Object entry) {
        this.entries.computeIfAbsent(key, k -> new ArrayList<>()).add(entry);
    }
}
