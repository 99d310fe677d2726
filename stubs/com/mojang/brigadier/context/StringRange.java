// Stand-in for the maker's command library (not available from a package registry).
package com.mojang.brigadier.context;

/**
 * A range of the input, start inclusive and end exclusive.
 */
public class StringRange {
    private final int start;
    private final int end;

    public StringRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static StringRange between(int start, int end) {
        return new StringRange(start, end);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getLength() {
        return end - start;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringRange && ((StringRange) o).start == start && ((StringRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }
}
