package app.curve11;

import java.util.List;

public class PathSearch {
    public boolean active;
    public List buffer;
    public boolean changed;

    public boolean isActive() {
        return this.active;
    }

    public List getBuffer() {
        return this.buffer;
    }

    public void setChanged(boolean flag) {
        this.changed = flag;
    }

    /** The items already dealt with. */
    public final java.util.Set<item.Item10> covered = new java.util.HashSet<>();

    public boolean isCovered(item.Item10 item) {
        return this.covered.contains(item);
    }

    public boolean areCovered(List<item.Item10> items) {
        return this.covered.containsAll(items);
    }

    /** The item alone in an array. */
    public item.Item10[] asArray(item.Item10 item) {
        return new item.Item10[] {item};
    }

    /** What was recorded under each style. */
    public final java.util.Map<app.curve8.Style2, Record> records = new java.util.HashMap<>();

    public Record forStyle(app.curve8.Style2 style) {
        return this.records.computeIfAbsent(style, s -> new Record());
    }

    /** The attachments recorded under one style, each with the block state it was found in. */
    public static class Record {
        public final java.util.Map<Object, app.search.sorted.BlockState> attachments = new java.util.LinkedHashMap<>();

        public void record(Object attachment, app.search.sorted.BlockState state) {
            this.attachments.put(attachment, state);
        }
    }
}
