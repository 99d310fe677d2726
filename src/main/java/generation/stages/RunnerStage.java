package generation.stages;

import app.curve12.TaskRunner;

public class RunnerStage {
    private TaskRunner taskRunner;

    public RunnerStage(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }
}
