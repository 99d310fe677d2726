package app.sampling;

import app.curve17.CurveRenderer;
import app.render2.EventType;
import app.render4.Scene2;

public class RangeSearchTask {
    public Scene2 lookup(Class<Scene2> classValue) {
        return null;
    }

    public void register(EventType eventType, CurveRenderer curveRenderer) {
    }

    /** The pipelines registered for each event, in the order they were registered. */
    public final java.util.Map<EventType, java.util.List<app.curve16.TransformPipeline>> pipelines = new java.util.EnumMap<>(EventType.class);

    public void register(EventType eventType, app.curve16.TransformPipeline pipeline) {
        this.pipelines.computeIfAbsent(eventType, k -> new java.util.ArrayList<>()).add(pipeline);
    }
}
