package app;

import app.curve21.Bootstrap;

public class BisectSearch {
    public Bootstrap bootstrap;

    public BisectSearch() {
    }

    public BisectSearch(Bootstrap bootstrap) {
        this.bootstrap = bootstrap;
    }

}
