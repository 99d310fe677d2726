package app.search;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.render3.ItemEntry;

/** The component ItemEntry adds; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class ParagraphBreaker implements ThrowingAction {
    public ItemEntry itemEntry;

    public ParagraphBreaker() {
    }

    public ParagraphBreaker(ItemEntry itemEntry) {
        this.itemEntry = itemEntry;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
