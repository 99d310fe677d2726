package app.render2;

import app.search.BlockProperties;

public abstract class AbstractPageCache {
    public AbstractPageCache() {
    }

    public AbstractPageCache(BlockProperties blockProperties) {
    }
}
