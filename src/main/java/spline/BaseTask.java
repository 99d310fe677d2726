package spline;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve16.TransformPipeline;
import fitting.CurveFitter;
import java.util.HashMap;
import java.util.Map;

public class BaseTask<T, U, V, W> {
    public Class classValue;
    public Class classValue1;
    public Object objectValue;
    public Object objectValue3;

    public BaseTask() {
    }

    public BaseTask(Class classValue, Class classValue1, Object objectValue, Object objectValue3) {
        this.classValue = classValue;
        this.classValue1 = classValue1;
        this.objectValue = objectValue;
        this.objectValue3 = objectValue3;
    }

    public void initialize() {
    }

    /** The pipeline each packet is passed through, by packet. */
    public final Map<T, TransformPipeline> pipelines = new HashMap<>();

    public void register(T packet, TransformPipeline pipeline) {
        this.pipelines.put(packet, pipeline);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(RenderTask renderTask, CurveFitter source) {
        SplineInterpolator.create(this, renderTask);
    }
}
