package app.render3;

import app.curve5.TaskRunner;

public class FrameProcessor {
    public FrameProcessor() {
    }

    public FrameProcessor(TaskRunner taskRunner) {
    }
}
