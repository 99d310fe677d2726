package tasks;

import app.animation.curve.SegmentCursor;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import bounds.Bounds2;
import context.Context29;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BaseSearchTask {
    private Class<?> class0;
    private Map<Object, Set<SegmentCursor>> findOverflowSegmentsMap = new HashMap<>();

    public BaseSearchTask(Class<?> class0) {
        this.class0 = class0;
    }

    public Set<SegmentCursor> findOverflowSegments(Vector3 vector3, BlockState blockState, Context29 context29) {
        return this.findOverflowSegmentsMap.get(vector3);
    }

    public void layoutPage(RenderTask renderTask, Bounds2 bounds2) {
    }
}
