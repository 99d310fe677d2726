package app.render6;

import app.curve4.ChannelState;

public class DecodeContext {
    public DecodeContext() {
    }

    public DecodeContext(int i) {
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
