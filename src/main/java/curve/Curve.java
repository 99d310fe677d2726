package curve;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve17.DataReader;
import app.curve5.CurveFitter2;
import java.io.IOException;

public class Curve {
    public String string;

    public Curve() {
    }

    public Curve(String string) {
        this.string = string;
    }

    public void load(DataReader source) throws IOException {
    }

    /** Reads a count stored in four bytes, such as the length of the text that follows. */
    protected static long readCount(DataReader source) throws IOException {
        return source.readLong(4);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
