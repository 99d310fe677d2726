package app.curve4;

/** A long-indexed array of objects, kept in pages so that it may hold more than an int counts. */
public class Sequence {
    private static final int PAGE_BITS = 20;
    private static final int PAGE_SIZE = 1 << PAGE_BITS;

    private final Object[][] pages;

    public Sequence(long length) {
        int count = (int) ((length + PAGE_SIZE - 1) >>> PAGE_BITS);
        this.pages = new Object[count][];
        for (int i = 0; i < count; i++) {
            long left = length - ((long) i << PAGE_BITS);
            this.pages[i] = new Object[(int) Math.min(left, PAGE_SIZE)];
        }
    }

    public Object get(long index) {
        return this.pages[(int) (index >>> PAGE_BITS)][(int) (index & (PAGE_SIZE - 1))];
    }

    public void set(long index, Object value) {
        this.pages[(int) (index >>> PAGE_BITS)][(int) (index & (PAGE_SIZE - 1))] = value;
    }

    public void write(long index, Object value) {
        this.set(index, value);
    }
}
