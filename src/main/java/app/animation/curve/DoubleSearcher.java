package app.animation.curve;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.layout.curve2.Host3;

/** The step Host3 adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class DoubleSearcher implements ThrowingAction {
    public final Host3 host3;

    public DoubleSearcher(Host3 host3) {
        this.host3 = host3;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
