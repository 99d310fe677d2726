package cursor;

/**
 * An item held in a slot, with how far it has advanced and how far it can go; the empty cursor
 * holds nothing.
 */
public class Cursor {
    public static final Cursor EMPTY = new Cursor(null);

    private final Object item;
    private final int max;
    private int value;

    public Cursor(Object item) {
        this(item, 0);
    }

    public Cursor(Object item, int max) {
        this.item = item;
        this.max = max;
    }

    public boolean isEmpty() {
        return this.item == null;
    }

    /** The item held (null for the empty cursor). */
    public Object getSide() {
        return this.item;
    }

    /** Only an item with a maximum can advance. */
    public boolean canAdvance() {
        return this.max > 0;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMax() {
        return this.max;
    }

    /** The item held, to be matched against a kind. */
    public Data getData() {
        return new Data(this.item);
    }

    /** A held item, seen only for what it is. */
    public static final class Data {
        private final Object item;

        Data(Object item) {
            this.item = item;
        }

        /** True when the item held is the given one. */
        public boolean matches(Object kind) {
            return java.util.Objects.equals(this.item, kind);
        }
    }
}
