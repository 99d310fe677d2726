package app.render.curve;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.render7.OverlayRenderer;

/** The step OverlayRenderer adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class PanelListener implements ThrowingAction {
    public OverlayRenderer overlayRenderer;

    public PanelListener() {
    }

    public PanelListener(OverlayRenderer overlayRenderer) {
        this.overlayRenderer = overlayRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
