package app.search3;

import app.curve10.BitReader;
import app.curve10.SplineInterpolator;
import app.curve14.AudioChannel;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.TrackPlayer;
import curve8.AudioEvent;

/**
 * One subband of a frame: how many bits its samples take (selector, 0 when it has none), the
 * factor and offset its samples are scaled by, and its scale factor.
 */
public class BaseFrameDecoder {
    /** The factor for each bit allocation: 2^nb / (2^nb - 1) / 2^a, with nb = a + 1 bits. */
    public static final float[] FACTORS = new float[15];
    /** The offset for each bit allocation: (1 / 2^a - 1) * 2^nb / (2^nb - 1). */
    public static final float[] OFFSETS = new float[15];
    /** The scale factors by index: 2^(1 - i / 3); the last index is not a valid one. */
    public static final float[] SCALE_FACTORS = new float[64];

    static {
        for (int a = 1; a < FACTORS.length; a++) {
            float full = (1 << (a + 1));
            float range = full / (full - 1.0F);
            float step = 1.0F / (1 << a);
            FACTORS[a] = step * range;
            OFFSETS[a] = (step - 1.0F) * range;
        }
        for (int i = 0; i < SCALE_FACTORS.length - 1; i++) {
            SCALE_FACTORS[i] = (float) Math.pow(2.0D, 1.0D - i / 3.0D);
        }
    }

    public int selector;
    public int nextIndex;
    public float valueA;
    public float[] tableA = FACTORS;
    public float valueB;
    public float[] tableB = OFFSETS;
    public float gainA;
    public float[] levels = SCALE_FACTORS;
    /** The number of the subband, which the channels are told with each sample. */
    public int flags;

    public BaseFrameDecoder() {
    }

    public BaseFrameDecoder(int value) {
        this.flags = value;
    }

    public boolean readFlag(BitReader bitReader) { return false; }

    /** Puts the next samples out; this base has nothing more to put, so it is done. */
    public boolean mixOutput(int value, AudioChannel audioChannel, AudioChannel audioChannel2) { return true; }

    /** Reads the 4-bit allocation and, when there is one, takes its factor and offset. */
    public void readFrameData(BitReader reader, AudioEvent event, TrackPlayer surface) throws jaco.mp3.resources.DecoderException {
        this.selector = reader.readBits(4);
        if (surface != null) {
            surface.advance(this.selector, 4);
        }
        if (this.selector != 0) {
            this.nextIndex = this.selector + 1;
            this.valueA = this.tableA[this.selector];
            this.valueB = this.tableB[this.selector];
        }
    }

    /** Reads the 6-bit scale factor index when the subband has samples. */
    public void readTableSelect(BitReader reader, AudioEvent event) {
        if (this.selector != 0) {
            this.gainA = this.levels[reader.readBits(6)];
        }
    }

    public void synthesizeSamples(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
