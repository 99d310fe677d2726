package app.curve20;

import app.search.sorted.AnimatorBase;

/** A render state: a step a render type sets up before drawing and clears after, with the steps that set it up and clear it. */
public class PathTask extends AnimatorBase {
    public PathTask(String name, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }
}
