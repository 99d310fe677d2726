package app.render5;

import app.curve4.PageCollection;

public class SurfaceProbe {
    public void enable() {
    }

    public PageCollection getNearestHit() {
        return null;
    }

    public void offerHit(float f, PageCollection pageCollection) {
    }
}
