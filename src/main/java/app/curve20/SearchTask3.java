package app.curve20;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search.TextLayoutView;

/** The step TextLayoutView adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SearchTask3 implements ThrowingAction {
    public TextLayoutView textLayoutView;

    public SearchTask3() {
    }

    public SearchTask3(TextLayoutView textLayoutView) {
        this.textLayoutView = textLayoutView;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
