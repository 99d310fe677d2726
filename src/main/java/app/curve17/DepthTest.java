package app.curve17;

import app.search.sorted.AnimatorBase;

/** A render state: the depth test a render type sets, with the steps that set it up and clear it. */
public class DepthTest extends AnimatorBase {
    public DepthTest(String name, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }
}
