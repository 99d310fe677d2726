package app.render6;

import app.curve20.SchedulerTask;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SchedulerTask adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SearchTask implements ThrowingAction {
    public SchedulerTask schedulerTask;

    public SearchTask() {
    }

    public SearchTask(SchedulerTask schedulerTask) {
        this.schedulerTask = schedulerTask;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
