package app.curve19;

import app.curve4.ThrowingAction;
import app.layout.PageMeasurer;
import app.layout.Settings;

/** The step PageMeasurer adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SplineSmoother implements ThrowingAction {
    private PageMeasurer pageMeasurer;

    public SplineSmoother(PageMeasurer pageMeasurer) {
        this.pageMeasurer = pageMeasurer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
