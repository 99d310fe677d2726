package app.curve7;

import app.curve14.Defaults;
import app6.Cursor;

/** Makes stacks that carry enchantments. */
public class StackFactory {
    /** A book carrying the one enchantment at its level. */
    public static Cursor create(SegmentSearcher enchantment) {
        Cursor book = new Cursor(Defaults.ENCHANTED_BOOK);
        fill(book, enchantment);
        return book;
    }

    /** Adds the enchantment, at its level, to those the stack carries. */
    public static void fill(Cursor stack, SegmentSearcher enchantment) {
        stack.sections.put(enchantment.track, enchantment.startIndex);
    }
}
