package app.curve6;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search2.PotionEntry;

/** The step PotionEntry adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class EntryAction implements ThrowingAction {
    public final PotionEntry potionEntry;

    public EntryAction(PotionEntry potionEntry) {
        this.potionEntry = potionEntry;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
