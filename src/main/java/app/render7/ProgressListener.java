package app.render7;

import app.animation.curve.Entity;
import app.curve12.Marker;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.TimeWindowScore;
import app.search.NodeBox;
import app.search5.Config;
import app5.Renderer;

public interface ProgressListener {
    default void move(RenderTask task, CurveFitter2 fitter) {
    }

    default void onProgress(Entity entity, float f) {
    }

    default Marker spawnChild(Renderer world, TimeWindowScore challenge, NodeBox spawnReason, Marker itemData, Config var) {
        return null;
    }
}
