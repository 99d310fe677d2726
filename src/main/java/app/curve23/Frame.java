package app.curve23;

public class Frame {
    /** When the frame is shown, stamped on it as it is written out. */
    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
