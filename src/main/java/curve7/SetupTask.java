package curve7;

import app.curve20.SchedulerTask;

public class SetupTask {
    public SchedulerTask schedulerTask;

    public SetupTask() {
    }

    public SetupTask(SchedulerTask schedulerTask) {
        this.schedulerTask = schedulerTask;
    }

}
