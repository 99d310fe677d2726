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
}
