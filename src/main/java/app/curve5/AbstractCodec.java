package app.curve5;

import app.curve15.RenderTask;
import app.curve17.DataReader;
import java.io.IOException;

public class AbstractCodec {
    /** Bytes a codec reads as one block. */
    protected static final int BUFFER_SIZE = 4096;

    public void prepareBuffer(DataReader reader) throws IOException {
    }

    public void encodeSamples(RenderTask task, Bounds2 bounds) {
    }

    public void readFrom(DataReader stream) throws IOException {
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
    }

    public void writeTo(DataReader reader) throws IOException {
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
    }

    public void readFields(DataReader reader) throws IOException {
    }

    /** Reads what follows a codec's own fields: the parts nested in it; a plain codec has none. */
    public void readTail(DataReader reader) throws IOException {
    }

    /** Reads what follows a codec's own fields, as readTail does. */
    public void readTrailer(DataReader reader) throws IOException {
        this.readTail(reader);
    }

    public void writeTo(RenderTask task, CurveFitter2 fitter) {
    }
}
