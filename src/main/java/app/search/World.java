package app.search;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.LayoutPass;

/** The handler LayoutPass attaches; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class World implements ThrowingAction {
    public LayoutPass layoutPass;

    public World() {
    }

    public World(LayoutPass layoutPass) {
        this.layoutPass = layoutPass;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
