package app.curve15;

import app.curve5.CurveFitter2;

public class DecodeException {
    private String text;
    private Throwable fillInStackTrace;

    public DecodeException(String text) {
        this.text = text;
    }

    public Throwable fillInStackTrace() {
        return this.fillInStackTrace;
    }

    public void renderCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
