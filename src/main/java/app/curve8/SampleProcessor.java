package app.curve8;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app2.PageRenderer;

/** The step PageRenderer adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SampleProcessor implements ThrowingAction {
    public PageRenderer pageRenderer;

    public SampleProcessor() {
    }

    public SampleProcessor(PageRenderer pageRenderer) {
        this.pageRenderer = pageRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
