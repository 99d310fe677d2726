package app.curve8;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.render3.PanelView;

/** The step PanelView adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class CurveSampler5 implements ThrowingAction {
    public PanelView panelView;

    public CurveSampler5() {
    }

    public CurveSampler5(PanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
