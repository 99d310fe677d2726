package app.render6;

import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;
import org.java_websocket.exceptions.InvalidDataException;

public abstract class FrameBase {
    public abstract void validateFrame() throws InvalidDataException;

    public abstract void processFrame(RenderTask task, CurveFitter2 fitter);
}
