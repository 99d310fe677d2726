package app.curve18;

/** A chain of pages, read through its cursor. */
public class Chain {
    /** Steps through a chain: whether there is more, and the next element. */
    public interface Cursor {
        boolean hasMore();

        Object advance();
    }

    public Cursor cursor;
}
