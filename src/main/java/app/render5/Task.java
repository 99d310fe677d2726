package app.render5;

import app.curve4.ThrowingAction;
import app.curve5.SearchWorker;
import app.layout.Settings;

/** The step SearchWorker adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Task implements ThrowingAction {
    public SearchWorker searchWorker;

    public Task() {
    }

    public Task(SearchWorker searchWorker) {
        this.searchWorker = searchWorker;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
