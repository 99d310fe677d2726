package app.render6;

import app.Header;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;
import org.java_websocket.exceptions.InvalidDataException;

/** A frame of the kind its header names. */
public abstract class FrameBase {
    private final Header header;

    public FrameBase(Header header) {
        this.header = header;
    }

    public abstract void validateFrame() throws InvalidDataException;

    public abstract void processFrame(RenderTask task, CurveFitter2 fitter);

    /** The frame's walk on the curve task; a frame without one does nothing. */
    public void processFrame(app.curve15.RenderTask task, CurveFitter2 fitter) {
    }
}
