package app.curve5;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import math.TaskRunner2;

/** The step TaskRunner2 adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Handler implements ThrowingAction {
    public final TaskRunner2 taskRunner2;

    public Handler(TaskRunner2 taskRunner2) {
        this.taskRunner2 = taskRunner2;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
