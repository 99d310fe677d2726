package app.curve9;

import app.curve17.SceneHost;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

/** The key step SceneHost adds after its first mapped value; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class TaskRunner implements ThrowingConsumer<Settings> {
    public SceneHost sceneHost;

    public TaskRunner() {
    }

    public TaskRunner(SceneHost sceneHost) {
        this.sceneHost = sceneHost;
    }

    @Override
    public void accept(Settings writer) throws Exception {
    }
}
