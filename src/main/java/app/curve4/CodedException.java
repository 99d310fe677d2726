package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/** The coded exception (app.curve6.CodedException), under the name this package reads it by. */
public abstract class CodedException extends app.curve6.CodedException {
    public CodedException(int code) {
        super(code);
    }

    public CodedException(int code, String message) {
        super(code, message);
    }

    public CodedException(int code, Throwable cause) {
        super(code, cause);
    }

    public CodedException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

    public abstract void layout(RenderTask task, CurveFitter2 fitter);
}
