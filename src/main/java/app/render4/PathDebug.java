package app.render4;

import app.animation.curve.Entity;

public class PathDebug {
    public static boolean isMovable(Entity entity) {
        return false;
    }
}
