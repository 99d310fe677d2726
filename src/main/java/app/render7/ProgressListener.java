package app.render7;

import app.animation.curve.Entity;

public interface ProgressListener {
    default void onProgress(Entity entity, float f) {
    }
}
