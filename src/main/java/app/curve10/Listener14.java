package app.curve10;

import app.curve4.ThrowingAction;
import app.curve8.TextLayout3;
import app.layout.Settings;

/** The step TextLayout3 adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Listener14 implements ThrowingAction {
    public TextLayout3 textLayout3;

    public Listener14() {
    }

    public Listener14(TextLayout3 textLayout3) {
        this.textLayout3 = textLayout3;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
