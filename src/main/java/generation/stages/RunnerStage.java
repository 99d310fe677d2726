package generation.stages;

import app.curve12.TaskRunner;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step TaskRunner adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class RunnerStage implements ThrowingAction {
    public TaskRunner taskRunner;

    public RunnerStage() {
    }

    public RunnerStage(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
