package app.render6;

import app7.SortedIndex;

public class Key {
    public boolean getConfig() {
        return false;
    }

    public SortedIndex<?> getInput() {
        return null;
    }
}
