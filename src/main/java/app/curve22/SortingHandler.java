package app.curve22;

import app.curve17.SceneHost;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SceneHost adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SortingHandler implements ThrowingAction {
    public SceneHost sceneHost;

    public SortingHandler() {
    }

    public SortingHandler(SceneHost sceneHost) {
        this.sceneHost = sceneHost;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
