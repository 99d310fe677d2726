package app.curve15;

import app.curve5.CurveFitter2;

public class DecodeException extends RuntimeException {
    public DecodeException(String text) {
        super(text);
    }

    public void renderCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
