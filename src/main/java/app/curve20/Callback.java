package app.curve20;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search.Renderer2;

/** The step Renderer2 adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Callback implements ThrowingAction {
    public Renderer2 renderer2;

    public Callback() {
    }

    public Callback(Renderer2 renderer2) {
        this.renderer2 = renderer2;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
