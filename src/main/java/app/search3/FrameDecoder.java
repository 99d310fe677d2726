package app.search3;

import app.curve10.BitReader;
import app.curve10.SplineInterpolator;
import app.curve14.AudioChannel;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.TrackPlayer;
import curve8.FrameEvent;

/**
 * One subband of a frame: its bit allocation (enabled, 0 when it has no samples), the factor
 * (rate) and offset its samples are scaled by, its scale factor (stepX) and the last sample
 * (phase).
 */
public class FrameDecoder {
    public int enabled;
    public float stepX;
    public float[] table = BaseFrameDecoder.SCALE_FACTORS;
    public float phase;
    public float rate;
    public float offset;
    /** The number of the subband, which the channels are told with each sample. */
    public int flushMode;

    public FrameDecoder() {
    }

    public FrameDecoder(int value) {
        this.flushMode = value;
    }

    /** Reads the 4-bit allocation and, when there is one, takes its factor and offset. */
    public void decodeFrame(BitReader bitReader, FrameEvent frameEvent, TrackPlayer trackPlayer) throws jaco.mp3.resources.DecoderException {
        this.enabled = bitReader.readBits(4);
        if (trackPlayer != null) {
            trackPlayer.advance(this.enabled, 4);
        }
        if (this.enabled != 0) {
            this.rate = BaseFrameDecoder.FACTORS[this.enabled];
            this.offset = BaseFrameDecoder.OFFSETS[this.enabled];
        }
    }

    /** Samples read since the last group of twelve. */
    private int sampleCount;

    /**
     * Reads the next sample of the subband, when it has any; true once twelve have been read,
     * which ends the group.
     */
    public boolean skipFrame(BitReader bitReader) {
        if (this.enabled != 0) {
            this.phase = bitReader.readBits(this.enabled + 1);
        }
        if (++this.sampleCount == 12) {
            this.sampleCount = 0;
            return true;
        }
        return false;
    }

    /** Reads the 6-bit scale factor index when the subband has samples. */
    public void readHeader(BitReader reader, FrameEvent event) {
        if (this.enabled != 0) {
            this.stepX = this.table[reader.readBits(6)];
        }
    }

    /** Hands the scaled sample to the first channel, when the subband has samples. */
    public boolean renderSamples(int channel, AudioChannel first, AudioChannel second) {
        if (this.enabled != 0 && channel != 2) {
            first.write((this.phase * this.rate + this.offset) * this.stepX, this.flushMode);
        }
        return true;
    }

    public void fillBuffer(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
