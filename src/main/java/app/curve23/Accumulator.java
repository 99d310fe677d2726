package app.curve23;

/** A long-indexed array of ints, kept in pages so that it may hold more than an int counts. */
public class Accumulator {
    private static final int PAGE_BITS = 20;
    private static final int PAGE_SIZE = 1 << PAGE_BITS;

    private final int[][] pages;

    public Accumulator(long length) {
        int count = (int) ((length + PAGE_SIZE - 1) >>> PAGE_BITS);
        this.pages = new int[count][];
        for (int i = 0; i < count; i++) {
            long left = length - ((long) i << PAGE_BITS);
            this.pages[i] = new int[(int) Math.min(left, PAGE_SIZE)];
        }
    }

    public int read(long index) {
        return this.pages[(int) (index >>> PAGE_BITS)][(int) (index & (PAGE_SIZE - 1))];
    }

    public void write(long index, int value) {
        this.pages[(int) (index >>> PAGE_BITS)][(int) (index & (PAGE_SIZE - 1))] = value;
    }

    /** Puts the value at the index, as write does. */
    public void add(long index, int value) {
        this.write(index, value);
    }
}
