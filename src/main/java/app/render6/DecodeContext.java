package app.render6;

import app.curve4.ChannelState;
import app2.BitReader;
import app2.BitReader2;

public class DecodeContext {
    public DecodeContext() {
    }

    public DecodeContext(int i) {
    }

    public void decodeFrame(BitReader bitReader, boolean flag, BitReader2 bitReader2) {
    }

    public ChannelState getChannel() {
        return null;
    }

    public int[] getEnds() {
        return null;
    }

    public int[] getKinds() {
        return null;
    }

    public float[] getWeights() {
        return null;
    }
}
