package app.curve20;

import app.curve4.AudioBuffer;

/**
 * Layout of a three-dimensional table of float samples: frames of channels of samples, frames
 * frameSize apart, channels rowStride apart, with the one-dimensional transform run along the
 * channels. The tasks read it through the static accessors.
 */
public class SampleBuffer {
    private final int frameCount;
    private final int channels;
    private final int sampleCount;
    private final int frameSize;
    public int rowStride;
    private final AudioBuffer.Line fft;

    public SampleBuffer(int frameCount, int channels, int sampleCount, int frameSize, int rowStride,
            AudioBuffer.Line fft) {
        this.frameCount = frameCount;
        this.channels = channels;
        this.sampleCount = sampleCount;
        this.frameSize = frameSize;
        this.rowStride = rowStride;
        this.fft = fft;
    }

    public static int frameCount(SampleBuffer b) {
        return b.frameCount;
    }

    public static int channels(SampleBuffer b) {
        return b.channels;
    }

    public static int sampleCount(SampleBuffer b) {
        return b.sampleCount;
    }

    public static int frameSize(SampleBuffer b) {
        return b.frameSize;
    }

    public static int rowStride(SampleBuffer b) {
        return b.rowStride;
    }

    public static AudioBuffer.Line fft(SampleBuffer b) {
        return b.fft;
    }

    /** The transform run on each cell's line of channels; the same as fft. */
    public static AudioBuffer.Line cell(SampleBuffer b) {
        return b.fft;
    }

    // The same three-level walk as the copy, fill and paint tasks read it: an outer index stepping
    // by its stride, an inner index stepping by one, and a gathered line of columns a column stride
    // apart that is transformed in place and written back. Each task family names the levels its
    // own way, so a buffer built for one family holds that family's values in these fields.
    public int columnCount;
    public int rowCount;
    public int columnStride;
    public int rowLength;
    public int sliceStride;
    public int pitch;
    public int laneCount;
    public int stride;
    public long rowStep;
    public long height;
    public long width;
    public long columnStep;
    public ColumnTransform transform;
    public Painter painter;
    public LineFill fill;

    /** Transforms one gathered column in place, keeping its length. */
    public interface ColumnTransform {
        void transform(float[] column);

        /** Transforms one gathered line of a long-indexed buffer in place; flip reverses the direction. */
        void transform(app.curve13.Buffer2 line, boolean flip);
    }

    /** Paints one gathered line in place; the flag asks for it to be flushed. */
    public interface Painter {
        void paint(buffer.DataBuffer line, boolean flush);
    }

    /** Fills one gathered line in place. */
    public interface LineFill {
        void fill(app.curve13.Buffer2 line);
    }

    public static int getRowStride(SampleBuffer b) {
        return b.rowStride;
    }

    public static int getColumnCount(SampleBuffer b) {
        return b.columnCount;
    }

    public static int getRowLength(SampleBuffer b) {
        return b.rowLength;
    }

    public static int getSliceStride(SampleBuffer b) {
        return b.sliceStride;
    }

    public static ColumnTransform getTransform(SampleBuffer b) {
        return b.transform;
    }

    public static long getRowStep(SampleBuffer b) {
        return b.rowStep;
    }

    public static long getHeight(SampleBuffer b) {
        return b.height;
    }

    public static long getWidth(SampleBuffer b) {
        return b.width;
    }

    public static long getColumnStep(SampleBuffer b) {
        return b.columnStep;
    }

    public static Painter getPainter(SampleBuffer b) {
        return b.painter;
    }

    public static int columnCount(SampleBuffer b) {
        return b.columnCount;
    }

    public static int rowCount(SampleBuffer b) {
        return b.rowCount;
    }

    public static int columnStride(SampleBuffer b) {
        return b.columnStride;
    }

    public static LineFill bind(SampleBuffer b) {
        return b.fill;
    }

    public static int getPitch(SampleBuffer b) {
        return b.pitch;
    }

    public static int getLaneCount(SampleBuffer b) {
        return b.laneCount;
    }

    public static int getStride(SampleBuffer b) {
        return b.stride;
    }

    public static int getChannelCount(SampleBuffer b) {
        return b.channels;
    }

    public Writer writer;

    /** Changes one cell's values, one per channel, in place. */
    public interface Writer {
        void write(float[] values);
    }

    public static Writer getWriter(SampleBuffer b) {
        return b.writer;
    }

    public static LineFill getSeries(SampleBuffer b) {
        return b.fill;
    }

    /** Works on one gathered line in place; the flag is the caller's normalize or wrap setting. */
    public interface LineOp {
        void apply(float[] line, boolean flag);

        default void read(float[] line, boolean normalized) {
            apply(line, normalized);
        }

        default void fill(float[] line, boolean normalize) {
            apply(line, normalize);
        }

        default void resample(float[] line, boolean wrapAround) {
            apply(line, wrapAround);
        }

        default void process(float[] line) {
            apply(line, false);
        }
    }

    public LineOp lineOp;

    public static LineOp reader(SampleBuffer b) {
        return b.lineOp;
    }

    public static LineOp view(SampleBuffer b) {
        return b.lineOp;
    }

    public static LineOp getResampler(SampleBuffer b) {
        return b.lineOp;
    }

    public static LineOp getFilter(SampleBuffer b) {
        return b.lineOp;
    }

    /** The samples of one cell's line. */
    public static int size(SampleBuffer b) {
        return b.sampleCount;
    }

    public static int getSampleCount(SampleBuffer b) {
        return b.sampleCount;
    }

    /** Blocks (frames) lie frameSize apart. */
    public static int blockSize(SampleBuffer b) {
        return b.frameSize;
    }

    public static int getBlockSize(SampleBuffer b) {
        return b.frameSize;
    }

    public static int getCurveStride(SampleBuffer b) {
        return b.frameSize;
    }

    public static int stride(SampleBuffer b) {
        return b.stride;
    }

    public static int getSampleStride(SampleBuffer b) {
        return b.stride;
    }

    public static long width(SampleBuffer b) {
        return b.width;
    }

    public static int getLength(SampleBuffer b) {
        return b.rowLength;
    }

    public static int getColumnStride(SampleBuffer b) {
        return b.columnStride;
    }

    public static long getOffset(SampleBuffer b) {
        return b.rowStep;
    }

    /** The transform that writes each row's samples; the same as fft. */
    public static AudioBuffer.Line getAttributes(SampleBuffer b) {
        return b.fft;
    }
}
