package app.search3;

import app.curve10.BitReader;
import app.curve10.SplineInterpolator;
import app.curve14.AudioChannel;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.TrackPlayer;
import curve8.AudioEvent;

public class BaseFrameDecoder {
    public Object selector;
    public Object nextIndex;
    public Object valueA;
    public Object tableA;
    public Object valueB;
    public Object tableB;
    public Object gainA;
    public Object levels;
    public Object flags;
    private int value;

    public BaseFrameDecoder() {
    }

    public BaseFrameDecoder(int value) {
        this.value = value;
    }

    public boolean readFlag(BitReader bitReader) { return false; }

    public void mixOutput(int value, AudioChannel audioChannel, AudioChannel audioChannel2) {}

    public void readFrameData(BitReader reader, AudioEvent event, TrackPlayer surface) {}

    public void readTableSelect(BitReader reader, AudioEvent event) {}

    public void synthesizeSamples(RenderTask context, CurveFitter2 points) { SplineInterpolator.create(this, context); }
}
