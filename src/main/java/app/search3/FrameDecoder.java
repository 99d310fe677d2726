package app.search3;

import app.curve10.BitReader;
import app.curve10.SplineInterpolator;
import app.curve14.AudioChannel;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.TrackPlayer;
import curve8.FrameEvent;

public class FrameDecoder {
    public boolean enabled;
    public Object stepX;
    public Object table;
    public Object phase;
    public Object rate;
    public Object offset;
    public Object flushMode;
    private int value;

    public FrameDecoder() {
    }

    public FrameDecoder(int value) {
        this.value = value;
    }

    public void decodeFrame(BitReader bitReader, FrameEvent frameEvent, TrackPlayer trackPlayer) {}

    public boolean skipFrame(BitReader bitReader) { return false; }

    public void readHeader(BitReader reader, FrameEvent event) {}

    public boolean renderSamples(int channel, AudioChannel first, AudioChannel second) { return false; }

    public void fillBuffer(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
