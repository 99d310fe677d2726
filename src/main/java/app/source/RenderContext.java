package app.source;

import app2.Context;

public class RenderContext {
    public Object getCursor() {
        return null;
    }

    public Object getPos() {
        return null;
    }

    public Context getWorld() {
        return null;
    }
}
