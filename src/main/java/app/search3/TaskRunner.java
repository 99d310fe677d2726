package app.search3;

import app5.SearchTask;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SearchTask adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class TaskRunner implements ThrowingAction {
    private SearchTask searchTask;

    public TaskRunner(SearchTask searchTask) {
        this.searchTask = searchTask;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
