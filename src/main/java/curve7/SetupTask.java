package curve7;

import app.curve20.SchedulerTask;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SchedulerTask adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SetupTask implements ThrowingAction {
    public SchedulerTask schedulerTask;

    public SetupTask() {
    }

    public SetupTask(SchedulerTask schedulerTask) {
        this.schedulerTask = schedulerTask;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
