package app.render3;

import app.search.BlockProperties;

public abstract class BaseBlock2 {
    public BaseBlock2() {
    }

    public BaseBlock2(BlockProperties blockProperties) {
    }
}
