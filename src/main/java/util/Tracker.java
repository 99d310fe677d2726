package util;

import app.search2.BlockEntity;

/** A block entity that keeps one stored value. */
public class Tracker extends BlockEntity {
    public int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
