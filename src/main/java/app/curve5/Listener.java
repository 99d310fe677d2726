package app.curve5;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.curve20.SpanMerger;

/** The step SpanMerger adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Listener implements ThrowingAction {
    public SpanMerger spanMerger;

    public Listener() {
    }

    public Listener(SpanMerger spanMerger) {
        this.spanMerger = spanMerger;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
