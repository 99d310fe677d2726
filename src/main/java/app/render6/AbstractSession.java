package app.render6;

import app.curve8.ItemSearcher;

public abstract class AbstractSession extends ItemSearcher {
    public Object getBounds() {
        return null;
    }

    public void reset(int i, int i2, int i3) {
    }
}
