package util;

public enum Difficulty {
    PEACEFUL;

    /** The difficulty's number: its place in the order, from 0 for PEACEFUL up. */
    public int getDuration() {
        return this.ordinal();
    }
}
