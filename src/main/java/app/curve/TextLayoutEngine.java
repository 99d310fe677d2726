package app.curve;

import app.render3.ItemEntry;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step ItemEntry adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class TextLayoutEngine implements ThrowingAction {
    public ItemEntry itemEntry;

    public TextLayoutEngine() {
    }

    public TextLayoutEngine(ItemEntry itemEntry) {
        this.itemEntry = itemEntry;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
