package app.search;

import app.LayoutPass;

public class World {
    public World() {
    }

    public World(LayoutPass layoutPass) {
    }
}
