package app.animation.curve;

import app.curve17.SceneHost;

public class FrameTask {
    public SceneHost sceneHost;

    public FrameTask() {
    }

    public FrameTask(SceneHost sceneHost) {
        this.sceneHost = sceneHost;
    }

}
