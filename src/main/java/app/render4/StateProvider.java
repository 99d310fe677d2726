package app.render4;

import app.animation.curve.Frame;
import java.util.concurrent.CompletableFuture;

public interface StateProvider {
    CompletableFuture<Frame> loadFrame();

    float getProgress();

    boolean isReady();

    boolean isClosed();

    void reset();
}
