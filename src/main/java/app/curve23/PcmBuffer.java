package app.curve23;

/**
 * The PCM bytes of the last decoded frame with the format they are in.
 */
public class PcmBuffer {
    private byte[] bytes = new byte[0];
    private int sampleRate;
    private int channels;
    private int sampleSizeInBits;

    /** Called by the decoder with each decoded frame. */
    public void setData(byte[] bytes, int sampleRate, int channels, int sampleSizeInBits) {
        this.bytes = bytes;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.sampleSizeInBits = sampleSizeInBits;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public int getChannels() {
        return this.channels;
    }

    public int getSampleSizeInBits() {
        return this.sampleSizeInBits;
    }
}
