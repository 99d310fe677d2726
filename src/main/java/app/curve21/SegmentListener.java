package app.curve21;

import app.curve11.Item;

public interface SegmentListener {
    void onStart(Item sequence);

    void onFinish(Item buildTarget);
}
