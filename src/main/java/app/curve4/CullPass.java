package app.curve4;

import app.search.sorted.AnimatorBase;

/** A render state: whether a render type culls back faces, with the steps that set it up and clear it. */
public class CullPass extends AnimatorBase {
    public CullPass(String name, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }
}
