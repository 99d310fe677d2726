package app.curve14;

public class SampleSource {
    private int size;
    private long offset;
    private int channels;

    public int getSize() {
        return this.size;
    }

    public long getOffset() {
        return this.offset;
    }

    public int getChannels() {
        return this.channels;
    }
}
