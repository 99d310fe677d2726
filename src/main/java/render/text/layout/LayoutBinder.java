package render.text.layout;

import app.curve17.SceneHost;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** A step SceneHost adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class LayoutBinder implements ThrowingAction {
    private SceneHost sceneHost;

    public LayoutBinder(SceneHost sceneHost) {
        this.sceneHost = sceneHost;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
