package app.curve21;

import app6.LoadState;

/**
 * A task that loads something in steps; its runners read and set its state and call the steps.
 */
public abstract class LoadTask {
    /** Null until the task is first run, which counts as not started. */
    public volatile LoadState state;

    public abstract void begin();

    public abstract void load();

    public abstract void stop();

    public abstract void release();
}
