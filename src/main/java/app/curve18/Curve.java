package app.curve18;

import app.curve15.RenderTask;
import app.curve17.DataReader;
import app.curve17.DataSource6;
import app.curve5.CurveFitter2;

public class Curve {
    private String text;

    public Curve(String text) {
        this.text = text;
    }

    public void process(DataSource6 dataSource6) throws java.io.IOException {
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void readFrom(DataReader dataReader) throws java.io.IOException {
    }

    /** Where this box starts in the stream, and how many bytes it spans with its header. */
    protected long start;
    protected long size;

    /** The bytes of this box still unread, the reader standing where it is now. */
    protected long readLength(DataReader reader) {
        return this.size - (reader.readOffset() - this.start);
    }

    public void render(app4.Partition.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    /** The rest of the box after its header: readPayload under the name the header readers call it by. */
    protected void readBody(DataReader reader) throws java.io.IOException {
        this.readPayload(reader);
    }

    /** Passes over the rest of this box, whatever it holds; no child boxes are parsed from it. */
    protected void readPayload(DataReader reader) throws java.io.IOException {
        long left = this.readLength(reader);
        if (left > 0) {
            reader.skip(left);
        }
    }
}
