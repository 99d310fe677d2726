package app.curve;

import util.ClickHandler;

public class SegmentTask {
    public ClickHandler clickHandler;

    public SegmentTask() {
    }

    public SegmentTask(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

}
