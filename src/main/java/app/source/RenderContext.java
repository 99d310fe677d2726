package app.source;

import app2.Context;

public class RenderContext {
    public Object getCursor() {
        return null;
    }

    public int getPos() {
        return 0;
    }

    public Context getWorld() {
        return null;
    }
}
