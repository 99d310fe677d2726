package app.text.layout;

/** A buffer lent out by its owner, which takes it back when the borrower is done with it. */
public class LayoutBuffer {
    /** What lends buffers out and takes them back. */
    public interface Owner {
        void release(boolean discard, LayoutBuffer buffer);
    }

    public Owner owner;
}
