package app.render4;

import java.util.ArrayList;
import java.util.List;

import app2.Owner2;

/**
 * A store of queued owners (events among them), the frame they write into, and the free slots
 * that running an event gives back.
 */
public class Store {
    public final Frame frame = new Frame();

    /** The slots this store gives back for each event run. */
    public int slot;

    /** Slots free to use. */
    public int free;

    private final List<Owner2> entries = new ArrayList<>();

    /** Gives back that many slots. */
    public void add(int slots) {
        this.free += slots;
    }

    public List<Owner2> entries() {
        return this.entries;
    }

    /** What events write while they run; flushing hands it on and starts the frame empty. */
    public static class Frame {
        public final List<Object> written = new ArrayList<>();

        public void flush() {
            this.written.clear();
        }
    }
}
