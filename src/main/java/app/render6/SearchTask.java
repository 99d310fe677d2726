package app.render6;

import app.curve20.SchedulerTask;

public class SearchTask {
    public SearchTask() {
    }

    public SearchTask(SchedulerTask schedulerTask) {
    }
}
