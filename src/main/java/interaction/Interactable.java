package interaction;

import app.curve15.RenderTask;
import geometry.Bounds2;

public interface Interactable {
    void onTick();

    void renderFrame(RenderTask renderTask, Bounds2 bounds2);
}
