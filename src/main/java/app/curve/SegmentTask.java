package app.curve;

import util.ClickHandler;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step ClickHandler adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SegmentTask implements ThrowingAction {
    public ClickHandler clickHandler;

    public SegmentTask() {
    }

    public SegmentTask(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
