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
}
