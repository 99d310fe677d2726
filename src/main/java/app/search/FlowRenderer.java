package app.search;

import app.curve20.SearchTask2;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SearchTask2 adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class FlowRenderer implements ThrowingAction {
    public SearchTask2 searchTask2;

    public FlowRenderer() {
    }

    public FlowRenderer(SearchTask2 searchTask2) {
        this.searchTask2 = searchTask2;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
