package app.render.curve;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.curve20.SchedulerTask;

/** The step SchedulerTask adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class TaskRunner implements ThrowingAction {
    public SchedulerTask schedulerTask;

    public TaskRunner() {
    }

    public TaskRunner(SchedulerTask schedulerTask) {
        this.schedulerTask = schedulerTask;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
