package app.render3;

import app.search.sorted.AnimatorBase;

/** A render state: the shade model (flat or smooth) a render type sets, with the steps that set it up and clear it. */
public class ShadeModelSetting extends AnimatorBase {
    public ShadeModelSetting(String name, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }
}
