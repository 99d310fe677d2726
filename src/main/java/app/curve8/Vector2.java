package app.curve8;

import app.text.layout.Vector3;

/**
 * A fixed block position used as a target.
 */
public class Vector2 {
    private final Vector3 pos;

    public Vector2(Vector3 pos) {
        this.pos = pos;
    }
}
