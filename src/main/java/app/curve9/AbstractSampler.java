package app.curve9;

import app.curve5.CurveFitter2;
import java.io.IOException;
import app.curve15.RenderTask;

public abstract class AbstractSampler {
    /** Whether the stream reports what it does, where its bytes go, and the sink it writes to. */
    protected final boolean debug;
    protected final app.text.layout.Cursor cursor;
    protected final app.curve20.AudioSink sink;

    protected AbstractSampler(boolean debug, app.text.layout.Cursor cursor, app.curve20.AudioSink sink) {
        this.debug = debug;
        this.cursor = cursor;
        this.sink = sink;
    }

    public abstract void close() throws IOException;

    public abstract void sample(RenderTask renderTask, CurveFitter2 curveFitter2);
}
