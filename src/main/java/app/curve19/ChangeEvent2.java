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

    /** Ids of one version keyed by the other's, as the host's tables give them; onChange reads them. */
    public static final Map<Integer, Integer> changed = new HashMap<>();
    /** The same ids the other way, back from the first version; onReset reads them. */
    public static final Map<Integer, Integer> reset = new HashMap<>();

    /** The id's counterpart one way, or -1 when it has none. */
    public static int onChange(int id) {
        return changed.getOrDefault(id, -1);
    }

    /** The id's counterpart back the other way, or -1 when it has none. */
    public static int onReset(int id) {
        return reset.getOrDefault(id, -1);
    }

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
