package app.curve19;

public class Clock {
    private int size;
    private long offset;
    private int retries;

    public int getSize() {
        return this.size;
    }

    public long getOffset() {
        return this.offset;
    }

    public int getRetries() {
        return this.retries;
    }
}
