package app.render4;

import render4.Properties;
import search.BlockProperties;

public abstract class PostBlock2 {
    public PostBlock2() {
    }

    public PostBlock2(BlockProperties blockProperties, Properties properties) {
    }
}
