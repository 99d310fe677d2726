package app.render4;

import app7.Blocks;

public class RouteFeature {
    public RouteFeature() {
    }

    public RouteFeature(Blocks blocks) {
    }
}
