package app.curve3;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.curve12.TextLayout;

/** The step TextLayout adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class CurveFitter implements ThrowingAction {
    public TextLayout textLayout;

    public CurveFitter() {
    }

    public CurveFitter(TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
