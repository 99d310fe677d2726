package app.render2;

import app.curve22.Input;

/** The ids renderers hand back when they draw no texture of their own. */
public final class Bounds {
    public static final Input DEFAULT = new Input("default");
    public static final Input EMPTY = new Input("", "");

    private Bounds() {
    }
}
