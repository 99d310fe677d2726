package common.block.state;

import app.curve22.ScrollLayout;

public class BlockState {
    public boolean matchesLayout(ScrollLayout scrollLayout) {
        return false;
    }

    public Object withLayout(ScrollLayout scrollLayout, boolean flag) {
        return null;
    }
}
