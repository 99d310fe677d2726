package app.curve4;

import app.curve11.SoundEvent2;

/**
 * What a loader binds and when: the info it plays, the shortest and longest wait before it
 * starts, and whether it takes over from an item already playing.
 */
public class CacheItem {
    private final SoundEvent2 info;
    private final int start;
    private final int end;
    private final boolean active;

    public CacheItem(SoundEvent2 info, int start, int end, boolean active) {
        this.info = info;
        this.start = start;
        this.end = end;
        this.active = active;
    }

    public SoundEvent2 getInfo() {
        return this.info;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public boolean isActive() {
        return this.active;
    }
}
