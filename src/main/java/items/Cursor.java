package items;

/** An item stack, as the item classes name it; app6.Cursor is the stack itself. */
public class Cursor extends app6.ItemStack {
    /** Whether the stack holds nothing. */
    public boolean empty;

    public boolean isEmpty() {
        return this.empty;
    }
}
