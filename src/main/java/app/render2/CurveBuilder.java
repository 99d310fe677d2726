package app.render2;

import app6.Environment;

public class CurveBuilder {
    public CurveBuilder() {
    }

    public CurveBuilder(Environment environment, boolean flag) {
    }

    public void getBounds() {
    }
}
