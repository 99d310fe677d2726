package app.layout;

import app.curve.Item;

/**
 * Receives the items a dispatcher reads, one at a time.
 */
public interface SampleListener {
    void onSample(Item item);
}
