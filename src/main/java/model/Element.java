package model;

import app.animation.curve.Entity;

public class Element extends Entity {
    private boolean visible;

    public boolean isVisible() { return this.visible; }
}
