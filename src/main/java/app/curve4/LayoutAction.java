package app.curve4;

import app.curve13.TextLayout;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step TextLayout adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class LayoutAction implements ThrowingAction {
    public TextLayout textLayout;

    public LayoutAction() {
    }

    public LayoutAction(TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
