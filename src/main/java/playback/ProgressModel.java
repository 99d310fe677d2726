package playback;

/**
 * Position, buffered amount and length of a playback, and whether it has started.
 */
public class ProgressModel {
    private long position;
    private long buffered;
    private int length;
    private boolean started;

    public ProgressModel(int length) {
        this.length = length;
    }

    public long getPosition() {
        return this.position;
    }

    public long getBuffered() {
        return this.buffered;
    }

    public int getLength() {
        return this.length;
    }

    public boolean isStarted() {
        return this.started;
    }

    /** Moves the position; playback counts as started from then on. */
    public void seek(int position) {
        this.position = position;
        this.started = true;
    }
}
