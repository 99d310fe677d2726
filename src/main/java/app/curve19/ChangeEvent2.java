package app.curve19;

import app.curve.DecoderConstants;
import app.curve10.CurveRenderer;
import app.render.FrameCallback;
import app.render7.SearchTask2;
import java.util.HashMap;
import java.util.Map;

public class ChangeEvent2 {
    private Map<Object, FrameCallback> getMap = new HashMap<>();
    private DecoderConstants decoderConstants;
    private SearchTask2 searchTask2;
    private KeyFrameSeeker keyFrameSeeker;
    private CurveRenderer curveRenderer;

    /** The id as the boxed value a settings record holds. */
    public static Integer box(int id) {
        return Integer.valueOf(id);
    }

    public FrameCallback get(Class<?> class0) {
        return this.getMap.get(class0);
    }

    public void put(DecoderConstants decoderConstants, SearchTask2 searchTask2) {
        this.decoderConstants = decoderConstants;
        this.searchTask2 = searchTask2;
    }

    public void put(DecoderConstants decoderConstants, KeyFrameSeeker keyFrameSeeker) {
        this.decoderConstants = decoderConstants;
        this.keyFrameSeeker = keyFrameSeeker;
    }

    public void put(DecoderConstants decoderConstants, CurveRenderer curveRenderer) {
        this.decoderConstants = decoderConstants;
        this.curveRenderer = curveRenderer;
    }

    /** The components put under a key that has no field of its own, such as the sampler. */
    private final Map<DecoderConstants, Object> components = new HashMap<>();

    public void put(DecoderConstants decoderConstants, Object component) {
        this.components.put(decoderConstants, component);
    }

    /** The line layouts stored under a key and the event type they serve. */
    private final Map<DecoderConstants, Map<app.render2.EventType, app.curve7.Section.LineLayout>> typed = new HashMap<>();

    public void putTyped(DecoderConstants key, app.render2.EventType type, app.curve7.Section.LineLayout layout) {
        this.typed.computeIfAbsent(key, k -> new HashMap<>()).put(type, layout);
    }
}
