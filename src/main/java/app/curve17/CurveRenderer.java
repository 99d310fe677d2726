package app.curve17;

import app.render4.Scene2;

public class CurveRenderer {
    private Scene2 scene2;

    public CurveRenderer(Scene2 scene2) {
        this.scene2 = scene2;
    }
}
