package app.curve7;

/** An output channel of long samples, each written at a long offset. */
public class Channel3 {
    private final java.util.Map<Long, Long> samples = new java.util.HashMap<>();

    public void put(long offset, long value) {
        this.samples.put(offset, value);
    }
}
